/*
 * Lists the user's shipping addresses in a ListView. With page extra 2, the list and the
 * preselected position come from the intent. Otherwise the list is fetched for the user id stored
 * in preferences, and AddressListCallback handles the reply. The right toolbar button opens
 * AddressAddActivity for a result, and request 100 returning result 200 triggers a reload.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import app.http.HttpClient;

import java.util.ArrayList;

public class AddressActivity extends BaseActivity {
    private static final String TAG = "AddressActivity";

    boolean isAddrChange;

    private ListView mLv;
    /**
     * Address id returned by the add screen; -1 means none.
     */
    int addr_id = -1;
    int page;
    AddressListAdapter addrAdapter;
    ArrayList<UserAddressInfo> addressInfos;
    int checkedPos;
 

    /**
     * Fetches asynchronously; a missing stored user id is sent as -1.
     */
    final void initAddrData(){
        int user_id = NSApplication.infoPrefs.getInt("user_id", -1);
        String url = ApiUrls.addressUserUrl(user_id);
        HttpClient.getAsync(url, new AddressListCallback(this));

    }
    @Override
    protected void addListener() {
        mLv.setOnItemClickListener(new AddressItemClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_list);
    }

    @Override
    protected void findViews() {
        mLv = (ListView) findViewById(R.id.address_lv);
    }

    @Override
    protected void init() {
        addressInfos = new ArrayList<>();
        page = getIntent().getIntExtra("page", -1);
        // Page 2 skips the network request. The passed list replaces the empty one and is null if
        // the extra is absent.
        if (page == 2) {
            addressInfos = getIntent().getParcelableArrayListExtra("addressInfos");
            checkedPos = getIntent().getIntExtra("select_position", -1);

        } else {
            initAddrData();
        }
    }

    @Override
    protected void initView() {
        addrAdapter = new AddressListAdapter(this);
        // The int field starts at 0 and becomes -1 only on page 2 with no select_position extra,
        // so on other pages position 0 is preselected.
        if (checkedPos != -1) {
            addrAdapter.setSelectedPosition(checkedPos);
        }
        mLv.setAdapter(addrAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads even when data is null, so it refreshes after any add that returns 200.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null)
                addr_id = data.getIntExtra("addr_id", -1);
            initAddrData();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_right:
                startActivityForResult(new Intent(this,AddressAddActivity.class),100);
                break;
        }
    }

    @Override
    protected void setNetwork(boolean connect) {

    }
}
