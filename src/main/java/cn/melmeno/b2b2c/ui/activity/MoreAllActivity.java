/*
 * Shows a titled grid of menu entries from R.array.more_all_menu: init loads the strings, initView
 * wraps them in MenuAdapter, and separate listener classes handle the back button and grid item
 * taps.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.adapter.MenuAdapter;

/**
 * 更多全部
 */
public class MoreAllActivity extends BaseActivity {
    private TextView mTitle;
    private GridView mGv;

    private MenuAdapter adapter;
    String[] datas;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_all);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mGv = (GridView) findViewById(R.id.gv_ma_menu);
    }

    @Override
    protected void setNetwork(boolean isLogin) {
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new MoreAllBackClickListener(this));
        mGv.setOnItemClickListener(new MoreAllItemClickListener(this));
    }

    @Override
    protected void init() {
        // initView hands datas to MenuAdapter, so it must be loaded before initView runs.
        datas = getResources().getStringArray(R.array.more_all_menu);
    }

    @Override
    protected void initView() {
        adapter = new MenuAdapter(this, datas);
        mTitle.setText(getString(R.string.treasure_chest));
        mGv.setAdapter(adapter);
    }

}
