package cn.melmeno.b2b2c.ui.activity;

import android.content.DialogInterface;

/**
 * Handles the photo choice dialog. Index 0 calls doHandlerPhoto with 0 and imgName, and index 1
 * calls requestNeededPermissions. Other indexes do nothing.
 */
class EnterprisePhotoChoiceListener implements DialogInterface.OnClickListener {
    final CertificationEnterpriseActivity activity;

    EnterprisePhotoChoiceListener(CertificationEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            case 0:
                this.activity.doHandlerPhoto(0, this.activity.imgName);
                break;
            case 1:
                this.activity.requestNeededPermissions();
        }

    }
}
