/*
 * Sets the chosen city in preferences before opening the find tab, then follows its group-buy and
 * event tiles. Each tile starts a screen whose rows are read through BrowseSearchTest.rows: two
 * group buys, and two named events in the expected order.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.activity.BrowseSearchTest;
import cn.melmeno.b2b2c.ui.activity.EventActivity;
import cn.melmeno.b2b2c.ui.activity.GroupBuyListActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The find tab opens the group buys and the events of the city. */
public class BrowseFindTest extends AppTest {
    @Test
    public void tilesOpenGroupBuysAndEvents() throws Exception {
        // The city name and code 10 are committed before the tab is built, so the tab and the
        // screens it opens read that city.
        NSApplication.commonPrefs.edit().putString("city_name", "广州市").putInt("city_code", 10).commit();
        MainActivity main = mainTab(2);

        main.findViewById(R.id.group_buy).performClick();
        GroupBuyListActivity groups = Robolectric.buildActivity(GroupBuyListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> BrowseSearchTest.rows(groups, R.id.item_tv_name).size() == 2);

        main.findViewById(R.id.activity).performClick();
        EventActivity events = Robolectric.buildActivity(EventActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> BrowseSearchTest.rows(events, R.id.tv_name).size() > 0);
        assertEquals("[美食烘焙手工课, 亲子户外徒步]", BrowseSearchTest.rows(events, R.id.tv_name).toString());
    }
}
