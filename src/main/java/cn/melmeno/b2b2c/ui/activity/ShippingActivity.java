/*
 * Lists the delivery options passed in the "shippings" extra and marks the one at
 * "select_position". Item clicks, back and confirm each go to a separate listener object that is
 * built with this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Shipping;

import java.util.ArrayList;

/**
 * 配送方式
 */
public class ShippingActivity extends BaseActivity{

    /**
     * 配送方式列表
     */
    ArrayList<Shipping> shippings;
    /**
     * 配送方式适配器
     */
    ShippingAdapter shippingAdapter;
    /**
     * 配送方式列表
     */
    private ListView mLv;
    /**
     * 从上个界面传进来被选择的位置
     */
    private int checkedPosition;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shipping);
    }

    @Override
    protected void init() {
        shippings = new ArrayList<>();
        // The list from the extra replaces the empty one. A "select_position" of -1 means nothing
        // is preselected.
        shippings = getIntent().getParcelableArrayListExtra("shippings");
        checkedPosition = getIntent().getIntExtra("select_position",-1);
    }

    @Override
    protected void findViews() {
        mLv = (ListView) findViewById(R.id.shipping_lv);

    }

    @Override
    protected void initView() {
        shippingAdapter = new ShippingAdapter(this);
        // Only a real index is passed to the adapter; with -1 it keeps its own default selection.
        if(checkedPosition!=-1){
            shippingAdapter.setSelectedPosition(checkedPosition);
        }
        mLv.setAdapter(shippingAdapter);

    }

    @Override
    protected void addListener() {
        mLv.setOnItemClickListener(new ShippingItemClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new ShippingCloseClickListener(this));
        findViewById(R.id.btn_true).setOnClickListener(new ShippingConfirmClickListener(this));
    }

    @Override
    protected void setNetwork(boolean isOk) {

    }
}
