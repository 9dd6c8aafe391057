/*
 * Drives the store's order tabs: each OrderManageFragment lists one kind of order filtered by
 * state, and its rows carry an action button whose effect depends on the order. The om field holds
 * the opened OrderManageActivity, so tab logs in and opens it only once per test. tab then waits
 * for the chosen fragment to finish loading a given number of orders. at maps an order id to its
 * row, and button clicks that row's action. Tests change the store first to set an order's state,
 * then check the resulting dialogs, toasts and store fields.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.laidOut;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.next;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.ShippingDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.activity.EvaluateBuyerActivity;
import cn.melmeno.b2b2c.ui.manage.activity.OrderManageActivity;
import cn.melmeno.b2b2c.ui.manage.activity.OrderSellerDetailActivity;

import org.junit.Test;

import java.util.Map;

/** The store's orders: list by kind and state, detail, ship, change number, receive, delete, evaluate. */
public class SellerOrderTest extends AppTest {
    /**
     * Null until tab first runs; each JUnit test gets a fresh instance.
     */
    OrderManageActivity om;

    OrderManageFragment tab(int i, int orders) throws Exception {
        if (om == null) {
            login(3, "seller");
            om = open(seller(), R.id.order_manage, OrderManageActivity.class);
        }
        // Passes a null container to instantiateItem, so the pager adapter must not need one to
        // return the fragment for position i.
        OrderManageFragment f = (OrderManageFragment) ((ViewPager) om.findViewById(R.id.vp)).getAdapter().instantiateItem(null, i);
        // Done only when the loading view is gone and the adapter holds exactly the expected
        // number of orders.
        waitFor(() -> f.loadView.getVisibility() == View.GONE && f.adapter.getItemCount() == orders);
        return f;
    }

