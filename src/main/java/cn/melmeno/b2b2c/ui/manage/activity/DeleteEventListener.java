/*
 * Confirm action of the event delete dialog: it closes the dialog, shows the activity's loading
 * indicator and asks the activity to delete the event, kept from construction, by its id.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class DeleteEventListener implements BaseDialogCancelListener {
    final EventManageActivity activity;
    final EventInfo event;

    DeleteEventListener(EventManageActivity activity, EventInfo eventInfo) {
        this.activity = activity;
        this.event = eventInfo;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        activity.showLoad();
        activity.delEvent(event.getEvent_id());

    }
}
