/*
 * Finds installed activities that can handle an ACTION_VIEW intent on a geo: URI. Each match
 * becomes an AppInfo carrying its label, icon and package name, all read through the
 * PackageManager given to the constructor.
 */
package cn.melmeno.b2b2c.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class MapAppFinder {

    private PackageManager packageManager;

    public MapAppFinder(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * 查询地图应用列表
     * 
     * @return 地图应用列表
     */
    public List<AppInfo> queryMapApps() {

        List<AppInfo> mapApps = new ArrayList<AppInfo>();
        // 构建地图应用意图
        Uri uri = Uri.parse("geo:0,0");
        // geo:0,0 is only a sample location used to match apps registered for the geo scheme; no
        // map is opened here.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        mapIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // A flags value of 0 applies no filter such as MATCH_DEFAULT_ONLY. An empty result yields
        // an empty list, but a null result makes the method return null, so callers must handle
        // both cases.
        List<ResolveInfo> match = packageManager.queryIntentActivities(mapIntent, 0);
        if (match == null) {
            return null;
        } else {
            for (ResolveInfo resolveInfo : match) {
                AppInfo mapApp = new AppInfo();
                mapApp.setName(resolveInfo.loadLabel(packageManager).toString());
                mapApp.setIcon(resolveInfo.loadIcon(packageManager));
                // Several matching activities from one package each add their own entry, so a
                // package name can appear more than once.
                mapApp.setPackageName(resolveInfo.activityInfo.packageName);
                mapApps.add(mapApp);
            }
        }
        return mapApps;
    }
}
