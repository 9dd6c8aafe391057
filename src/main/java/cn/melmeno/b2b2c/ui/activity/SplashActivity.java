/*
 * Shows the launch screen, asks for location, storage and phone-state permissions, then routes to
 * the guide or main screen. If some permissions are missing and Android will not show a rationale
 * for them, a non-cancelable dialog lists them first. Otherwise the permissions are requested
 * directly, or entryApp runs at once when none are missing. entryApp either schedules a delayed
 * handler message or starts a version check through UpgradePresenter. The presenter then calls
 * back the VersionUpdateView methods, which end in entryHome or a download and install flow.
 * Denying any requested permission exits the process through onBackPressed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import app.format.ToastUtils;
import app.http.HttpClient;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.view.VersionUpdateView;
import cn.melmeno.b2b2c.ui.dialog.AlertDialog;
import cn.melmeno.b2b2c.upgrade.presenter.UpgradePresenter;
import cn.melmeno.b2b2c.upgrade.view.UpgradeView;
import cn.melmeno.b2b2c.util.AppUtils;
import cn.melmeno.b2b2c.util.NotificationUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends AppCompatActivity implements VersionUpdateView {
    /**
     * Minimum time the splash stays visible before routing.
     */
    private static final long DELAY_MILLIS = 2000;// 两秒
    static final int ENTRY_MAIN = 1;
    private static final int DOWN_FINISH = 7;
    static final int ENTRY_GUIDE = 2;
    /**
     * Set just before checkVersion so that the callbacks can work out how long the check took.
     */
    private long startCheckVersionTime;
    /**
     * ENTRY_MAIN and ENTRY_GUIDE messages posted by this class are handled by
     * SplashHandlerCallback.
     */
    Handler handler = new Handler(new SplashHandlerCallback(this));

    UpgradeView mSplashPresenter;

    NotificationUtil notification;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mSplashPresenter = new UpgradePresenter(this);

        requestNeededPermissions();
    }

    /**
     * Adds the permission to the list whenever it is not granted. Returns false only when it is
     * not granted and no rationale should be shown. A granted permission, or one that still
     * warrants a rationale, returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false;
        }
        return true;
    }

    private void requestNeededPermissions() {
        List<String> notGivePermission = new ArrayList<>();//没有授权的权限
        List<String> permissionsNeeded = new ArrayList<String>();//准备去授权的权限
        if (!addPermission(permissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION)) {
            notGivePermission.add("定位");
        }
        if (!addPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            notGivePermission.add("读写SD卡");
        }
        if (!addPermission(permissionsNeeded, Manifest.permission.READ_PHONE_STATE)) {
            notGivePermission.add("获取手机信息");
        }

        if (permissionsNeeded.size() > 0) {
            if (notGivePermission.size() > 0) {
                // Joins the labels with commas; for example, two missing entries produce "label1,
                // label2" between the prefix and the closing sentence.
                String msg = "你需要授权相关权限：" + notGivePermission.get(0);
                int len = notGivePermission.size();
                for (int i = 1; i < len; i++) {
                    msg = msg + ", " + notGivePermission.get(i);
                }
                msg += "；没有授权将不能正常运行！";

                AlertDialog alertDialog = AlertDialog.newInstance("权限信息", msg);
                alertDialog.setCancelable(false);
                // The dialog path returns early, so the actual request is left to the OK listener,
                // which receives permissionsNeeded. Cancelling goes to SplashBackDialogListener.
                alertDialog.setOkListener(new SplashPermissionDialogListener(this, permissionsNeeded));
                alertDialog.setCancelListener(new SplashBackDialogListener(this));
                alertDialog.show(getSupportFragmentManager(), "");

                return;
            }
            // Request code 100 must match the case in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 100);
        } else {
            entryApp();
        }
    }

    @Override
    public void onBackPressed() {
        // Pending HTTP calls are cancelled before finishing, and System.exit then ends the whole
        // process rather than just this activity.
        HttpClient.cancelAll();
        super.onBackPressed();
        System.exit(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // All three permissions default to granted, so any that were not part of this
                // request count as granted. Only an explicit denial in grantResults leads to exit.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Check all requested permissions
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    entryApp();
                } else {
                    // Permission Denied
                    onBackPressed();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 权限处理完成后进入App
     */
    private void entryApp() {
        // "first_entry" defaults to true, so a fresh install goes to the guide. The version check
        // happens only on the non-first path.
        boolean firstEntry = NSApplication.commonPrefs.getBoolean("first_entry", true);
        if (firstEntry) {
            // 进入引导页
            handler.sendEmptyMessageDelayed(ENTRY_GUIDE, DELAY_MILLIS);
        } else {
            if (NSApplication.needCheckVersion) {
                notification = new NotificationUtil(this);
                notification.init();
                startCheckVersionTime = System.currentTimeMillis();
                // Routing continues in the VersionUpdateView callbacks, not in this method.
                mSplashPresenter.checkVersion();
                return;
            }
            // 进入主页面
            handler.sendEmptyMessageDelayed(ENTRY_MAIN, DELAY_MILLIS);
        }
    }

    /**
     * 进入Home
     */
    public void entryHome(long inTime) {
        // Tops up the delay so the splash lasts DELAY_MILLIS in total. For example, a 500 ms check
        // waits another 1500 ms. An inTime of 0, a negative value, or 2000 ms and above routes at
        // once.
        if (inTime < DELAY_MILLIS && inTime > 0) {
            handler.sendEmptyMessageDelayed(ENTRY_MAIN, DELAY_MILLIS - inTime);
        } else {
            handler.sendEmptyMessage(ENTRY_MAIN);
        }
    }
    @Override
    public int getVersionCode() {
        return AppUtils.getVersionCode(this);
    }

    @Override
    public void checkVersionFailure(Exception e) {
        e.printStackTrace();

        // A failed check still goes to the main screen.
        entryHome(System.currentTimeMillis() - startCheckVersionTime);
    }

    @Override
    public void notFindNewVersion() {
        entryHome(System.currentTimeMillis() - startCheckVersionTime);
    }

    @Override
    public void showUpgradeDialog(final String apkName, String apkUrl) {
        // apkName is used as the dialog's message text. The dialog cannot be dismissed without
        // choosing one of the two buttons.
        AlertDialog alertDialog = AlertDialog.newInstanceWithButtons(
                getString(R.string.update_version), apkName,
                getString(R.string.update_now), getString(R.string.update_next));
        alertDialog.setCancelable(false);
        alertDialog.show(this.getSupportFragmentManager(), "upgrade");

        alertDialog.setOkListener(new SplashUpdateDialogListener(this, apkUrl));
        alertDialog.setCancelListener(new SplashEntryDialogListener(this));
    }

    @Override
    public void showDownloadProgress(float progress) {
        // Truncates to a whole percent; for example, 0.237 becomes 23 and is skipped, while 0.30
        // becomes 30 and starts a thread. Each call that lands on a multiple of 10, including 0,
        // starts a new thread.
        int percent = (int) (progress * 100);
        if (percent % 10 == 0) {
            new Thread(new SplashDownloadProgressRunnable(this, percent)).start();
        }
    }

    @Override
    public void downloadVersionSuccess(File file) {
        // The "is_down_new _version" flag is cleared on both success and failure.
        NSApplication.commonPrefs.edit().putBoolean("is_down_new _version", false).commit();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Opens the downloaded file with the APK MIME type so that the system installer handles
        // it.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public void downloadVersionFailure(Exception excep) {
        excep.printStackTrace();

        NSApplication.commonPrefs.edit().putBoolean("is_down_new _version", false).commit();
        ToastUtils.showToast(this, R.string.update_failuer);
    }
}
