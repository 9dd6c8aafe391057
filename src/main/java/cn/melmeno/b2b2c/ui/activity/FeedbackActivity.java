/*
 * Collects feedback from a logged-in user and posts it as a message through the messageSendUrl
 * API. If the user is not logged in, init opens the login screen, and onActivityResult closes this
 * screen if login still has not happened. A tap on the type row opens a single-choice dialog, and
 * the commit button sends the type, content, optional contact and stored user id.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;

import app.http.HttpClient;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity {

    TextView tv_feedback_count;
    TextView tv_feedback_type;
    EditText et_feedback_content;
    EditText et_feedback_user;

    private View rl_feedback_type;

    @Override
    protected void setNetwork(boolean b) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void findViews() {
        tv_feedback_count = (TextView) findViewById(R.id.tv_feedback_count);
        rl_feedback_type = findViewById(R.id.rl_feedback_type);
        tv_feedback_type = (TextView) findViewById(R.id.tv_feedback_type);
        et_feedback_content = (EditText) findViewById(R.id.et_feedback_content);
        et_feedback_user = (EditText) findViewById(R.id.et_feedback_user);
    }

    @Override
    protected void init() {
        // Login is required before any feedback can be sent; the result is handled in
        // onActivityResult.
        if (!NSApplication.isLoggedIn()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that returns while the user is still not logged in closes the screen,
        // whatever the request code.
        if (!NSApplication.isLoggedIn()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_feedback_commit).setOnClickListener(this);
        rl_feedback_type.setOnClickListener(this);
        et_feedback_content.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    /**
     * Passed to the type dialog as the preselected item; it starts at 0, the first entry of the
     * feedback_type array.
     */
    int index = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_feedback_commit:
                // This check runs on the raw text before trimming.
                if (TextUtils.isEmpty(et_feedback_content.getText())) {
                    Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_LONG).show();
                } else {
                    send();
                }
                break;

            case R.id.rl_feedback_type:

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("反馈类型：");

                String[] types = getResources().getStringArray(R.array.feedback_type);
                // The listener gets the same types array so it can look up the entry the user
                // picks.
                builder.setSingleChoiceItems(types, index, new FeedbackTypeClickListener(this, types));
                builder.show();

                break;
        }
    }

    private void send() {
        HashMap<String, String> params = new HashMap<>();
        // The chosen type label is used as the message title, and user_id falls back to -1 when
        // none is stored.
        params.put("to_user_name", "webmaster");
        params.put("title", tv_feedback_type.getText().toString().trim());

        int uid = NSApplication.infoPrefs.getInt("user_id", -1);
        params.put("user_id", uid + "");
        String content = et_feedback_content.getText().toString().trim();
        String contact = et_feedback_user.getText().toString().trim();
        // A contact entry is added to the end of the message; for example, content "slow" with
        // contact "x" is sent as "slow\n联系方式：x".
        if (!TextUtils.isEmpty(contact)) {
            content = content + "\n联系方式：" + contact;
        }
        params.put("msg_content", content);
        HttpClient.postAsync(ApiUrls.messageSendUrl, new FeedbackSubmitCallback(this), params);
    }

}
