/*
 * Shows the logged-in user's inbox in a RecyclerView wrapped by a BGARefreshLayout. init fetches
 * up to limit_num messages through MessageListCallback when the "login" preference is set;
 * otherwise it sends message 0 to LoginRedirectHandler. Refresh, item clicks, long clicks and back
 * are each handled by a separate listener class that holds this activity. onActivityResult reloads
 * after a login or after the detail screen reports a change, and closes the screen if the user is
 * still logged out.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.MessageInfo;
import cn.melmeno.b2b2c.ui.adapter.MessageAdapter;

import java.util.List;

/**
 * 消息管理
 */
public class MessageActivity extends BaseActivity {
    protected static final String TAG = "MessageActivity";
    BGARefreshLayout mRefreshLv;
    private RecyclerView mRv;
    View mLoad;

    // 读取数量
    int limit_num = 20;
    boolean hasMore = true;
    protected List<MessageInfo> messageInfos;
    MessageAdapter messageAdapter;
    boolean isChange;
    LinearLayoutManager layoutManager;

    int msg_id;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
    }

    @Override
    protected void findViews() {
        mRefreshLv = (BGARefreshLayout) findViewById(R.id.refresh_lv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mLoad = findViewById(R.id.view_load);
    }

    @Override
    protected void setNetwork(boolean isLogin) {
    }

    /**
     * messageAdapter is created in initView, so this method depends on initView having run first.
     */
    @Override
    protected void addListener() {
        mRefreshLv.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        mRefreshLv.setDelegate(new MessageRefreshDelegate(this));
        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
        messageAdapter.setOnItemLongClickListener(new MessageItemLongClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new MessageBackClickListener(this));
    }

    @Override
    protected void init() {
        // Reads the "login" preference directly rather than calling NSApplication.isLoggedIn().
        if (NSApplication.infoPrefs.getBoolean("login", false)) {
            initData();
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void initView() {
        messageAdapter = new MessageAdapter(this);
        mRv.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(messageAdapter);
    }

    final void initData() {
        showView(mLoad);
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        HttpClient.getAsync(ApiUrls.messagePatternUrl("inbox", userId, limit_num), new MessageListCallback(this));
    }

    /**
     * Marks message msgID as read on the server for the stored user; the reply goes to
     * ReadResponseCallback.
     */
    final void yetReadMessage(int msgID) {
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        HttpClient.getAsync(ApiUrls.getMessageMarkUrl(userId, msgID), new ReadResponseCallback(this));
    }

    private Handler handler = new Handler(new LoginRedirectHandler(this));

    /**
     * Only request code 100 is handled. A 200 result reloads the list, and a 300 result reloads
     * only when "is_change" is true, which MessageDetailActivity sends with 300. Any other result,
     * RESULT_CANCELED included, closes the screen if the user is still not logged in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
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
                case RESULT_CANCELED:
                default:
                    if (!NSApplication.infoPrefs.getBoolean("login", false)) {
                        finish();
                    }
                    break;
            }
        }
    }
}
