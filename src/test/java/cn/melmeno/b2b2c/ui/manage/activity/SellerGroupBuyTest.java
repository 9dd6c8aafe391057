/*
 * Tests the store's group buys: opening one from the list, deleting it, and creating one through
 * cascading popups. rows waits for the manage list to show a given count. choose opens a
 * ListPopupWindow from its anchor, lets the main looper run so the popup lays out, and picks a
 * row. The create test follows the order the form needs. Region levels, metro lines and business
 * zones each load after the pick above them, so the test waits for each list before choosing from
 * it.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.answer;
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
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.GroupDetailActivity;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

import org.junit.Test;

import java.util.Map;

/** The store's group buys: list, view, delete, create. */
public class SellerGroupBuyTest extends AppTest {
    /**
     * n is the expected row count, so rows both waits for and returns the laid-out list.
     */
    static RecyclerView rows(GroupManageActivity gm, int n) throws Exception {
        return laidOut(gm.findViewById(R.id.rv), n);
    }

    @Test
    public void listViewAndDelete() throws Exception {
        login(3, "seller");
        GroupManageActivity gm = open(seller(), R.id.group_manage, GroupManageActivity.class);
        RecyclerView rv = rows(gm, 2);
        // The id is read before deletion so the store can be checked for it afterwards.
        int first = gm.list.get(0).getGroup_id();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A row click starts GroupDetailActivity carrying the group's id as group_id.
        android.content.Intent detail = shadowOf(gm).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getIntExtra("group_id", 0));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_gdel).performClick();
        dialog(gm, SingleTitleDialog.class).getView().findViewById(R.id.dialog_ok).performClick();
        // Waiting for one row confirms the delete round-tripped before the store check.
        rows(gm, 1);
        assertNull(server.store.find("groupbuys", "group_id", first));
    }

    static void choose(View anchor, ListPopupWindow popup, int position) {
        anchor.performClick();
        // Idling the main looper lets the popup show and lay out; without it the list has no
        // height and the item click may not land.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("popup shows its rows", popup.getListView().getHeight() > 0);
        popup.performItemClick(position);
    }

    @Test
    public void createWithCategoryRegionZoneMetroAndImages() throws Exception {
        login(3, "seller");
        GroupManageActivity gm = open(seller(), R.id.group_manage, GroupManageActivity.class);
        rows(gm, 2);
        AddGroupBuyActivity add = open(gm, R.id.bt_add_goods, AddGroupBuyActivity.class);
        // Submitting an empty form shows the category is validated first.
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择团购分类", toast());
        waitFor(() -> add.firstCateList != null && add.pRegions != null);
        choose(add.tvCate1, add.mPupFC, 1);
        add.findViewById(R.id.tv_right).performClick();
        // A first-level category alone is refused; the second level must be chosen.
        assertEquals("团购分类必须选取最后一级", toast());
        choose(add.tvCate2, add.mPupTC, 1);
        choose(add.tvProvince, add.mPupP, 1);
        waitFor(() -> add.cRegions != null);
        choose(add.tvCity, add.mPupC, 1);
        // After the city pick, both areas and subway lines must have loaded.
        waitFor(() -> add.aRegions != null && add.subwayLines != null);
        choose(add.tvArea, add.mPupA, 1);
        choose(add.tvSubwayLine, add.mPupSL, 1);
        choose(add.tvSubwayStation, add.mPupSS, 1);
        // Business zones are awaited only after the area and metro picks.
        waitFor(() -> add.businessZones != null);
        choose(add.tvBusinessArea, add.mPupBA, 1);
        ((GridView) add.findViewById(R.id.gv_goods_imgs)).performItemClick(null, 0, 0);
        answer(add, Activity.RESULT_OK, images(1));
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("火锅套餐");
        ((EditText) add.findViewById(R.id.et_gb_name)).setText("火锅团");
        ((EditText) add.findViewById(R.id.et_goods_price)).setText("200");
        ((EditText) add.findViewById(R.id.et_group_buy_price)).setText("99");
        ((EditText) add.findViewById(R.id.et_goods_stock)).setText("50");
        add.cbIIssue.setChecked(true);
        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);
        Map<String, Object> g = server.store.find("groupbuys", "group_name", "火锅团");
        assertEquals(51, g.get("cate_id"));
        assertEquals(101, g.get("region_id"));
        assertEquals(1, g.get("zone_id"));
        assertEquals(1, g.get("line_id"));
        // The stored metro id must match the station object the popup selected.
        assertEquals(add.subwayStation.getMetro_id(), g.get("metro_id"));
        // The price typed as "99" is stored as the double 99.0.
        assertEquals(99.0, g.get("group_price"));
        // The manage list grows from two rows to three.
        rows(gm, 3);
    }
}
