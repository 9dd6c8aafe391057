/*
 * Shows the four guide images in a ViewPager, with a row of indicator views in mLl beneath it.
 * GuidePagerAdapter and GuidePageChangeListener both receive this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import cn.melmeno.b2b2c.R;

public class GuideActivity extends BaseActivity {
    int[] imgs;
    private ViewPager mVp;
    LinearLayout mLl;

    @Override
    protected void setNetwork(boolean connected) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
    }

    @Override
    protected void findViews() {
        mVp = (ViewPager) findViewById(R.id.guide_vp);
        mLl = (LinearLayout) findViewById(R.id.guide_ll);
    }

    @Override
    protected void addListener() {
        mVp.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    protected void init() {
        imgs = new int[]{R.mipmap.guide_350_01, R.mipmap.guide_350_02, R.mipmap.guide_350_03, R.mipmap.guide_350_04};
    }

    @Override
    protected void initView() {
        mVp.setAdapter(new GuidePagerAdapter(this));
        int childCount = mLl.getChildCount();
        // Starting at 1 leaves only the first indicator enabled, matching the first page.
        for (int i = 1; i < childCount; i++) {
            mLl.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, System.exit(0) ends the whole process instead of
        // returning to an earlier screen.
        System.exit(0);
    }
}
