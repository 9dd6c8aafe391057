/*
 * Loads the map-app list off the main thread and hands it to the activity. doInBackground builds a
 * MapAppFinder on the first parameter's PackageManager and returns queryMapApps; onPostExecute
 * stores that list in the activity's appinfos field, which stays unset until the task finishes.
 */
package cn.melmeno.map.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import cn.melmeno.b2b2c.app.AppInfo;
import cn.melmeno.b2b2c.app.MapAppFinder;

import java.util.List;

class AppLoadTask extends AsyncTask {
    final MapMainActivity activity;

    AppLoadTask(final MapMainActivity activity) {
        this.activity = activity;
    }

    protected List<AppInfo> loadApps(final Context... params) {
        final PackageManager packageManager = params[0].getPackageManager();
        final MapAppFinder finder = new MapAppFinder(packageManager);
        return finder.queryMapApps();
    }

    protected void setAppInfos(final List<AppInfo> result) {
        activity.appinfos = result;
    }

    @Override
    protected Object doInBackground(final Object[] params) {
        // Only the first parameter is used, and it must be a Context or the cast throws.
        return loadApps((Context) params[0]);

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(final Object result) {
        setAppInfos((List<AppInfo>) result);
    }
}
