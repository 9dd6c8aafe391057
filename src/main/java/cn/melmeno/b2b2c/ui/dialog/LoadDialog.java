/*
 * Shows the R.layout.dialog_load view as a dialog that the user cannot cancel, so it closes only
 * when code calls dismiss.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;

public class LoadDialog extends BaseDialog {

    public static LoadDialog newInstance() {
        Bundle args = new Bundle();
        LoadDialog fragment = new LoadDialog();
        fragment.setArguments(args);
        // With cancelable false, a back press or a touch outside does not close it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_load, container, false);
    }
}
