/*
 * Asks for one line of text in a platform AlertDialog whose title and message come from the
 * fragment arguments. onCreateDialog builds the dialog around an EditText and registers this
 * fragment for both buttons. The DialogInterface onClick then passes the trimmed input to the
 * input listener, but only for the positive button.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cn.melmeno.b2b2c.R;

public class EditDialogFragment extends BaseDialog implements DialogInterface.OnClickListener {

    private EditText inputEdit;
    private StringListener inputListener;

    public static EditDialogFragment newInstance(String title, String message) {
        EditDialogFragment fragment = new EditDialogFragment();
        Bundle args = new Bundle();
        args.putString("alert-title", title);
        args.putString("alert-message", message);
        fragment.setArguments(args);
        return fragment;
    }

    private String getAlertTitle() {
        return getArguments().getString("alert-title");
    }

    private String getAlertMessage() {
        return getArguments().getString("alert-message");
    }

    /**
     * 设置输入框的输入监听
     */
    public void setInputListener(StringListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The negative button also arrives here but is ignored; the platform dialog closes on
        // either button.
        if (which == DialogInterface.BUTTON_POSITIVE && inputListener != null) {
        	
            // Trimmed, so "  abc " arrives as "abc" and all-blank input arrives as an empty
            // string.
            inputListener.onString( inputEdit.getText().toString().trim() );

        }

    }

    @SuppressLint("InflateParams")
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent because the builder, not a container, places the view.
        View view = inflater.inflate(R.layout.view_edit, null);
        inputEdit = (EditText) view.findViewById(R.id.view_edit);
        return new android.app.AlertDialog.Builder(getActivity())
                .setTitle(getAlertTitle())
                .setMessage(getAlertMessage())
                .setView(view)
                .setPositiveButton(getResources().getString(R.string.ok), this)
                .setNegativeButton(getResources().getString(R.string.cancel),
                        this).create();

    }

}
