/*
 * Drives the "mine" tab: it shows a logged-in or logged-out layout, the user's name and avatar,
 * badges for three order states and the unread-message count, and it routes taps to the account,
 * order, wallet and seller screens. onStart calls refreshData each time the tab is shown. That
 * call fetches the message count, uses checkLogin to switch layouts and request the three order
 * counts, and then shows cached user info or fetches it. Async callbacks receive this fragment and
 * call back into setOrderBadge, showUserInfo and the package-visible views. A local broadcast
 * receiver, registered in onActivityCreated and removed in onDestroy, triggers further refreshes.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.model.bean.UserInfo;
import cn.melmeno.b2b2c.receive.MessageNumReceive;
import cn.melmeno.b2b2c.ui.activity.CollectActivity;
import cn.melmeno.b2b2c.ui.activity.FeedbackActivity;
import cn.melmeno.b2b2c.ui.activity.HistoryRecordActivity;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;
import cn.melmeno.b2b2c.ui.activity.MessageActivity;
import cn.melmeno.b2b2c.ui.activity.OrderActivity;
import cn.melmeno.b2b2c.ui.activity.PurseActivity;
import cn.melmeno.b2b2c.ui.activity.SettingActivity;
import cn.melmeno.b2b2c.ui.activity.UserInfoActivity;
import cn.melmeno.b2b2c.ui.manage.activity.SellerActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import app.http.HttpClient;
import zyz.custom.view.CircleImageView;

public class MineFragment extends BaseFragment {

    private static final String TAG = "MineFragment";

    /**
     * 懒加载指示框
     */
    View loadView;

    /**
     * 没有网络时显示的布局
     */
    private View notNetworkView;

    /**
     * 用户的信息界面
     */
    private View scrollView;

    /**
     * 用户未登录显示的界面
     */
    private View mineNotLoginLayout;

    /**
     * 用户登录后显示的界面
     */
    private View mineLoginLayout;

    /**
     * 用户头像
     */
    CircleImageView avatarView;

    /**
     * 用户名称
     */
    private TextView userNameText;

    /**
     * 用户等级
     */
    TextView levelText;

    /**
     * 商家相关的布局
     */
    View sellerView;

    /**
     * 商家名称
     */
    TextView sellerText;

    /**
     * 待支付订单的数字提示框
     */
    private BGABadgeImageView waitPaymentBadge;

    /**
     * 待收货订单的数字提示框
     */
    private BGABadgeImageView waitSignInBadge;

    /**
     * 待评价订单的数字提示框
     */
    private BGABadgeImageView waitCommentBadge;

    /**
     * 消息提示框
     */
    BGABadgeImageView messageBadge;

    private LocalBroadcastManager broadcastManager;

    private MessageNumReceive messageReceiver;

    /**
     * MineMessageHandler is the receiver for the message with what 255 sent by showUserInfo, which
     * carries the cached portrait file.
     */
    Handler handler = new Handler(new MineMessageHandler(this));

    /**
     * 展示用户信息
     */
    void showUserInfo(UserInfo user) {
        // A null user changes nothing on screen and skips the store request too.
        if (null != user) {
            userNameText.setText(user.getUser_name());
            // The cached portrait is named after the user id, for example user 42 maps to 42.jpg
            // in the portrait directory.
            File file = new File(StoragePaths.portraitDir, user.getUser_id() + ".jpg");
            if (file.exists()) {
                // Pauses this fragment's Glide requests and hands the local file to the handler
                // instead of loading it here. Only when no local file exists is the portrait URL
                // loaded straight into the avatar.
                Glide.with(this).onStop();
                Message msg = handler.obtainMessage();
                msg.what = 255;
                msg.obj = file;
                handler.sendMessage(msg);
            } else {
                Glide.with(this).load(ApiUrls.relativeUrl(user.getPortrait())).into(avatarView);
            }
            // Each display of user info also fetches the store details through
            // MineStoreInfoCallback.
            loadUserInfo();
        }
    }

    /**
     * 获取相关订单数量
     */
    private void loadOrderCount(String type) {
        // The type goes into both the URL and the callback, so each of the three parallel requests
        // keeps its own tag when its reply comes back. The user id falls back to -1 when none is
        // stored.
        HttpClient.getAsync(ApiUrls.orderAmountUrl(NSApplication.infoPrefs.getInt("user_id", -1), type), new MineUnreadCallback(this, type));
    }

    /**
     * 设置相关订单中未读消息数量
     */
    final void setOrderBadge(String count, String tag) {
        // Maps each order tag to its badge: pending to payment, shipped to sign-in, finished to
        // comment. Any other tag is ignored.
        if ("pending".equals(tag)) {
            waitPaymentBadge.showTextBadge(count);
        } else if ("shipped".equals(tag)) {
            waitSignInBadge.showTextBadge(count);
        } else if ("finished".equals(tag)) {
            waitCommentBadge.showTextBadge(count);
        }
    }

    /**
     * 隐藏已经查看过的相关订单中的未读消息数量
     */
    void hideOrderBadge(String tag) {
        if ("pending".equals(tag)) {
            // Checks that the badge is shown before hiding it; an unknown tag does nothing.
            if (waitPaymentBadge.isShowBadge()) {
                waitPaymentBadge.hiddenBadge();
            }
        } else if ("shipped".equals(tag)) {
            if (waitSignInBadge.isShowBadge()) {
                waitSignInBadge.hiddenBadge();
            }
        } else if ("finished".equals(tag)) {
            if (waitCommentBadge.isShowBadge()) {
                waitCommentBadge.hiddenBadge();
            }
        }
    }

    final void refreshData() {
        // 获得消息未读数
        loadUserCount();
        // 判断是否已经登录
        if (checkLogin()) {
            // The loading view appears only while the level text is still empty, so later
            // refreshes of an already filled screen skip it.
            if (TextUtils.isEmpty(levelText.getText())) {
                showView(loadView);
            }
            // 从全局变量中获取用户信息
            NSApplication application = (NSApplication) getActivity().getApplication();
            UserInfo userInfo = application.getUserInfo();
            if (userInfo == null) {
                // 如果用户信息不存在，获取网络用户信息
                loadUserDetail();
            } else {
                // 如果用户信息本地存在，直接展示
                showUserInfo(userInfo);
            }
        }
    }

    /**
     * 注册动态广播,主要做更新消息数量使用
     */
    private void registerMessageReceiver() {
        if (broadcastManager == null && messageReceiver == null) {
            //获取本地广播的实例对象
            broadcastManager = LocalBroadcastManager.getInstance(getActivity());
            messageReceiver = new MessageNumReceive();
            IntentFilter intentFilter = new IntentFilter("message_broadcast");
            //注册本地广播
            broadcastManager.registerReceiver(messageReceiver, intentFilter);
            messageReceiver.setListener(new MineRefreshCallback(this));
        }
    }

    /**
     * 检查是否登录
     */
    private boolean checkLogin() {
        // Does more than check: when logged in it shows the account layout and requests all three
        // order counts; otherwise it hides the loader, the account and seller views, the order
        // badges and the activity's cart badge.
        boolean isLoggedIn = NSApplication.isLoggedIn();
        if (isLoggedIn) {
            // 已经登录，展示登录界面
            showLoggedInView();
            loadOrderCount("pending");
            loadOrderCount("shipped");
            loadOrderCount("finished");
        } else {
            // 未登录的界面展示控制及未读标识控制
            loadView.setVisibility(View.GONE);
            mineNotLoginLayout.setVisibility(View.VISIBLE);
            mineLoginLayout.setVisibility(View.GONE);
            sellerView.setVisibility(View.GONE);
            waitPaymentBadge.hiddenBadge();
            waitSignInBadge.hiddenBadge();
            waitCommentBadge.hiddenBadge();
            ((MainActivity) getActivity()).hideBadgeCart();
        }
        // Returns the login state read at the start, so refreshData acts on the same value that
        // picked the layout.
        return isLoggedIn;
    }

    private void showLoggedInView() {
        mineLoginLayout.setVisibility(View.VISIBLE);
        mineNotLoginLayout.setVisibility(View.GONE);
    }

    /**
     * 加载用户信息
     */
    private void loadUserDetail() {
        HttpClient.getAsync(ApiUrls.memberInfoUrl(NSApplication.infoPrefs.getInt("user_id", -1)),
                new MineUserInfoCallback(this));
    }

    /**
     * 获取消息未读数
     */
    final void loadUserCount() {
        if (NSApplication.isLoggedIn()) {
            // Sends no request when logged out, and then only hides the badge. The null check
            // allows a call before findViews has run.
            HttpClient.getAsync(ApiUrls.messageAmountUrl(NSApplication.infoPrefs.getInt("user_id", -1)), new MineBadgeCallback(this));
        } else if (messageBadge != null) {
            messageBadge.hiddenBadge();
        }
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {
        // The parameter only picks which of two views is visible: the scroll content or the
        // no-network layout.
        if (isLoggedIn) {
            scrollView.setVisibility(View.VISIBLE);
            notNetworkView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            notNetworkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    protected void findViews() {
        loadView = findView(R.id.view_load);
        notNetworkView = findView(R.id.not_network);
        scrollView = findView(R.id.sv);
        mineNotLoginLayout = findView(R.id.mine_user_not_login_manager);
        mineLoginLayout = findView(R.id.mine_user_login_manager);
        avatarView = (CircleImageView) findView(R.id.iv_mine_user_icons);
        userNameText = (TextView) findView(R.id.tv_mine_user_name);
        levelText = (TextView) findView(R.id.tv_mine_user_level);
        sellerView = findView(R.id.mine_seller);
        sellerText = (TextView) findView(R.id.tv_seller);
        waitPaymentBadge = (BGABadgeImageView) findView(R.id.iv_mine_wait_for_payment);
        waitSignInBadge = (BGABadgeImageView) findView(R.id.iv_mine_wait_sign_in);
        waitCommentBadge = (BGABadgeImageView) findView(R.id.iv_mine_waiting_comment);
        messageBadge = (BGABadgeImageView) findView(R.id.iv_mine_message);
    }

    @Override
    protected void setListeners() {
        findView(R.id.iv_mine_setting).setOnClickListener(this);
        findView(R.id.iv_mine_message).setOnClickListener(this);
        findView(R.id.iv_mine_login).setOnClickListener(this);
        findView(R.id.mine_order).setOnClickListener(this);
        findView(R.id.mine_wait_for_payment).setOnClickListener(this);
        findView(R.id.mine_wait_sign_in).setOnClickListener(this);
        findView(R.id.mine_waiting_comment).setOnClickListener(this);
        findView(R.id.mine_attention).setOnClickListener(this);
        findView(R.id.mine_purse).setOnClickListener(this);
        findView(R.id.mine_history).setOnClickListener(this);
        findView(R.id.mine_feedback).setOnClickListener(this);
        findView(R.id.tv_reload).setOnClickListener(this);
        loadView.setOnClickListener(this);
        mineLoginLayout.setOnClickListener(this);
        // The seller row and the logged-in header are clickable as a whole, which sends them to
        // the seller and user-info screens.
        sellerView.setOnClickListener(this);
    }

    /**
     * 加载用户账户信息
     */
    protected void loadUserInfo() {
        HttpClient.getAsync(ApiUrls.storeUrl(NSApplication.infoPrefs.getInt("user_id", -1)),
                new MineStoreInfoCallback(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 注册消息广播
        registerMessageReceiver();
    }

    @Override
    public void onClick(View v) {
        // Navigation taps are dispatched only when NSApplication.isNetworkConnected is true; tv_reload is
        // handled only in the else branch.
        if (NSApplication.isNetworkConnected && v.getId() != R.id.tv_reload) {
            switch (v.getId()) {
                case R.id.iv_mine_setting:
                    openActivity(SettingActivity.class);
                    break;
                case R.id.iv_mine_message:
                    openActivity(MessageActivity.class);
                    break;
                case R.id.iv_mine_login:
                    openActivity(LoginActivity.class);
                    break;
                case R.id.mine_user_login_manager:
                    openActivity(UserInfoActivity.class);
                    break;
                case R.id.mine_order:
                    startActivity(new Intent(getContext(), OrderActivity.class));
                    break;
                case R.id.mine_wait_for_payment:
                    // tab_position selects the order tab opened: 1 for awaiting payment, 3 for
                    // awaiting receipt, 4 for awaiting comment; the plain order entry passes none.
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("tab_position", 1));
                    break;
                case R.id.mine_wait_sign_in:
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("tab_position", 3));
                    break;
                case R.id.mine_waiting_comment:
                    startActivity(new Intent(getContext(), OrderActivity.class).putExtra("tab_position", 4));
                    break;
                case R.id.mine_purse:
                    openActivity(PurseActivity.class);
                    break;
                case R.id.mine_attention:
                    startActivity(new Intent(getContext(), CollectActivity.class)
                            .putExtra("type", "goods"));
                    break;
                case R.id.mine_history:
                    startActivity(new Intent(getActivity(), HistoryRecordActivity.class));
                    break;
                case R.id.mine_seller:
                    openActivity(SellerActivity.class);
                    break;
                case R.id.mine_feedback:
                    openActivity(FeedbackActivity.class);
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.tv_reload:
                    // Shows the content view before reloading only when connected; offline, the
                    // loader is shown and refreshData runs anyway.
                    if (NSApplication.isNetworkConnected) {
                        onLoginStateChanged(NSApplication.isNetworkConnected);
                    }
                    showView(loadView);
                    refreshData();
                    break;
            }
        }
    }

    /**
     * 打开相应的activity
     */
    private void openActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only if registration happened, then clears both fields so the guard in
        // registerMessageReceiver would allow a fresh registration.
        if (broadcastManager != null && messageReceiver != null) {
            broadcastManager.unregisterReceiver(messageReceiver);
            messageReceiver = null;
            broadcastManager = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setCurrentItem();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 每次Fragment重新展示时重新加载数据
        refreshData();
    }
}
