/*
 * Provides a tab page that only inflates its layout and returns the tag it was created with; every
 * other lifecycle and refresh hook is empty or declines to act.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;

/**
 * 未收货
 */
public class NotReceivedFragment extends BaseTagFragment {

    public static NotReceivedFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // Stored under "tag", not "tab_tag" as the refund fragments use; getTagName reads the same
        // key back.
        args.putString("tag", tag);
        NotReceivedFragment fragment = new NotReceivedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_not_received;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onLoginStateChanged(boolean isLogin) {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is started.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }
}