    static View row(OrderManageFragment f, int i) {
        return laidOut(f.getView().findViewById(R.id.rv)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row of that order: its index in the list. */
    static int at(OrderManageFragment f, int orderId) {
        // Linear search over the loaded orders; an unknown id fails the test with an
        // AssertionError rather than clicking a wrong row.
        for (int i = 0; i < f.orderList.size(); i++) {
            if (f.orderList.get(i).getOrder_id() == orderId) {
                return i;
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    void button(OrderManageFragment f, int orderId) {
        // What bt_event does depends on the order: ship, change number, confirm, delete or
        // evaluate in these tests.
        row(f, at(f, orderId)).findViewById(R.id.bt_event).performClick();
    }

    Map<String, Object> order(int id) {
        return server.store.find("orders", "order_id", id);
    }

    @Test
    public void listsByKindAndStateAndOpensDetail() throws Exception {
        // Tab 0 holds five orders and tab 1 holds one.
        OrderManageFragment logistics = tab(0, 5);
        tab(1, 1);
        TabLayout states = logistics.getView().findViewById(R.id.tab_layout);
        // Six state tabs, with the shipped state at index 3.
        assertEquals(6, states.getTabCount());
        assertEquals("已发货", states.getTabAt(3).getText().toString());
        states.getTabAt(3).select();
        waitFor(() -> logistics.adapter.getItemCount() == 1);
        assertEquals("2017050100002", logistics.orderList.get(0).getOrder_sn());
        row(logistics, 0).performClick();
        OrderSellerDetailActivity detail = next(om, OrderSellerDetailActivity.class);
        assertEquals("2017050100002", ((TextView) detail.findViewById(R.id.order_sn)).getText().toString());
        // The detail screen shows the order number and its invoice number.
        assertEquals("SF1000002", ((TextView) detail.findViewById(R.id.invoice_no)).getText().toString());
    }

    /** Fills the shipping dialog d (the seller's or the supplier's) with number sn and the company at that row, and sends it. */
    static void fillShipping(BaseDialog d, String sn, int company) {
        ((EditText) d.getView().findViewById(R.id.dialog_shipping_logistics_sn)).setText(sn);
        // Opening the company list shows a popup; idling the looper lets it appear, then the
        // latest popup's content is taken as the company ListView.
        d.getView().findViewById(R.id.dialog_shipping_logistics_code).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView companies = (ListView) popup.getContentView();
        // Row 1 maps to the company code "shunfeng", as the shipping test confirms.
        companies.performItemClick(null, company, 0);
        d.getView().findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void shipThenChangeTheNumber() throws Exception {
        OrderManageFragment f = tab(0, 5);
        // Order 6 awaits shipping, so its button opens the ShippingDialog once loading ends.
        button(f, 6);
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        ShippingDialog ship = dialog(om, ShippingDialog.class);
        ship.getView().findViewById(R.id.dialog_ok).performClick();
        // Without a number and company, OK leaves the dialog added.
        assertTrue("no number, no company: stays open", ship.isAdded());
        fillShipping(ship, "SF777", 1);
        // Shipping moves order 6 to status 30.
        waitFor(() -> Integer.valueOf(30).equals(order(6).get("status")));
        assertEquals("shunfeng", order(6).get("company_code"));
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        button(f, 6);
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        ShippingDialog change = dialog(om, ShippingDialog.class);
        // For a shipped order the same button opens the dialog prefilled with the current number.
        assertEquals("SF777", ((EditText) change.getView().findViewById(R.id.dialog_shipping_logistics_sn)).getText().toString());
        fillShipping(change, "SF888", 1);
        waitFor(() -> "SF888".equals(order(6).get("invoice_no")));
    }

    @Test
    public void confirmSuppliedGoodsAndDeleteCancelled() throws Exception {
        // supply_status 1 and seller_need_confirm make order 7's button a confirmation, while
        // status 0 makes order 1 deletable.
        server.store.find("order_goods", "rec_id", 7).put("supply_status", 1);
        order(7).put("seller_need_confirm", true);
        order(1).put("status", 0);
        OrderManageFragment f = tab(0, 5);
        button(f, 7);
        dialog(om, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        // Confirming moves the goods' supply_status from 1 to 2.
        waitFor(() -> Integer.valueOf(2).equals(server.store.find("order_goods", "rec_id", 7).get("supply_status")));
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        button(f, 1);
        dialog(om, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> f.adapter.getItemCount() == 4);
        // Deleting hides the order from the list, from 5 rows to 4, but keeps it in the store with
        // seller_drop set to 1.
        assertEquals(1, order(1).get("seller_drop"));
    }

    @Test
    public void deletingAnOrderNoLongerCancelledShowsServerMessage() throws Exception {
        order(1).put("status", 0);
        OrderManageFragment f = tab(0, 5);
        // The list shows order 1 as deletable, but the store now says status 20, so the server
        // refuses the delete.
        order(1).put("status", 20);
        button(f, 1);
        dialog(om, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> f.loadView.getVisibility() == View.GONE);
        assertEquals("只能删除已取消或已完成的订单", toast());
    }

    @Test
    public void evaluateTheBuyer() throws Exception {
        OrderManageFragment f = tab(0, 5);
        // Order 8's button opens the buyer evaluation screen.
        button(f, 8);
        EvaluateBuyerActivity eva = next(om, EvaluateBuyerActivity.class);
        ListView lv = eva.findViewById(R.id.oe_lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        View item = lv.getAdapter().getView(0, null, lv);
        eva.findViewById(R.id.tv_submit).performClick();
        // Submitting without a rating is refused on the client.
        assertEquals("请评分", toast());
        ((RatingBar) item.findViewById(R.id.rb_x)).setRating(3);
        ((EditText) item.findViewById(R.id.et_comment)).setText("爽快的买家");
        eva.findViewById(R.id.tv_submit).performClick();
        waitFor(eva::isFinishing);
        assertEquals(1, order(8).get("seller_evaluation_status"));
        assertEquals("爽快的买家", server.store.find("order_goods", "rec_id", 8).get("seller_comment"));
        // The intent eva started is passed with om to startedAgain, after which om's list should
        // show order 8 as evaluated.
        startedAgain(shadowOf(eva).getNextStartedActivity(), om);
        waitFor(() -> f.orderList.get(at(f, 8)).getSeller_evaluation_status() == 1);
    }
}
