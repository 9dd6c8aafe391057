/*
 * Lets a user pick a goods category from three list levels, then opens a goods-adding screen
 * carrying that choice. Category data is fetched asynchronously through HttpClient and handed to a
 * callback object that holds this activity. Three adapters wrap lists owned by the activity, so
 * filling those lists feeds the views. The views must be found before initView and addListener use
 * them, and init must create the lists before initView builds adapters over them.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import app.http.HttpClient;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.dialog.IssueRuleDialogFragment;
import cn.melmeno.b2b2c.ui.manage.adapter.CategoryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsSeclectCateActivity extends BaseActivity {
    /**
     * Read from the is_supplier extra in init and false when absent; it decides which add screen
     * the issue button opens.
     */
    private boolean isSupplier;
    /**
     * Starts as a copy of the checkbox state in initView; setBtEnabled requires it together with
     * isSelect.
     */
    boolean isCk;
    boolean isSelect;
    //1
    private ListView mLvO;
    //2
    ListView mLvT;
    //3
    ListView mLvTh;
    View vLoad;
    TextView mTvCate;
    TextView mTvWarn;
    CheckBox mCk;

    private IssueRuleDialogFragment ruleDialogFragment;


    CategoryListAdapter oAdapter;
    CategoryListAdapter tAdapter;
    CategoryListAdapter thAdapter;
    List<Category> oList;
    List<Category> tList;
    List<Category> thList;
    /**
     * Sent to the next screen as cate_id; it is still 0 if nothing assigned it before the button
     * was pressed.
     */
    int cate_id;
    StringBuffer buffer;
    String cateName;
    String cateName2;
    String cateName3;
    int oLength, tLength;
    protected static final String TAG = "AddGoodsSeclectCateActivity";
    private Button mBtIssue;


    private void initCategoryData(int id) {
        //根据id请求分类数据
        HttpClient.getAsync(ApiUrls.categoriesUrl(id), new CategoryResponseCallback(this));
    }

    @Override
    protected void addListener() {
        vLoad.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_issue_rule).setOnClickListener(this);
        mBtIssue.setOnClickListener(this);
        mCk.setOnCheckedChangeListener(new SelectCateCheckedListener(this));
        mLvO.setOnItemClickListener(new FirstCateItemClickListener(this));
        mLvT.setOnItemClickListener(new SecondCateItemClickListener(this));
        mLvTh.setOnItemClickListener(new ThirdCateItemClickListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_goods_select_cate);
    }

    @Override
    protected void findViews() {
        vLoad = findViewById(R.id.load);
        mLvO = (ListView) findViewById(R.id.lv_o);
        mLvT = (ListView) findViewById(R.id.lv_t);
        mLvTh = (ListView) findViewById(R.id.lv_th);
        mTvCate = (TextView) findViewById(R.id.select_cate);
        mTvWarn = (TextView) findViewById(R.id.tv_warn);
        mCk = (CheckBox) findViewById(R.id.ck_agree_rule);
        mBtIssue = (Button) findViewById(R.id.bt_issue);
    }

    @Override
    protected void init() {
        isSupplier = getIntent().getBooleanExtra("is_supplier", false);
        buffer = new StringBuffer();
        oList = new ArrayList<>();
        tList = new ArrayList<>();
        thList = new ArrayList<>();
        ruleDialogFragment = new IssueRuleDialogFragment();
        //加载分类数据
        initCategoryData(99);
    }

    @Override
    protected void initView() {
        isCk = mCk.isChecked();
        // Each adapter keeps a reference to a list created in init, so init must have run first or
        // the adapters get null lists.
        oAdapter = new CategoryListAdapter(AddGoodsSeclectCateActivity.this, oList);
        tAdapter = new CategoryListAdapter(AddGoodsSeclectCateActivity.this, tList);
        thAdapter = new CategoryListAdapter(AddGoodsSeclectCateActivity.this, thList);
        mLvO.setAdapter(oAdapter);
        mLvT.setAdapter(tAdapter);
        mLvTh.setAdapter(thAdapter);
        // Only the first level is visible at start.
        mLvT.setVisibility(View.GONE);
        mLvTh.setVisibility(View.GONE);
    }

    @Override
    protected void setNetwork(boolean isNetworkConnected) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //发布商品
            case R.id.bt_issue:
                Intent intent;
                // Supplier users go to AddSupplierGoodsActivity and others to AddGoodsActivity;
                // both receive the same four extras.
                if (isSupplier)
                    intent = new Intent(AddGoodsSeclectCateActivity.this, AddSupplierGoodsActivity.class);
                else
                    intent = new Intent(AddGoodsSeclectCateActivity.this, AddGoodsActivity.class);
                intent.putExtra("cateName", cateName);
                intent.putExtra("cateName2", cateName2);
                intent.putExtra("cateName3", cateName3);
                intent.putExtra("cate_id", cate_id);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so backing out of the add
                // screen does not return here.
                finish();
                break;
            case R.id.tv_issue_rule:
                // The one dialog instance created in init is shown again on each tap.
                ruleDialogFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    //两个条件都满足时发布商品按钮才可用
    protected void setBtEnabled() {
        // The button is enabled only when both flags are true; for example, a ticked checkbox with
        // no category chosen gives true && false, which leaves it disabled.
        if (isCk && isSelect) {
            mBtIssue.setEnabled(true);
        } else {
            mBtIssue.setEnabled(false);
        }
    }
}
