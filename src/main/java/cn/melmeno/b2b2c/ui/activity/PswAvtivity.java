/*
 * Changes the login password. Three fields hold the old, new and confirmed password, each with a
 * toggle that switches between plain and masked text. The activity is its own text watcher, focus
 * listener and toggle listener, so every edit re-runs setSignable and every focus loss
 * re-validates that field. Submitting checks only that the new password and the confirmation
 * match. It then posts all three with the user id to the password URL, and PswResultCallback
 * handles the reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import app.format.PathChecker;
import app.http.HttpClient;

import java.util.HashMap;

import app.custom.widget.ClearEditText;

public class PswAvtivity extends BaseActivity implements TextWatcher,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    protected static final String TAG = "PswAvtivity";
    private ClearEditText mEditOldPsw;
    private ClearEditText mEditPsw;
    private ClearEditText mEditPswVal;
    private Button mBtSOL;

    /**
     * Checked shows the text and unchecked masks it; the toggle state is passed straight through.
     */
    private void controlPsw(boolean checked, EditText editText) {
        if (checked) {
            //明文
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //暗文
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void setSignable() {
        // The button is enabled only when all three fields hold non-blank text; a field holding
        // only spaces keeps it disabled.
        if (TextUtils.isEmpty(mEditOldPsw.getText().toString().trim()) ||
                TextUtils.isEmpty(mEditPsw.getText().toString().trim()) ||
                TextUtils.isEmpty(mEditPswVal.getText().toString().trim())) {
            mBtSOL.setEnabled(false);
        } else {
            mBtSOL.setEnabled(true);
        }
    }

    private void submitUpdatePsw()
    {
        HashMap<String,String> map = new HashMap<>();
        // user_id falls back to -1 when none is stored. The field values are trimmed the same way
        // the checks trim them.
        map.put("user_id", NSApplication.infoPrefs.getInt("user_id",-1)+"");
        map.put("orig_password", mEditOldPsw.getText().toString().trim());
        map.put("new_password", mEditPsw.getText().toString().trim());
        map.put("confirm_password", mEditPswVal.getText().toString().trim());

        HttpClient.postAsync(ApiUrls.securityPasswordUrl, new PswResultCallback(PswAvtivity.this),map);
    }

    @Override
    protected void findViews() {
        mEditOldPsw = (ClearEditText) findViewById(R.id.cet_rp_original_password);
        mEditPsw = (ClearEditText) findViewById(R.id.cet_rp_password);
        mEditPswVal = (ClearEditText) findViewById(R.id.cet_rp_password_true);
        mBtSOL = (Button) findViewById(R.id.bt_rp_sol);
    }

    @Override
    protected void addListener() {
        ((ToggleButton) findViewById(R.id.tgbtn_rp_original_pwd)).setOnCheckedChangeListener(this);
        ((ToggleButton) findViewById(R.id.tgbtn_rp_pwd)).setOnCheckedChangeListener(this);
        ((ToggleButton) findViewById(R.id.tgbtn_rp_pwd_true)).setOnCheckedChangeListener(this);
        //設置各監聽
        mEditOldPsw.setOnFocusChangeListener(this);
        mEditPsw.setOnFocusChangeListener(this);
        mEditPswVal.setOnFocusChangeListener(this);

        mEditOldPsw.addTextChangedListener(this);
        mEditPsw.addTextChangedListener(this);
        mEditPswVal.addTextChangedListener(this);

        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtSOL.setOnClickListener(this);
    }

    @Override
    protected void setNetwork(boolean isEnable) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset_login_password);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One handler serves all three toggles, and the view id picks which field changes.
        switch (buttonView.getId()) {
            case R.id.tgbtn_rp_original_pwd:
                controlPsw(isChecked, mEditOldPsw);
                break;
            case R.id.tgbtn_rp_pwd:
                controlPsw(isChecked, mEditPsw);
                break;
            case R.id.tgbtn_rp_pwd_true:
                controlPsw(isChecked, mEditPswVal);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs only when a field loses focus and checks the trimmed text with PathChecker. On
        // failure it only sets an error message; it does not disable the submit button.
        if (!hasFocus && !PathChecker.isValidPassword(((EditText) v).getText().toString().trim())) {
            ((EditText) v).setError("密码格式错误");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit in any of the three fields, keeping the button state current.
        setSignable();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_rp_sol:
                // 提交
                if (!mEditPswVal.getText().toString().trim().equals(mEditPsw.getText().toString().trim())) {
                    mEditPswVal.setError("两次密码不一致");
                    break;
                }
                submitUpdatePsw();
                break;
        }
    }
}
