/*
 * Tests SearchActivity opened from the home search box, with the city set to 广州市 (code 10). A
 * hot-word tag starts a group-buy list for that word. Otherwise, search picks a type from the
 * popup menu (position 0 leads to GoodsListActivity, 1 to StoreListActivity), enters the keyword
 * and returns the started intent. A goods list can search again: its search box opens
 * SearchActivity once more, and the new intent goes back to the same list, which reloads with the
 * narrower result. rows is shared with other tests to read one text view from each bound row of a
 * screen's rv list.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Search with hot words, for goods, group buys or stores, again from the list found. */
public class BrowseSearchTest extends AppTest {
    /** The texts of view textId in each row the list shows. */
    public static List<String> rows(Activity activity, int textId) {
        // Every screen read this way must keep its list under the id rv, and only its bound
        // children are read.
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    private SearchActivity openSearch() throws Exception {
        // Group-buy results differ by city, so 广州市 with code 10 is stored before the home tab
        // opens.
        NSApplication.commonPrefs.edit().putString("city_name", "广州市").putInt("city_code", 10).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_search).performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Picks the search type at position of the type menu, types keyword and searches. */
    static Intent search(SearchActivity search, int position, String keyword) {
        search.findViewById(R.id.pop_search).performClick();
        // The type is picked on the popup object held in mPup, right after the menu is opened.
        search.mPup.performItemClick(position);
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.ib_search).performClick();
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void hotWordFindsGroupBuys() throws Exception {
        SearchActivity search = openSearch();
        ViewGroup tags = search.findViewById(R.id.flow_tag);
        // The third of the seven tags reads 火锅 and leads to the hot-pot group buy.
        waitFor(() -> tags.getChildCount() == 7);
        assertEquals("火锅", ((TextView) tags.getChildAt(2)).getText().toString());
        tags.getChildAt(2).performClick();
        GroupBuyListActivity list = Robolectric.buildActivity(GroupBuyListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        waitFor(() -> rows(list, R.id.item_tv_name).size() > 0);
        assertEquals("[双人火锅套餐 限时团]", rows(list, R.id.item_tv_name).toString());
    }

    @Test
    public void keywordFindsGoodsOrStores() throws Exception {
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class,
                search(openSearch(), 0, "手机")).setup().get();
        waitFor(() -> rows(goods, R.id.tv_goods_name).size() > 0);
        assertEquals("[小米6 全网通手机, 华为 P10 智能手机]", rows(goods, R.id.tv_goods_name).toString());
        goods.findViewById(R.id.rl_search).performClick();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        // The intent from the second search goes to the same goods list, which then shows only the
        // 小米 match.
        startedAgain(search(again, 0, "小米"), goods);
        waitFor(() -> rows(goods, R.id.tv_goods_name).size() == 1);
        assertEquals("[小米6 全网通手机]", rows(goods, R.id.tv_goods_name).toString());

        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class,
                search(openSearch(), 1, "美食")).setup().get();
        waitFor(() -> rows(stores, R.id.tv_goods_name).size() > 0);
        assertEquals("[美食小站]", rows(stores, R.id.tv_goods_name).toString());
    }
}
