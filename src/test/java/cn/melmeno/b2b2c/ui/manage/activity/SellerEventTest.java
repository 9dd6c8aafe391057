/*
 * Drives the seller's event screens under Robolectric and checks what each action leaves in the
 * test server's store. The events field holds the opened EventManageActivity, so row logs in and
 * opens it only on its first call in a test. Later calls reuse that activity, and at finds an
 * event's row by id instead of assuming the list order. One test covers sign-ups and deletion. The
 * other publishes an event with region, category and image, then edits it and checks which stored
 * fields change and which stay.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.laidOut;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** The store's events: list, delete, sign-ups, publish and edit. */
public class SellerEventTest extends AppTest {
    /**
     * Null until row first runs; JUnit builds a fresh instance per test method, so each test logs
     * in and opens the screen exactly once.
     */
    EventManageActivity events;

    /**
     * n is the row count handed to laidOut, so callers pass the count they expect at that moment,
     * for example 1 after a delete; the lazy open runs before the list is read.
     */
    View row(int n, int i) throws Exception {
        if (events == null) {
            login(3, "seller");
            events = open(seller(), R.id.event_manage, EventManageActivity.class);
        }
        return laidOut(events.findViewById(R.id.rv), n).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Assumes exactly two events are listed and eventId is one of them: returns 0 when the first
     * row holds it, otherwise 1.
     */
    int at(int eventId) throws Exception {
        row(2, 0);
        return events.list.get(0).getEvent_id() == eventId ? 0 : 1;
    }

    @Test
    public void signUpsAndDelete() throws Exception {
        // Event 1 has one sign-up, so its ApplyCaseActivity list is expected to reach one row.
        row(2, at(1)).findViewById(R.id.tv_apply_case).performClick();
        ApplyCaseActivity joins = SellerCentreTest.next(events, ApplyCaseActivity.class);
        RecyclerView rv = joins.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(2, at(3)).findViewById(R.id.tv_apply_case).performClick();
        SellerCentreTest.next(events, ApplyCaseActivity.class);
        // Event 3 has no sign-ups, so a toast is expected instead of any rows.
        waitFor(() -> "暂无人参加活动".equals(toast()));
        row(2, at(3)).findViewById(R.id.tv_delete).performClick();
        dialog(events, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        // Waiting for the list to drop to one row ensures the delete has round-tripped before the
        // store is checked.
        row(1, 0);
        assertNull(server.store.find("events", "event_id", 3));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void publishWithImageThenEdit() throws Exception {
        row(2, 0);
        IssueEventActivity issue = open(events, R.id.bt_add_goods, IssueEventActivity.class);
        // Submitting the empty form shows that the name is validated first.
        issue.findViewById(R.id.tv_submit).performClick();
        assertEquals(issue.getString(R.string.please_input_event_name), toast());
        type(issue, R.id.et_event_name, "周末徒步");
        type(issue, R.id.et_event_address, "白云山");
        issue.findViewById(R.id.tv_submit).performClick();
        // With name and address filled, the next refusal is about the area.
        assertEquals(issue.getString(R.string.please_choose_area), toast());
        // The popups can only offer rows once the province list and first-level categories have
        // arrived.
        waitFor(() -> issue.pRegions != null && issue.firstCateList != null);
        issue.tvP.performClick();
        issue.mPupP.performItemClick(1);
        // Each region level loads after a pick on the level above, so the test waits for cities
        // and then areas before opening their popups.
        waitFor(() -> issue.cRegions != null);
        issue.tvC.performClick();
        issue.mPupC.performItemClick(1);
        waitFor(() -> issue.aRegions != null);
        issue.tvA.performClick();
        issue.mPupA.performItemClick(1);
        issue.tvOC.performClick();
        issue.mPupFC.performItemClick(1);
        issue.tvTC.performClick();
        issue.mPupTC.performItemClick(1);
        cropPhoto(issue, R.id.iv_event_image);
        issue.findViewById(R.id.tv_submit).performClick();
        waitFor(issue::isFinishing);
        Map<String, Object> e = server.store.find("events", "event_name", "周末徒步");
        // Item 1 at each level resolves to region 101 and category 81 in the seeded data.
        assertEquals(101, e.get("region_id"));
        assertEquals("广东省 广州市 天河区", e.get("region_name"));
        assertEquals(81, e.get("cate_id"));
        assertTrue(server.file((String) e.get("event_image")).isFile());
        // edit: a new name, region and category kept; a cancelled image pick keeps the image
        Object image = e.get("event_image");
        row(3, 0).findViewById(R.id.tv_edit).performClick();
        IssueEventActivity edit = SellerCentreTest.next(events, IssueEventActivity.class);
        type(edit, R.id.et_event_name, "周日徒步");
        edit.findViewById(R.id.iv_event_image).performClick();
        // Choosing the first entry of the image-source dialog starts an activity for a result;
        // answering it with RESULT_CANCELED must not clear or replace the image.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_CANCELED, null);
        edit.findViewById(R.id.tv_submit).performClick();
        waitFor(edit::isFinishing);
        // These checks read the map e fetched before the edit, so they pass only if the store
        // updates that same map in place.
        assertEquals("周日徒步", e.get("event_name"));
        assertEquals(image, e.get("event_image"));
        assertEquals(101, e.get("region_id"));
        assertEquals(81, e.get("cate_id"));
    }
}
