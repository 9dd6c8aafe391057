/*
 * Covers two screens reached from the home grid menu: entry 1 opens BrandActivity and entry 7
 * opens MoreAllActivity. tap is shared with the other browse tests; it clicks a grid entry and
 * returns the intent that click started, which each test builds into the next activity. A brand
 * row starts GoodsListActivity with the brand's name and goods. Each of the six more-menu entries
 * must start its own screen, in a fixed order.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The brand wall and the "more" menu, both from the home grid menu. */
public class BrowseMenuTest extends AppTest {
    /** Taps entry position of the grid gridId and returns what it started. */
    static Intent tap(Activity activity, int gridId, int position) {
        AdapterView<?> grid = activity.findViewById(gridId);
        // The position also serves as the item id, and getChildAt relies on that entry already
        // being laid out.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // This is null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void brandOpensItsGoods() throws Exception {
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, tap(main(), R.id.home_gv_menu, 1))
                .setup().get();
        // All seven brands must be bound before row 1 is tapped.
        waitFor(() -> brands.brandAdapter.getItemCount() == 7);
        RecyclerView rv = brands.findViewById(R.id.rv);
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(brands).getNextStartedActivity();
        // Row 1 is the brand 小米, which is passed on by name.
        assertEquals("小米", intent.getStringExtra("brand_name"));
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        waitFor(() -> goods.goodsInfos != null);
        assertEquals("[小米6 全网通手机]", BrowseSearchTest.rows(goods, R.id.tv_goods_name).toString());
    }

    @Test
    public void moreMenuOpensEachScreen() {
        MoreAllActivity more = Robolectric.buildActivity(MoreAllActivity.class, tap(main(), R.id.home_gv_menu, 7))
                .setup().get();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // getShortClassName drops the package prefix, which gives names such as
            // .ui.activity.BrandActivity.
            opened.add(tap(more, R.id.gv_ma_menu, i).getComponent().getShortClassName());
        }
        assertEquals("[.ui.activity.GroupBuyListActivity, .ui.activity.BrandActivity, .ui.activity.GiftListActivity, "
                + ".ui.activity.ArticleActivity, .ui.activity.VoucherActivity, .ui.activity.ConsultActivity]",
                opened.toString());
    }
}
