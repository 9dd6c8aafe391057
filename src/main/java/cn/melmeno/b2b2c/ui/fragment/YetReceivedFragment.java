package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;

/**
 * 已领取
 */
public class YetReceivedFragment extends BaseTagFragment {

	/**
	 * Factory that stores the tag in the arguments Bundle, so getTagName still returns it after
	 * the system recreates the fragment.
	 */
	public static YetReceivedFragment newInstance(String tag) {
		Bundle arguments = new Bundle();
		arguments.putString("tag", tag);
		YetReceivedFragment fragment = new YetReceivedFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	protected int getLayoutId(Bundle savedInstanceState) {
		return R.layout.fragment_yet_received;
	}

	@Override
	protected void findViews() {

	}

	@Override
	protected void setupViews() {

	}

	@Override
	protected void setListeners() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void onLoginStateChanged(boolean isLoggedIn) {

	}

	@Override
	public String getTagName() {
		// Needs arguments from newInstance; without them getArguments() is null and this line
		// throws.
		return getArguments().getString("tag");
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Always false, so no load-more ever starts here.
		return false;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

	}
}
