/*
 * Checks the map screens reached from a store's page. openMap turns store 3 from the server into
 * the StoreDetailActivity extra, clicks the store address, and starts MapMainActivity with the
 * intent that click launched. The tests then read markers, the map-app chooser and the logged
 * location failure from that activity. The last test follows the car button into MapRouteActivity,
 * walks its three tabs, and opens MapNaviActivity from a walking path to check the line it draws.
 * The user's own position comes from the static AMapLocationClient.POSITION, which openMap sets
 * only when located is true.
 */
package cn.melmeno.map.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.b2b2c.ui.activity.StoreDetailActivity;
import cn.melmeno.map.adapter.RoutePathAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The store on the map, the route lists and the chosen route drawn. */
public class MapTest extends AppTest {
    private MapMainActivity openMap(boolean located) {
        if (located) {
            AMapLocation p = new AMapLocation("test");
            p.setLatitude(23.1200);
            p.setLongitude(113.3000);
            p.setCityCode("020");
            // Set before any activity is built. openMap(false) leaves the field as it is.
            AMapLocationClient.POSITION = p;
        }
        Gson gson = new Gson();
        // A Gson round trip turns the store's map row into a StoreInfo, the type the detail page
        // takes in its store_info extra.
        StoreInfo store = gson.fromJson(gson.toJson(server.store.find("stores", "store_id", 3)), StoreInfo.class);
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class,
                new Intent().putExtra("store_info", store)).setup().get();
        detail.findViewById(R.id.tv_store_address).performClick();
        MapMainActivity map = Robolectric.buildActivity(MapMainActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Runs the work posted to the main looper before the map is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    @Test
    public void storeAndUserAreOnTheMap() {
        MapMainActivity map = openMap(true);
        MapView view = (MapView) map.findViewById(R.id.map);
        List<Marker> markers = view.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("优品生活馆", markers.get(0).getTitle());
        // the store's Baidu point 23.1322,113.3276 converted to AMap's
        assertEquals(23.1260, markers.get(0).getPosition().latitude, 0.001);
        assertEquals(113.3210, markers.get(0).getPosition().longitude, 0.001);
        // The user's own point is compared with the 23.12 openMap set, to 1e-6. The store marker
        // above is allowed 0.001 because it is converted.
        assertEquals(23.12, view.getMap().getMyLocation().getLatitude(), 1e-6);
    }

    @Test
    public void chooserListsTheMapAppsFound() throws Exception {
        MapMainActivity map = openMap(true);
        // The chooser is opened only after appinfos is filled. The empty list then shows that no
        // map app was found.
        waitFor(() -> map.appinfos != null);
        map.findViewById(R.id.bt_it).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, ((ListView) dialog.findViewById(R.id.dialog_lv)).getAdapter().getCount());
    }

    @Test
    public void withoutPositionTheStoreStillShowsAndTheFailureIsLogged() {
        MapMainActivity map = openMap(false);
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        assertNull(aMap.getMyLocation());
        assertEquals(1, aMap.getMapScreenMarkers().size());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MapMainActivity")) {
            // Any one entry under the MapMainActivity tag whose message starts with the
            // no-position error code and "::" is enough.
            logged |= item.msg.startsWith(AMapLocation.ERROR_NO_POSITION + "::");
        }
        assertTrue(logged);
        // no route without a position of one's own
        map.findViewById(R.id.ib_car).performClick();
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    /**
     * Picks the list by its adapter rather than by child index, so the result does not rely on the
     * order of the pager's children. It throws AssertionError when no child shows that adapter.
     */
    private static ListView listOf(MapRouteActivity route, RoutePathAdapter adapter) {
        ViewGroup pager = (ViewGroup) route.findViewById(R.id.lock_vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ListView) pager.getChildAt(i)).getAdapter() == adapter) {
                return (ListView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("list not shown");
    }

    @Test
    public void routeTabsListPathsAndTheChosenOneIsDrawn() {
        MapMainActivity map = openMap(true);
        map.findViewById(R.id.ib_car).performClick();
        Intent intent = shadowOf(map).getNextStartedActivity();
        MapRouteActivity route = Robolectric.buildActivity(MapRouteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected distance is the straight line between the two points the route intent
        // carries. For example, 1234 metres gives 1234/1000f, which prints as 1.234 before the
        // kilometre unit.
        float metres = AMapUtils.calculateLineDistance(
                new LatLng(intent.getDoubleExtra("my_lat", 0), intent.getDoubleExtra("my_lng", 0)),
                new LatLng(intent.getDoubleExtra("store_lat", 0), intent.getDoubleExtra("store_lng", 0)));
        String[] tabs = {"car", "bus", "walk"};
        RoutePathAdapter[] adapters = {route.carAdapter, route.busAdapter, route.walkAdapter};
        int[] buttons = {R.id.rb_car, R.id.rb_bus, R.id.rb_walk};
        // Each tab is checked and the looper idled so that its result reaches the adapter. Each
        // tab must then hold exactly one path, whose row shows the duration divided by 60 and the
        // distance computed above.
        for (int i = 0; i < 3; i++) {
            ((RadioButton) route.findViewById(buttons[i])).setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], 1, adapters[i].getCount());
            View row = adapters[i].getView(0, null, null);
            assertEquals(tabs[i], adapters[i].getPaths().get(0).getDuration() / 60 + "分钟 | " + metres / 1000f + "公里",
                    ((TextView) row.findViewById(R.id.tv_path_info)).getText().toString());
        }
        assertEquals("直达线", ((TextView) route.busAdapter.getView(0, null, null)
                .findViewById(R.id.tv_path_name)).getText().toString());

        // Clicking the first walking path starts MapNaviActivity. That activity is built from the
        // intent the click launched.
        listOf(route, route.walkAdapter).performItemClick(null, 0, 0);
        MapNaviActivity navi = Robolectric.buildActivity(MapNaviActivity.class,
                shadowOf(route).getNextStartedActivity()).setup().get();
        AMap aMap = ((MapView) navi.findViewById(R.id.map)).getMap();
        assertEquals(1, aMap.getPolylines().size());
        List<LatLng> line = aMap.getPolylines().get(0).getPoints();
        // The single line must start at the user's latitude and end at the store's longitude, both
        // taken from the route intent. The map also shows two markers.
        assertEquals(intent.getDoubleExtra("my_lat", 0), line.get(0).latitude, 1e-9);
        assertEquals(intent.getDoubleExtra("store_lng", 0), line.get(line.size() - 1).longitude, 1e-9);
        assertEquals(2, aMap.getMapScreenMarkers().size());
    }
}
