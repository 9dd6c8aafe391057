/*
 * Searches car, bus and walking routes from the user to the store and lists each mode's paths on
 * its own page. init reads both points, the city code and the starting mode from the intent built
 * by MapMainActivity.gotoRoute, and creates the RouteSearch and three empty RoutePathAdapters.
 * initView builds the locked pager with pages in car, bus, walk order, checks the starting mode's
 * button and sends its query. Checking a button switches the page and runs the query again. Each
 * result callback fills its adapter, and gotoNavi opens MapNaviActivity with a chosen path.
 */
package cn.melmeno.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.map.adapter.RoutePageAdapter;
import cn.melmeno.map.adapter.RoutePathAdapter;
import cn.melmeno.map.coords.AMapErrorReporter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

import zyz.custom.view.HackyViewPager;

public class MapRouteActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, RouteSearch.OnRouteSearchListener {
    /**
     * These values are also the pager indices (car 0, bus 1, walk 2) and the route_type passed to
     * MapNaviActivity.
     */
    public static final int CAR_TYPE = 0;
    public static final int BUS_TYPE = 1;
    public static final int WALK_TYPE = 2;
    private static final String TAG = "MapRouteActivity";
    //路线查询起终点
    private RouteSearch.FromAndTo fromAndTo;
    //RadioButton
    private RadioButton mRbCar;
    private RadioButton mRbBus;
    private RadioButton mRbWalk;
    //viewPage
    private HackyViewPager mVp;
    //每个页面的内容View
    private List<View> views;
    private View carView;
    private View busView;
    private View walkView;
    //路线搜索查询
    private RouteSearch routeSearch;
    private String cityCode;
    private ListView carLv;
    private ListView busLv;
    private ListView walkLv;
    /**
     * Package-visible; each starts with null paths until its search callback supplies a list.
     */
    RoutePathAdapter carAdapter;
    RoutePathAdapter busAdapter;
    RoutePathAdapter walkAdapter;
    private RoutePageAdapter rpAdapter;
    private int routeType;
    private double storeLat;
    private double storeLng;
    private double myLat;
    private double myLng;

    //到达导航页
    final void gotoNavi(RoutePathAdapter adapter, int position, int routeType) {
        Intent intent = new Intent(this, MapNaviActivity.class);
        //路径
        intent.putExtra("path", adapter.getPaths().get(position));
        intent.putExtra("store_lat", storeLat);
        intent.putExtra("store_lng", storeLng);
        intent.putExtra("my_lat", myLat);
        intent.putExtra("my_lng", myLng);
        //路线类型
        intent.putExtra("route_type", routeType);
        startActivity(intent);
    }

    private void initLv() {
        // The lists show whatever the adapters hold; results arrive later and are pushed in
        // through setPaths and notifyDataSetChanged.
        carLv.setAdapter(carAdapter);
        busLv.setAdapter(busAdapter);
        walkLv.setAdapter(walkAdapter);
    }

    //初始化viewPage
    private void initVp() {
        //禁用滑动
        mVp.setLocked(true);
        // The order must match the type constants, because the query methods select pages 0, 1 and
        // 2 by those indices.
        views = new ArrayList<>();
        views.add(carView);
        views.add(busView);
        views.add(walkView);
        rpAdapter = new RoutePageAdapter(views);
        mVp.setAdapter(rpAdapter);
        // A route type outside the three constants checks no button and sends no query.
        switch (routeType) {
            case CAR_TYPE:
                mRbCar.setChecked(true);
                queryCar();
                break;
            case BUS_TYPE:
                mRbBus.setChecked(true);
                queryBus();
                break;
            case WALK_TYPE:
                mRbWalk.setChecked(true);
                queryWalk();
                break;
        }
    }

    /**
     * 公交路线查询
     */
    private void queryBus() {
        // false switches the page without a scroll animation.
        mVp.setCurrentItem(1, false);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0
                , cityCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
        routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    /**
     * 驾车路线查询
     */
    private void queryCar() {
        mVp.setCurrentItem(0, false);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0
                , null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * 步行路线查询
     */
    private void queryWalk() {
        mVp.setCurrentItem(2, false);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
        routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new RouteCloseListener(this));
        mRbCar.setOnCheckedChangeListener(this);
        mRbBus.setOnCheckedChangeListener(this);
        mRbWalk.setOnCheckedChangeListener(this);
        carLv.setOnItemClickListener(new CarRouteClickListener(this));
        busLv.setOnItemClickListener(new BusRouteClickListener(this));
        walkLv.setOnItemClickListener(new WalkRouteClickListener(this));

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map_route);
    }

