/*
 * Shows a store on an AMap map beside the user's current position and offers route pages to it.
 * initView calls initOtherMap, then initAMap. initOtherMap starts an AppLoadTask, prepares
 * geocoding, and resolves the store from the "store_info" extra, either by converting its Baidu
 * lat/lng or by geocoding its address. initAMap makes this activity the map's location source, so
 * the map calls activate, which starts the location client. Each good fix is kept in mLocation and
 * passed to the map. The first callback also centers the camera and places the store marker.
 * Buttons open MapRouteActivity or post a message to MapChooserHandler.
 */
package cn.melmeno.map.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.AppInfo;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.map.coords.AMapErrorReporter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.List;

public class MapMainActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener,
        LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The msg.what value that MapChooserHandler reacts to; onClick sends it for bt_it.
     */
    public static final int SUCCESS_GET_APPLICATION = 0;
    private static final String TAG = "MapMainActivity";
    /**
     * Package-visible so MapChooserHandler can read it; if it is null when the message is handled,
     * a toast replaces the chooser dialog.
     */
    List<AppInfo> appinfos;
    private MapView mapView;
    private AMap aMap;
    private ProgressDialog progDialog = null;
    /**
     * Cleared by the first onLocationChanged call, so the camera move, the marker and the dialog
     * dismissal happen once.
     */
    private boolean isFirst = true;

    /**
     * Given by the map in activate and set to null in deactivate; while it is null,
     * onLocationChanged stores and forwards no fixes.
     */
    private LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    private AMapLocationClient mLocationClient;
    /**
     * Holds the last fix with error code 0; gotoRoute does nothing until one has arrived.
     */
    private AMapLocation mLocation;
    private Marker storeMarker;
    private GeocodeSearch geocodeSearch;
    StoreInfo storeInfo;
    /**
     * Store position in AMap coordinates; it stays 0 until the Baidu conversion or
     * onGeocodeSearched sets it.
     */
    double storeLat;
    double storeLng;
    /**
     * The Handler is built while the activity is constructed, on the main thread, so
     * MapChooserHandler builds the dialog on the UI thread.
     */
    private Handler mHandler = new Handler(new MapChooserHandler(this));

    //取消提示框
    private void dismissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    //到达路线页
    private void gotoRoute(int type) {
        // Without a fix there is no start point, so the route buttons silently do nothing.
        if (mLocation == null) {
            return;
        }
        Intent intent = new Intent(this, MapRouteActivity.class);
        intent.putExtra("store_lat", storeLat);
        intent.putExtra("store_lng", storeLng);
        intent.putExtra("my_lat", mLocation.getLatitude());
        intent.putExtra("my_lng", mLocation.getLongitude());
        // MapRouteActivity uses this city code for its bus query.
        intent.putExtra("city_code", mLocation.getCityCode());
        intent.putExtra("route_type", type);
        startActivity(intent);
    }

    //初始化地图
    private void initAMap() {
        showProgressDialog();
        // The map is fetched and set up once, but the progress dialog is shown on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            setMapUi();
            // The source must be set before my-location is enabled, because enabling it makes the
            // map call activate on this source.
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
        }
    }

    private void initOtherMap() {

        new AppLoadTask(this).execute(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Created here so that showProgressDialog, called next from initAMap, reuses this
        // instance.
        progDialog = new ProgressDialog(this);

        storeInfo = getIntent().getParcelableExtra("store_info");

        // With no store_info extra, storeLat and storeLng stay 0.
        if (storeInfo != null) {
            // Geocoding is used only when both strings are empty. For example, region "X Y" with
            // address "Z" becomes the query "XYZ".
            if (TextUtils.isEmpty(storeInfo.getLat()) && TextUtils.isEmpty(storeInfo.getLng())) {
                String address = storeInfo.getRegion_name().replaceAll(" ", "") + storeInfo.getAddress();
                getLatlon(address);
            } else {
                //百度坐标转换为高德坐标
                CoordinateConverter converter = new CoordinateConverter();
                // Double.parseDouble throws NumberFormatException if either string is non-numeric,
                // or if only one of the two is empty.
                converter.coord(new LatLng(Double.parseDouble(storeInfo.getLat()), Double.parseDouble(storeInfo.getLng())));
                converter.from(CoordinateConverter.CoordType.BAIDU);
                // The converted point is stored at once, whereas the geocoding path fills the
                // fields later in onGeocodeSearched.
                LatLng latLng = converter.convert();
                storeLat = latLng.latitude;
                storeLng = latLng.longitude;
            }
        }
    }

    //设置UI样式
    private void setMapUi() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
    }

    //展示加载提示框
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(this);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在加载地图");
        // Stays up until the first onLocationChanged call dismisses it.
        progDialog.show();
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is built only when none exists, so
        // activating again after deactivate creates a fresh client.
        mOnLocationChangedListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位间隔
            mLocationOption.setInterval(5000);
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_it).setOnClickListener(this);
        findViewById(R.id.ib_bus).setOnClickListener(this);
        findViewById(R.id.ib_car).setOnClickListener(this);
        findViewById(R.id.ib_walk).setOnClickListener(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map_main);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void deactivate() {
        // onPause calls this, so location stops while the activity is paused and the next activate
        // starts from a new client.
        mOnLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void findViews() {

    }

    /**
     * 响应地理编码
     */
    public void getLatlon(final String name) {

        GeocodeQuery query = new GeocodeQuery(name, null);//第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        // The answer arrives asynchronously in onGeocodeSearched, which updates the store
        // coordinates.
        geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // initOtherMap runs first so the progress dialog and the store lookup exist before the map
        // starts asking for locations.
        initOtherMap();
        initAMap();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_it:
                Message msg = new Message();
                msg.what = MapMainActivity.SUCCESS_GET_APPLICATION;
                // The dialog is built by MapChooserHandler on a later pass of the message loop,
                // not inside this click.
                mHandler.sendMessage(msg);
                break;
            case R.id.ib_car:
                gotoRoute(MapRouteActivity.CAR_TYPE);
                break;
            case R.id.ib_bus:
                gotoRoute(MapRouteActivity.BUS_TYPE);
                break;
            case R.id.ib_walk:
                gotoRoute(MapRouteActivity.WALK_TYPE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // rCode 0 is treated as success; every other code is passed to AMapErrorReporter.
        if (rCode == 0) {
            // 解析result获取经纬度结果,对经纬度进行操作
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                // Only the first candidate address is used.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                // Sets the fields; a marker already placed is moved to the new point.
                storeLat = latLonPoint.getLatitude();
                storeLng = latLonPoint.getLongitude();
                // If no fix has arrived yet, there is no marker; the first onLocationChanged then
                // places it at these stored values.
                if (storeMarker != null) {
                    LatLng latLng = new LatLng(storeLat, storeLng);
                    storeMarker.setPosition(latLng);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
                }
            } else {
                Log.e(TAG, "查询出现未知错误");
            }
        } else {
            AMapErrorReporter.reportError(this, rCode);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix with a nonzero error code is only logged; mLocation keeps its previous value.
        if (mOnLocationChangedListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mLocation = aMapLocation;
                mOnLocationChangedListener.onLocationChanged(aMapLocation);
            } else {
                String errText = aMapLocation.getErrorCode() + "::" + aMapLocation.getErrorInfo();
                Log.e(TAG, errText);
            }
        }
        // This runs on the first callback even if that fix failed, because it only needs the store
        // position. If neither the conversion nor geocoding has set it, the camera centers on
        // (0,0).
        if (isFirst) {
            isFirst = false;
            LatLng beginLatLng = new LatLng(storeLat, storeLng);
            //设置可视区域地图中心
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(beginLatLng, 16f));
            MarkerOptions options = new MarkerOptions();
            options.anchor(0.5f, 0.5f);//设置锚点
            options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));//设置图标
            options.position(beginLatLng);//设置位置
            options.title(storeInfo.getStore_name()).snippet(storeInfo.getAddress());//设置标题
            options.draggable(true);//设置可拖拽
            storeMarker = aMap.addMarker(options);
            storeMarker.showInfoWindow();
            // The loading dialog therefore covers the time until the first location callback.
            dismissProgressDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates and releases the client while paused.
        deactivate();
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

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
