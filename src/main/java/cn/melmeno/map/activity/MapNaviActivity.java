/*
 * Draws one chosen route between the user and the store on an AMap map. initView calls initNav,
 * which reads the route type, both end points and a Path from the intent built by
 * MapRouteActivity.gotoNavi. It then centers the camera on the user once, casts the Path to the
 * drive, bus or walk type that matches the route type, and draws it with the matching overlay.
 * Marker clicks toggle info windows.
 */
package cn.melmeno.map.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.WalkPath;

public class MapNaviActivity extends BaseActivity implements AMap.OnMarkerClickListener {

    private MapView mapView;
    private AMap aMap;
    private int routeType;
    private double storeLat;
    private double storeLng;
    private double myLat;
    private double myLng;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    //初始化导航设置
    private void initNav() {
        Intent intent = getIntent();
        // The default of -1 matches no case, so without the extra only the camera move happens and
        // no route is drawn.
        routeType = intent.getIntExtra("route_type", -1);
        // Each coordinate falls back to 0 when its extra is missing.
        storeLat = intent.getDoubleExtra("store_lat", 0);
        storeLng = intent.getDoubleExtra("store_lng", 0);
        myLat = intent.getDoubleExtra("my_lat", 0);
        myLng = intent.getDoubleExtra("my_lng", 0);
        startPoint = new LatLonPoint(myLat, myLng);
        endPoint = new LatLonPoint(storeLat, storeLng);
        // The Path subtype must match route_type, because each case casts it and a mismatch throws
        // ClassCastException.
        Path path = intent.getParcelableExtra("path");

        // Runs only while aMap is null, so the listener registration and the centering on the user
        // happen once.
        if (aMap == null) {
            aMap = mapView.getMap();
            registerListener();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLat, myLng), 16f));
        }
        switch (routeType) {
            case MapRouteActivity.CAR_TYPE:
                DrivePath drivePath = (DrivePath) path;
                // Clearing first removes every overlay and marker left on the map before the route
                // is drawn.
                aMap.clear();// 清理地图上的所有覆盖物
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        this, aMap, drivePath
                        , startPoint,
                        endPoint);
                // removeFromMap drops anything this overlay added before, and addToMap draws it.
                // zoomToSpan then fits the camera to the whole route, replacing the earlier
                // centering on the user.
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                break;
            case MapRouteActivity.BUS_TYPE:
                BusPath busPath = (BusPath) path;
                aMap.clear();// 清理地图上的所有覆盖物
                BusRouteOverlay busRouteOverlay = new BusRouteOverlay(
                        this, aMap, busPath
                        , startPoint,
                        endPoint);
                busRouteOverlay.removeFromMap();
                busRouteOverlay.addToMap();
                busRouteOverlay.zoomToSpan();
                break;
            // The walk case uses the same clear, remove, add and zoom steps as the two cases
            // above.
            case MapRouteActivity.WALK_TYPE:
                WalkPath walkPath = (WalkPath) path;
                aMap.clear();// 清理地图上的所有覆盖物
                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                        this, aMap, walkPath
                        , startPoint,
                        endPoint);
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay.addToMap();
                walkRouteOverlay.zoomToSpan();
                break;
        }
    }

    //注册监听器
    private void registerListener() {
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    protected void addListener() {
        // NaviCloseListener gets this activity to handle the back button.
        findViewById(R.id.iv_back).setOnClickListener(new NaviCloseListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map_navi);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        initNav();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 监控Mark点击
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The info window is toggled by hand rather than left to the map's default marker
        // handling.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        // Toggles the info window by hand; returning true consumes the click.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void setNetwork(boolean on) {

    }
}
