/*
 * Builds three screens straight from Robolectric with no calling screen and checks what each
 * shows. These are the city picker's list, its letter index and the result it returns; the
 * logistics timeline; and the offline order list's tabs and cancel button, whose effect is read
 * back from the server's store.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The screens nothing starts: the second city picker, the logistics timeline, the older offline order list. */
public class OrphanScreenTest extends AppTest {
    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
     * position must be on screen or this throws.
     */
    private static TextView text(RecyclerView rv, int position, int id) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void cityPickerListsTheServersCitiesByLetterAndReturnsTheTappedOne() throws Exception {
        CityActivity city = Robolectric.buildActivity(CityActivity.class).setup().get();
        // Six rows come from the server. The first city sits at row 2, and the letter index maps
        // "S" to row 5, the same row the test then taps.
        waitFor(() -> city.cityAdapter.getItemCount() == 6);
        RecyclerView rv = city.findViewById(R.id.rv);
        assertEquals("北京市", text(rv, 2, R.id.tv_city_name).getText().toString());
        assertEquals(Integer.valueOf(5), city.cityAdapter.getAlphaPosition().get("S"));
        TextView shenzhen = text(rv, 5, R.id.tv_city_name);
        assertEquals("深圳市", shenzhen.getText().toString());
        shenzhen.performClick();
        // The tap finishes the picker with result code 200 and puts the city name in the "city"
        // extra.
        assertEquals(200, shadowOf(city).getResultCode());
        assertEquals("深圳市", shadowOf(city).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void logisticsShowsItsTimeline() {
        // No login and no waitFor: all 19 timeline rows are present right after setup.
        LogisticsInformationActivity info = Robolectric.buildActivity(LogisticsInformationActivity.class).setup().get();
        assertEquals("物流信息", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = info.findViewById(R.id.rv);
        assertEquals(19, rv.getAdapter().getItemCount());
        assertEquals("物流跟踪界面测试", text(rv, 0, R.id.tv_info).getText().toString());
    }

    @Test
    public void offlineOrderListShowsTabsOrdersAndCancels() throws Exception {
        login(2, "test");
        OrderOfflineActivity list = Robolectric.buildActivity(OrderOfflineActivity.class).setup().get();
        // The first tab shows all six offline orders, and tab 1 narrows them to one.
        waitFor(() -> list.mAdapter.getItemCount() == 6);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitFor(() -> list.mAdapter.getItemCount() == 1);
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("2017050100003", text(rv, 0, R.id.tv_order_sn).getText().toString());
        // bt_random2 on that row cancels order 3. It leaves the tab, and its stored status becomes
        // 0.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_random2).performClick();
        waitFor(() -> list.mAdapter.getItemCount() == 0);
        assertEquals(0, ((Number) server.store.find("orders", "order_id", 3).get("status")).intValue());
    }
}
