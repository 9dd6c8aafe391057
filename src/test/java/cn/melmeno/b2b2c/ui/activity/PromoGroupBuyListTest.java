/*
 * Tests the group buy list's filters, sorting and distances. list builds the screen for city 10
 * and waits for its items, subway lines and regions. tap picks a row in the popup menu shown last,
 * and expect waits until the list holds the expected names in order. The tests walk the category
 * and area menus including the metro tab, the sort options, the filter popup, a keyword from
 * SearchActivity or a new intent, and nearest-first sorting from a set position. One also checks
 * that the countdown thread stops once the screen is destroyed.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Group buys filtered by category, area, zone, metro and keyword, sorted, with distances. */
public class PromoGroupBuyListTest extends AppTest {
    /**
     * Kept so a test can deliver a new intent to the running screen and then destroy it.
     */
    private ActivityController<GroupBuyListActivity> controller;

    private GroupBuyListActivity list(int count) throws Exception {
        NSApplication.commonPrefs.edit().putInt("city_code", 10).commit();
        controller = Robolectric.buildActivity(GroupBuyListActivity.class).setup();
        GroupBuyListActivity list = controller.get();
        // The wait also covers regions and subwayLines, which the area menu tests pick from.
        waitFor(() -> list.mRv.getAdapter().getItemCount() == count && list.subwayLines != null && list.regions != null);
        return list;
    }

    private static String name(GroupBuyListActivity list, int position) {
        return ((TextView) CentreMessageTest.row(list.mRv, position).findViewById(R.id.item_tv_name)).getText().toString();
    }

    /** Taps a row of a list in the menu popup last shown. */
    static void tap(int listId, int position) {
        // Robolectric keeps the latest popup window on the application's shadow, so the menu must
        // already be open from a tap on its trigger.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CentreMessageTest.row((RecyclerView) menu.findViewById(listId), position).performClick();
    }

    private static void expect(GroupBuyListActivity list, String... names) throws Exception {
        // Only the count and the first name are polled; once they match, the remaining names are
        // checked at once. names must hold at least one entry.
        waitFor(() -> list.mRv.getAdapter().getItemCount() == names.length && names[0].equals(name(list, 0)));
        for (int i = 1; i < names.length; i++) {
            assertEquals(names[i], name(list, i));
        }
    }

    @Test
    public void categoryAreaZoneAndMetro() throws Exception {
        GroupBuyListActivity list = list(2);
        list.findViewById(R.id.tv_category).performClick();
        // The category menu lists four first-level categories.
        waitFor(() -> list.firstCategoryAdapter.getItemCount() == 4);
        tap(R.id.rv_first, 1);
        tap(R.id.rv_second, 0);
        expect(list, "双人火锅套餐 限时团");
        list.findViewById(R.id.tv_category).performClick();
        // First-level row 0 brings both items back.
        tap(R.id.rv_first, 0);
        expect(list, "双人火锅套餐 限时团", "KTV欢唱3小时 欢乐团");

        list.findViewById(R.id.tv_area).performClick();
        tap(R.id.rv_first, 1);
        tap(R.id.rv_second, 1);
        // The picked zone's name becomes the area button's text.
        assertEquals("珠江新城", list.mTvArea.getText().toString());
        expect(list, "KTV欢唱3小时 欢乐团");

        list.findViewById(R.id.tv_area).performClick();
        android.support.design.widget.TabLayout tabs = list.areaMenu.getContentView().findViewById(R.id.tab_layout);
        // Tab 1 of the area menu switches its two lists to metro lines and stations.
        tabs.getTabAt(1).select();
        tap(R.id.rv_first, 0);
        tap(R.id.rv_second, 0);
        assertEquals("体育西路", list.mTvArea.getText().toString());
        expect(list, "双人火锅套餐 限时团");
    }

    @Test
    public void keywordFilterAndSort() throws Exception {
        GroupBuyListActivity list = list(2);
        list.findViewById(R.id.tv_sort).performClick();
        // Sort options 3 and 2 put the two items in opposite orders.
        tap(R.id.rv, 3);
        expect(list, "双人火锅套餐 限时团", "KTV欢唱3小时 欢乐团");
        list.findViewById(R.id.tv_sort).performClick();
        tap(R.id.rv, 2);
        expect(list, "KTV欢唱3小时 欢乐团", "双人火锅套餐 限时团");

        list.findViewById(R.id.tv_filter).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only rl_emaa is selected before tv_ok applies the filter, which leaves one item.
        filter.findViewById(R.id.rl_emaa).performClick();
        filter.findViewById(R.id.tv_ok).performClick();
        expect(list, "双人火锅套餐 限时团");
        list.findViewById(R.id.rl_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The keyword search returns an intent that startedAgain hands to this list, and both
        // items match the keyword.
        startedAgain(BrowseSearchTest.search(search, 2, "团"), list);
        expect(list, "双人火锅套餐 限时团", "KTV欢唱3小时 欢乐团");
        // newIntent sends a keyword to the running screen without rebuilding it.
        controller.newIntent(new Intent(list, GroupBuyListActivity.class).putExtra("keyword", "KTV"));
        expect(list, "KTV欢唱3小时 欢乐团");
        controller.destroy();
        // join waits up to 5 seconds for the countdown thread to end after destroy.
        list.countdownThread.join(5000);
        assertFalse("the countdown ends with the screen", list.countdownThread.isAlive());
    }

    @Test
    public void nearestFirstFromTheReportedPositionThenDetail() throws Exception {
        AMapLocation here = new AMapLocation("test");
        here.setLatitude(23.1322);
        here.setLongitude(113.3276);
        // POSITION is set before the screen is built, so distances are measured from this point.
        AMapLocationClient.POSITION = here;
        GroupBuyListActivity list = list(2);
        list.findViewById(R.id.tv_sort).performClick();
        // Sort option 1 puts the nearest item first.
        tap(R.id.rv, 1);
        expect(list, "KTV欢唱3小时 欢乐团", "双人火锅套餐 限时团");
        View far = CentreMessageTest.row(list.mRv, 1);
        // The farther item shows its distance, in km.
        assertEquals("km", ((TextView) far.findViewById(R.id.item_tv_distance_unit)).getText().toString());
        assertEquals(View.VISIBLE, far.findViewById(R.id.item_tv_distance).getVisibility());
        CentreMessageTest.row(list.mRv, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The nearest item, the KTV deal, is group 2.
        assertEquals(2, detail.getIntExtra("group_id", 0));
    }
}
