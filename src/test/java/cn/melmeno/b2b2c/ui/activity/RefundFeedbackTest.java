/*
 * Checks the feedback screen reached from the mine tab. An empty submission is refused before
 * anything is sent. A filled one becomes a message row on the test server, whose title comes from
 * the chosen type and whose content carries any contact entered. Both tests log in as user 2
 * first.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Feedback to the platform from the mine tab. */
public class RefundFeedbackTest extends AppTest {
    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() throws Exception {
        login(2, "test");
        MainActivity main = mainTab(4);
        main.findViewById(R.id.mine_feedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.tv_feedback_commit).performClick();
        // The empty check happens before any request, so the toast is read immediately after the
        // click.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        feedback.findViewById(R.id.rl_feedback_type).performClick();
        // Item 1 of the type dialog supplies the title checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_feedback_commit).performClick();
        waitFor(() -> "成功提交反馈".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> message = server.store.find("messages", "content", "希望增加夜间模式");
        assertEquals("使用问题", message.get("title"));
        // The stored message is addressed to user 1.
        assertEquals(1L, ((Number) message.get("to_id")).longValue());
    }

    @Test
    public void feedbackCarriesTheContact() throws Exception {
        login(2, "test");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望增加夜间模式");
        ((EditText) feedback.findViewById(R.id.et_feedback_user)).setText("13800138000");
        feedback.findViewById(R.id.tv_feedback_commit).performClick();
        waitFor(() -> "成功提交反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The newest message from user 2 is the last in the list, and its content must include the
        // contact number.
        List<Map<String, Object>> sent = server.store.where("messages", "from_id", 2);
        assertTrue(((String) sent.get(sent.size() - 1).get("content")).contains("13800138000"));
    }
}
