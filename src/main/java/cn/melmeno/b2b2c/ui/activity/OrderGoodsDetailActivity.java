/*
 * Shows the cart goods passed in by the caller, with the total item count in the title bar. init
 * adds up the quantity of every CartGoods in the cartGoodss extra into quantityTotal; initView
 * then writes that count as 共N件 and attaches the list adapter.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.CartGoods;

import java.util.ArrayList;

public class OrderGoodsDetailActivity extends BaseActivity {
    private TextView mTvCount;
    ArrayList<CartGoods> goodss;
    private ListView mLv;
    private int quantityTotal;
    
    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }
    
    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_goods_detail);
    }
    
    @Override
    protected void findViews() {
        mTvCount = (TextView) findViewById(R.id.tv_right);
        mLv = (ListView) findViewById(R.id.ogd_lv);
    }
    
    @Override
    protected void init() {
        goodss = new ArrayList<CartGoods>();
        goodss = getIntent().getParcelableArrayListExtra("cartGoodss");
        for (CartGoods cartGoods : goodss) {
            // Each item's quantity adds to the total, so quantities 2 and 3 show 共5件 in the title.
            quantityTotal += cartGoods.getQuantity();
        }
    }
    
    @Override
    protected void initView() {
        mTvCount.setText("共" + quantityTotal + "件");
        mLv.setAdapter(new OrderGoodsDetailAdapter(this));
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back:
            finish();
            break;
        }
    }
    
    @Override
    protected void setNetwork(boolean which) {
    }
}
