/*
 * Lets the user edit up to two specification names, prefilled from the two values given to
 * newInstance. onCreate copies them from the arguments into fields, and onCreateView puts them
 * into the two inputs. OK trims both inputs and passes them to the listener, refusing only when
 * both are empty.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;

public class SpecNameDialog extends BaseDialog implements View.OnClickListener {

    private String specName1;
    private String specName2;

    private EditText specNameOneInput;
    private EditText specNameTwoInput;

    private StringPairListener listener;

    /**
     * Either name may be null; newInstance stores both values exactly as given.
     */
    public static SpecNameDialog newInstance(String specName1, String specName2) {
        SpecNameDialog dialog = new SpecNameDialog();
        Bundle args = new Bundle();
        args.putString("spec-name-1", specName1);
        args.putString("spec-name-2", specName2);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Both getters read the arguments bundle on each call and return null when the key was never
     * stored.
     */
    private String getSpecName1() {
        return getArguments().getString("spec-name-1");
    }

    private String getSpecName2() {
        return getArguments().getString("spec-name-2");
    }

    public void setListener(StringPairListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                final String one = specNameOneInput.getText().toString().trim();
                final String two = specNameTwoInput.getText().toString().trim();
                // One empty name is allowed and is passed on as an empty string; only when both
                // are empty does a toast appear and the dialog stay open.
                if (TextUtils.isEmpty(one) && TextUtils.isEmpty(two)) {
                    ToastUtils.showToast(getContext(), "至少填写一种规格");
                    return;
                }
                // Without a listener the names are dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onPair(one, two);
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            // Clicks from any other view are ignored, and the dialog stays open.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        specName1 = getSpecName1();
        specName2 = getSpecName2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_spec_name, container, false);
        specNameOneInput = (EditText) view.findViewById(R.id.et_spec_name_one);
        specNameTwoInput = (EditText) view.findViewById(R.id.et_spec_name_two);
        specNameOneInput.setText(specName1 + "");
        specNameTwoInput.setText(specName2 + "");

        view.findViewById(R.id.bt_ok).setOnClickListener(this);
        view.findViewById(R.id.bt_cancel).setOnClickListener(this);
        return view;
    }
}
