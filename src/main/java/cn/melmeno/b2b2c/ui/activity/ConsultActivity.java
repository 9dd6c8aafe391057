/*
 * Lists the logged-in user's outbox messages, loading up to limit_num at a time through the
 * message URL. Clicks, long clicks, the send button, back and pull-to-refresh are wired to
 * separate listener classes that each receive this activity. Deleting relies on msg_id being set
 * before onDelMsgSuccess runs. Results for request code 100 reload the list, and returning to the
 * screen while logged out closes it.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.MessageInfo;
import cn.melmeno.b2b2c.ui.adapter.MessageAdapter;

import app.http.HttpClient;

import java.util.List;

/**
 * 在线留言界面
 */
public class ConsultActivity extends BaseActivity {

    protected static final String TAG = "ConsultActivity";

    private TextView mTitle;
    private TextView mTvRight;
    private RecyclerView mRv;
    LinearLayoutManager layoutManager;
    View vLoad;
    BGARefreshLayout mRefreshV;
    int limit_num = 20;   //每次留言加载条数
    boolean hasMore = true;
    boolean isChange;
    protected int msg_id;   //此条留言的留言id，用于删除此条留言
    protected List<MessageInfo> messageInfos;
    MessageAdapter messageAdapter;
    /**
     * Created at field initialisation so it already exists when init posts to it for a logged-out
     * user.
     */
    private Handler handler = new Handler(new ConsultHandler(this));

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        vLoad = findViewById(R.id.view_load);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_lv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        // Loads only when logged in; otherwise message 0 goes to the handler instead of a request.
        if (NSApplication.isLoggedIn()) {
            initData();
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.user_consult));
        mTvRight.setText(getString(R.string.send_user_consult));
        messageAdapter = new MessageAdapter(this);
        mRv.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(messageAdapter);
    }

    @Override
    protected void setNetwork(boolean isHasNetwork) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consult);
    }

    @Override
    protected void addListener() {
        messageAdapter.setOnItemClickListener(new ConsultItemClickListener(this));
        messageAdapter.setOnItemLongClickListener(new ConsultItemLongClickListener(this));
        mTvRight.setOnClickListener(new ConsultSendClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new ConsultFinishClickListener(this));
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        mRefreshV.setDelegate(new ConsultRefreshListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 always reloads; result 300 reloads only when the child screen reports
        // "is_change" as true.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 200:
                        initData();
                        break;
                    case 300:
                        isChange = data.getBooleanExtra("is_change", false);
                        if (isChange) {
                            initData();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 获取消息列表的数据
     */
    final void initData() {
        // Always requests the first limit_num outbox messages; the user id is -1 when none is
        // stored.
        HttpClient.getAsync(ApiUrls.messagePatternUrl("outbox", NSApplication.infoPrefs.getInt("user_id", -1), limit_num), new ConsultListCallback(this));

    }

    /**
     * 请求删除 msg_id 对应的留言
     */
    public void onDelMsgSuccess() {
        // Uses whatever msg_id holds at call time, so it must be set to the chosen message first.
        HttpClient.getAsync(ApiUrls.messageDropUrl("outbox", NSApplication.infoPrefs.getInt("user_id", -1), msg_id), new ConsultDeleteCallback(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The user may have logged out on another screen, so the list closes instead of showing
        // stale messages.
        if (!NSApplication.isLoggedIn()) {
            finish();
        }
    }

}
