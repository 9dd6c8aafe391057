/*
 * Drives the second filter panel, which lists brands or prices loaded from the server in a
 * RecyclerView. applyIdFilter and applyKeywordFilter clear the list, set brandMode and the title,
 * then start one of four requests. Each request gets its callback from newCallback, so only the
 * latest request's result reaches onResponse. onResponse parses the body with the brand or price
 * type token, chosen by brandMode, and fills the adapter. Item clicks go to BrandPriceChooser, and
 * the back button tells filterListener to cancel with false.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.adapter.GoodsListSecondAdapter;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import app.http.HttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

/**
 * 商品筛选第二个fragment，包含按品牌筛选或按价格筛选
 *
 */
public class GoodsListSecondFragment extends BaseFragment implements HttpCallback {
    private static final String TAG = "GoodsListSecondFragment";
    private RecyclerView recyclerView;
    private GoodsListSecondAdapter adapter;
    private TextView titleText;
    /**
     * Chooses the parser in onResponse. It is set before the request starts, and because stale
     * responses are dropped it matches the request being answered.
     */
    boolean brandMode;
    /** Number of the latest request; responses to earlier requests are ignored. */
    private int requestSeq;
    private FilterPanelListener         filterListener;
    FilterListener itemListener;

    public GoodsListSecondFragment() {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_second;
    }

    @Override
    protected void findViews() {

        titleText = (TextView) findView(R.id.tv_title);
        recyclerView = (RecyclerView) findView(R.id.rv);
    }

    private void initRecycler() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GoodsListSecondAdapter(this.getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onLoginStateChanged(boolean loggedIn) {

    }

    @Override
    protected void setupViews() {
        initRecycler();
    }

    public void setItemListener(FilterListener itemListener) {
        this.itemListener = itemListener;
    }
    @Override
    protected void setListeners() {
        findView(R.id.iv_back).setOnClickListener(this);
        // adapter is created in setupViews through initRecycler, so setupViews must have run
        // before this line.
        adapter.setOnItemClickListener(new BrandPriceChooser(this));
    }

    public void setFilterListener(FilterPanelListener listener) {
        this.filterListener = listener;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                if (filterListener != null) {
                    filterListener.cancel(false);
                }
                break;
            }
        }
    }

    //按品牌ID查询品牌
    private void loadGoodsByBrand(int brandId) {
        // The city code comes from the common preferences and is -1 when missing; the brand id is
        // sent with a null keyword.
        int cityCode = NSApplication.commonPrefs.getInt("city_code",-1);
        HttpClient.getAsync(ApiUrls.brandsUrl(brandId,null,cityCode), newCallback());
    }

    //按字符串参数查询品牌
    private void loadGoodsByPrice(String minPrice) {
        int cityCode = NSApplication.commonPrefs.getInt("city_code",-1);
        // Here the id slot is -1 and the string is sent as the keyword.
        HttpClient.getAsync(ApiUrls.brandsUrl(-1, minPrice, cityCode), newCallback());
    }


    /**
     * 按价格区间查询
     */
    private void loadGoodsByPriceRange(String minPrice,String maxPrice) {
        int cityCode = NSApplication.commonPrefs.getInt("city_code",-1);
        HttpClient.getAsync(ApiUrls.priceUrl(-1,minPrice,cityCode,maxPrice), newCallback());
    }

    private void loadGoodsByBrandAndSort(int categoryId,String sort) {
        int cityCode = NSApplication.commonPrefs.getInt("city_code",-1);
        // The sort string fills the fourth parameter of priceUrl, the one loadGoodsByPriceRange
        // fills with maxPrice, and no minimum price is sent.
        HttpClient.getAsync(ApiUrls.priceUrl(categoryId,null,cityCode,sort), newCallback());
    }

    private HttpCallback newCallback() {
        // Example: requests A and B get seq 1 and 2. If A's response arrives after B has started,
        // 1 no longer equals requestSeq, so it is dropped whether it succeeded or failed.
        final int seq = ++requestSeq;
        return new HttpCallback() {
            @Override
            public void onFailure(Request call, IOException ex) {
                if (seq == requestSeq) {
                    GoodsListSecondFragment.this.onFailure(call, ex);
                }
            }

            @Override
            public void onResponse(String body) {
                if (seq == requestSeq) {
                    GoodsListSecondFragment.this.onResponse(body);
                }
            }
        };
    }

    @Override
    public void onFailure(Request call, IOException ex) {
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String body) {
        try {
            if (brandMode) {    // 处理品牌数据
                ListJsonBean bean = JsonUtils.fromJson(body, new BrandFilterListToken(this).getType());
                // Status 200 fills the list from bean.getList(); any other status clears it
                // through addBrandData(null).
                switch (bean.getStatus()) {
                    case 200: {
                        List data = (List) bean.getList();
                        adapter.addBrandData(data);
                    }
                    break;
                    default:
                        adapter.addBrandData(null);
                        break;
                }
            } else {    // 处理价格数据
                ListJsonBean bean = JsonUtils.fromJson(body, new PriceFilterListToken(this).getType());
                switch (bean.getStatus()) {
                    case 200: {
                        List data = (List) bean.getList();
                        adapter.addPriceData(data);
                    }
                    break;
                    default:
                        adapter.addBrandData(null);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or from filling the adapter ends up here, and the raw
            // body is logged under TAG.
            Log.e(TAG, "HTTP][==]" + body);
            e.printStackTrace();
        }
    }

    /**
     * 按ID筛选
     * brand  true品牌筛选，false价格筛选
     * */
    public void applyIdFilter(boolean brand, int categoryId,String minPrice) {
        // Clearing first keeps the previous items from showing while the new request runs.
        adapter.addBrandData(null);
        brandMode = brand;
        if (brandMode) {    // 品牌
            titleText.setText(R.string.brand);
            loadGoodsByBrand(categoryId);
        } else {            // 价格
            titleText.setText(R.string.price);
            // In price mode the minPrice argument is passed on as the sort value.
            loadGoodsByBrandAndSort(categoryId,minPrice);
        }
    }

    /**
     * 按字符串参数筛选
     * brand  true品牌筛选，false价格筛选
     * */
    public void applyKeywordFilter(boolean brand, String minPrice,String maxPrice) {
        adapter.addBrandData(null);
        brandMode = brand;
        if (brandMode) {    // 品牌
            titleText.setText(R.string.brand);
            loadGoodsByPrice(minPrice);
        } else {            // 价格区间
            titleText.setText(R.string.price);
            loadGoodsByPriceRange(minPrice,maxPrice);
        }
    }
}
