/*
 * Shows one list that switches between goods categories, business zones and subway lines for the
 * stored city, chosen by three radio buttons. init reads the city code and starts the category
 * request behind a progress dialog. The zone and subway loaders and hideDialog are package-visible
 * and are not called in this class. onStart reloads when the stored city differs from the one last
 * used. Switching tabs only redisplays whichever lists are already held and sends no request.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.ui.adapter.TuanCategoryAdapter;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import app.http.HttpClient;

import java.util.List;

@SuppressWarnings("all")
public class CategoryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "CategoryActivity";
    private RadioGroup mRg;
    RadioButton mRbC, mRbB, mRbS;
    /**
     * One adapter serves all three tabs; addData receives whichever list the checked tab maps to.
     */
    TuanCategoryAdapter mAdapter;
    private RecyclerView mRv;
    /**
     * 分类
     */
    List<Category> categories;
    /**
     * 商圈
     */
    List<Region> regions;
    /**
     * 地铁数据
     */
    List<SubwayLine> subwayLines;
    /**
     * 加载数据进度提示框
     */
    private LoadDialog loadDialog;
    /**
     * 城市码
     */
    private int cityCode;
    /**
     * Kept as a field so onCheckedChanged can scroll back to the top.
     */
    private LinearLayoutManager linearLayoutManager;


    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tuan_buy_category_list);
    }

    @Override
    protected void findViews() {
        mRg = (RadioGroup) findViewById(R.id.rg);
        mRbC = (RadioButton) findViewById(R.id.rb_category);
        mRbB = (RadioButton) findViewById(R.id.rb_business);
        mRbS = (RadioButton) findViewById(R.id.rb_subway);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        loadDialog = LoadDialog.newInstance();
        // Holds -1 when no city has been stored, and the zone and subway URLs are then built with
        // -1.
        cityCode = NSApplication.commonPrefs.getInt("city_code", -1);
        initData();
    }

    @Override
    protected void initView() {
        mRv.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(linearLayoutManager);
        mAdapter = new TuanCategoryAdapter(this);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mAdapter.setOnCategoryClickListener(new CategorySelectListener(this));
        mRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Jumps to the top first, so a new list does not open at the previous tab's scroll offset.
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        switch (checkedId) {
            case R.id.rb_category:
                // A list that has not arrived yet clears the adapter instead of leaving the
                // previous tab's rows on screen.
                if (categories != null) {
                    mAdapter.addData(categories);
                } else {
                    mAdapter.clearData();
                }
                break;
            case R.id.rb_business:
                if (regions != null) {
                    mAdapter.addData(regions);
                } else {
                    mAdapter.clearData();
                }
                break;
            case R.id.rb_subway:
                if (subwayLines != null) {
                    mAdapter.addData(subwayLines);
                } else {
                    mAdapter.clearData();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The dialog is shown before the request; hideDialog is the only place it is dismissed.
        showDialog();
        initCategoryData();
    }

    /**
     * 获取分类数据
     */
    private void initCategoryData() {
        // Only the category request starts here.
        HttpClient.getAsync(ApiUrls.categoriesUrl(22), new CategoriesResponseCallback(this));
    }

    /**
     * 获取商圈数据
     */
    final void initBusinessZoneData() {
        HttpClient.getAsync(ApiUrls.businessZonesUrl(cityCode), new RegionsResponseCallback(this));
    }

    /**
     * 获取地铁数据
     */
    final void initSubwayData() {
        HttpClient.getAsync(ApiUrls.metroUrl(cityCode), new CategoryLoadCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the stored city each time the screen starts. If init already stored the current
        // code, the two match and nothing reloads.
        int code = NSApplication.commonPrefs.getInt("city_code", -1);
        if (code != cityCode) {
            cityCode = code;
            initData();
        }
    }

    /**
     * 显示加载进度提示框
     */
    private void showDialog() {
        // The same LoadDialog instance is shown again on each reload, with an empty tag.
        loadDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 关闭加载进度提示框
     */
    final void hideDialog() {
        loadDialog.dismiss();
    }
}
