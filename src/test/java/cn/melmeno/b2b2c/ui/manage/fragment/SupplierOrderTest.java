package cn.melmeno.b2b2c.ui.manage.fragment;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.dialog.SupplierShippingDialog;
import cn.melmeno.b2b2c.ui.manage.activity.OrderManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Job 95: the supplier's orders: list, ship (to the buyer or to the seller), delete. */
public class SupplierOrderTest extends AppTest {
    OrderManageActivity om;

    DistributedManageFragment orders(int n) throws Exception {
        if (om == null) {
            login(4, "supplier");
            om = open(seller(), R.id.order_manage, OrderManageActivity.class);
        }
        DistributedManageFragment f = (DistributedManageFragment) ((ViewPager) om.findViewById(R.id.vp)).getAdapter().instantiateItem(null, 0);
        waitFor(() -> f.loadView.getVisibility() == View.GONE && f.adapter.getItemCount() == n);
        return f;
    }

    static Button button(DistributedManageFragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_event);
    }

    void ship() throws Exception {
        DistributedManageFragment f = orders(1);
        button(f).performClick();
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        SupplierShippingDialog d = dialog(om, SupplierShippingDialog.class);
        ((EditText) d.getView().findViewById(R.id.dialog_shipping_logistics_sn)).setText("YT123");
        d.getView().findViewById(R.id.dialog_shipping_logistics_code).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 2, 0);
        d.getView().findViewById(R.id.dialog_ok).performClick();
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
        line().put("who_deliver", 0);
        ship();
        assertEquals(20L, order().get("status"));
        login(3, "seller");
        OrderManageActivity sellerOrders = open(seller(), R.id.order_manage, OrderManageActivity.class);
        OrderManageFragment f = (OrderManageFragment) ((ViewPager) sellerOrders.findViewById(R.id.vp)).getAdapter().instantiateItem(null, 0);
        waitFor(() -> f.adapter.getItemCount() == 5);
        Button confirm = SellerOrderTest.row(f, SellerOrderTest.at(f, 7)).findViewById(R.id.bt_event);
        assertEquals(sellerOrders.getString(R.string.true_receive), confirm.getText().toString());
    }

    @Test
    public void finishedOrderIsDeleted() throws Exception {
        order().put("status", 40);
        DistributedManageFragment f = orders(1);
        button(f).performClick();
        dialog(om, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        orders(0);
        assertEquals(1, order().get("supplier_drop"));
    }
}
