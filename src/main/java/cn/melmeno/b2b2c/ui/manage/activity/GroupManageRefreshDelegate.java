/*
 * Drives paging for the group-buy list. Pull-to-refresh resets pageLimit to 10 and reloads.
 * Load-more raises the limit by 10, and each call passes the whole limit to initData.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;

class GroupManageRefreshDelegate implements BGARefreshLayoutDelegate {

	final GroupManageActivity activity;

	GroupManageRefreshDelegate(GroupManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		boolean flag = false;
		// The multiple-of-10 test passes only while pageLimit stays on the 10, 20, 30 steps. The
		// returned flag tells the layout whether a load-more actually began.
		if (activity.hasMore && activity.pageLimit % 10 == 0) {// 请求的条数有更多可加载
			activity.pageLimit = activity.pageLimit + 10;
			activity.initData(activity.pageLimit);
			flag = true;
		}
		return flag;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		activity.pageLimit = 10;
		activity.initData(activity.pageLimit);
	}

}
