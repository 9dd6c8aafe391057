package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.DialogInterface;

/**
 * 图片选择处理
 */
class AddBrandDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Maps the chooser item index to an action. Index 0 calls doHandlerPhoto(0) and index 1 calls
     * requestNeededPermissions.
     */
    final AddBrandActivity activity;

    AddBrandDialogClickListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.doHandlerPhoto(0);
                break;
            case 1:
                activity.requestNeededPermissions();
                break;
            // Any other index does nothing.
            default:
                break;
        }
    }
}
