/*
 * Uses SellerCentreTest's static helpers to open the logged-in owner's seller centre and follow
 * clicks into the screens they start. The first test deletes the only listed brand after
 * confirming, then checks that brand 8 is gone from the server. The second fills a brand
 * application with a name, a cropped logo and the first top-level category, and submits it. It
 * then checks the stored row and logo file and expects a confirmation dialog.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.laidOut;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleAndOkDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.ThreeMultiDialog;

import org.junit.Test;

import java.util.Map;

/** The store's brands: list, delete, apply with logo and categories. */
public class SellerBrandTest extends AppTest {
    @Test
    public void deletingBrandEmptiesListAndServer() throws Exception {
        login(3, "seller");
        BrandManageActivity brands = open(seller(), R.id.brand_manage, BrandManageActivity.class);
        // Waits for exactly one brand and lays out the list, so position 0 has a view holder to
        // click.
        RecyclerView rv = laidOut(brands.findViewById(R.id.rv), 1);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_gdel).performClick();
        // dialog idles the looper first, so the confirm dialog has been added before the fragments
        // are searched.
        dialog(brands, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(null, server.store.find("brands", "brand_id", 8));
    }

    @Test
    public void applyingSendsNameLogoAndCategories() throws Exception {
        login(3, "seller");
        BrandManageActivity brands = open(seller(), R.id.brand_manage, BrandManageActivity.class);
        AddBrandActivity add = open(brands, R.id.bt_add_goods, AddBrandActivity.class);
        // The commit button stays disabled until a brand name is entered.
        assertFalse(add.mBtCommit.isEnabled());
        ((EditText) add.findViewById(R.id.et_brand_name)).setText("新品牌");
        assertTrue(add.mBtCommit.isEnabled());
        // logo: local photo, cropped into the file the screen names
        cropPhoto(add, R.id.iv_brand_logo);
        // categories: the first top-level one
        waitFor(() -> add.list != null);
        add.findViewById(R.id.brand_category).performClick();
        ThreeMultiDialog cats = dialog(add, ThreeMultiDialog.class);
        ExpandableListView elv = cats.getView().findViewById(R.id.elv);
        // Builds group 0's view straight from the adapter and ticks its checkbox, choosing the
        // first top-level category.
        elv.getExpandableListAdapter().getGroupView(0, false, null, elv).findViewById(R.id.cb).performClick();
        cats.getView().findViewById(R.id.dialog_ok).performClick();
        add.mBtCommit.performClick();
        waitFor(() -> server.store.find("brands", "brand_name", "新品牌") != null);
        Map<String, Object> b = server.store.find("brands", "brand_name", "新品牌");
        // cate_id_1 and tag must match that first top-level category as the server holds it.
        assertEquals(1, b.get("cate_id_1"));
        assertEquals("数码家电", b.get("tag"));
        // The stored logo path must name a file the server received.
        assertTrue(server.file((String) b.get("brand_logo")).isFile());
        // dialog throws AssertionError when no SingleTitleAndOkDialog is showing, so this call
        // asserts the success dialog appears.
        dialog(add, SingleTitleAndOkDialog.class);
    }
}
