/*
 * Applies a chosen city when its dialog fires the cancel callback: it shows the name, saves it
 * under city_name in the common preferences, reloads the city data and then dismisses the dialog.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class CitySelectListener implements BaseDialogCancelListener {
    final HomeFragment fragment;
    final String cityName;

    CitySelectListener(HomeFragment homeFragment, String cityName) {
        this.fragment = homeFragment;
        this.cityName = cityName;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        this.fragment.cityText.setText(this.cityName);
        NSApplication.commonPrefs.edit().putString("city_name", this.cityName).apply();
        this.fragment.loadCityInfo();
        baseDialog.dismiss();
    }
}
