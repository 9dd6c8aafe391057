/*
 * Shows a title message with OK and cancel buttons; newInstance stores the title in the arguments
 * and onCreateView reads it back into the title view.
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

public class SingleTitleDialog extends BaseDialog {

    public static SingleTitleDialog newInstance(String title) {
        SingleTitleDialog dialog = new SingleTitleDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_single_title, container, false);
        // Both buttons go to the onClick inherited from BaseDialog, so what each one does is
        // decided there rather than here.
        view.findViewById(R.id.dialog_ok).setOnClickListener(this);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        // A null title leaves the title view blank, because TextView shows null text as empty.
        final String title = getArguments().getString("title");
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);

        // 透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