    @Override
    protected void findViews() {
        mRbCar = (RadioButton) findViewById(R.id.rb_car);
        mRbBus = (RadioButton) findViewById(R.id.rb_bus);
        mRbWalk = (RadioButton) findViewById(R.id.rb_walk);
        mVp = (HackyViewPager) findViewById(R.id.lock_vp);
        // The same layout is inflated three times so each page gets its own ListView. attachToRoot
        // is false because the views are handed to RoutePageAdapter rather than added here.
        carView = getLayoutInflater().inflate(R.layout.item_map_route_vp_listview, mVp, false);
        busView = getLayoutInflater().inflate(R.layout.item_map_route_vp_listview, mVp, false);
        walkView = getLayoutInflater().inflate(R.layout.item_map_route_vp_listview, mVp, false);
        carLv = (ListView) carView.findViewById(R.id.lv);
        busLv = (ListView) busView.findViewById(R.id.lv);
        walkLv = (ListView) walkView.findViewById(R.id.lv);
    }

    @Override
    protected void init() {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        carAdapter = new RoutePathAdapter(this, null);
        busAdapter = new RoutePathAdapter(this, null);
        walkAdapter = new RoutePathAdapter(this, null);
        //获取上个页面的数据
        Intent intent = getIntent();
        storeLat = intent.getDoubleExtra("store_lat", 0);
        storeLng = intent.getDoubleExtra("store_lng", 0);
        myLat = intent.getDoubleExtra("my_lat", 0);
        myLng = intent.getDoubleExtra("my_lng", 0);
        cityCode = intent.getStringExtra("city_code");
        // Without extras, every coordinate is 0 and the starting mode is bus.
        routeType = intent.getIntExtra("route_type", BUS_TYPE);
        //开始点和结束点
        LatLonPoint myPoint = new LatLonPoint(myLat, myLng);
        LatLonPoint storePoint = new LatLonPoint(storeLat, storeLng);
        fromAndTo = new RouteSearch.FromAndTo(myPoint, storePoint);
    }

    @Override
    protected void initView() {
        initVp();
        initLv();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        // A success with at least one path replaces the adapter's list. A success with no paths
        // only logs and keeps the earlier list. Any other code goes to AMapErrorReporter.
        if (rCode == 0) {
            if (busRouteResult != null && busRouteResult.getPaths() != null
                    && busRouteResult.getPaths().size() > 0) {
                busAdapter.setPaths(busRouteResult.getPaths());
                busAdapter.notifyDataSetChanged();
            } else {
                Log.w(TAG, "公交查询出现未知错误");
            }
        } else {
            AMapErrorReporter.reportError(this, rCode);
        }
    }

    //RadioButton选中的监听
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a button calls this with isChecked false, which is ignored; only a button
        // that becomes checked switches the page and runs its query again.
        switch (buttonView.getId()) {
            case R.id.rb_car:
                if (isChecked) {
                    queryCar();
                }
                break;
            case R.id.rb_bus:
                if (isChecked) {
                    queryBus();
                }
                break;
            case R.id.rb_walk:
                if (isChecked) {
                    queryWalk();
                }
                break;
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Same handling as the bus callback, applied to carAdapter.
        if (rCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                carAdapter.setPaths(result.getPaths());
                carAdapter.notifyDataSetChanged();
            } else {
                Log.w(TAG, "驾车查询出现未知错误");
            }
        } else {
            AMapErrorReporter.reportError(this, rCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        // Same handling as the bus callback, applied to walkAdapter.
        if (rCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                walkAdapter.setPaths(result.getPaths());
                walkAdapter.notifyDataSetChanged();
            } else {
                Log.w(TAG, "步行查询出现未知错误");
            }
        } else {
            AMapErrorReporter.reportError(this, rCode);
        }
    }

    @Override
    protected void setNetwork(boolean on) {

    }
}
