/*
 * Screen where a seller verifies a buyer's consumption codes. The codes can be typed in with the
 * buyer's phone, passed in as a QRCPwd extra, or read by scanning a QR code with the camera. The
 * typed and passed-in paths post seller_id, mobile and cpwd to the order verification endpoint
 * with this activity as the HTTP callback, and a 200 reply opens a VerifyDialog whose confirm
 * button is wired to VerifyPswConfirmListener. The scan path first fetches the store through
 * VerifyPswSellerCallback. initView relies on init having created editTexts and read qrcPwd.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.CPwdBean;
import cn.melmeno.b2b2c.model.bean.QRCPwd;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.dialog.VerifyDialog;
import cn.melmeno.zxing.activity.CaptureActivity;
import app.format.JsonUtils;
import app.format.PathChecker;
import app.format.ToastUtils;
import app.http.HttpClient;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VerifyPswConsumptionActivity extends BaseActivity implements HttpCallback
{
    private static final String TAG = "VerifyPswConsumption";
    private TextView mTvTitle;
    private LinearLayout mLLBox;
    /**
     * Code input boxes in the order they appear in mLLBox. The list starts with the boxes from the
     * layout and grows each time tv_add is pressed.
     */
    private List<EditText> editTexts;
    private EditText mEtPhone;
    /**
     * Raw text returned by the scanner, which verifyCPwd parses.
     */
    private String msgResult;
    /**
     * Phone and code handed in through the "qr_c_pwd" extra; null when the screen opens without
     * one.
     */
    private QRCPwd qrcPwd;

    @Override
    protected void bindLayout(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_verify_psw_consumption);
    }

    @Override
    protected void setNetwork(boolean on)
    {
    }

    @Override
    protected void findViews()
    {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLLBox = (LinearLayout) findViewById(R.id.ll_psw_consumption);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
    }

    @Override
    protected void addListener()
    {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_verify).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.bt_scan).setOnClickListener(this);
    }

    @Override
    protected void init()
    {
        qrcPwd = getIntent().getParcelableExtra("qr_c_pwd");
        editTexts = new ArrayList<>();
    }

    @Override
    protected void initView()
    {
        mTvTitle.setText(R.string.verify_psw_consumption);

        // Each child of mLLBox is cast on the assumption that it holds an et_psw_consumption box.
        for (int i = 0; i < mLLBox.getChildCount(); i++)
        {
            View childAt = mLLBox.getChildAt(i);
            EditText mEt = (EditText) childAt.findViewById(R.id.et_psw_consumption);
            editTexts.add(mEt);
        }

        // With a QRCPwd extra, verification starts at once without any user input; an empty code
        // only shows a toast.
        if (qrcPwd != null)
        {
            if (TextUtils.isEmpty(qrcPwd.getCode_pwd()))
            {
                ToastUtils.showToast(this, "二维码错误");
            } else
            {
                Map<String, String> maps = new HashMap<>();
                // user_id falls back to -1 when it is absent from the preferences, and the value
                // is sent as text.
                maps.put("seller_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
                maps.put("mobile", qrcPwd.getMobile() + "");
                maps.put("cpwd", qrcPwd.getCode_pwd() + "");
                HttpClient.postAsync(ApiUrls.verifyOrderUrl, this, maps);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify:
                if (TextUtils.isEmpty(mEtPhone.getText()))
                {
                    ToastUtils.showToast(this, R.string.please_imput_verify_buyer_phone_number);
                    return;
                }
                String phone = mEtPhone.getText().toString().trim();
                if (PathChecker.isPhoneNumber(phone))
                {
                    // 判断是否全部为空
                    boolean cTag = false;
                    for (EditText mEt : editTexts)
                    {
                        if (!TextUtils.isEmpty(mEt.getText()))
                        {
                            cTag = false;
                            break;
                        }
                        cTag = true;
                    }

                    if (cTag)
                    {
                        ToastUtils.showToast(this, R.string.please_imput_psw_consumption);
                        return;
                    }

                    verify(phone);
                } else
                {
                    ToastUtils.showToast(this, "手机号码格式不正确");
                }
                break;
            case R.id.tv_add:
                // Inflating with mLLBox as parent but attach set to false gives the row the right
                // layout params, and addView then attaches it exactly once.
                View view = getLayoutInflater().inflate(R.layout.view_psw_consumption, mLLBox, false);
                EditText mEt = (EditText) view.findViewById(R.id.et_psw_consumption);
                editTexts.add(mEt);
                mLLBox.addView(view);
                // Adding stops at 8 boxes: the button is greyed and disabled so no ninth row can
                // be added.
                if (editTexts.size() >= 8)
                {
                    TextView tvAdd = (TextView) v;
                    tvAdd.setTextColor(Color.GRAY);
                    v.setEnabled(false);
                }
                break;
            case R.id.bt_scan:
                requestNeededPermissions();
                break;
        }
    }

    /**
     * Request code for the camera permission. It shares the value 100 with the scanner and login
     * requests, but permission results arrive through a different callback.
     */
    private static final int REQUEST_CODE_ASK_CAMERA = 100;

    @Override
    public void onResponse(String response)
    {
        try
        {
            // CPwdBeanTypeToken supplies the generic type Gson needs to build the CPwdBean.
            CPwdBean cPwdBean = JsonUtils.fromJson(response, new CPwdBeanTypeToken(this).getType());

            // Only status 200 produces a visible result; any other status is dropped without a
            // message.
            switch (cPwdBean.getStatus())
            {
                case 200:
                    VerifyDialog verifyDialog = VerifyDialog.newInstance(cPwdBean);
                    // The dialog cannot be cancelled, so the seller must respond through its
                    // buttons, and the OK listener keeps cPwdBean for the confirm step.
                    verifyDialog.setCancelable(false);
                    verifyDialog.show(getSupportFragmentManager(), "");
                    verifyDialog.setOkListener(new VerifyPswConfirmListener(this, cPwdBean));
                    break;
            }
        } catch (Exception e)
        {
            // On a parse failure the raw response is logged so the bad reply can be inspected.
            Log.w(TAG, "http][==]" + response);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e)
    {
        e.printStackTrace();
    }

    // 动态申请相机权限
    private void requestNeededPermissions()
    {
        int hasCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        // Both branches below make the same request. openCamera runs right away only when the
        // permission is already held; otherwise onRequestPermissionsResult opens the camera after
        // the permission is granted.
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED)
        {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_CAMERA);
            } else
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_ASK_CAMERA);
                return;
            }
            return;
        }
        openCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_ASK_CAMERA:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    openCamera();
                } else
                {
                    ToastUtils.showToast(this, "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void openCamera()
    {
        Intent openCameraIntent = new Intent(this, CaptureActivity.class);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(openCameraIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 serves both the scanner and the login screen. RESULT_OK carries a new scan in
        // "qr_msg_result", while result code 200 runs verifyCPwd again on the stored msgResult
        // without reading data.
        if ((requestCode == 100 && resultCode == RESULT_OK))
        {
            msgResult = data.getStringExtra("qr_msg_result");
            verifyCPwd();
        } else if (requestCode == 100 && resultCode == 200)
        {
            verifyCPwd();
        }
    }


    private void verify(String phone)
    {
        Map<String, String> maps = new HashMap<>();
        maps.put("seller_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        // 获取所有的pwd
        maps.put("mobile", phone);
        // Joins the non-empty codes with commas. For example, boxes "123", "" and "456" give
        // "123,456,", and deleteCharAt then removes the trailing comma.
        StringBuilder sb = new StringBuilder();
        for (EditText mEt : editTexts)
        {
            if (!TextUtils.isEmpty(mEt.getText()))
            {
                sb.append(mEt.getText().toString().trim() + ",");
            }
        }
        sb.deleteCharAt(sb.lastIndexOf(","));
        maps.put("cpwd", sb.toString());
        HttpClient.postAsync(ApiUrls.verifyOrderUrl, this, maps);
    }

    /**
     * 扫一扫校验 消费密码
     */
    private void verifyCPwd()
    {

        // 扫二维码
        int tagOrderId = msgResult.indexOf("&order_id=");
        // These are the marker positions in the scanned text. The phone is cut out between
        // &mobile= and &cpwd=, so &mobile= must come first, and the code runs from &cpwd= to the
        // end of the string.
        int tagPhone = msgResult.indexOf("&mobile=");
        int tagCPwd = msgResult.indexOf("&cpwd=");
        if (NSApplication.isLoggedIn())
        {
            if (tagOrderId != -1 && tagPhone != -1 && tagCPwd > tagPhone)
            {
                // For example, "x&order_id=7&mobile=555&cpwd=abc" gives phone "555" and cPwd
                // "abc"; order_id is only checked for presence and is not read.
                String phone = msgResult.substring(tagPhone + "&mobile=".length(), tagCPwd);
                String cPwd = msgResult.substring(tagCPwd + "&cpwd=".length(), msgResult.length());
                // The store request is handed to VerifyPswSellerCallback together with the parsed
                // phone and code, for use once the store reply arrives.
                HttpClient.getAsync(ApiUrls.storeUrl(NSApplication.infoPrefs.getInt("user_id", -1)), new VerifyPswSellerCallback(this, phone, cPwd));
            }
        } else
        {
            // When the user is not logged in, the login screen opens with request code 100, so its
            // result returns through onActivityResult, where result code 200 runs this method
            // again.
            startActivityForResult(new Intent(this, LoginActivity.class), 100);
        }
    }
}
