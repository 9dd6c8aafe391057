/*
 * Tests the browsing history recorded when a logged-in user opens goods or group-buy details. view
 * opens DetailActivity for a goods id and waits until goodsInfo is set; openHistory reaches
 * HistoryRecordActivity from the mine entry on main tab 4. The first test views goods as two users
 * and expects only the second user's goods, one row per goods with the latest view first. A long
 * press with confirmation removes one row and tv_right clears the rest. A guest is sent to
 * LoginActivity, and the history drawers of both detail screens list the same records.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Browsing history of the logged-in user, newest first; long press deletes one, clear all; detail drawers. */
public class BrowseHistoryTest extends AppTest {
    /** Opens the detail of goodsId and waits until it is shown (and so recorded). */
    static DetailActivity view(int goodsId) throws Exception {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("goods_id", goodsId))
                .setup().get();
        waitFor(() -> detail.goodsInfo != null);
        return detail;
    }

    static List<String> names(ListView list, int nameId) {
        List<String> out = new ArrayList<>();
        // Only the rows the ListView has laid out are read, so callers idle the main looper before
        // calling this.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return out;
    }

    private static HistoryRecordActivity openHistory() {
        MainActivity main = mainTab(4);
        main.findViewById(R.id.mine_history).performClick();
        return Robolectric.buildActivity(HistoryRecordActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void viewedGoodsNewestFirstThenDeleteOneAndClear() throws Exception {
        // Goods 2 is viewed as user 3, so it must not appear in user 2's history.
        login(3, "seller");
        view(2);
        login(2, "test");
        view(1);
        view(4);
        // Viewing goods 1 again puts it ahead of goods 4 instead of adding a second row, which
        // gives two rows for three views.
        view(1);
        HistoryRecordActivity history = openHistory();
        ListView list = history.findViewById(R.id.lv);
        // Idling the main looper lets the list lay out its rows before names reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[华为 P10 智能手机, 三只松鼠 每日坚果]", names(list, R.id.item_tv_goods_name).toString());

        // The long-click listener is called directly for row 1, the older record; confirming the
        // dialog then deletes it.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        CentreMessageTest.confirm(history, "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[华为 P10 智能手机]", names(list, R.id.item_tv_goods_name).toString());

        // tv_right clears the whole history, so the adapter ends up empty.
        history.findViewById(R.id.tv_right).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void guestIsSentToLogin() {
        // No login precedes this, so opening the history must start LoginActivity instead.
        HistoryRecordActivity history = openHistory();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    private static GroupDetailActivity group(Intent intent) throws Exception {
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // A non-empty group name shows that the group detail has loaded.
        waitFor(() -> !DetailGoodsTest.text(group, R.id.group_name).isEmpty());
        return group;
    }

    @Test
    public void groupAndGoodsDetailDrawersShareTheHistory() throws Exception {
        login(2, "test");
        group(new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("group_id", 1));
        DetailActivity detail = view(1);
        detail.findViewById(R.id.iv_history).performClick();
        ListView list = detail.findViewById(R.id.lv_history);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Group 1 was opened before goods 1, so the goods comes first and the group buy second.
        assertEquals("[华为 P10 智能手机, 双人火锅套餐 限时团]", names(list, R.id.item_tv_goods_name).toString());
        // Clicking the group-buy row starts GroupDetailActivity, whose own drawer then puts the
        // group first.
        list.performItemClick(list.getChildAt(1), 1, 1);

        GroupDetailActivity group = group(shadowOf(detail).getNextStartedActivity());
        group.findViewById(R.id.iv_history).performClick();
        // Robolectric never ends the drawer's slide: finish it at once
        ((DrawerLayout) group.findViewById(R.id.drawer_layout)).openDrawer(group.findViewById(R.id.rl_right_drawer), false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView groupList = group.findViewById(R.id.lv_history);
        assertEquals("[双人火锅套餐 限时团, 华为 P10 智能手机]", names(groupList, R.id.item_tv_goods_name).toString());
    }
}
