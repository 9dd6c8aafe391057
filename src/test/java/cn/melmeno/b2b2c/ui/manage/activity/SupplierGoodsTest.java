/*
 * Covers goods between suppliers and sellers on the three-tab GoodsManageActivity. rows selects a
 * tab and waits for its list to show a given count, reusing SellerGoodsTest.list. A supplier
 * publishes goods for distribution, and the test checks the stored supply fields and the tab
 * counts. A seller takes purchased stock down and exercises the empty list's load-more and
 * refresh. A seller also stocks two supplier goods at once, with a delivery choice set per row.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.answer;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.laidOut;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.StockSetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Supplier goods, goods to distribute and distributed, purchased stock, stocking in. */
public class SupplierGoodsTest extends AppTest {
    /**
     * The tab is selected before reading its list, because SellerGoodsTest.list needs that tab's
     * fragment to have a view.
     */
    static RecyclerView rows(GoodsManageActivity gm, int tab, int n) throws Exception {
        ((TabLayout) gm.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        return laidOut(SellerGoodsTest.list(gm, tab), n);
    }

    @Test
    public void supplierPublishesGoodsToDistribute() throws Exception {
        login(4, "supplier");
        SellerActivity centre = seller();
        // A supplier's centre hides group-buy management.
        assertEquals(View.GONE, centre.findViewById(R.id.group_manage).getVisibility());
        GoodsManageActivity gm = open(centre, R.id.goods_manage, GoodsManageActivity.class);
        // Visiting each tab checks the counts, 2, 2 and 1, and ends back on tab 0 for the add
        // button.
        rows(gm, 0, 2);
        rows(gm, 1, 2);
        rows(gm, 2, 1);
        rows(gm, 0, 2);
        AddSupplierGoodsActivity add = Robolectric.buildActivity(AddSupplierGoodsActivity.class,
                SellerGoodsTest.chooseCategory(gm)).setup().get();
        add.findViewById(R.id.tv_right).performClick();
        assertEquals(add.getString(R.string.please_input_goods_name), toast());
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("源头蜂蜜");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请上传至少一张商品图片", toast());
        ((GridView) add.findViewById(R.id.gv_goods_imgs)).performItemClick(null, 0, 0);
        answer(add, Activity.RESULT_OK, images(1));
        ((EditText) add.findViewById(R.id.et_goods_price)).setText("88");
        ((EditText) add.findViewById(R.id.et_goods_stock)).setText("100");
        ((EditText) add.findViewById(R.id.et_stock_price)).setText("60");
        ((android.widget.CheckBox) add.findViewById(R.id.cb_distributed)).setChecked(true);
        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);
        Map<String, Object> g = server.store.find("goods", "goods_name", "源头蜂蜜");
        // The distribution checkbox sets if_supply to 1, and the stock price of "60" becomes
        // supply_price 60.0.
        assertEquals(1, g.get("if_supply"));
        assertEquals(60.0, g.get("supply_price"));
        rows(gm, 0, 3);
        // Tab 1's data is cleared before it is reselected, and it is then expected to list three
        // goods.
        gm.fragments.get(1).clearData();
        rows(gm, 1, 3);
    }

    @Test
    public void sellerTakesPurchasedStockDown() throws Exception {
        login(3, "seller");
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        // The seller's tab 1 holds one row, goods 14, as the later store check shows.
        RecyclerView rv = rows(gm, 1, 1);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_gdel).performClick();
        dialog(gm, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        rows(gm, 1, 0);
        assertNull(server.store.find("goods", "goods_id", 14));
        // nothing more to load into the empty list
        BGARefreshLayout refresh = gm.fragments.get(1).getView().findViewById(R.id.refresh_rv);
        refresh.beginLoadingMore();
        // With the list empty, asking to load more must not leave the layout in the loading state.
        assertFalse(refresh.isLoadingMore());
        // a refresh that finds no server ends
        reachable(false);
        refresh.beginRefreshing();
        // A refresh against an unreachable server must still end at IDLE.
        waitFor(() -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);
    }

    @Test
    public void sellerStocksSeveralSupplierGoodsAtOnce() throws Exception {
        // Removing goods 14 leaves tab 1 empty before stocking begins.
        server.store.delete("goods", server.store.find("goods", "goods_id", 14));
        login(3, "seller");
        GoodsManageActivity gm = open(seller(), R.id.goods_manage, GoodsManageActivity.class);
        rows(gm, 1, 0);
        StockActivity stock = open(gm, R.id.bt_add_goods, StockActivity.class);
        RecyclerView rv = stock.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        stock.findViewById(R.id.tv_stock_commit).performClick();
        // Committing with no goods selected is refused.
        assertEquals("请选择商品", toast());
        laidOut(rv);
        // The list order is not assumed; this finds goods 7's row, 0 or 1.
        int seven = stock.supplierGoodsList.get(0).getGoods_id() == 7 ? 0 : 1;
        // goods 7: the supplier ships it; the choice is kept when the dialog opens again
        for (int i = 0; i < 2; i++) {
            rv.findViewHolderForAdapterPosition(seven).itemView.findViewById(R.id.iv_stock_set).performClick();
            StockSetDialog set = dialog(stock, StockSetDialog.class);
            RadioButton supplier = set.getView().findViewById(R.id.rb_supplier);
            assertEquals(i == 1, supplier.isChecked());
            supplier.setChecked(true);
            set.getView().findViewById(R.id.bt_ok).performClick();
            // Lets the dismissed dialog finish before it is opened again.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // One click on ll_cb must select both rows, since both are stocked after the commit.
        stock.findViewById(R.id.ll_cb).performClick();
        stock.findViewById(R.id.tv_stock_commit).performClick();
        waitFor(stock::isFinishing);
        // Goods 7 was set to supplier delivery (1), while goods 6 keeps 0.
        assertEquals(1, server.store.find("goods", "pre_goods_id", 7).get("who_deliver"));
        assertEquals(0, server.store.find("goods", "pre_goods_id", 6).get("who_deliver"));
        rows(gm, 1, 2);
    }
}
