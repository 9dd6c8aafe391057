/*
 * Exercises GoodsListActivity opened as the classify tab opens it, with from_page 1 and a cate_id.
 * The sort tabs reorder the loaded goods, and selecting the price tab a second time flips its
 * direction; a tapped row starts DetailActivity with that goods id. The filter button opens a
 * first drawer whose brand and price rows each fill a second drawer, and a choice there, confirmed
 * with tv_right, narrows the list. Results are compared as the ordered goods ids of goodsInfos,
 * and shows waits until that string matches.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The goods list's sorting, brand and price filters, and its rows opening the detail. */
public class BrowseGoodsListTest extends AppTest {
    /** The goods list of a category as the classify tab opens it. */
    private static GoodsListActivity category(int cateId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("from_page", 1).putExtra("cate_id", cateId);
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
    }

    private static String ids(GoodsListActivity list) {
        List<Integer> ids = new ArrayList<>();
        // goodsInfos is null until the first load, and is read as an empty list so that ids gives
        // "[]" instead of throwing.
        for (GoodsInfo g : list.goodsInfos == null ? new ArrayList<GoodsInfo>() : list.goodsInfos) {
            ids.add(g.getGoods_id());
        }
        return ids.toString();
    }

    private static void shows(GoodsListActivity list, String ids) throws Exception {
        // Comparing the whole ordered string means both the set of goods and their order must
        // match.
        waitFor(() -> ids.equals(ids(list)));
    }

    private static void tab(GoodsListActivity list, int index) {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(index).select();
    }

    @Test
    public void tabsSortTheListAndRowOpensDetail() throws Exception {
        GoodsListActivity list = category(2);
        shows(list, "[14, 6, 5, 4]");     // newest
        tab(list, 1);
        shows(list, "[4, 5, 6, 14]");     // sales
        tab(list, 2);
        shows(list, "[5, 6, 14, 4]");     // price, rising
        tab(list, 2);
        shows(list, "[4, 6, 14, 5]");     // price again, falling
        tab(list, 3);
        shows(list, "[14, 4, 5, 6]");     // store credit
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 of the store-credit order [14, 4, 5, 6] is goods 4, which the detail intent must
        // carry.
        assertEquals(4, detail.getIntExtra("goods_id", 0));
    }

    /** Picks the row reading text in the filter's second drawer. */
    private static void choose(GoodsListActivity list, String text) throws Exception {
        // The second drawer's list sits inside drawer_second_content, and each of its rows holds
        // its choice text in tv.
        RecyclerView rv = list.findViewById(R.id.drawer_second_content).findViewById(R.id.rv);
        // Finding and clicking happen inside the condition, so the row is clicked once, as soon as
        // it has been bound.
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (text.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv)).getText().toString())) {
                    rv.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void brandAndPriceFiltersNarrowTheList() throws Exception {
        GoodsListActivity list = category(1);
        shows(list, "[3, 2, 1]");
        // Opening the filter shows the first drawer, with its brand and price rows.
        list.findViewById(R.id.tv_filter).performClick();
        View first = list.findViewById(R.id.drawer_first_content);
        first.findViewById(R.id.rl_brand_filter).performClick();
        choose(list, "小米");
        assertEquals("小米", ((TextView) first.findViewById(R.id.tv_brand_filter)).getText().toString());
        // tv_right confirms the filter; the brand narrows category 1's [3, 2, 1] to [2].
        first.findViewById(R.id.tv_right).performClick();
        shows(list, "[2]");

        list.findViewById(R.id.tv_filter).performClick();
        // Reset clears the brand choice first, so the price range alone decides the result [3, 1].
        first.findViewById(R.id.tv_reset).performClick();
        first.findViewById(R.id.rl_price_filter).performClick();
        choose(list, "3000-5000");
        first.findViewById(R.id.tv_right).performClick();
        shows(list, "[3, 1]");
    }
}
