/*
 * Base dialog fragment that holds three optional callbacks and routes taps on views with ids
 * dialog_ok and dialog_cancel to them. Subclasses inflate layouts containing those ids and
 * register this fragment as their click listener. Every dismissal, whatever its cause, ends in
 * onDismiss and the dismiss callback.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import cn.melmeno.b2b2c.R;

public class BaseDialog extends DialogFragment implements View.OnClickListener {

    protected BaseDialogListener cancelListener;
    protected TriggerListener dismissListener;
    protected BaseDialogCancelListener okListener;

    public void setCancelListener(BaseDialogListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDismissListener(TriggerListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOkListener(BaseDialogCancelListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public void onClick(View v) {
        // dialog_ok calls okListener.onCancel without dismissing; dialog_cancel dismisses first,
        // then calls cancelListener.onAction. Other ids are ignored.
        switch (v.getId()) {
            case R.id.dialog_ok:
                if (okListener != null)
                    okListener.onCancel(this);
                break;
            case R.id.dialog_cancel:
                dismiss();
                if (cancelListener != null)
                    cancelListener.onAction(this);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeDefault);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after super.onDismiss, so it also fires when the cancel button dismisses the
        // dialog.
        if (dismissListener != null) {
            dismissListener.onTrigger();
        }
    }
}
