/*
 * Checks the event list and the event detail against the server's store. The list loads for city
 * 10 and is narrowed through the category and area popups and a keyword, and a row opens the
 * detail. On the detail, signing up through JoinEventDialog stores a row in event_joins and raises
 * the people count. A sign-up after the closing time is refused with a toast and stores nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.dialog.JoinEventDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Events browsed by category and region, and signing up for one. */
public class PromoEventTest extends AppTest {
    /**
     * Waits until the list has no rows when name is null, or exactly one row showing name; the row
     * is read through CentreMessageTest.row.
     */
    private static void expect(RecyclerView rv, String name) throws Exception {
        waitFor(() -> rv.getAdapter().getItemCount() == (name == null ? 0 : 1)
                && (name == null || name.equals(((TextView) CentreMessageTest.row(rv, 0).findViewById(R.id.tv_name)).getText().toString())));
    }

    @Test
    public void browseByCategoryRegionAndKeyword() throws Exception {
        // city_code is written before the screen is built; with city 10 the list shows two events.
        NSApplication.commonPrefs.edit().putInt("city_code", 10).commit();
        EventActivity events = Robolectric.buildActivity(EventActivity.class).setup().get();
        RecyclerView rv = events.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        events.findViewById(R.id.tv_category).performClick();
        waitFor(() -> events.categories != null);
        // In the category popup, first-list row 1 and then second-list row 0 leave a single event.
        PromoGroupBuyListTest.tap(R.id.rv_first, 1);
        PromoGroupBuyListTest.tap(R.id.rv_second, 0);
        expect(rv, "亲子户外徒步");
        events.findViewById(R.id.tv_area).performClick();
        waitFor(() -> events.regions != null);
        // Area row 2 matches no event, while row 1 brings the same event back.
        PromoGroupBuyListTest.tap(R.id.rv, 2);
        expect(rv, null);
        events.findViewById(R.id.tv_area).performClick();
        PromoGroupBuyListTest.tap(R.id.rv, 1);
        expect(rv, "亲子户外徒步");
        ((EditText) events.findViewById(R.id.et_search)).setText("手工");
        // The typed keyword is applied with tv_search and matches nothing.
        events.findViewById(R.id.tv_search).performClick();
        expect(rv, null);
    }

    private EventDetailActivity detail(int eventId) throws Exception {
        login(2, "test");
        NSApplication.commonPrefs.edit().putInt("city_code", 10).commit();
        EventActivity events = Robolectric.buildActivity(EventActivity.class).setup().get();
        RecyclerView rv = events.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // the default order is sort_order descending: event 2, then event 1
        CentreMessageTest.row(rv, 2 - eventId).performClick();
        Intent started = shadowOf(events).getNextStartedActivity();
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, started).setup().get();
        waitFor(() -> detail.userInfoList != null);
        return detail;
    }

    @Test
    public void signUpIsListed() throws Exception {
        EventDetailActivity detail = detail(1);
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_people_num)).getText().toString());
        detail.findViewById(R.id.bt_join).performClick();
        // The one-element array lets the polling lambda keep the dialog it finds; each poll keeps
        // the last JoinEventDialog among the fragments.
        JoinEventDialog[] dialog = new JoinEventDialog[1];
        waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                dialog[0] = f instanceof JoinEventDialog ? (JoinEventDialog) f : dialog[0];
            }
            return dialog[0] != null;
        });
        assertEquals("张三", ((EditText) dialog[0].getView().findViewById(R.id.et_name)).getText().toString());
        ((EditText) dialog[0].getView().findViewById(R.id.et_phone)).setText("13900139000");
        dialog[0].getView().findViewById(R.id.bt_ok).performClick();
        TextView count = detail.findViewById(R.id.tv_people_num);
        // The count goes from 1 to 2 once the server accepts the sign-up, and the typed phone is
        // stored as tel.
        waitFor(() -> "2".equals(count.getText().toString()));
        assertEquals("13900139000", server.store.where("event_joins", "user_id", 2).get(0).get("tel"));
    }

    @Test
    public void signUpOutsideTheWindowIsRefused() throws Exception {
        // submit_end_time is in seconds, so this closes sign-up one minute before the test runs.
        server.store.find("events", "event_id", 2).put("submit_end_time", System.currentTimeMillis() / 1000 - 60);
        EventDetailActivity detail = detail(2);
        detail.findViewById(R.id.bt_join).performClick();
        waitFor(() -> "不在报名时间内".equals(ShadowToast.getTextOfLatestToast()));
        // event_joins still holds only the one row it started with.
        assertEquals(1, server.store.table("event_joins").size());
    }
}
