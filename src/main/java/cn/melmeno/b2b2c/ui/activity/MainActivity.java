/*
 * Main screen of the shop app: a FragmentTabHost holds five bottom tabs, and when the user is
 * logged in their details are loaded at start. MainReceiver turns broadcasts into work: a handler
 * message that refreshes user info, a cart count reload for the cart badge, or one-shot flags that
 * onResume uses to switch tabs. Scanning runs from the camera permission check to CaptureActivity
 * under request code 100, then verifyCPwd. verifyCPwd parses the scanned text and sends a store
 * lookup. Back presses go to the home tab first and leave the app only on a second press.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.HttpClient;
import app.format.ToastUtils;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.fragment.CartFragment;
import cn.melmeno.b2b2c.ui.fragment.ClassifyFragment;
import cn.melmeno.b2b2c.ui.fragment.FindFragment;
import cn.melmeno.b2b2c.ui.fragment.HomeFragment;
import cn.melmeno.b2b2c.ui.fragment.MineFragment;
import cn.melmeno.zxing.activity.CaptureActivity;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {
    private static final int REFRESH_USER_INFO = 1;
    /**
     * The tabs are placed by index: initTabs pairs mFragments[i] with mResIds[i] and mTags[i], and
     * the rest of the class treats 0 as home and 3 as the cart, so reordering these arrays means
     * changing those literals too.
     */
    private Class<?>[] mFragments = {HomeFragment.class, ClassifyFragment.class, FindFragment.class, CartFragment.class, MineFragment.class};
    private int[] mResIds = {R.drawable.main_index_home_selector, R.drawable.main_index_classify_selector, R.drawable.main_index_find_selector, R.drawable.main_index_cart_selector, R.drawable.main_index_mine_selector};
    private FragmentTabHost mTabHost;
    /**
     * Loaded in init; it needs at least as many entries as mFragments, and each entry is both the
     * tab label and its tab spec tag.
     */
    private String[] mTags;

    /**
     * Null until initTabs has inflated tab 3, which is why hideBadgeCart checks it.
     */
    BGABadgeLinearLayout mBadgeCart;
    boolean isBack;
    private String msgResult;
    private int currentTab;
    private MainReceiver mainReceiver;
    /**
     * isToHome and isToCart are set by MainReceiver and consumed once in onResume, so a tab switch
     * asked for while the activity is in the background happens when it returns to the front.
     */
    public boolean isToHome;
    public boolean isToCart;
    public boolean isToCurrentTab;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void findViews() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
    }

    @Override
    protected void setNetwork(boolean isLogin) {
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void init() {
        mTags = getResources().getStringArray(R.array.main_tags);
        if (NSApplication.isLoggedIn()) {
            initUserInfo();
        }
    }

    @Override
    protected void initView() {
        initTabs();
    }

    private void initTabs() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        for (int i = 0; i < mFragments.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.main_bottom_tabbar, null, false);
            ImageView tabbarIcon = (ImageView) view.findViewById(R.id.iv_main_tabbar_icon);
            tabbarIcon.setImageResource(mResIds[i]);
            TextView tabbarDesc = (TextView) view.findViewById(R.id.tv_main_tabbar_desc);
            String tag = mTags[i];
            tabbarDesc.setText(tag);
            // Index 3 is CartFragment, so only its indicator carries the cart badge.
            if (i == 3) {
                mBadgeCart = (BGABadgeLinearLayout) view.findViewById(R.id.badge_ll);
            }
            mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(view), mFragments[i], null);
        }
    }

    /**
     * When logged out, the badge is hidden instead of fetched.
     */
    final void initInCartNum() {
        if (NSApplication.isLoggedIn()) {
            int user_id = NSApplication.infoPrefs.getInt("user_id", -1);
            String session_id = NSApplication.infoPrefs.getString("session_id", "");
            HttpClient.getAsync(ApiUrls.cartSumUrl(user_id, session_id), new BadgeCartCallback(this));
        } else {
            hideBadgeCart();
        }
    }

    final void initUserInfo() {
        int user_id = NSApplication.infoPrefs.getInt("user_id", -1);
        HttpClient.getAsync(ApiUrls.memberInfoUrl(user_id), new UserInfoLoadCallback(this));
    }

    /**
     * Built on the main thread that creates the activity, so a REFRESH_USER_INFO message sent from
     * MainReceiver is handled there by MainMessageHandler.
     */
    Handler handler = new Handler(new MainMessageHandler(this));

    public void gotoHome() {
        mTabHost.setCurrentTab(0);
    }

    /**
     * On home, the first press sets isBack, shows the exit hint and posts ResetBackRunnable for
     * 2000 ms later. A press while isBack is still true calls super.onBackPressed and then
     * System.exit(0).
     */
    @Override
    public void onBackPressed() {
        if (mTabHost.getCurrentTab() != 0) {
            mTabHost.setCurrentTab(0);
        } else {
            if (!isBack) {
                isBack = true;
                ToastUtils.showLongToast(MainActivity.this, getString(R.string.exit_app));
                mTabHost.postDelayed(new ResetBackRunnable(this), 2000);
            } else {
                super.onBackPressed();
                System.exit(0);
            }
        }
    }

    /**
     * Skips the cart tab (3): leaving Find (2) for the cart keeps currentTab at 2 for a later
     * return.
     */
    public void setCurrentItem() {
        if (mTabHost.getCurrentTab() != 3)
            currentTab = mTabHost.getCurrentTab();
    }

    /**
     * Flags are applied in this order and each is cleared after use, so the later one wins:
     * isToCurrentTab plus isToCart ends on the cart, and isToHome overrides both.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isToCurrentTab) {
            mTabHost.setCurrentTab(currentTab);
            isToCurrentTab = false;
        }
        if (isToCart) {
            mTabHost.setCurrentTab(3);
            isToCart = false;
        }
        if (isToHome) {
            mTabHost.setCurrentTab(0);
            isToHome = false;
        }
    }

    /**
     * Request code 100 serves both the scanner and the login screen started by verifyCPwd; a 200
     * result re-runs verifyCPwd on the msgResult kept from the earlier scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            msgResult = data.getStringExtra("qr_msg_result");
            verifyCPwd();
        } else if (requestCode == 100 && resultCode == 200) {
            verifyCPwd();
        }
    }

    /**
     * For "...&order_id=7&mobile=139&cpwd=ab12", sMobile is the text from after "&mobile=" up to
     * "&cpwd=", giving "139". sCpwd runs from after "&cpwd=" to the end, giving "ab12". The
     * order_id marker must be present, but its value is not read. If cpwd does not follow mobile,
     * nothing is sent.
     */
    private void verifyCPwd() {
        int order_id = msgResult.indexOf("&order_id=");
        int mobile = msgResult.indexOf("&mobile=");
        int cpwd = msgResult.indexOf("&cpwd=");
        if (NSApplication.isLoggedIn()) {
            if (order_id != -1 && mobile != -1 && cpwd > mobile) {
                String sMobile = msgResult.substring(mobile + "&mobile=".length(), cpwd);
                String sCpwd = msgResult.substring(cpwd + "&cpwd=".length(), msgResult.length());
                int userId = NSApplication.infoPrefs.getInt("user_id", -1);
                HttpClient.getAsync(ApiUrls.storeUrl(userId), new SellerCheckCallback(this, sMobile, sCpwd));
            }
        } else {
            startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 100);
        }
    }

    /**
     * The receiver is removed in onDestroy, not onStop, so broadcasts still arrive while the
     * activity is stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainReceiver == null){
            mainReceiver = new MainReceiver(this);
            registerReceiver(mainReceiver, new IntentFilter("main_intent_filter"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainReceiver != null){
            unregisterReceiver(mainReceiver);
            mainReceiver = null;
        }
    }

    public void hideBadgeCart() {
        if (mBadgeCart != null && mBadgeCart.isShowBadge())
            mBadgeCart.hiddenBadge();
    }

    public void openScanQRCode() {
        requestNeededPermissions();
    }

    /**
     * Asks for CAMERA under request code 100; the answer arrives in onRequestPermissionsResult.
     */
    private void requestNeededPermissions() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            }
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        startActivityForResult(new Intent(MainActivity.this,CaptureActivity.class),100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtils.showToast(this, "你已拒绝使用摄像头");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Holds a direct reference to the activity. The "main_extra" value selects one of four
     * actions, and any other value is ignored.
     */
    public static class MainReceiver extends BroadcastReceiver {
        final MainActivity activity;

        public MainReceiver(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String extra = intent.getStringExtra("main_extra");
            switch (extra){
                case "refresh_user_info":
                    activity.handler.sendEmptyMessage(REFRESH_USER_INFO);
                    break;
                case "refresh_in_cart":
                    activity.initInCartNum();
                    break;
                case "goto_home":
                    activity.isToHome = true;
                    break;
                case "goto_cart":
                    activity.isToCart = true;
                    break;
            }
        }
    }
}
