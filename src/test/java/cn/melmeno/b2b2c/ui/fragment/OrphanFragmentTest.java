/*
 * Checks the group-buy filter fragment hosted alone in a bare activity: each click on a tag row
 * toggles its tick, and the footer buttons report the chosen tags, or a clear, to the listener.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A fragment nothing shows: the group-buy filter. */
public class OrphanFragmentTest extends AppTest {
    /**
     * Adds the fragment to an empty activity's content view, and commitNow runs that at once, so
     * its views exist on return.
     */
    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void groupBuyFilterTogglesTagsAndReportsThem() {
        GroupBuyListFilterFragment filter = host(new GroupBuyListFilterFragment());
        List<String> heard = new ArrayList<>();
        filter.setFilterListener(new SelectionListener() {
            // The flags arrive in the order emaa, cc, gh, not in click order.
            public void onSelect(boolean emaa, boolean cc, boolean gh) {
                heard.add(emaa + "," + cc + "," + gh);
            }

            public void onClear() {
                heard.add("clear");
            }
        });
        // The second click on cc turns it off again, so only emaa and gh stay chosen.
        click(filter, R.id.rl_emaa, R.id.rl_gh, R.id.rl_cc, R.id.rl_cc);
        assertEquals(View.VISIBLE, filter.findView(R.id.iv_gh).getVisibility());
        assertEquals(View.GONE, filter.findView(R.id.iv_cc).getVisibility());
        // The test expects tv_right to report true,false,true, tv_reset to drop all three ticks so
        // the next tv_right reports all false, and tv_left to call onClear.
        click(filter, R.id.tv_right, R.id.tv_reset, R.id.tv_right, R.id.tv_left);
        // ArrayList.toString separates the reports with a comma and a space.
        assertEquals("[true,false,true, false,false,false, clear]", heard.toString());
        assertEquals(View.GONE, filter.findView(R.id.iv_gh).getVisibility());
    }

    private static void click(BaseFragment fragment, int... ids) {
        for (int id : ids) {
            fragment.findView(id).performClick();
        }
    }
}
