/*
 * Shows a store's goods as a searchable, pageable list of names for picking. init reads store_id
 * from the Intent, loads page 1 with category -1 and no keyword, and separately loads the store's
 * categories. Each page response goes through refreshUI, which appends goods to goodsList and
 * their names to the adapter in the same order, so adapter positions index into goodsList.
 * Choosing a category only records cateId; the search button clears everything and reloads page 1
 * with the current cateId and keyword.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreGoods;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.HttpClient;
import cn.melmeno.widget.RegionSelectListener;
import cn.melmeno.widget.RegionSelectView;

import java.util.ArrayList;
import java.util.List;

public class AddChooseGoodsActivity extends BaseActivity
        implements RegionSelectListener {

    ListView mLv;
    private EditText etKeyword;
    private PopupWindow ctgPopup;
    private TextView tvCategory;
    /**
     * Category picker shown inside the popup; while it is null, the category button only shows a
     * toast.
     */
    RegionSelectView cpView;
    private ArrayAdapter<String> adapter;
    private List<String> goodsNameList;
    private static final int PAGE_COUNT = 20;
    View vLoad;
    /**
     * Page last requested; search resets it to 1 before reloading.
     */
    int page = 1;
    String key;
    private TextView mTitle;
    List<StoreGoods> goodsList;
    /**
     * When set, a failed page load shows no error toast.
     */
    boolean isFooterLoad;

    private View vSearch;
    private int storeId;

    /**
     * Category filter for searches; -1 means no category, the same value used by the first load.
     */
    int cateId = -1;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_choose_goods);
    }

    @Override
    protected void init() {
        goodsList = new ArrayList<>();
        goodsNameList = new ArrayList<>();
        storeId = getIntent().getIntExtra("store_id", -1);
        initData(-1, null, page);
        initCategory();
    }

    private void initCategory() {
        String url = ApiUrls.myCategoryUrl(storeId);

        HttpClient.getAsync(url, new ChooseGoodsCategoryCallback(this));
    }

    /**
     * The page argument goes straight into the query URL, and the response arrives in
     * ChooseGoodsRefreshCallback.
     */
    final void initData(int cate_id, String key, final int page) {
        String url = ApiUrls.sellerGoodsQueryUrl(storeId, cate_id, key, page);
        HttpClient.getAsync(url, new ChooseGoodsRefreshCallback(this));
    }

    /**
     * Only status 200 changes data, and the adapter created in initView must already exist when a
     * response arrives.
     */
    final void refreshUI(String json) {
        ListJsonBean<List<StoreGoods>> listJsonBean = JsonUtils.fromJson(json,
                new StoreGoodsListTypeToken(this).getType());
        switch (listJsonBean.getStatus()) {
            case 200:
                List<StoreGoods> list = listJsonBean.getList();
                goodsList.addAll(list);
                // goodsNameList holds only the current page because the adapter keeps earlier
                // pages, and adding an accumulated list would duplicate rows. For example, a
                // 20-item page 1 followed by a 5-item page 2 gives 25 rows, not 45.
                goodsNameList.clear();
                for (StoreGoods goods : list) {
                    goodsNameList.add(goods.getGoods_name());
                }
                adapter.addAll(goodsNameList);
                break;
            default:
                // The error toast is suppressed while isFooterLoad is set.
                if (!isFooterLoad)
                    ToastUtils.showToast(this, listJsonBean.getMessage());
                break;
        }
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.choose_goods));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1);
        mLv.setAdapter(adapter);
    }

    @Override
    protected void findViews() {
        mTitle = ((TextView) findViewById(R.id.tv_title));
        vLoad = findViewById(R.id.load);
        tvCategory = ((TextView) findViewById(R.id.tv_popup_category));
        etKeyword = ((EditText) findViewById(R.id.et_keyword));
        vSearch = findViewById(R.id.tv_btn_search);
        mLv = (ListView) findViewById(R.id.lv);
    }

    @Override
    protected void setNetwork(boolean on) {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        vSearch.setOnClickListener(this);
        vLoad.setOnClickListener(this);
        mLv.setOnItemClickListener(new ChooseGoodsItemClickListener(this));
        mLv.setOnScrollListener(new ChooseGoodsScrollListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_popup_category:
                if (cpView == null) {
                    ToastUtils.showToast(this, "该店铺没有设置商品类别");
                    return;
                }
                // The popup is built once around cpView and then reused. 600 is its fixed pixel
                // height, and focusable true with outside touch enabled lets a tap outside the
                // popup dismiss it.
                if (ctgPopup == null) {
                    ctgPopup = new PopupWindow(cpView, ViewGroup.LayoutParams.MATCH_PARENT, 600, true);
                    ctgPopup.setOutsideTouchable(true);
                    ctgPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.choosearea_bg_mid));
                }
                ctgPopup.showAsDropDown(v);
                break;
            case R.id.tv_btn_search:
                vLoad.setVisibility(View.VISIBLE);
                // All three collections are cleared together so that adapter positions keep
                // matching goodsList once the new results arrive.
                goodsList.clear();
                goodsNameList.clear();
                adapter.clear();
                key = etKeyword.getText().toString().trim();
                page = 1;
                initData(cateId, key, page);
                break;
            default:
                break;
        }
    }

    @Override
    public void getValue(String catName, int pid) {
        tvCategory.setText(catName);
        cateId = pid;
        ctgPopup.dismiss();
    }
}
