/*
 * Applies a choice from the feedback-type dialog. It stores the chosen index in activity.index,
 * cancels the dialog and shows the label at that index from items, so which must be a valid index
 * into items.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.DialogInterface;

class FeedbackTypeClickListener implements DialogInterface.OnClickListener {
    final FeedbackActivity activity;
    final String[] items;

    FeedbackTypeClickListener(FeedbackActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.index = which;
        dialog.cancel();

        activity.tv_feedback_type.setText(items[which]);

    }

}
