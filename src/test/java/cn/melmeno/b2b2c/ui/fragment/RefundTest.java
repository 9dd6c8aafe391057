/*
 * Drives refund requests from the order list. refundFromOrderList opens a status tab and follows
 * the chosen row button into RefundActivity. drawback taps the first goods line's refund and opens
 * DrawbackActivity at a given page. Each test then fills the form and checks what lands in the
 * server's refunds table. The first test covers a refund with reason, explanation and three
 * photos, then reopens the order to find the line marked as in progress. The second covers a
 * return whose typed amount must be present and within a limit.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.DrawbackActivity;
import cn.melmeno.b2b2c.ui.activity.OrderActivity;
import cn.melmeno.b2b2c.ui.activity.RefundActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A refund or return request for order goods, from the order list. */
public class RefundTest extends AppTest {
    /** My orders at a status tab; the order's refund button opens RefundActivity. */
    private RefundActivity refundFromOrderList(int tab, String sn, int button) throws Exception {
        OrderFragment list = OrderListTest.orders(tab, 0);
        OrderListTest.row(list, sn).findViewById(button).performClick();
        // RefundActivity is built from the intent the button click started.
        return Robolectric.buildActivity(RefundActivity.class, shadowOf(list.getActivity()).getNextStartedActivity()).setup().get();
    }

    /** The refund form of the first goods line, on tab page (0 not received, 1 received). */
    private DrawbackActivity drawback(RefundActivity refund, int page) throws Exception {
        // Uses the list's first child, so the first goods line must already be laid out.
        View line = ((RecyclerView) refund.findViewById(R.id.rv)).getChildAt(0);
        line.findViewById(R.id.tv_refund).performClick();
        DrawbackActivity drawback = Robolectric.buildActivity(DrawbackActivity.class,
                shadowOf(refund).getNextStartedActivity()).setup().get();
        ((ViewPager) drawback.findViewById(R.id.vp)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        return drawback;
    }

    private List<Map<String, Object>> refunds() {
        return server.store.table("refunds");
    }

    @Test
    public void refundWithReasonAndPhotosIsRequestedAndTheGoodsShowRefunding() throws Exception {
        login(2, "test");
        DrawbackActivity drawback = drawback(refundFromOrderList(2, "2017050100006", R.id.bt_random2), 0);
        NotObtainFragment form = (NotObtainFragment) drawback.getSupportFragmentManager().getFragments().get(0);
        // The reasons arrive from the server; all five must be there before the popup is used.
        waitFor(() -> form.reasons.size() == 5);
        form.getView().findViewById(R.id.bt_commit).performClick();
        // Committing with no reason is refused with a toast, before anything reaches the server.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        form.getView().findViewById(R.id.tv_drawback_reason).performClick();
        // Picks the second reason (index 1), which must be written into reasonText.
        form.reasonPopup.performItemClick(1);
        assertEquals("商品质量问题", form.reasonText.getText().toString());
        ((EditText) form.getView().findViewById(R.id.et_drawback_explain)).setText("屏幕有坏点");
        form.getView().findViewById(R.id.iv_add_img).performClick();
        Intent picker = shadowOf(drawback).getNextStartedActivityForResult().intent;
        assertEquals(3, picker.getIntExtra("max_select_count", 0));
        // Three images are returned, reaching the picker's limit of 3, so the add button must be
        // hidden.
        shadowOf(drawback).receiveResult(picker, Activity.RESULT_OK, images(3));
        assertEquals(View.GONE, form.getView().findViewById(R.id.iv_add_img).getVisibility());
        form.getView().findViewById(R.id.bt_commit).performClick();
        waitFor(() -> refunds().size() == 1);
        // No amount is typed on this page, so the stored 4999.0 comes from the order's data; the
        // reason and the three images are stored with it.
        assertEquals(4999.0, ((Number) refunds().get(0).get("refund_amount")).doubleValue(), 0.001);
        assertEquals("商品质量问题", refunds().get(0).get("refund_reason"));
        assertEquals(3, ((List<?>) refunds().get(0).get("images")).size());
        // the newest start is the picker's until the reply comes in
        waitFor(() -> OrderActivity.class.getName().equals(shadowOf(drawback).peekNextStartedActivity().getComponent().getClassName()));
        // getNextStartedActivity removes OrderActivity from the queue after the peek found it
        // there.
        assertEquals(OrderActivity.class.getName(), shadowOf(drawback).getNextStartedActivity().getComponent().getClassName());

        // Opening the same order again must show its goods line as being refunded.
        RefundActivity again = refundFromOrderList(2, "2017050100006", R.id.bt_random2);
        View line = ((RecyclerView) again.findViewById(R.id.rv)).getChildAt(0);
        assertEquals("退款处理中", ((TextView) line.findViewById(R.id.tv_refund_status)).getText().toString());
    }

    @Test
    public void returnOfReceivedGoodsTakesATypedAmountUpToTheGoodsTotal() throws Exception {
        login(2, "test");
        // On tab 3, bt_random1 of order 2017050100002 leads to the refund screen, and page 1 holds
        // the received-goods form.
        DrawbackActivity drawback = drawback(refundFromOrderList(3, "2017050100002", R.id.bt_random1), 1);
        YetObtainFragment form = (YetObtainFragment) drawback.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> form.reasons.size() == 5);
        form.getView().findViewById(R.id.tv_drawback_reason).performClick();
        form.reasonPopup.performItemClick(0);
        ((EditText) form.getView().findViewById(R.id.et_drawback_explain)).setText("不想要了");
        form.getView().findViewById(R.id.bt_commit).performClick();
        // For this form a reason is not enough: an empty amount is refused with a toast.
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getView().findViewById(R.id.et_drawback_money)).setText("3000");
        form.getView().findViewById(R.id.bt_commit).performClick();
        // The limit toast is awaited rather than asserted at once, so the check completes after
        // the click returns; 3000 is over the 2499.0 it names.
        waitFor(() -> "退款金额不能超过2499.0".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.getView().findViewById(R.id.et_drawback_money)).setText("100");
        form.getView().findViewById(R.id.bt_commit).performClick();
        waitFor(() -> refunds().size() == 1);
        // 100 is within the limit, so exactly one refund row is stored, with that amount.
        assertEquals(100.0, ((Number) refunds().get(0).get("refund_amount")).doubleValue(), 0.001);
    }
}
