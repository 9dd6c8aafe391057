/*
 * Exercises the message screens against the server's store. Opening the first inbox row must clear
 * its new flag on the server and start the detail screen, where a reply is added to the thread and
 * stored with the original message as its parent. A long press with the delete_msg dialog
 * confirmed must remove the row and the stored message. A consultation sent from ConsultActivity
 * must come back as the newest row. The static helpers row and confirm are also used by other
 * tests in this package.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Messages (list, mark read, delete, read with replies) and shop consultations. */
public class CentreMessageTest extends AppTest {
    /**
     * Forces a measure and layout at a fixed 480 by 1600 pixel size so the RecyclerView binds its
     * visible holders; with no layout, findViewHolderForAdapterPosition has nothing to return. A
     * position that does not fit on that size still has no holder, and the call then throws a
     * NullPointerException.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs pending main-looper work first so a dialog just shown through the fragment manager is
     * committed and has its view, then clicks its dialog_ok button. A tag with no dialog makes
     * findFragmentByTag return null and the cast call fail.
     */
    static void confirm(android.support.v4.app.FragmentActivity activity, String tag) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getView().findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void readMarksReadShowsRepliesAndReplyIsStored() throws Exception {
        login(2, "test");
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rv = inbox.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("发货通知", ((TextView) row(rv, 0).findViewById(R.id.item_message_title)).getText().toString());
        row(rv, 0).performClick();
        // Message 2 is the first row, and its new field must drop to 0 on the server once it is
        // opened.
        waitFor(() -> ((Number) server.store.find("messages", "msg_id", 2).get("new")).intValue() == 0);
        // The detail screen is started for a result, so its intent is taken from the for-result
        // queue and the activity is built by hand with it.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(inbox).getNextStartedActivityForResult().intent).setup().get();
        ListView thread = detail.findViewById(R.id.lv);
        waitFor(() -> thread.getCount() == 1);
        assertEquals("发货通知", ((TextView) detail.findViewById(R.id.tv_msg_title)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_reply)).setText("收到，谢谢");
        detail.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> thread.getCount() == 2);
        assertEquals("收到，谢谢", server.store.find("messages", "parent_id", 2).get("content"));
    }

    @Test
    public void longPressDeletes() throws Exception {
        login(2, "test");
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rv = inbox.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        row(rv, 0).performLongClick();
        confirm(inbox, "delete_msg");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(null, server.store.find("messages", "msg_id", 2));
    }

    @Test
    public void sentConsultationIsListed() throws Exception {
        login(2, "test");
        ConsultActivity consult = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        RecyclerView rv = consult.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        consult.findViewById(R.id.tv_right).performClick();
        android.content.Intent started = shadowOf(consult).getNextStartedActivityForResult().intent;
        SendMessageActivity send = Robolectric.buildActivity(SendMessageActivity.class, started).setup().get();
        ((EditText) send.findViewById(R.id.et_recipients)).setText("seller");
        ((EditText) send.findViewById(R.id.et_title)).setText("发票");
        ((EditText) send.findViewById(R.id.et_content)).setText("能开发票吗？");
        send.findViewById(R.id.bt_send).performClick();
        waitFor(send::isFinishing);
        // Robolectric does not pass results between the two activities, so the sender's result
        // code and intent are handed back to ConsultActivity by hand, which makes it reload.
        shadowOf(consult).receiveResult(started, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        // the list reloads as many rows as it last held, newest first
        waitFor(() -> "发票".equals(((TextView) row(rv, 0).findViewById(R.id.item_message_title)).getText().toString()));
        assertEquals("能开发票吗？", server.store.find("messages", "title", "发票").get("content"));
    }
}
