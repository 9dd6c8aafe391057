/*
 * Runs when the delete confirmation is accepted. It dismisses the dialog, shows the activity's
 * loading view if that view exists, then asks the activity to delete the group-buy item.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class GroupManageDeleteConfirmCallback implements BaseDialogCancelListener {

	final GroupManageDeleteClickListener outer;
	final int position;

	GroupManageDeleteConfirmCallback(GroupManageDeleteClickListener outer, int position) {
		this.outer = outer;
		this.position = position;
	}

	@Override
	public void onCancel(BaseDialog baseDialog) {
		baseDialog.dismiss();
		if (outer.activity.vLoad != null) {
			outer.activity.vLoad.setVisibility(View.VISIBLE);
		}
		// The position is the row index captured when the delete tap happened.
		outer.activity.delGB(position);
	}
}
