/*
 * Shows an About screen with a version line and a year line. The version line joins a label with
 * the app's version name. The year line shows a range from a configured start year to the current
 * year, but only when the start year is earlier. The back button uses a separate click listener
 * class.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.util.AppUtils;

import java.util.Calendar;
import java.util.Locale;

public class AboutActivity extends BaseActivity {


    private TextView mTvVersion;
    private TextView mTvYear;

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new AboutClickListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void findViews() {
        mTvVersion = (TextView) findViewById(R.id.tv_version);
        mTvYear = (TextView) findViewById(R.id.tv_year);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        String version = getString(R.string.about_version)+" v"+ AppUtils.getVersionName(this);
        mTvVersion.setText(version);
        int current = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
        String star = getString(R.string.current_year);

        // If the configured year is not numeric, or is not before the current year, the view keeps
        // its layout text. For example, start year S below current year C gives "S-C".
        try {
            int start_year = Integer.parseInt(star);
            if(start_year < current){
                String year = star+"-"+ current;
                mTvYear.setText(year);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setNetwork(boolean connect) {

    }
}
