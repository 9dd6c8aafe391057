/*
 * Runs the first step of password recovery: the user enters a user name, a phone number and a
 * captcha, and the screen checks them locally before posting the user name and phone to the
 * find-password endpoint. Text watchers enable the next button only while all three fields hold
 * text. Focus listeners toast a hint as soon as a field is left empty or invalid. The captcha
 * image and its expected code both come from the shared CaptchaManager, and the isPhone flag
 * decides whether the phone format counts as valid.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.http.HttpClient;
import app.common.util.base.CaptchaManager;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.filter.SpaceInputFilter;

import java.util.HashMap;

import app.custom.widget.ClearEditText;

public class ForgetPasswordActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
    protected static final String TAG = "ForgetPasswordActivity";
    ClearEditText mEditPhone;
    private Button mBtNext;
    private ClearEditText mEditUserName;
    private ClearEditText mEditVerify;
    private ImageView mIvVerify;
    /**
     * Phone-format flag read by onClick and onFocusChange; while it is false, submission is
     * refused with the format-error toast.
     */
    boolean isPhone;

    /**
     * Enables next only when phone, user name and captcha are all non-empty; whitespace-only text
     * counts as non-empty here, and onClick catches that later with its trimmed checks.
     */
    final void setSignable() {
        //可以提交
        if (!TextUtils.isEmpty(mEditPhone.getText()) && !TextUtils.isEmpty(mEditUserName.getText()) && !TextUtils.isEmpty(mEditVerify.getText())) {
            mBtNext.setEnabled(true);
        } else {
            //不能提交
            mBtNext.setEnabled(false);
        }
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtNext.setOnClickListener(this);
        mIvVerify.setOnClickListener(this);
        // Username and captcha edits reach afterTextChanged and so setSignable; the phone field
        // gets its own PhoneInputTextWatcher rather than this activity.
        mEditUserName.addTextChangedListener(this);
        mEditVerify.addTextChangedListener(this);
        mEditPhone.setOnFocusChangeListener(this);
        mEditVerify.setOnFocusChangeListener(this);
        mEditUserName.setOnFocusChangeListener(this);
        mEditPhone.addTextChangedListener(new PhoneInputTextWatcher(this));
    }

    @Override
    public void afterTextChanged(Editable s) {
        setSignable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_password);
    }

    @Override
    protected void findViews() {
        mBtNext = (Button) findViewById(R.id.bt_fp_next);
        mEditUserName = (ClearEditText) findViewById(R.id.cet_fp_username);
        mEditPhone = (ClearEditText) findViewById(R.id.cet_fp_phone);
        mIvVerify = (ImageView) findViewById(R.id.iv_fp_verify);
        mEditVerify = (ClearEditText) findViewById(R.id.cet_fp_verify);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // 获取一个验证码的图片，并set到这里
        mIvVerify.setImageBitmap(CaptchaManager.getInstance().getBitmap());
        // setFilters replaces the whole filter array, so any filter declared on the phone field in
        // the layout, such as a max length, no longer applies.
        mEditPhone.setFilters(new InputFilter[]{new SpaceInputFilter()});
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result for request code 100 is forwarded: the trimmed user name is added to
        // the returned intent, and this screen closes and hands the result to whoever opened it.
        if (requestCode == 100 && resultCode == 200) {
            data.putExtra("username", mEditUserName.getText().toString().trim());
            setResult(200, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the network check, so it works offline; after finish() the next
        // switch still runs but matches no case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
        // While offline, taps on the captcha image and on next are silently ignored.
        if (NSApplication.isNetworkConnected) {
            switch (v.getId()) {
                case R.id.iv_fp_verify:
                    mIvVerify.setImageBitmap(CaptchaManager.getInstance().getBitmap());
                    break;
                case R.id.bt_fp_next:
                    // Checks run in a fixed order and stop at the first failure (empty user name,
                    // empty phone, empty captcha, phone format, captcha match), so each tap shows
                    // at most one toast.
                    if (TextUtils.isEmpty(mEditUserName.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.user_hint));
                        return;
                    }
                    if (TextUtils.isEmpty(mEditPhone.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.phone_hint));
                        return;
                    }
                    if (TextUtils.isEmpty(mEditVerify.getText().toString().trim())) {
                        ToastUtils.showToast(this, getString(R.string.verify_hint));
                        return;
                    }
                    if (!isPhone) {
                        ToastUtils.showLongToast(this, getString(R.string.tel_format_error));
                        return;
                    }
                    // The match ignores case and surrounding spaces: an expected code of aB3x
                    // accepts an input of " ab3X ".
                    if (!CaptchaManager.getInstance().getCode().equalsIgnoreCase(mEditVerify.getText().toString().trim())) {
                        ToastUtils.showLongToast(this, getString(R.string.verify_error));
                        return;
                    }
                    nextStep();
                    break;
            }
        }
    }

    private void nextStep() {
        // Spaces inside the number are removed as well as at the ends, so "12 34 56" is sent as
        // "123456".
        String phone = mEditPhone.getText().toString().trim().replaceAll(" ", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", mEditUserName.getText().toString().trim());
        params.put("account", phone);
        // account_type is fixed to phone_mob; the post is asynchronous, so nextStep returns at
        // once and ForgetPasswordCallback receives the reply.
        params.put("account_type", "phone_mob");
        // 提交用户名和手机号给后台判断
        HttpClient.postAsync(ApiUrls.findPasswordUrl, new ForgetPasswordCallback(this), params);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Hints fire only when a field loses focus; gaining focus does nothing.
        switch (v.getId()) {
            case R.id.cet_fp_username:
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mEditUserName.getText())) {
                        ToastUtils.showToast(this, getString(R.string.user_hint));
                    }
                }
                break;
            case R.id.cet_fp_phone:
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mEditPhone.getText())) {
                        ToastUtils.showToast(this, getString(R.string.phone_hint));
                        // Returning on an empty phone skips the format check, so only the
                        // empty-field message shows; the captcha case below works the same way.
                        return;
                    }
                    if (!isPhone) {
                        ToastUtils.showLongToast(this, getString(R.string.tel_format_error));
                    }
                }
                break;
            case R.id.cet_fp_verify:
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mEditVerify.getText())) {
                        ToastUtils.showToast(this, getString(R.string.verify_hint));
                        return;
                    }
                    if (!CaptchaManager.getInstance().getCode().equalsIgnoreCase(
                            mEditVerify.getText().toString().trim())) {
                        ToastUtils.showLongToast(this, getString(R.string.verify_error));
                    }
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows CaptchaManager's current bitmap again each time the activity comes back to the
        // foreground.
        mIvVerify.setImageBitmap(CaptchaManager.getInstance().getBitmap());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void setNetwork(boolean isNetOn) {

    }
}
