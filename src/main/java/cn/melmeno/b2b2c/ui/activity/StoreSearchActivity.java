/*
 * Collects a keyword and a search category for one store, forwards them to StoreGoodsActivity,
 * then closes itself. The category names come from a string-array resource shown in a modal popup
 * below the category label. searchType selects goods (99, the default) or group buys (22). Popup,
 * back, editor-action and search clicks are wired to listener classes that receive this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

/**
 * 描述：
 * <p/>
 * 店铺搜索页面
 */

public class StoreSearchActivity extends BaseActivity {

    EditText mEtSearch;
    TextView mPupSearch;

    String[] popDates;

    ListPopupWindow mPup;

    /**
     * Package-visible so listener helpers can change it; values other than 99 and 22 make search
     * do nothing.
     */
    int searchType = 99;
    private int storeId;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_search);
    }

    @Override
    protected void init() {
        // -1 when absent; it is forwarded unchanged, and StoreGoodsActivity closes on -1.
        storeId = getIntent().getIntExtra("store_id", -1);
        // 获取popwindow数据源
        popDates = getResources().getStringArray(R.array.store_search_cate);
    }

    @Override
    protected void findViews() {
        mPupSearch = (TextView) findViewById(R.id.pop_sarch);
        mEtSearch = (EditText) findViewById(R.id.et_search);
    }

    @Override
    protected void initView() {
        // 分类popwindow
        ArrayAdapter<String> popAdapter = new ArrayAdapter<String>(this, R.layout.item_text_view, R.id.text, popDates);

        mPup = new ListPopupWindow(this);
        mPup.setModal(true);
        mPup.setAdapter(popAdapter);
        mPup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_list));
        // Places the popup below the label, using the label's height at the time this runs.
        mPup.setVerticalOffset(mPupSearch.getHeight());
    }

    @Override
    protected void addListener() {
        mPup.setOnItemClickListener(new StoreSearchPopItemClickListener(this));
        mPupSearch.setOnClickListener(new StoreSearchPopClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new StoreSearchCloseListener(this));
        mEtSearch.setOnEditorActionListener(new StoreSearchEditorActionListener(this));
        findViewById(R.id.ib_search).setOnClickListener(new StoreSearchClickListener(this));
    }

    /**
     * 检查搜索类型及参数
     */
    protected void search() {
        String keyword = mEtSearch.getText().toString().trim();

        // Example: the default type 99 with keyword "tea" opens this store's goods list with
        // keyword "tea".
        switch (searchType) {
            case 99:
                gotoStoreGoods("search", storeId, keyword);
                break;
            case 22:
                gotoStoreGoods("groupbuy", storeId, keyword);
                break;
        }
    }

    /**
     * 跳转到StoreGoodsActivity，根据不同参数检索不同的数据
     * @param searchType 搜索类型。商品或者团购
     * @param storeId    店铺ID
     * @param keyword    搜索关键字
     */
    private void gotoStoreGoods(String searchType, int storeId, String keyword) {
        Intent intent = new Intent(this, StoreGoodsActivity.class);
        // Keys, including the "serach_type" spelling, must match those read in
        // StoreGoodsActivity.getData.
        intent.putExtra("serach_type", searchType);
        intent.putExtra("store_id", storeId);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
        // Finishing removes the search page, so going back from the results skips it.
        finish();
    }

    @Override
    protected void setNetwork(boolean isConnect) {

    }
}
