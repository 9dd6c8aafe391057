/*
 * Form for creating or editing a shipping address. An address passed as the address_info extra
 * fills the fields; save posts a new address and update posts edits, each with its own callback
 * class. The region is picked on another screen, whose result (request 100, result 200) supplies
 * the region name and id. Click handling lives in separate listener classes that call back into
 * this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import app.http.HttpClient;

import java.util.HashMap;

public class AddressAddActivity extends BaseActivity {

    protected static final String TAG = "AddressAddActivity";
    /**
     * -1 means no region was picked on this screen; update then uses the stored address's region
     * id.
     */
    private int regionId = -1;
    /**
     * Region name from the picker; it stays null until a region is chosen, so save sends whatever
     * it holds.
     */
    private String regionBuffer;
    EditText mEtConsignee;
    EditText mEtPhone;
    EditText mEtDAddress;
    TextView mTvLocation;
    EditText mEtZipcode;
    UserAddressInfo addressInfo;
 
    /**
     * Builds the parameters from the trimmed field text plus the stored user id, which is -1 if
     * absent.
     */
    final void save(){
        HashMap<String, String> params = new HashMap<>();

        params.put("region_id", regionId + "");
        int user_id = NSApplication.infoPrefs.getInt("user_id", -1);
        params.put("user_id", user_id + "");
        params.put("region_name", regionBuffer);
        params.put("consignee", mEtConsignee.getText().toString().trim());
        params.put("address", mEtDAddress.getText().toString().trim());
        // trim never returns null, so zipcode is always added, even when empty.
        if (mEtZipcode.getText().toString().trim() != null) {
            params.put("zipcode", mEtZipcode.getText().toString().trim());
        }
        params.put("phone_mob", mEtPhone.getText().toString().trim());
        HttpClient.postAsync(ApiUrls.addressAddUrl, new AddressAddResponseCallback(this),params);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.aa_ll_location).setOnClickListener(new AddressRegionClickListener(this));

        findViewById(R.id.iv_back).setOnClickListener(new AddressAddCloseListener(this));

        findViewById(R.id.tv_right).setOnClickListener(new AddressAddSaveClickListener(this));

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_address);
    }

    @Override
    protected void findViews() {
        mEtConsignee = (EditText) findViewById(R.id.aa_et_consignee);
        mEtPhone = (EditText) findViewById(R.id.aa_et_phone_mob);
        mEtZipcode = (EditText) findViewById(R.id.aa_et_zipcode);
        mEtDAddress = (EditText) findViewById(R.id.aa_et_detail_address);
        mTvLocation = (TextView) findViewById(R.id.aa_tv_location);
    }

    @Override
    protected void init() {
        // Null when adding a new address; initView skips filling the form in that case.
        addressInfo = getIntent().getParcelableExtra("address_info");
    }

    @Override
    protected void initView() {
        if (addressInfo != null) {
            mEtConsignee.setText(addressInfo.getConsignee());
            mEtPhone.setText(addressInfo.getPhone_mob());
            mTvLocation.setText(addressInfo.getRegion_name());
            mEtDAddress.setText(addressInfo.getAddress());
            if (addressInfo.getZipcode() != null) {
                mEtZipcode.setText(addressInfo.getZipcode());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            // The region name and id arrive together; regionId is -1 if the id extra is missing.
            regionBuffer = data.getStringExtra("region");
            regionId = data.getIntExtra("region_id", -1);
            mTvLocation.setText(regionBuffer);
        }
    }


    @Override
    protected void setNetwork(boolean connect) {

    }

    /**
     * Requires addressInfo to be non-null. Edits are posted under its addr_id and user_id. The
     * stored region id is reused unless a new region was picked, and the stored phone_tel is sent
     * unchanged.
     */
    protected void update() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", addressInfo.getAddr_id() + "");
        params.put("user_id", addressInfo.getUser_id() + "");
        Log.i("AddressAddActivity",addressInfo.getAddr_id()+"==="+addressInfo.getUser_id());
        if (regionId != -1) {
            params.put("region_id", regionId + "");
        } else {
            params.put("region_id", addressInfo.getRegion_id()+ "");
        }
        // The label holds either the prefilled region name or a newly picked one, so the name
        // always matches what the user sees.
        params.put("region_name", mTvLocation.getText().toString().trim());
        params.put("consignee", mEtConsignee.getText().toString().trim());
        params.put("address", mEtDAddress.getText().toString().trim()+"");
        params.put("zipcode", mEtZipcode.getText().toString().trim()+"");
        params.put("phone_mob", mEtPhone.getText().toString().trim());
        params.put("phone_tel", addressInfo.getPhone_tel()+"");

        HttpClient.postAsync(ApiUrls.addressEditUrl, new AddressAddCallback(this), params);

    }

}
