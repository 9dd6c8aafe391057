package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.DialogInterface;

class IssueEventPhotoDialogListener implements DialogInterface.OnClickListener {
	final IssueEventActivity activity;

	IssueEventPhotoDialogListener(IssueEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Item 0 takes a camera photo and item 1 calls requestNeededPermissions. Other items do
		// nothing.
		switch (which) {
		case 0:
			// 调用相机拍照
			activity.doHandlerPhoto(0, activity.imgName);
			break;
		case 1:
			activity.requestNeededPermissions();
			break;
		}
	}

}
