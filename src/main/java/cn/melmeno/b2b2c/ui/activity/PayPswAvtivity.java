/*
 * Lets the user set a new payment password, typed twice, and posts both entries to the
 * pay-password endpoint. The text watcher keeps the submit button enabled only while both fields
 * have text, and each toggle switches its own field between plain and masked text. Leaving the
 * first field warns if it is shorter than six characters. The click handler trims both entries and
 * checks length and then equality before submit sends them, with the reply going to
 * PayPswCallback.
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
import android.widget.ToggleButton;

import app.http.HttpClient;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;

import java.util.HashMap;

import app.custom.widget.ClearEditText;

public class PayPswAvtivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private ClearEditText mEditPwd;
    private ClearEditText mEditPwdVal;
    private Button mBtS;

    @Override
    protected void addListener() {
        ((ToggleButton) findViewById(R.id.tgbtn_pay_pwd)).setOnCheckedChangeListener(this);
        ((ToggleButton) findViewById(R.id.tgbtn_pay_pwd_true)).setOnCheckedChangeListener(this);
        // Only the first field has the focus check; the confirmation field has only the text
        // watcher.
        mEditPwd.setOnFocusChangeListener(this);
        mEditPwd.addTextChangedListener(this);
        mEditPwdVal.addTextChangedListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtS.setOnClickListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in either field, because both fields register this activity as
        // their watcher.
        setSignable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset_pay_password);
    }

    @Override
    protected void findViews() {
        mEditPwd = (ClearEditText) findViewById(R.id.cet_pay_password);
        mEditPwdVal = (ClearEditText) findViewById(R.id.cet_pay_password_true);
        mBtS = (Button) findViewById(R.id.bt_pay_s);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
        case R.id.tgbtn_pay_pwd:
            if (isChecked) {
                // 显示密码
                mEditPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                mEditPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            break;
        case R.id.tgbtn_pay_pwd_true:
            if (isChecked) {
                // 显示密码
                mEditPwdVal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                mEditPwdVal.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.bt_pay_s:// 提交修改支付密码
            // Both entries are trimmed before the checks, so leading or trailing spaces neither
            // count toward the six-character minimum nor affect whether the two entries match.
            String confirmPwd = mEditPwdVal.getText().toString().trim();
            String newPwd = mEditPwd.getText().toString().trim();
            // Length is checked first, so a five-character password gets the length toast even
            // when both fields match; a mismatch is reported only for entries of six or more
            // characters.
            if (newPwd.length() < 6) {
                ToastUtils.showToast(this, "密码不能少于六位数");
            } else if (confirmPwd.equals(newPwd)) {
                submit(newPwd,confirmPwd);
            }else{
                ToastUtils.showToast(this, "两次密码不一致");
            }
            break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // This check reads the untrimmed text and only shows a toast; it neither clears the
            // field nor blocks submitting.
            if (mEditPwd.getText().length() < 6) {
                ToastUtils.showToast(this, "密码不能少于六位数");
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    private void setSignable(){
        // TextUtils.isEmpty counts both null and zero-length text as empty, so the button is
        // enabled only while each field has at least one character, spaces included.
        if (!TextUtils.isEmpty(mEditPwd.getText()) && !TextUtils.isEmpty(mEditPwdVal.getText())) {
            mBtS.setEnabled(true);
        } else {
            mBtS.setEnabled(false);
        }
    }

    @Override
    protected void setNetwork(boolean which) {
    }
    
    private void submit(String newPwd,String confirmPwd){
        HashMap<String,String> params = new HashMap<>();
        // A missing stored user id is sent as -1; the new and confirmation values are both sent
        // and are equal by the time submit is called.
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1)+"");
        params.put("new_ppw", newPwd);
        params.put("confirm_ppw", confirmPwd);
        HttpClient.postAsync(ApiUrls.payPasswordUrl, new PayPswCallback(this), params);
    }
}
