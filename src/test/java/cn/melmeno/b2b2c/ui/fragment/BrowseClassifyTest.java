/*
 * Walks the classify tab from a top category down to a sub-category's goods list. The test finds
 * the ClassifyFragment among main's fragments, waits for four top categories, selects the second
 * and checks the sub-category names. The first grid item of the first sub list then starts the
 * goods list with cate_id 211, and that list's rows are read through BrowseSearchTest.rows.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.GoodsListActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The classify tab's two category levels open the goods of a category. */
public class BrowseClassifyTest extends AppTest {
    /**
     * Passes the child view at the position and uses the position as both the row index and the
     * item id.
     */
    private static void click(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void subCategoryOpensItsGoods() throws Exception {
        MainActivity main = mainTab(1);
        ClassifyFragment classify = (ClassifyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassifyFragment).findFirst().get();
        waitFor(() -> classify.categoryAdapter.getCount() == 4);
        click((ListView) main.findViewById(R.id.flv_category), 1);
        // Idling the main looper lets the sub-category list refresh before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("休闲零食", classify.subCategoryAdapter.getItem(0));
        assertEquals("茶叶", classify.subCategoryAdapter.getItem(1));
        ListView subs = main.findViewById(R.id.lv_category);
        click((GridView) subs.getChildAt(0).findViewById(R.id.fgv_category), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(211, intent.getIntExtra("cate_id", 0));
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        waitFor(() -> cn.melmeno.b2b2c.ui.activity.BrowseSearchTest.rows(goods, R.id.tv_goods_name).size() > 0);
        assertEquals("[三只松鼠 每日坚果]",
                cn.melmeno.b2b2c.ui.activity.BrowseSearchTest.rows(goods, R.id.tv_goods_name).toString());
    }
}
