/*
 * Runs as the activity's Handler.Callback, handling two message codes: what 0 moves mSv, and what
 * 1 matches the message RemoveImageDialogListener posts, after which gvImgAdapter is rebound to
 * the shortened mSelectPath.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Handler;
import android.os.Message;

class ActivityHandlerCallback implements Handler.Callback {
    final AddGroupBuyActivity activity;

    ActivityHandlerCallback(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    // 0: scroll the spec area into view; 1: remove the selected image at arg1
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                int bottom = activity.vLlAddSpec.getBottom();
                // Places the bottom edge of vLlAddSpec at the bottom of the viewport: a bottom of
                // 1500 and a height of 800 give scrollY 700.
                activity.mSv.scrollTo(0, bottom - activity.mSv.getHeight());
                break;
            }
            case 1: {
                activity.mSelectPath.remove(msg.arg1);
                activity.gvImgAdapter.setData(activity.mSelectPath);
                activity.gvImgAdapter.notifyDataSetChanged();
                break;
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
