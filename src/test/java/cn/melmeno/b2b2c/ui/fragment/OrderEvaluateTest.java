/*
 * Walks a received order through evaluation. From the list on tab 4, the order's first action
 * button starts EvaluateActivity for a result, and the test builds that activity from the recorded
 * intent. It submits once without a rating to see the refusal, then rates, comments and submits
 * again. The result is handed back to OrderActivity by hand, after which the list should be empty.
 * A fresh EvaluateListActivity for goods 5 must then show the comment.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.EvaluateActivity;
import cn.melmeno.b2b2c.ui.activity.EvaluateListActivity;
import cn.melmeno.b2b2c.ui.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Evaluating the goods of a received order from the "to evaluate" tab. */
public class OrderEvaluateTest extends AppTest {
    @Test
    public void evaluationIsStoredAndShowsInTheGoodsEvaluations() throws Exception {
        login(2, "test");
        OrderFragment list = OrderListTest.orders(4, 0);
        OrderListTest.row(list, "2017050100004").findViewById(R.id.bt_random1).performClick();
        OrderActivity orders = (OrderActivity) list.getActivity();
        // The screen was started for a result, so its intent comes from the for-result queue and
        // is kept to deliver the result later.
        Intent intent = shadowOf(orders).getNextStartedActivityForResult().intent;
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        ListView goods = (ListView) evaluate.findViewById(R.id.oe_lv);
        waitFor(() -> goods.getChildCount() == 1);
        evaluate.findViewById(R.id.tv_submit).performClick();
        // Submitting before any rating is refused with a toast and leaves the screen open.
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) goods.getChildAt(0).findViewById(R.id.rb_x)).setRating(3);
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_comment)).setText("很好吃");
        evaluate.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> evaluate.isFinishing());
        // The finished EvaluateActivity is not linked to OrderActivity here, so its result code is
        // delivered with receiveResult to trigger the list's reload.
        shadowOf(orders).receiveResult(intent, shadowOf(evaluate).getResultCode(), null);
        // With this order evaluated, the to-evaluate list has nothing left and shows its empty
        // view.
        waitFor(() -> list.emptyView.getVisibility() == View.VISIBLE);

        EvaluateListActivity evaluations = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent().putExtra("goods_id", 5)).setup().get();
        RecyclerView shown = (RecyclerView) evaluations.findViewById(R.id.rv);
        waitFor(() -> shown.getChildCount() == 1);
        // The comment typed above must come back as the evaluation's content text.
        assertEquals("很好吃", ((TextView) shown.getChildAt(0).findViewById(R.id.item_tv_eva_content)).getText().toString());
    }
}
