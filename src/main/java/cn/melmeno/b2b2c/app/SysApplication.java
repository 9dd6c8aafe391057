/*
 * Keeps a list of registered activities and trims the oldest once more than three are held.
 * getInstance hands out one lazily created shared object under a class-level lock.
 */
package cn.melmeno.b2b2c.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

public class SysApplication extends Application {
  private static SysApplication instance;
  private ArrayList<Activity> activities = new ArrayList<>();

  private SysApplication() {
  }

  public static synchronized SysApplication getInstance() {
    if (instance == null) {
      instance = new SysApplication();
    }
    return instance;
  }

  public void addActivity(Activity activity) {
    activities.add(activity);
  }

  public void finishOldestActivity() {
    // With four entries, index 0 is finished and removed, leaving three. Each call trims at most
    // one activity.
    if (activities.size() > 3) {
      activities.get(0).finish();
      activities.remove(0);
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    System.gc();
  }
}
