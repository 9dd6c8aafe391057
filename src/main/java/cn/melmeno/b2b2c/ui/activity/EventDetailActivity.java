/*
 * Shows one event passed in the "event" Parcelable extra and lets a logged-in user join it. init
 * reads the event, shows a loading dialog and requests the list of joined users. initView fills
 * the image, texts and HTML description from that event. The join button goes straight to
 * joinEvent when the user is logged in; otherwise it opens LoginActivity, and onActivityResult
 * retries the join after a successful login.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.model.bean.UserInfo;
import cn.melmeno.b2b2c.ui.adapter.EventJoinedAdapter;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.widget.FitLinearLayoutManager;

import app.format.DateUtils;
import app.http.HttpClient;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.TimeZone;

public class EventDetailActivity extends BaseActivity {

    private static final String TAG = "EventDetailActivity";

    LoadDialog loadDialog;

    private ImageView ivE;
    private TextView tvName;
    TextView tvAPN;
    private TextView tvATime;
    private TextView tvDAddress;
    TextView tvPN;
    private TextView tvBrief;
    private TextView tvETime;
    private TextView tvCPN;

    private View llDesc;
    private WebView wv;

    private RecyclerView mRv;
    EventJoinedAdapter eventJoinedAdapter;
    List<UserInfo> userInfoList;

    @Override
    protected void setNetwork(boolean b) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_detail);
    }

    @Override
    protected void findViews() {
        ivE = (ImageView) findViewById(R.id.iv_event);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvBrief = (TextView) findViewById(R.id.tv_brief);
        tvATime = (TextView) findViewById(R.id.tv_apply_time);
        tvETime = (TextView) findViewById(R.id.tv_event_time);
        tvAPN = (TextView) findViewById(R.id.tv_apply_people_num);
        tvCPN = (TextView) findViewById(R.id.tv_common_people_num);
        tvDAddress = (TextView) findViewById(R.id.tv_detail_address);
        tvPN = (TextView) findViewById(R.id.tv_people_num);
        llDesc = findViewById(R.id.ll_desc);
        wv = (WebView) findViewById(R.id.wv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        loadDialog = LoadDialog.newInstance();
        // May be null when the extra is missing; initView, the join button and initJoinData all
        // check for that before using it.
        eventInfo = getIntent().getParcelableExtra("event");
        // The dialog is shown before the joined-users request starts.
        loadDialog.show(getSupportFragmentManager(), "");

        initJoinData();
    }

    EventInfo eventInfo;
    /**
     * Turns epoch seconds into local wall-clock time by converting to milliseconds and adding the
     * zone's raw offset, which ignores daylight saving. For example, 3600 seconds in a UTC+8 zone
     * gives 3,600,000 + 28,800,000 = 32,400,000 ms before formatting.
     */
    private String getTime(long second) {
        return DateUtils.formatDate(second * 1000L + TimeZone.getDefault().getRawOffset());
    }

    private void initRv() {
        // 设置固定大小
        mRv.setHasFixedSize(true);
        // 创建线性布局
        FitLinearLayoutManager layoutManager = new FitLinearLayoutManager(this);
        // 水平方向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 给RecyclerView设置布局管理器
        mRv.setLayoutManager(layoutManager);
        // 创建Adapter
        eventJoinedAdapter = new EventJoinedAdapter(this);
        // 设置Adapter
        mRv.setAdapter(eventJoinedAdapter);
    }

    @Override
    protected void initView() {
        initRv();
        if (eventInfo != null) {
            Glide.with(this).load(ApiUrls.relativeUrl(eventInfo.getEvent_image())).error(R.drawable.zwtp)
                    .placeholder(R.drawable.zwtp).into(ivE);
            tvName.setText(eventInfo.getEvent_name());
            String brief = eventInfo.getBrief();
            tvBrief.setText(brief);
            // An empty or null brief hides the line instead of leaving a blank gap.
            if (TextUtils.isEmpty(brief)) {
                tvBrief.setVisibility(View.GONE);
            } else {
                tvBrief.setVisibility(View.VISIBLE);
            }
            tvATime.setText(getTime(eventInfo.getSubmit_begin_time()) + "至" + getTime(eventInfo.getSubmit_end_time()));
            tvETime.setText(getTime(eventInfo.getEvent_begin_time()) + "至" + getTime(eventInfo.getEvent_end_time()));
            // Both this field and tvPN show the same submit count.
            tvAPN.setText(eventInfo.getSubmit_count() + "");
            tvCPN.setText(eventInfo.getDp_count() + "");
            tvPN.setText(eventInfo.getSubmit_count() + "");
            tvDAddress.setText(eventInfo.getAddress());

            // The description block is hidden when there is no HTML. Otherwise the WebView is
            // configured before any content is loaded into it.
            if (TextUtils.isEmpty(eventInfo.getEvent_desc())) {
                llDesc.setVisibility(View.GONE);
            } else {
                llDesc.setVisibility(View.VISIBLE);
                setWebView();
                // The HTML is loaded with ApiUrls.baseUrl as its base, so relative image and link
                // paths in the description resolve against the API host.
                wv.loadDataWithBaseURL(ApiUrls.baseUrl, eventInfo.getEvent_desc(), "text/html", "UTF-8", null);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // Enables JavaScript in the description and uses a wide viewport with overview mode so the
        // page is scaled to fit the screen width.
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wv.setWebViewClient(new EventDetailWebViewClient(this));
    }

    private void gotoLogin() {
        // Request code 100 is the one onActivityResult checks before retrying the join.
        startActivityForResult(new Intent(this, LoginActivity.class), 100);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_join).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The join is retried only when the login screen returned 200 and the user is now actually
        // logged in.
        if (requestCode == 100
                && resultCode == 200
                && NSApplication.isLoggedIn()) {
            joinEvent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_join:
                if (eventInfo != null) {
                    if (NSApplication.isLoggedIn()) {
                        joinEvent();
                    } else {
                        gotoLogin();
                    }
                }
                break;
        }
    }

    final void initJoinData() {
        if (eventInfo != null) {
            HttpClient.getAsync(ApiUrls.edetailJoinListUrl(eventInfo.getEvent_id()), new EventJoinedUsersCallback(this));
        }
    }

    private void joinEvent() {
        // Falls back to -1 when no user id is stored, and that value is still sent in the request.
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        // The user id goes to the callback as well as into the URL.
        HttpClient.getAsync(ApiUrls.edetailJoinedUrl(eventInfo.getEvent_id(), userId), new JoinEventCallback(this, userId));
    }

}
