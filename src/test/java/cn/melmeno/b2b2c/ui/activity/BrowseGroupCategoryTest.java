/*
 * Checks that each of CategoryActivity's choice modes starts GroupBuyListActivity with the
 * matching filter extras, and that the list shows the expected group buy. pick taps a grid cell in
 * a row, builds the started list and returns cate_id/area_id/zone_id/line_id/metro_id, each -1
 * when absent, followed by the names shown. The radio buttons switch the picker between
 * categories, business areas and subway lines.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The category, area/zone and metro choices of CategoryActivity filter the group-buy list. */
public class BrowseGroupCategoryTest extends AppTest {
    /** Taps cell of the grid in row of the list, and returns the group buys the started list shows. */
    private static String pick(CategoryActivity picker, int row, int cell) throws Exception {
        RecyclerView rows = picker.findViewById(R.id.rv);
        // The row must be bound before its nested grid can be read.
        waitFor(() -> rows.getChildCount() > row);
        RecyclerView grid = rows.getChildAt(row).findViewById(R.id.rv);
        grid.getChildAt(cell).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        GroupBuyListActivity list = Robolectric.buildActivity(GroupBuyListActivity.class, intent).setup().get();
        waitFor(() -> BrowseSearchTest.rows(list, R.id.item_tv_name).size() > 0);
        // -1 marks an extra the intent lacks. For example, the first category cell gives
        // "51/-1/-1/-1/-1": a category with no place filter.
        return intent.getIntExtra("cate_id", -1) + "/" + intent.getIntExtra("area_id", -1) + "/"
                + intent.getIntExtra("zone_id", -1) + "/" + intent.getIntExtra("line_id", -1) + "/"
                + intent.getIntExtra("metro_id", -1) + " " + BrowseSearchTest.rows(list, R.id.item_tv_name);
    }

    @Test
    public void categoryZoneAndStationFilterGroupBuys() throws Exception {
        // City 广州市 with code 10 is stored before the home tab opens, so the picker and the list
        // both work on that city.
        NSApplication.commonPrefs.edit().putString("city_name", "广州市").putInt("city_code", 10).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryActivity picker = Robolectric.buildActivity(CategoryActivity.class,
                BrowseMenuTest.tap(main, R.id.home_gv_menu, 6)).setup().get();
        assertEquals("51/-1/-1/-1/-1 [双人火锅套餐 限时团]", pick(picker, 0, 0));
        // The area and subway data must be loaded before the radio buttons switch the grid over to
        // them.
        waitFor(() -> picker.regions != null && picker.subwayLines != null);
        ((RadioButton) picker.findViewById(R.id.rb_business)).setChecked(true);
        // Cell 1 of the first business row sends area 101 and zone 2, and no category, line or
        // station.
        assertEquals("-1/101/2/-1/-1 [KTV欢唱3小时 欢乐团]", pick(picker, 0, 1));
        ((RadioButton) picker.findViewById(R.id.rb_subway)).setChecked(true);
        assertEquals("-1/-1/-1/1/1 [双人火锅套餐 限时团]", pick(picker, 0, 0));
    }
}
