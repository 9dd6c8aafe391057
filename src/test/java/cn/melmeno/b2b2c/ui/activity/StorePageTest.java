/*
 * Covers a store's screens against the test server: its home with goods and group-buy tabs, its
 * detail with credit scores and a map link, searching its goods, finding stores by name, and the
 * full-screen goods image viewer. store() logs in user 2 and opens store 3, waiting until both its
 * goods list and its storeInfo have loaded. The tests follow started intents from there into the
 * next screens. Rows are fetched through CentreMessageTest.row, and name() reads one text view of
 * such a row.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.map.activity.MapMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

/** A store's home, detail and credit, searching in it, finding stores, full-screen images. */
public class StorePageTest extends AppTest {
    private StoreActivity store() throws Exception {
        login(2, "test");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("store_id", 3)).setup().get();
        RecyclerView rv = store.findViewById(R.id.rv);
        // Five goods rows and a non-null storeInfo show that both server answers have arrived.
        waitFor(() -> rv.getAdapter().getItemCount() == 5 && store.storeInfo != null);
        return store;
    }

    private static String name(RecyclerView rv, int position, int id) {
        return ((TextView) CentreMessageTest.row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsGoodsAndGroupBuysAndFavouritesTheStore() throws Exception {
        StoreActivity store = store();
        RecyclerView rv = store.findViewById(R.id.rv);
        assertEquals("优品生活馆", ((TextView) store.findViewById(R.id.store_name)).getText().toString());
        assertEquals("源头好茶 安溪铁观音", name(rv, 0, R.id.item_tv_goods_name));
        ((TabLayout) store.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 switches the list to the store's two group buys, and the first row opens the group
        // detail.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        CentreMessageTest.row(rv, 0).performClick();
        assertEquals(GroupDetailActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        store.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> store.isCollectStore);
        // The favourite row for item 3 is typed as store.
        assertEquals("store", server.store.find("favorites", "item_id", 3).get("type"));
    }

    @Test
    public void detailShowsCreditAndTheAddressOpensTheMap() throws Exception {
        // An evaluated order for seller 5, with all three scores at 3, is added before the store
        // opens, so the credit figures are computed with it already in the table.
        Map<String, Object> rated = new LinkedHashMap<>();
        rated.put("seller_id", 5);
        rated.put("evaluation_status", 1);
        rated.put("desc_consist", 3);
        rated.put("server_att", 3);
        rated.put("ship_rate", 3);
        server.store.table("orders").add(rated);
        StoreActivity store = store();
        store.findViewById(R.id.store_detail).performClick();
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        TextView goods = detail.findViewById(R.id.tv_grade_goods);
        waitFor(() -> goods.getText().length() > 0);
        // The goods score and its comparison with peers share one text view.
        assertEquals("4.5（高于同行12.50%）", goods.getText().toString());
        detail.findViewById(R.id.tv_store_address).performClick();
        assertEquals(MapMainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchInsideTheStore() throws Exception {
        StoreActivity store = store();
        store.findViewById(R.id.store_search).performClick();
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.pop_sarch).performClick();
        // Item 1 of the search popup is chosen before the keyword is entered; with KTV the search
        // yields a single group buy, which opens group 2.
        search.mPup.performItemClick(1);
        ((EditText) search.findViewById(R.id.et_search)).setText("KTV");
        search.findViewById(R.id.ib_search).performClick();
        ActivityController<StoreGoodsActivity> controller = Robolectric.buildActivity(StoreGoodsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup();
        StoreGoodsActivity found = controller.get();
        waitFor(() -> found.mRv.getAdapter().getItemCount() == 1);
        assertEquals("KTV欢唱3小时 欢乐团", name(found.mRv, 0, R.id.item_tv_name));
        CentreMessageTest.row(found.mRv, 0).performClick();
        assertEquals(2, shadowOf(found).getNextStartedActivity().getIntExtra("group_id", 0));
        // Destroying the screen must stop its countdown thread; join waits up to 5 s for it before
        // the check.
        controller.destroy();
        found.countdownThread.join(5000);
        assertFalse("the countdown ends with the screen", found.countdownThread.isAlive());
    }

    @Test
    public void storesFoundByName() throws Exception {
        // The name passed in the intent is searched on open and matches one store, id 3.
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                new Intent().putExtra("store_name", "生活")).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("优品生活馆", name(rv, 0, R.id.tv_goods_name));
        CentreMessageTest.row(rv, 0).performClick();
        assertEquals(3, shadowOf(list).getNextStartedActivity().getIntExtra("store_id", 0));
        ((EditText) list.findViewById(R.id.et_search)).setText("美食");
        // A new keyword typed on the same screen replaces the list with the single matching store.
        list.findViewById(R.id.ib_search).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && "美食小站".equals(name(rv, 0, R.id.tv_goods_name)));
    }

    @Test
    public void goodsImagesFullScreen() throws Exception {
        // A copy of goods 11's image row is inserted as a new row keyed by image_id, giving that
        // goods two images and hence the /2 counter.
        Map<String, Object> second = new LinkedHashMap<>(server.store.find("goods_images", "goods_id", 11));
        server.store.insert("goods_images", "image_id", second);
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("group_id", 2)).setup().get();
        waitFor(() -> "/2".equals(((TextView) detail.findViewById(R.id.pd_tv_all_img_num)).getText().toString()));
        ViewPager pager = detail.findViewById(R.id.vp_goods_img);
        pager.getChildAt(0).performClick();
        GoodsImageActivity images = Robolectric.buildActivity(GoodsImageActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("/2", ((TextView) images.findViewById(R.id.tv_all)).getText().toString());
        ((ViewPager) images.findViewById(R.id.hvp_gi)).setCurrentItem(1);
        // The current position is shown 1-based, so page index 1 reads 2.
        assertEquals("2", ((TextView) images.findViewById(R.id.tv_count)).getText().toString());
    }
}
