/*
 * Drives a group buy from its detail screen to the panic-buying screen against the test server,
 * then checks the stored order, the stock and the refusals. detail() logs in user 2 and opens
 * group 2. join() builds on it: it follows the started intent to the buying screen, fills in
 * per-spec quantities and submits. Each test then reads the server's store to see what was
 * written.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A group buy's detail, and joining it within the per-user quota. */
public class PromoGroupBuyTest extends AppTest {
    private GroupDetailActivity detail() throws Exception {
        login(2, "test");
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", 2)).setup().get();
        TextView store = detail.findViewById(R.id.tv_store_name);
        // The store name arrives only after the server answers, so waiting for it ensures the
        // detail has loaded before any click.
        waitFor(() -> "优品生活馆".equals(store.getText().toString()));
        return detail;
    }

    private PanicBuyingActivity join(String... quantities) throws Exception {
        GroupDetailActivity detail = detail();
        detail.findViewById(R.id.btn_add_to_cart).performClick();
        PanicBuyingActivity buy = Robolectric.buildActivity(PanicBuyingActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        ListView specs = buy.findViewById(R.id.lv);
        waitFor(() -> specs.getCount() == 2);
        // populateItems lays the list out so that getChildAt returns the two spec rows; before
        // that the rows do not exist as child views.
        shadowOf(specs).populateItems();
        // Quantities go to the rows in order, and rows beyond the given strings are left
        // untouched.
        for (int i = 0; i < quantities.length; i++) {
            ((EditText) specs.getChildAt(i).findViewById(R.id.group_number)).setText(quantities[i]);
        }
        buy.findViewById(R.id.bt).performClick();
        return buy;
    }

    @Test
    public void detailShowsTheGroupBuyAndFavouritesIt() throws Exception {
        GroupDetailActivity detail = detail();
        assertEquals("KTV欢唱3小时 欢乐团", ((TextView) detail.findViewById(R.id.group_name)).getText().toString());
        assertEquals("￥88.0", ((TextView) detail.findViewById(R.id.group_price)).getText().toString());
        assertEquals("限购5件", ((TextView) detail.findViewById(R.id.pd_tv_goods_quota)).getText().toString());
        detail.findViewById(R.id.btn_collect).performClick();
        // Favouriting group 2 from its detail records the favourite against item 11.
        waitFor(() -> server.store.find("favorites", "item_id", 11) != null);
    }

    @Test
    public void specsAndQuantityWithinQuotaMakeAnOrder() throws Exception {
        PanicBuyingActivity buy = join("2", "1");
        waitFor(buy::isFinishing);
        Map<String, Object> order = server.store.find("orders", "group_id", 2);
        assertEquals(2L, ((Number) order.get("buyer_id")).longValue());
        // The expected amount is 88 × 2 + 114.19 = 290.19, compared within 0.01.
        assertEquals(88 * 2 + 114.19, ((Number) order.get("order_amount")).doubleValue(), 0.01);
        assertEquals(48, ((Number) server.store.find("specs", "spec_id", 15).get("stock")).intValue());
    }

    @Test
    public void aboveTheQuotaIsRefused() throws Exception {
        PanicBuyingActivity buy = join("4", "2");
        // 4 + 2 = 6 units exceed the quota of 5 shown on the detail, so the toast appears straight
        // after the click and no order is written.
        assertEquals("每人最多限购5件", ShadowToast.getTextOfLatestToast());
        assertTrue(!buy.isFinishing() && server.store.find("orders", "group_id", 2) == null);
    }

    @Test
    public void endedGroupBuyIsRefused() throws Exception {
        // end_time is in seconds, so this sets it 60 seconds in the past before the join.
        server.store.find("groupbuys", "group_id", 2).put("end_time", System.currentTimeMillis() / 1000 - 60);
        PanicBuyingActivity buy = join("1");
        waitFor(() -> "团购不在进行中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!buy.isFinishing() && server.store.find("orders", "group_id", 2) == null);
    }
}
