/*
 * Search screen. A popup picks the category, and the text field, the search button or a hot-word
 * tag supplies the keyword; search then opens the list page for that category and closes this
 * screen. Hot words are requested in init, and refreshHost turns a comma-separated reply into
 * tags. Each listener is a separate object that holds this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import app.custom.widget.FlowTagLayout;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.adapter.TagAdapter;

import java.util.Arrays;

import app.http.HttpClient;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    TextView mPupSearch;
    EditText mEtSearch;

    ListPopupWindow mPup;
    String[] popDates;
    /**
     * 搜索界面热词
     */
    View mHostV;

    /**
     * 流式布局
     */
    private FlowTagLayout mFlowTag;

    private TagAdapter tagAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void init() {
        // Category labels for the popup; search compares its type argument against the goods,
        // store and group-buy strings.
        popDates = getResources().getStringArray(R.array.search_cate);
        initHostData();
    }

    @Override
    protected void findViews() {
        mPupSearch = (TextView) findViewById(R.id.pop_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mHostV = findViewById(R.id.ll_host_search_keyword);
        mFlowTag = (FlowTagLayout) findViewById(R.id.flow_tag);
    }

    @Override
    protected void initView() {
        // Group buy is the initial category, shown with its matching hint.
        mPupSearch.setText(R.string.group_buy);
        mEtSearch.setHint(R.string.search_group_goods);
        initPup();
        initTag();
    }

    @Override
    protected void addListener() {
        mPup.setOnItemClickListener(new SearchPopupItemListener(this));
        mPupSearch.setOnClickListener(new SearchPopupClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new SearchCloseClickListener(this));
        mEtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        mFlowTag.setOnTagClickListener(new SearchTagClickListener(this));
        findViewById(R.id.ib_search).setOnClickListener(new SearchButtonClickListener(this));
    }

    @Override
    protected void setNetwork(boolean isOk) {

    }

    /**
     * 初始化popupWindow
     */
    private void initPup() {
        //产生一个viewAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_text_view, R.id.text, popDates);
        // Modal, so the popup takes focus while it is open.
        mPup = new ListPopupWindow(this);
        //选项是否为模式,默认不是，
        mPup.setModal(true);
        mPup.setAdapter(adapter);
        /**设置背景*/
        mPup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_search_list));
        /**设置垂直偏移*/
        mPup.setVerticalOffset(mPupSearch.getHeight());
    }

    /**
     * 初始化标签
     */
    private void initTag() {
        tagAdapter = new TagAdapter(this);
        mFlowTag.setAdapter(tagAdapter);
    }

    /**
     * 加载搜索界面热词
     */
    private void initHostData() {
        HttpClient.getAsync(ApiUrls.hotWordUrl,new SearchHostCallback(this));
    }

    protected void refreshHost(String result){
        // Splits on commas, so "tea,shoes,bags" gives three tags; String.split drops trailing
        // empty pieces. Needs tagAdapter, which initTag creates.
        String[] hosts = result.split(",");
        tagAdapter.setTags(Arrays.asList(hosts));
    }
    /**
     * 执行搜索
     */
    protected void search(String keyword, String type) {
        // type is matched against localized labels, so it must equal one of them exactly; any
        // other value opens no page.
        if (getString(R.string.goods).equals(type)) {
            Intent intent = new Intent(SearchActivity.this, GoodsListActivity.class);
                /*加载搜索的商品*/
            intent.putExtra("from_page", GoodsListActivity.PAGE_OTHER);
            // Goods and group-buy searches pass the keyword as "keyword"; the store search passes
            // it as "store_name".
            intent.putExtra("keyword", keyword);
            startActivity(intent);
        } else if (getString(R.string.store).equals(type)) {
            Intent intent = new Intent(SearchActivity.this, StoreListActivity.class);
            intent.putExtra("store_name", keyword);
            startActivity(intent);
        } else if (getString(R.string.group_buy).equals(type)) {
            Intent intent = new Intent(SearchActivity.this, GroupBuyListActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
        }
        // Runs on every path, including an unmatched type, so this screen always closes after a
        // search.
        finish();
    }

}
