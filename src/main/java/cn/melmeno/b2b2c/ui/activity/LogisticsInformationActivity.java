/*
 * Shows the logistics information title and a vertical list whose rows come from
 * TimerShaftAdapter. There is no listener, network or data setup, so the adapter receives only the
 * context.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.adapter.TimerShaftAdapter;

public class LogisticsInformationActivity extends BaseActivity {
    private TextView mTvTitle;
    private RecyclerView mRv;

    @Override
    protected void setNetwork(boolean connected) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_information);
    }

    @Override
    protected void findViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.logistics_info);
        // Tells the RecyclerView its size does not depend on adapter content, so item changes need
        // not relayout the list itself.
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        TimerShaftAdapter adapter = new TimerShaftAdapter(this);
        mRv.setAdapter(adapter);
    }
}
