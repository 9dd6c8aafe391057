/*
 * Collects name, phone, gender and age for joining an event, prefilled from an EventJoinInfo
 * passed to newInstance. onCreateView looks up the fields, calls populateFields and wires only
 * bt_ok. onClick checks that name and phone are not blank, then passes the trimmed values to the
 * join listener.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.EventJoinInfo;

public class JoinEventDialog extends BaseDialog {

    private EditText nameEdit;
    private EditText phoneEdit;
    private RadioButton manRadio;
    private RadioButton womanRadio;
    private EditText ageEdit;
    private ShippingSubmitListener joinListener;

    public static JoinEventDialog newInstance(EventJoinInfo eventInfo) {
        Bundle args = new Bundle();
        args.putParcelable("event", eventInfo);
        JoinEventDialog fragment = new JoinEventDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the field references set in onCreateView, so it is called after the lookups. With no
     * stored event, the fields keep the layout's defaults.
     */
    private void populateFields() {
        EventJoinInfo eventInfo = getArguments().getParcelable("event");

        if (eventInfo == null) {
            return;
        }

        nameEdit.setText(eventInfo.getLinkman());
        phoneEdit.setText(eventInfo.getTel());
        // Gender 0 checks the woman button; any other value unchecks it but does not itself check
        // the man button.
        womanRadio.setChecked(eventInfo.getGender() == 0);
        ageEdit.setText(eventInfo.getAge());
    }

    /**
     * Blank means empty after trimming, so "   " counts as empty.
     */
    private boolean isEmptyText(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public void setJoinListener(ShippingSubmitListener joinListener) {
        this.joinListener = joinListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                // Age is not checked, so it may be passed on empty.
                if (isEmptyText(nameEdit)) {
                    ToastUtils.showLongToast(getContext(), R.string.name_hint);
                    return;
                }
                if (isEmptyText(phoneEdit)) {
                    ToastUtils.showLongToast(getContext(), R.string.phone_call_hint);
                    return;
                }
                if (joinListener != null) {
                    // Gender is sent as a boolean, true when the man button is checked. The dialog
                    // is not dismissed here.
                    joinListener.onSubmit(nameEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(),
                            manRadio.isChecked(), ageEdit.getText().toString().trim());
                }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_join_event, container, false);

        nameEdit = (EditText) view.findViewById(R.id.et_name);
        phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        manRadio = (RadioButton) view.findViewById(R.id.rb_man);
        womanRadio = (RadioButton) view.findViewById(R.id.rb_woman);
        ageEdit = (EditText) view.findViewById(R.id.et_age);

        populateFields();


        view.findViewById(R.id.bt_ok).setOnClickListener(this);

        return view;
    }
}
