/*
 * Opens the store's location in whichever map app the user taps. The tapped position indexes the
 * activity's appinfos, so that list must match the rows shown. The Baidu package gets an intent
 * URI carrying the store's own coordinates, name and address. Any other package gets a geo: VIEW
 * intent limited to that package, built from storeLat and storeLng.
 */
package cn.melmeno.map.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.app.AppInfo;
import cn.melmeno.map.coords.BaiduCoordinateConverter;

import com.amap.api.services.core.LatLonPoint;

import java.net.URISyntaxException;

class MapAppClickListener implements AdapterView.OnItemClickListener {
    final MapChooserHandler owner;

    MapAppClickListener(final MapChooserHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final AppInfo appInfo = owner.activity.appinfos.get(position);
        final String pkg = appInfo.getPackageName();
        if (pkg.equals("com.baidu.BaiduMap")) {
            String lat = owner.activity.storeInfo.getLat();
            String lng = owner.activity.storeInfo.getLng();
            // Conversion runs only when both strings are empty; if just one is empty, the store
            // values are used as they are.
            if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) { // 店铺坐标为空时，由 storeLat/storeLng 换算
                final LatLonPoint llp = BaiduCoordinateConverter.encrypt(owner.activity.storeLat, owner.activity.storeLng);
                lat = llp.getLatitude() + "";
                lng = llp.getLongitude() + "";
            }
            try {
                // Store name and address are concatenated into the URI without encoding.
                String baidu_map = "intent://map/marker?location=" + lat + "," + lng + "&title=" + owner.activity.storeInfo.getStore_name() + "&content=" + owner.activity.storeInfo.getAddress() + "&src=" + "示例商城" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                final Intent intent = Intent.getIntent(baidu_map);
                owner.activity.startActivity(intent); // 启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The geo URI puts the coordinates in q with the store name in parentheses as the
            // marker label; the 0,0 before it is the usual placeholder centre.
            final Uri uri = Uri.parse("geo:0,0?q=" + owner.activity.storeLat + "," + owner.activity.storeLng + "(" + owner.activity.storeInfo.getStore_name() + ")");
            intent.setData(uri);
            intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
        }
    }
}
