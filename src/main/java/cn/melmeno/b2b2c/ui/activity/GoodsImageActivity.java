/*
 * Shows a swipeable pager of goods images that starts at the index passed by the caller, with a
 * counter such as "3" beside "/5". init reads the image list and start index from the Intent.
 * initView depends on those fields and wires the adapter and a page-change listener that receives
 * this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.GoodsImage;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;

import java.util.ArrayList;

import zyz.custom.view.HackyViewPager;

public class GoodsImageActivity extends BaseActivity {

    private ViewPager mViewPager;
    private ArrayList<GoodsImage> mGoodsImages;

    TextView mTvCount;
    private TextView mTvAll;
    private int currentItem;

    @Override
    protected void findViews() {
        mViewPager = (HackyViewPager) findViewById(R.id.hvp_gi);
        mTvCount = (TextView) findViewById(R.id.tv_count);
        mTvAll = (TextView) findViewById(R.id.tv_all);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_image);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mGoodsImages = intent.getParcelableArrayListExtra("GoodsImages");
        // Defaults to -1 when CurrentItem is absent, which makes the counter read 0.
        currentItem = intent.getIntExtra("CurrentItem", -1);
    }

    @Override
    public void initView() {
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(10011);
        imagePagerAdapter.setImages(mGoodsImages);
        mViewPager.setAdapter(imagePagerAdapter);
        // Needs the GoodsImages extra; without it mGoodsImages is null here.
        mTvAll.setText("/" + mGoodsImages.size());
        mTvCount.setText((currentItem + 1) + "");

        mViewPager.setCurrentItem(currentItem, false);
        mViewPager.addOnPageChangeListener(new ImagePageChangeListener(this));

    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }
}
