/*
 * Sends a message to another user. The send button becomes enabled once the recipient, title and
 * content are all non-empty. A tap blocks a recipient that matches the stored "user_name"
 * preference. Otherwise it shows the loading view and posts the fields with the stored user id.
 * SendMessageResponseCallback receives the reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.custom.widget.ClearEditText;
import app.format.ToastUtils;
import app.http.HttpClient;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;

import java.util.HashMap;

/**
 * 发送留言页面
 */
public class SendMessageActivity extends BaseActivity implements TextWatcher {

    private TextView mTitle;
    private Button btSend;
    //收件人
    private ClearEditText etRecipients;
    //标题
    private ClearEditText etTitle;
    //内容
    private EditText etContent;
    /**
     * Loading overlay that is made visible when a send starts.
     */
    View vLoad;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_message);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViews() {

        mTitle = (TextView) findViewById(R.id.tv_title);
        vLoad = findViewById(R.id.load);
        etRecipients = (ClearEditText) findViewById(R.id.et_recipients);
        etTitle = (ClearEditText) findViewById(R.id.et_title);
        etContent = (EditText) findViewById(R.id.et_content);
        btSend = (Button) findViewById(R.id.bt_send);


    }

    @Override
    protected void initView() {

        mTitle.setText(getString(R.string.send_user_consult));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        btSend.setOnClickListener(this);
        etRecipients.addTextChangedListener(this);
        etTitle.addTextChangedListener(this);
        etContent.addTextChangedListener(this);
    }

    @Override
    protected void setNetwork(boolean isOk) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Tests emptiness on raw text, so spaces count; the fields are trimmed only when they are
        // sent.
        if (!TextUtils.isEmpty(etRecipients.getText()) && !TextUtils.isEmpty(etTitle.getText()) && !TextUtils.isEmpty(etContent.getText())) {
            btSend.setEnabled(true);
        } else {
            btSend.setEnabled(false);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send:
                // Case-insensitive match after trimming, so a stored name "Shop01" blocks " shop01
                // " as the recipient.
                if(NSApplication.infoPrefs.getString("user_name","").equalsIgnoreCase(etRecipients.getText().toString().trim())){
                    ToastUtils.showToast(this,"收件人不能填写自己");
                }else{
                    vLoad.setVisibility(View.VISIBLE);
                    send();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 发送
     */
    private void send() {
        HashMap<String, String> params = new HashMap<>();
        params.put("to_user_name", etRecipients.getText().toString().trim());
        params.put("title", etTitle.getText().toString().trim());
        // A missing stored id is sent as "-1".
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("msg_content", etContent.getText().toString().trim());
        // There is no network check here; the request is made whenever the recipient check passes.
        HttpClient.postAsync(ApiUrls.messageSendUrl, new SendMessageResponseCallback(this), params);
    }
}
