/*
 * Shows one message thread and lets the user reply to it. Loading and replying share
 * initMsgListData: both post msg_id and user_id to messageViewUrl, and a reply only adds
 * msg_content. MessageDetailCallback handles the answer. isSubmit marks a request that came from
 * the reply button. isChange, when set, makes onBackPressed return result 300 with "is_change" so
 * the inbox reloads.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {
    private static final String TAG = "MessageDetailActivity";
    private TextView mTitle;
    TextView mMsgTitle;
    BGARefreshLayout mPtrLv;
    private ListView mLv;
    TextView mEtReply;
    Button mBtSubmit;

    private int msg_id;
    private String recipients;

    boolean isChange;
    ReplyListAdapter adapter;


    List<MessageInfo> messageInfos;
    View vLoad;

    Handler handler = new Handler(new MessageDetailHandler(this));

    /**
     * An empty or null msg_content leaves the key out, so init's call with null is a plain load;
     * for msg_id 12 and user 5 the body is {msg_id=12, user_id=5}.
     */
    final void initMsgListData(String msg_content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msg_id", msg_id + "");
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        if (!TextUtils.isEmpty(msg_content)) {
            params.put("msg_content", msg_content);
        }
        HttpClient.postAsync(ApiUrls.messageViewUrl, new MessageDetailCallback(this), params);
    }

    /**
     * The text is trimmed first, so a reply of only spaces goes out as a plain load without
     * msg_content.
     */
    private void submit() {
        isSubmit = true;
        String et_reply = mEtReply.getText().toString().trim();
        vLoad.setVisibility(View.VISIBLE);
        initMsgListData(et_reply);
    }

    boolean isSubmit;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_message);
    }

    @Override
    protected void findViews() {
        vLoad = findViewById(R.id.view_load);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mMsgTitle = (TextView) findViewById(R.id.tv_msg_title);
        mPtrLv = (BGARefreshLayout) findViewById(R.id.refresh_lv);
        mLv = (ListView) findViewById(R.id.lv);
        mEtReply = (TextView) findViewById(R.id.et_reply);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
    }

    @Override
    protected void setNetwork(boolean isLogin) {
    }

    @Override
    protected void addListener() {
        vLoad.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtSubmit.setOnClickListener(this);
        mPtrLv.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, false));
        mPtrLv.setDelegate(new MessageDetailRefreshDelegate(this));
        mEtReply.addTextChangedListener(new ReplyTextWatcher(this));
    }

    @Override
    protected void init() {
        // msg_id falls back to -1 when the extra is missing.
        msg_id = getIntent().getIntExtra("msg_id", -1);
        recipients = getIntent().getStringExtra("recipients");
        initMsgListData(null);
    }

    @Override
    protected void initView() {
        mTitle.setText("消息详情");
        mEtReply.setHint("回复：" + recipients);
        adapter = new ReplyListAdapter(this, this, messageInfos);
        mLv.setAdapter(adapter);
    }

    /**
     * Without a change no result is set, so the caller sees RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (isChange) {
            Intent intent = new Intent();
            intent.putExtra("is_change", isChange);
            setResult(300, intent);
        }
        finish();
    }

    /**
     * vLoad is registered with this listener but has no case, so taps on the loading overlay are
     * consumed and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

}
