/*
 * Shows a single title message with only an OK button; newInstance stores the title in the
 * arguments and onCreateView reads it back when it builds the view.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class SingleTitleAndOkDialog extends BaseDialog {

    public static SingleTitleAndOkDialog newInstance(String title) {
        SingleTitleAndOkDialog dialog = new SingleTitleAndOkDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_single_title_and_ok, container, false);
        // OK is routed to the onClick inherited from BaseDialog, since this class defines no click
        // handler of its own.
        view.findViewById(R.id.dialog_ok).setOnClickListener(this);
        final String title = getArguments().getString("title");
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);

        // 透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
