/*
 * Resets a password by phone. The number arrives as the "phone" extra; the user requests a code,
 * then types it and the new password twice, and submit posts all of it with the "user_id" extra.
 * Edits in the code and password fields call setSignable to enable or disable submit. Leaving a
 * field shows a toast if it is empty or badly formed. isPhone and phone are the shared state: one
 * gates validation, the other supplies the number that is sent. The phone field has its own
 * watcher object.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.custom.widget.ClearEditText;
import app.format.PathChecker;
import app.format.ToastUtils;
import app.http.HttpClient;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.filter.SpaceInputFilter;

import java.util.HashMap;

/**
 * 重置密码界面
 */
public class ResetPasswordActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener{

    protected static final String TAG = "ResetPasswordActivity";
    private Button mBtSOL;
    private ClearEditText mEditPsw;
    ClearEditText mEditPhone;
    private ClearEditText mEditVerify;
    ClearEditText mEditPswVal;
    TextView mTvVerify;

    /**
     * Countdown of 60000 ms that ticks every 1000 ms, so one tick per second for a minute; it is
     * created in init.
     */
    ResetCountDownTimer timeCount;
    /**
     * Number used by resetPsw and verify. It is set from the extra in init, then reloaded from
     * mEditPhone with spaces removed on a send-code tap or when a filled code field loses focus.
     */
    private String phone;
    /**
     * Intent extra that is sent back to the server as a string.
     */
    private int user_id;
    /**
     * 手机是否有效
     */
    boolean isPhone;
    /**
     * 密码是否有效
     */
    private boolean isPsw;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset_password);
    }

    /**
     * The "phone" extra is required: a missing extra makes replaceAll throw. A missing "user_id"
     * becomes -1 and is sent as "-1". isPhone is computed once here from the incoming number, with
     * spaces removed.
     */
    @Override
    protected void init() {
        timeCount = new ResetCountDownTimer(this, 60 * 1000, 1000);
        phone = getIntent().getStringExtra("phone");
        user_id = getIntent().getIntExtra("user_id",-1);
        isPhone = PathChecker.isPhoneNumber(phone.replaceAll(" ",""));
    }

    @Override
    protected void findViews() {
        mBtSOL = (Button) findViewById(R.id.bt_rp_sol);
        mEditPhone = (ClearEditText) findViewById(R.id.cet_rp_phone);
        mEditVerify = (ClearEditText) findViewById(R.id.cet_rp_verify);
        mTvVerify = (TextView) findViewById(R.id.tv_rp_verify);
        mEditPsw = (ClearEditText) findViewById(R.id.cet_rp_password);
        mEditPswVal = (ClearEditText) findViewById(R.id.cet_rp_password_true);
    }

    @Override
    protected void initView() {
        // The filter is attached before setText, so the incoming number also passes through
        // SpaceInputFilter.
        mEditPhone.setFilters(new InputFilter[]{
                new SpaceInputFilter()
        });
        mEditPhone.setText(phone);
        // The send-code link starts enabled only if the extra was a valid number.
        mTvVerify.setEnabled(isPhone);
    }

    @Override
    protected void addListener() {
        ((ToggleButton) findViewById(R.id.tgbtn_rp_pwd)).setOnCheckedChangeListener(this);
        ((ToggleButton) findViewById(R.id.tgbtn_rp_pwd_true)).setOnCheckedChangeListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtSOL.setOnClickListener(this);
        mTvVerify.setOnClickListener(this);
        mEditPhone.setOnFocusChangeListener(this);
        mEditVerify.setOnFocusChangeListener(this);
        mEditPsw.setOnFocusChangeListener(this);
        mEditPswVal.setOnFocusChangeListener(this);
        mEditVerify.addTextChangedListener(this);
        mEditPsw.addTextChangedListener(this);
        mEditPswVal.addTextChangedListener(this);
        // The phone field gets ResetPasswordPhoneTextWatcher instead of this activity, so its
        // edits do not reach afterTextChanged here.
        mEditPhone.addTextChangedListener(new ResetPasswordPhoneTextWatcher(this));
    }
    @Override
    protected void setNetwork(boolean isOk) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text and unchecked masks it again; each toggle
        // changes only its own field.
        switch (buttonView.getId()) {
            case R.id.tgbtn_rp_pwd:
                if (isChecked) {
                    mEditPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEditPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tgbtn_rp_pwd_true:
                if (isChecked) {
                    mEditPswVal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEditPswVal.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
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
        // Any edit in the code field or either password field re-evaluates whether submit is
        // enabled.
        setSignable();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
        // Submit and send-code only run when NSApplication.isNetworkConnected is set; the back button works
        // either way.
        if (NSApplication.isNetworkConnected) {
            switch (v.getId()) {
                case R.id.bt_rp_sol:
                    // Checks run in a fixed order and only the first failure shows a toast: empty
                    // phone, empty code, empty new password, empty confirmation, invalid number,
                    // then a mismatch. resetPsw runs only when every check passes.
                    if (TextUtils.isEmpty(mEditPhone.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.phone_hint));
                    } else if (TextUtils.isEmpty(mEditVerify.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.verify_hint));
                    } else if (TextUtils.isEmpty(mEditPsw.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.new_password_hint));
                    } else if (TextUtils.isEmpty(mEditPswVal.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.true_password_hint));
                    } else if (!isPhone) {
                        ToastUtils.showLongToast(this,getString(R.string.tel_format_error));
                    } else if (!mEditPswVal.getText().toString().trim().equals(mEditPsw.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.password_not_inconformity));
                    } else {
                        resetPsw();
                    }
                    break;
                case R.id.tv_rp_verify:
                    // The field is re-read so the code goes to the number on screen; for example,
                    // "138 1234 5678" becomes "13812345678".
                    phone = mEditPhone.getText().toString().trim().replaceAll(" ", "");
                    verify();
                    break;
            }
        }
    }

    /**
     * 重置密码
     */
    private void resetPsw() {
        // Posts to setPasswordByPhoneUrl and ResetPasswordCallback handles the reply. The number
        // comes from the phone field of this class, not straight from mEditPhone. The code and
        // both passwords are trimmed, and a user_id of 42 is sent as "42".
        HashMap<String,String> params = new HashMap<>();
        params.put("phone_mob",phone);
        params.put("captcha",mEditVerify.getText().toString().trim());
        params.put("new_password",mEditPsw.getText().toString().trim());
        params.put("confirm_password",mEditPswVal.getText().toString().trim());
        params.put("user_id",""+user_id);
        HttpClient.postAsync(ApiUrls.setPasswordByPhoneUrl,new ResetPasswordCallback(this),params);
    }
    /**
     * 判断按钮是否为可用状态
     */
    final void setSignable() {
        // Tests untrimmed text, so a field holding only spaces still enables the button; onClick
        // then rejects it through its trimmed checks.
        if (!TextUtils.isEmpty(mEditPhone.getText()) && !TextUtils.isEmpty(mEditVerify.getText()) && !TextUtils.isEmpty(mEditPsw.getText()) && !TextUtils.isEmpty(mEditPswVal.getText()))
            mBtSOL.setEnabled(true);
        else
            mBtSOL.setEnabled(false);
    }

    /**
     * 验证码
     */
    private void verify() {
        // Requests a code for the current phone value; ResetSendCodeCallback handles the reply.
        HttpClient.getAsync(ApiUrls.verificationUrl(phone, "it"), new ResetSendCodeCallback(this));
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.cet_rp_password:
                // Only focus loss triggers the checks. isPsw keeps the last result of
                // PathChecker.isValidPassword for the trimmed password.
                if (!hasFocus)
                    if(TextUtils.isEmpty(mEditPsw.getText())){
                        ToastUtils.showToast(this,getString(R.string.new_password_hint));
                    }else{
                        isPsw = PathChecker.isValidPassword(mEditPsw.getText().toString().trim());
                        if(!isPsw){
                            ToastUtils.showToast(this,getString(R.string.password_format_error));
                        }
                    }

                break;
            case R.id.cet_rp_password_true:
                if (!hasFocus)
                    if(TextUtils.isEmpty(mEditPswVal.getText())){
                        ToastUtils.showToast(this,getString(R.string.true_password_hint));
                    }else if(!mEditPswVal.getText().toString().trim().equals(mEditPsw.getText().toString().trim())){
                        ToastUtils.showToast(this,getString(R.string.password_not_inconformity));
                    }
                break;
            case R.id.cet_rp_phone:
                if (!hasFocus){
                    if(TextUtils.isEmpty(mEditPhone.getText())){
                        ToastUtils.showToast(this,getString(R.string.phone_hint));
                    }else if(!isPhone){
                        ToastUtils.showLongToast(this,getString(R.string.tel_format_error));
                    }
                }
                break;
            case R.id.cet_rp_verify:
                if (!hasFocus) {
                    if(TextUtils.isEmpty(mEditVerify.getText())){
                        ToastUtils.showToast(this,getString(R.string.verify_hint));
                    }else{
                        // A filled code field also refreshes phone from the screen on focus loss,
                        // so a later submit sends the number shown.
                        phone = mEditPhone.getText().toString().trim().replaceAll(" ", "");
                    }
                }
                break;
        }

    }
}
