/*
 * Shows a dialog for entering a shipment's tracking number and choosing a logistics company for
 * one order. newInstance packs the order number, an optional existing tracking number and the
 * company list into the arguments. onCreate reads them and builds the name list, and onCreateView
 * fills the views and builds the dropdown popup from those names. Tapping the company field opens
 * the popup, and OK passes the trimmed tracking number and logisticsCode to the listener only when
 * both are non-empty.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.LogisticsCompanyInfo;

import java.util.ArrayList;
import java.util.List;

public class ShippingDialog extends BaseDialog {

    private TextView titleView;
    private TextView orderSnView;
    private EditText logisticsSnInput;
    /**
     * Fields with no modifier are package-private, so other classes in this package can reach
     * them.
     */
    ListPopupWindow popupWindow;
    List<LogisticsCompanyInfo> logisticsCompanies;
    String[] companyNames;
    TextView logisticsCodeView;

    private String orderSn;
    private String logisticsSn;
    /**
     * The OK button needs this code to be non-empty; it starts null and nothing in this class sets
     * it.
     */
    String logisticsCode;

    private DialogStringsListener listener;

    /**
     * A null or empty logisticsSn gives the new-shipment title; a non-empty one gives the update
     * title and pre-fills the tracking input.
     */
    public static ShippingDialog newInstance(String orderSn, String logisticsSn,
                                             ArrayList<LogisticsCompanyInfo> infos) {
        ShippingDialog dialog = new ShippingDialog();
        Bundle args = new Bundle();
        args.putString("order_sn", orderSn);
        args.putString("logistics_sn", logisticsSn);
        args.putParcelableArrayList("infos", infos);
        dialog.setArguments(args);
        return dialog;
    }

    public static ShippingDialog newInstance(String orderSn, ArrayList<LogisticsCompanyInfo> infos) {
        return ShippingDialog.newInstance(orderSn, null, infos);
    }

    /**
     * Reads companyNames and logisticsCodeView, so it must run after onCreate has built the names
     * and after the view has been found; the popup lists the prompt first, then the companies in
     * order.
     */
    private void setupPopupWindow() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.simple_list_item, R.id.text, companyNames);
        popupWindow = new ListPopupWindow(getActivity());
        popupWindow.setModal(true);
        popupWindow.setAdapter(adapter);
        popupWindow.setVerticalOffset(logisticsCodeView.getHeight());
        popupWindow.setOnItemClickListener(new ShippingItemClickListener(this));
    }

    public void setListener(DialogStringsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                final String sn = logisticsSnInput.getText().toString().trim();
                // If either value is empty the dialog stays open and nothing is reported; the
                // listener is optional, but a valid submit always dismisses.
                if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(logisticsCode)) {
                    if (listener != null) {
                        listener.onStrings(this, sn, logisticsCode);
                    }
                    dismiss();
                }
                break;
            case R.id.dialog_shipping_logistics_code:
                popupWindow.setAnchorView(v);
                popupWindow.show();
                break;
            // Every other clicked view, the cancel button among them, closes the dialog without
            // notifying the listener.
            default:
                dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderSn = getArguments().getString("order_sn");
        logisticsSn = getArguments().getString("logistics_sn");
        logisticsCompanies = getArguments().getParcelableArrayList("infos");
        // A missing list is treated as empty, which leaves only the prompt entry.
        if (logisticsCompanies == null) {
            logisticsCompanies = new ArrayList<>();
        }
        final int size = logisticsCompanies.size();
        // Slot 0 holds the prompt, so company i sits at index i + 1; with two companies the array
        // has three entries.
        companyNames = new String[size + 1];
        companyNames[0] = getString(R.string.dialog_shipping_please_choose);
        for (int i = 0; i < size; i++) {
            LogisticsCompanyInfo info = logisticsCompanies.get(i);
            companyNames[i + 1] = info.getCompany_name();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_shipping, container, false);
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        orderSnView = (TextView) view.findViewById(R.id.dialog_shipping_order_sn);
        logisticsSnInput = (EditText) view.findViewById(R.id.dialog_shipping_logistics_sn);
        logisticsCodeView = (TextView) view.findViewById(R.id.dialog_shipping_logistics_code);
        orderSnView.setText(orderSn);
        if (TextUtils.isEmpty(logisticsSn)) {
            titleView.setText(getString(R.string.dialog_shipping_title));
        } else {
            titleView.setText(getString(R.string.dialog_shipping_title_update));
            logisticsSnInput.setText(logisticsSn);
        }
        setupPopupWindow();
        logisticsCodeView.setOnClickListener(this);
        view.findViewById(R.id.dialog_ok).setOnClickListener(this);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        return view;
    }
}
