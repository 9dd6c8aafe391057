/*
 * Application subclass that, at process start, initializes ActiveAndroid, opens the common and
 * info SharedPreferences files, and stores the network type and connectivity in static fields that
 * other code reads directly. The static prefs stay null until onCreate runs, so isLoggedIn must
 * not be called before then.
 */
package cn.melmeno.b2b2c.app;

import android.app.Application;
import android.content.SharedPreferences;

import cn.melmeno.b2b2c.constant.PrefKeys;
import cn.melmeno.b2b2c.model.bean.UserInfo;

import com.activeandroid.ActiveAndroid;

import app.format.NetworkUtils;

public class NSApplication extends Application {
  public static SharedPreferences commonPrefs;
  public static SharedPreferences infoPrefs;
  public static String channel;
  public static boolean isNetworkConnected;
  public static boolean isCityNoticeShown;
  public static boolean needCheckVersion = true;

  private UserInfo userInfo;

  public static boolean isLoggedIn() {
    // Reads login state from the info preferences under loginKey, and returns false if that key
    // was never written.
    return infoPrefs.getBoolean(PrefKeys.loginKey, false);
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ActiveAndroid.initialize(this);

    commonPrefs = getSharedPreferences(PrefKeys.commonPrefsName, MODE_PRIVATE);
    infoPrefs = getSharedPreferences(PrefKeys.infoPrefsName, MODE_PRIVATE);

    // Both network values are snapshots taken once at startup; nothing here updates them when
    // connectivity changes.
    channel = NetworkUtils.getNetworkType(this);
    isNetworkConnected = NetworkUtils.isNetworkAvailable(this);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    ActiveAndroid.dispose();
  }
}
