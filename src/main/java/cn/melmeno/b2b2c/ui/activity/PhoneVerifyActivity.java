/*
 * Checks a code sent to the number passed in the "phone" extra. Tapping the verify text requests a
 * code with SendCodeCallback. The next button, once the field has any text, sends the phone and
 * the code to the check URL with PhoneVerifyCallback. The countdown timer and the text watcher
 * both receive this activity and can reach its package-visible views.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import app.http.HttpClient;

import app.custom.widget.ClearEditText;

/**
 * 无论手机号是否合法都行
 */
public class PhoneVerifyActivity extends BaseActivity {
    protected static final String TAG = null;
    private TextView mTvPhone;
    ClearEditText mEditVerify;
    TextView mTvVerify;
    Button mBtNext;
    VerifyCountDownTimer timeCount;
    private String phone;

    private void next() {
        // The code is trimmed before sending, so input made only of spaces goes out as an empty
        // code.
        String verify = mEditVerify.getText().toString().trim();
        HttpClient.getAsync(ApiUrls.checkVerifiUrl(phone, verify),
                new PhoneVerifyCallback(this));
    }

    private void verify() {
      HttpClient.getAsync(ApiUrls.verificationUrl(phone,"it"),
              new SendCodeCallback(this));
    }

    @Override
    protected void findViews() {
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mEditVerify = (ClearEditText) findViewById(R.id.cet_phone_verify);
        mTvVerify = (TextView) findViewById(R.id.tv_phone_verify);
        mBtNext = (Button) findViewById(R.id.bt_phone_next);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvVerify.setOnClickListener(this);
        mBtNext.setOnClickListener(this);

        mEditVerify.addTextChangedListener(new VerifyCodeTextWatcher(this));
    }

    @Override
    protected void setNetwork(boolean isEnable) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_verify);
    }

    @Override
    protected void initView() {
        if (phone != null) {
            String maskedPhone = null;
            try {
                // Keeps the first three characters and everything from index 7 on, e.g.
                // 12345678901 shows as 123****8901. A number shorter than seven characters throws;
                // the exception is caught and the label keeps its layout text.
                maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (maskedPhone != null) {
                mTvPhone.setText(maskedPhone);
            }
        }
    }

    @Override
    protected void init() {
        // The timer is built in init with 60000 and 1000 and stored for the helper classes that
        // receive this activity.
        timeCount = new VerifyCountDownTimer(this, 60000L, 1000L);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_verify:
                verify();
                break;
            case R.id.bt_phone_next:
                // isEmpty tests the raw, untrimmed text, so whitespace-only input gets past this
                // check.
                if (TextUtils.isEmpty(mEditVerify.getText())) {
                    mEditVerify.setError("请填写验证码");
                    break;
                }
                next();
                break;
        }
    }
}
