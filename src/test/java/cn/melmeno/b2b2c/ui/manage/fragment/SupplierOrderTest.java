/*
 * Drives the supplier's order-management screen against the test server's store and checks the
 * rows it changes there. orders() logs in as a supplier on its first call, opens the order-manage
 * page from the seller centre, and waits until the first page's list has finished loading with a
 * given number of rows. The tests act through the first row's action button and its dialog, then
 * read the order_goods row 7 and orders row 7 back from server.store. ship() is shared by both
 * shipping tests; the seller-side test then logs in as the seller to look at the same order.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.laidOut;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.SupplierShippingDialog;
import cn.melmeno.b2b2c.ui.manage.activity.OrderManageActivity;

import org.junit.Test;

import java.util.Map;

/** The supplier's orders: list, ship (to the buyer or to the seller), delete. */
public class SupplierOrderTest extends AppTest {
    /**
     * Set by the first orders() call and reused by later calls in the same test, so
     * finishedOrderIsDeleted can call orders() twice without a second login. JUnit builds a fresh
     * instance for each test, so every test starts with null here.
     */
    OrderManageActivity om;

    DistributedManageFragment orders(int n) throws Exception {
        if (om == null) {
            login(4, "supplier");
            om = open(seller(), R.id.order_manage, OrderManageActivity.class);
        }
        // Asks the pager's adapter for page 0. The cast holds only while that page is a
        // DistributedManageFragment.
        DistributedManageFragment f = (DistributedManageFragment) ((ViewPager) om.findViewById(R.id.vp)).getAdapter().instantiateItem(null, 0);
        // Both conditions must hold together, so a count read while the list is still loading is
        // not accepted. After the deletion, for example, orders(0) returns only once the list is
        // empty.
        waitFor(() -> f.loadView.getVisibility() == View.GONE && f.adapter.getItemCount() == n);
        return f;
    }

    static Button button(DistributedManageFragment f) {
        // The first row's action button. The tests use it to ship an open order, and to delete one
        // whose status they set to 40.
        return laidOut(f.getView().findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_event);
    }

    void ship() throws Exception {
        DistributedManageFragment f = orders(1);
        button(f).performClick();
        // The click loads before the dialog is looked up.
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        SupplierShippingDialog d = dialog(om, SupplierShippingDialog.class);
        SellerOrderTest.fillShipping(d, "YT123", 2);
        // The shipment has gone through only once the server's row records the invoice number.
        waitFor(() -> "YT123".equals(line().get("supply_invoice_no")));
    }

    Map<String, Object> line() {
        return server.store.find("order_goods", "rec_id", 7);
    }

    Map<String, Object> order() {
        return server.store.find("orders", "order_id", 7);
    }

    @Test
    public void shippingToTheBuyerShipsTheOrder() throws Exception {
        ship();
        assertEquals(1, line().get("supply_status"));
        assertEquals(30, order().get("status"));
        assertEquals("yuantong", order().get("company_code"));
    }

    @Test
    public void shippingToTheSellerLeavesHimToConfirm() throws Exception {
        // With who_deliver at 0, the supplier ships to the seller. The order then stays at status
        // 20 instead of reaching 30, and the seller still has to confirm it.
        line().put("who_deliver", 0);
        ship();
        assertEquals(20L, order().get("status"));
        login(3, "seller");
        OrderManageActivity sellerOrders = open(seller(), R.id.order_manage, OrderManageActivity.class);
        OrderManageFragment f = (OrderManageFragment) ((ViewPager) sellerOrders.findViewById(R.id.vp)).getAdapter().instantiateItem(null, 0);
        // The seller's first tab lists 5 orders. at(f, 7) finds order 7 among them, and its button
        // must offer the true_receive action.
        waitFor(() -> f.adapter.getItemCount() == 5);
        Button confirm = SellerOrderTest.row(f, SellerOrderTest.at(f, 7)).findViewById(R.id.bt_event);
        assertEquals(sellerOrders.getString(R.string.true_receive), confirm.getText().toString());
    }

    @Test
    public void finishedOrderIsDeleted() throws Exception {
        // The status is set before the list loads, so the first row's button offers deletion,
        // which SingleTitleDialog's OK confirms.
        order().put("status", 40);
        DistributedManageFragment f = orders(1);
        button(f).performClick();
        dialog(om, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        orders(0);
        assertEquals(1, order().get("supplier_drop"));
    }
}
