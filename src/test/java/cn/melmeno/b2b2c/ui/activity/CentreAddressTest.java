/*
 * Tests the address book of user 2, which starts with one address. Adding one opens
 * AddressAddActivity from tv_right, fills the form and picks a region in ChooseRegionActivity by
 * walking province, city and district rows. The region text returns as a result, and the saved row
 * in the server's store carries the district's region_id. Editing changes the consignee of address
 * 1, and deleting empties the table. Results between activities are passed by hand with
 * receiveResult, and a phone or zip code the form refuses shows a toast and sends nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The delivery addresses, with the region picked from the server's tree. */
public class CentreAddressTest extends AppTest {
    private AddressActivity list() throws Exception {
        login(2, "test");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The list is returned only once the one existing address is shown.
        waitFor(() -> ((ListView) list.findViewById(R.id.address_lv)).getCount() == 1);
        return list;
    }

    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // This builds whatever activity from started last, so each call must directly follow the
        // click that started it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void tapRow(ListView lv, int position) {
        // populateItems makes the ListView create its row views, so getChildAt can find them.
        shadowOf(lv).populateItems();
        lv.performItemClick(lv.getChildAt(position), position, position);
    }

    private static void fill(AddressAddActivity add, String name, String phone) {
        ((EditText) add.findViewById(R.id.aa_et_consignee)).setText(name);
        ((EditText) add.findViewById(R.id.aa_et_phone_mob)).setText(phone);
        ((EditText) add.findViewById(R.id.aa_et_detail_address)).setText("科技园1号");
    }

    @Test
    public void addWithRegionFromTreeThenListShowsIt() throws Exception {
        AddressActivity list = list();
        list.findViewById(R.id.tv_right).performClick();
        AddressAddActivity add = open(AddressAddActivity.class, list);
        fill(add, "李四", "13900139000");
        add.findViewById(R.id.aa_ll_location).performClick();
        ChooseRegionActivity region = open(ChooseRegionActivity.class, add);
        ListView lv = region.findViewById(R.id.region_lv);
        // The walk goes row 0 of two provinces, then row 1 of that province's three cities, then
        // row 0 of two districts. The buffer gathers the names until it ends with 南山区.
        waitFor(() -> lv.getCount() == 2);
        tapRow(lv, 0);
        waitFor(() -> lv.getCount() == 3);
        tapRow(lv, 1);
        waitFor(() -> lv.getCount() == 2);
        tapRow(lv, 0);
        waitFor(() -> region.buffer.toString().endsWith("南山区"));
        region.findViewById(R.id.tv_right).performClick();
        // The picked names are joined without separators into the region text.
        assertEquals("广东省深圳市南山区", shadowOf(region).getResultIntent().getStringExtra("region"));
        // The region is handed back to the form as the answer to the request it started, with
        // result code 200.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 200,
                shadowOf(region).getResultIntent());
        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);
        Map<String, Object> row = server.store.find("addresses", "consignee", "李四");
        // The district's region id, 111, is stored with the address.
        assertEquals(111L, ((Number) row.get("region_id")).longValue());
        // The list gets the form's result as the reply to an AddressAddActivity request, and then
        // reloads to show two addresses.
        shadowOf(list).receiveResult(new Intent(list, AddressAddActivity.class), 200, shadowOf(add).getResultIntent());
        waitFor(() -> ((ListView) list.findViewById(R.id.address_lv)).getCount() == 2);
    }

    @Test
    public void editThenDelete() throws Exception {
        AddressActivity list = list();
        ListView lv = list.findViewById(R.id.address_lv);
        // The row views must exist before the first row's edit button can be tapped; that button
        // opens the form for address 1.
        shadowOf(lv).populateItems();
        lv.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        AddressAddActivity edit = open(AddressAddActivity.class, list);
        ((EditText) edit.findViewById(R.id.aa_et_consignee)).setText("张三丰");
        edit.findViewById(R.id.tv_right).performClick();
        waitFor(edit::isFinishing);
        assertEquals("张三丰", server.store.find("addresses", "addr_id", 1).get("consignee"));
        // The delete button on the same row removes the address from the server's store.
        lv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> server.store.table("addresses").isEmpty());
    }

    @Test
    public void phoneOrZipTheAppRefusesIsNotSent() throws Exception {
        AddressActivity list = list();
        list.findViewById(R.id.tv_right).performClick();
        AddressAddActivity add = open(AddressAddActivity.class, list);
        // The phone has ten digits, against the eleven of the numbers accepted elsewhere here. The
        // location text is filled directly rather than through the picker.
        fill(add, "王五", "1380013800");
        ((android.widget.TextView) add.findViewById(R.id.aa_tv_location)).setText("广东省");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("手机号码填写不正确", ShadowToast.getTextOfLatestToast());
        fill(add, "王五", "13800138001");
        ((EditText) add.findViewById(R.id.aa_et_zipcode)).setText("51");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("邮政编码填写不正确", ShadowToast.getTextOfLatestToast());
        // Only the one address present at the start remains in the store.
        assertTrue(!add.isFinishing() && server.store.table("addresses").size() == 1);
    }
}
