/*
 * Turns a delete tap on a group-buy row into a confirmation dialog. The row position is handed to
 * GroupManageDeleteConfirmCallback, and the deletion runs only when the dialog's OK listener
 * fires.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.goods.PositionListener;

class GroupManageDeleteClickListener implements PositionListener {

	final GroupManageActivity activity;

	GroupManageDeleteClickListener(GroupManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPosition(final int position) {
		// 提示是否删除该团购商品
		SingleTitleDialog singleTitleDialog = SingleTitleDialog.newInstance("确定删除该团购商品？");
		singleTitleDialog.show(activity.getSupportFragmentManager(), "");
		// The position captured here is the one later passed to delGB; cancelling the dialog
		// deletes nothing.
		singleTitleDialog
				.setOkListener(new GroupManageDeleteConfirmCallback(this, position));
	}
}
