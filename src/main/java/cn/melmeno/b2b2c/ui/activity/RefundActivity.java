/*
 * Lists the goods of an order for return or refund. init reads the "order_goods" parcelable list
 * and the "is_obtain" flag. initView builds a vertical RecyclerView backed by RefundListAdapter
 * and fills it, and presses on each item's button go to RefundItemClickListener.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.ui.adapter.RefundListAdapter;

import java.util.List;

/**
 * 退货/退款
 */
public class RefundActivity extends BaseActivity {
    List<OrderGoodsInfo> infoList;
    private RecyclerView mRv;
    private RefundListAdapter listAdapter;
    boolean isObtain;

    @Override
    protected void findViews() {
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        // listAdapter is created only in initView, so this call depends on initView having run
        // first.
        listAdapter.setOnBtItemClickListener(
                new RefundItemClickListener(this));
    }

    @Override
    protected void setNetwork(boolean isEnable) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_refund);
    }

    @Override
    protected void initView() {
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        listAdapter = new RefundListAdapter(this);
        mRv.setAdapter(listAdapter);

        // infoList is whatever the extra held, including null when the intent has no "order_goods"
        // entry.
        listAdapter.addAllData(infoList);
    }

    @Override
    protected void init() {
        infoList = getIntent().getParcelableArrayListExtra("order_goods");
        // Defaults to false when the extra is absent.
        isObtain = getIntent().getBooleanExtra("is_obtain", false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
