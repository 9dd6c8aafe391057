/*
 * Settings screen for cache clearing, version upgrade, the about page and logout. init builds the
 * notification helper and reads the version code and formatted cache size; initView shows the
 * cache size and version name, and shows logout only when the "login" preference is true. Upgrade
 * runs through checkVersion, showUpgradeDialog and upgradeVersion. The network reply, the dialog
 * choices and the download are each handled by a separate callback or listener object that is
 * given this activity. The "is_down_new _version" preference marks a download as started and makes
 * the upgrade entry show a toast instead of checking again.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.format.CacheUtils;
import app.format.ToastUtils;
import app.http.HttpClient;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.StoragePaths;
import cn.melmeno.b2b2c.ui.dialog.AlertDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.util.AppUtils;
import cn.melmeno.b2b2c.util.FileNameUtil;
import cn.melmeno.b2b2c.util.NotificationUtil;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    private static final int DOWN_FINISH = 7;


    int versionCode;//当前app的版本
    /**
     * 缓存大小
     */
    String cacheSize;

    TextView mTvCacheSize;

    private TextView mTvVersion;

    protected String version;

    /**
     * 通知栏通知
     */
    NotificationUtil notification;

    /**
     * Handler built with no looper argument, so its messages go to SettingUpdateHandlerCallback on
     * the thread that constructs the activity.
     */
    Handler handler = new Handler(new SettingUpdateHandlerCallback(this));
    /**退出按钮*/
    private View mBtLogout;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }
    @Override
    protected void init() {
        notification = new NotificationUtil(this);
        notification.init();
        versionCode = AppUtils.getVersionCode(this);
        try {
            cacheSize = CacheUtils.getFormattedDirectorySize(getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void findViews() {

        mTvCacheSize = (TextView) findViewById(R.id.tv_cache_size);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mBtLogout = findViewById(R.id.btn_logout);

    }

    @Override
    protected void initView() {
        //如果处于登录模式就显示退出按钮
        if(NSApplication.infoPrefs.getBoolean("login",false)){
            mBtLogout.setVisibility(View.VISIBLE);
        }else{
            mBtLogout.setVisibility(View.GONE);
        }
        //获取当前软件的版本
        mTvVersion.setText("v"+ AppUtils.getVersionName(this));
        if (cacheSize != null) {
            mTvCacheSize.setText(cacheSize);
        }
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.setting_upgrade).setOnClickListener(this);
        findViewById(R.id.setting_clear_cache).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        mBtLogout.setOnClickListener(this);
    }

    @Override
    protected void setNetwork(boolean isOk) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
        // The actions below only run when NSApplication.isNetworkConnected is set; back always works.
        if (NSApplication.isNetworkConnected) {
            switch (v.getId()) {
                case R.id.setting_clear_cache://清除缓存
                    // The dialog is shown first and then given its OK listener; the clearing
                    // itself lives in SettingClearCacheDialogListener.
                    final SingleTitleDialog clearCacheDialog = SingleTitleDialog.newInstance(getString(R.string.dialog_clean_cache));
                    clearCacheDialog.show(getSupportFragmentManager(), "clean_cache");
                    clearCacheDialog.setOkListener(new SettingClearCacheDialogListener(this));
                    break;
                case R.id.setting_upgrade:
                    // This key, space included, must match the one upgradeVersion writes.
                    if (NSApplication.commonPrefs.getBoolean("is_down_new _version", false)) {
                        ToastUtils.showToast(this, getString(R.string.now_upgrade_new_version));
                    } else {
                        checkVersion();
                    }
                    break;
                case R.id.setting_about:
                    Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_logout://退出登录
                    final SingleTitleDialog logoutDialog = SingleTitleDialog.newInstance(getString(R.string.dialog_logout));
                    logoutDialog.show(getSupportFragmentManager(), "logout");
                    logoutDialog.setOkListener(new SettingLogoutDialogListener(this));


                    break;
            }
        }
    }
    /**
     * 检测并升级
     */
    private void checkVersion() {
        HttpClient.getAsync(ApiUrls.updateInfoUrl,new SettingVersionCheckCallback(this));
    }

    /**
     * 升版本
     *
     * @param downUrl 下载的路径
     */
    final void upgradeVersion(String downUrl) {
        // External storage must be mounted before the flag is set or the download starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //表明已经提交了升级请求
            NSApplication.commonPrefs.edit().putBoolean("is_down_new _version", true).commit();
            // The file is saved under StoragePaths.rootDir with the name FileNameUtil takes from
            // downUrl.
            HttpClient.getFile(downUrl,new SettingDownloadCallback(this, StoragePaths.rootDir,FileNameUtil.getFileName(downUrl)));
        } else {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.please_detection_sd_card));
        }
    }
    protected void showUpgradeDialog(String version,String downUrl){
        AlertDialog alertDialog = AlertDialog.newInstanceWithButtons(getString(R.string.update_version), version, getString(R.string.update_now), getString(R.string.update_next));
        // Not cancelable, so the user must press one of the two buttons; the OK listener keeps
        // downUrl for upgradeVersion.
        alertDialog.setCancelable(false);
        alertDialog.show(getSupportFragmentManager(), "upgrade");

        alertDialog.setOkListener(new SettingUpgradeDialogListener(this,downUrl));
    }
}
