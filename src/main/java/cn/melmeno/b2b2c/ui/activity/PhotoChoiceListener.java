/*
 * Routes the choice from the photo dialog in UserInfoActivity. Item 0 calls doHandlerPhoto(0),
 * item 1 calls requestNeededPermissions, and any other index does nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.DialogInterface;

class PhotoChoiceListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    PhotoChoiceListener(UserInfoActivity activity) {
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
        }
    }
}
