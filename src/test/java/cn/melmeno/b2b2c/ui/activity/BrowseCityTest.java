/*
 * Tests the city choice reached from the home tab's city label. openCityChange starts
 * MainActivity, waits until the stored city_name is 广州市, taps the label and builds
 * CityChangeActivity from the started intent, keeping main so a result can be handed back. A hot
 * city picked from the grid nested at adapter position 1 is written to commonPrefs with its code
 * and returned with result code 200, after which the home tab shows it and reloads its group buys.
 * The located-city row at position 0 stores the city from the AMapLocationClient.POSITION fix;
 * without a fix, tapping it leaves the picker open and the stored city unchanged.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Choosing or locating the city from the home tab. */
public class BrowseCityTest extends AppTest {
    /**
     * Set by openCityChange so that a test can feed the picker's result back to the home activity.
     */
    private MainActivity main;

    private CityChangeActivity openCityChange() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab must first have stored its default city, so each test starts from 广州市.
        waitFor(() -> "广州市".equals(NSApplication.commonPrefs.getString("city_name", null)));
        main.findViewById(R.id.home_tv_city).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CityChangeActivity.class, intent).setup().get();
    }

    private static RecyclerView hotGrid(CityChangeActivity city) {
        RecyclerView rv = city.findViewById(R.id.rv);
        // The hot-city grid is nested in the row at adapter position 1; the holder is null until
        // that row is bound.
        RecyclerView.ViewHolder hot = rv.findViewHolderForAdapterPosition(1);
        return hot == null ? null : (RecyclerView) hot.itemView.findViewById(R.id.rv);
    }

    @Test
    public void pickedHotCityIsStoredAndHomeReloads() throws Exception {
        CityChangeActivity city = openCityChange();
        // All six adapter items and the three hot cities must be bound before a cell is tapped.
        waitFor(() -> city.cityChangeAdapter.getItemCount() == 6 && hotGrid(city) != null
                && hotGrid(city).getChildCount() == 3);
        RecyclerView grid = hotGrid(city);
        TextView shenzhen = grid.getChildAt(2).findViewById(R.id.tv_city_name);
        assertEquals("深圳市", shenzhen.getText().toString());
        shenzhen.performClick();
        assertEquals("深圳市", NSApplication.commonPrefs.getString("city_name", null));
        assertEquals(11, NSApplication.commonPrefs.getInt("city_code", 0));
        assertEquals(200, shadowOf(city).getResultCode());
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is passed to main as the answer to the request main started.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 200,
                shadowOf(city).getResultIntent());
        assertEquals("深圳市", ((TextView) main.findViewById(R.id.home_tv_city)).getText().toString());
        // the home tab reloads the city's group buys: one in 深圳 (two in 广州)
        android.widget.GridView groups = main.findViewById(R.id.home_gv_group_buy);
        waitFor(() -> groups.getAdapter().getCount() == 1);
    }

    /** The located-city row. */
    private static android.view.View located(CityChangeActivity city) {
        // Position 0 is the located-city row. Callers use this only after the list has been laid
        // out, because the holder lookup gives null before then.
        return ((RecyclerView) city.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void locatedCityCanBePicked() throws Exception {
        AMapLocation p = new AMapLocation("test");
        p.setLatitude(22.54);
        p.setLongitude(113.93);
        p.setCity("深圳市");
        p.setAddress("广东省深圳市南山区");
        // The fix is set before openCityChange, so it is already in place when the picker starts.
        AMapLocationClient.POSITION = p;
        CityChangeActivity city = openCityChange();
        // The located row shows the name without the trailing 市. That short form is what gets
        // stored, with the same code 11 as the hot-city pick.
        waitFor(() -> "深圳".equals(((TextView) located(city).findViewById(R.id.tv_city_name)).getText().toString()));
        located(city).performClick();
        assertEquals("深圳", NSApplication.commonPrefs.getString("city_name", null));
        assertEquals(11, NSApplication.commonPrefs.getInt("city_code", 0));
        // The latitude is kept in the preferences as a string.
        assertEquals("22.54", NSApplication.commonPrefs.getString("latitude", null));
    }

    @Test
    public void withoutFixTheCityIsKept() throws Exception {
        CityChangeActivity city = openCityChange();
        // This test sets no fix; tapping the located row must neither finish the picker nor
        // replace the default 广州市.
        waitFor(() -> city.cityChangeAdapter.getItemCount() == 6);
        located(city).performClick();
        assertFalse(city.isFinishing());
        assertEquals("广州市", NSApplication.commonPrefs.getString("city_name", null));
    }
}
