/*
 * Shows a dialog for entering a tracking number and choosing a logistics company for an order,
 * optionally with a receiving address. newInstance puts the order number, an optional existing
 * tracking number, the company list, the address and a seller flag into the arguments. onCreate
 * reads all of them and builds the name list, and onCreateView fills the views and creates the
 * company popup. Tapping the company field opens that popup, and OK sends the trimmed tracking
 * number and logisticsCode to the listener once both are non-empty.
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
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import java.util.ArrayList;
import java.util.List;

public class SupplierShippingDialog extends BaseDialog {

    private TextView titleView;
    private TextView orderSnView;
    private EditText logisticsSnInput;
    /**
     * Fields with no modifier are package-private and can be reached by other classes in this
     * package.
     */
    ListPopupWindow popupWindow;
    List<LogisticsCompanyInfo> logisticsCompanies;
    String[] companyNames;
    TextView logisticsCodeView;

    private String orderSn;
    private String logisticsSn;
    /**
     * Starts null and is not set anywhere in this class, so OK does nothing until it has been
     * given a non-empty code.
     */
    String logisticsCode;
    private UserAddressInfo address;
    /**
     * Chooses which address label is shown, and matters only when an address was given.
     */
    private boolean isSeller;

    private DialogStringsConfirmListener listener;

    /**
     * A null or empty logisticsSn means a new shipment; a non-empty one switches to the update
     * title and pre-fills the input. A null address hides the address section.
     */
    public static SupplierShippingDialog newInstance(String orderSn, String logisticsSn,
                                                     ArrayList<LogisticsCompanyInfo> infos,
                                                     UserAddressInfo address, boolean isSeller) {
        SupplierShippingDialog dialog = new SupplierShippingDialog();
        Bundle args = new Bundle();
        args.putString("order_sn", orderSn);
        args.putString("logistics_sn", logisticsSn);
        args.putParcelableArrayList("infos", infos);
        args.putParcelable("address", address);
        args.putBoolean("is_seller", isSeller);
        dialog.setArguments(args);
        return dialog;
    }

    public static SupplierShippingDialog newInstance(String orderSn, ArrayList<LogisticsCompanyInfo> infos,
                                                     UserAddressInfo address, boolean isSeller) {
        return SupplierShippingDialog.newInstance(orderSn, null, infos, address, isSeller);
    }

    /**
     * Depends on companyNames from onCreate and on logisticsCodeView having been found, so it must
     * run after both; the list shows the prompt first, then the company names.
     */
    private void setupPopupWindow() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.simple_list_item, R.id.text, companyNames);
        popupWindow = new ListPopupWindow(getActivity());
        popupWindow.setModal(true);
        popupWindow.setAdapter(adapter);
        popupWindow.setVerticalOffset(logisticsCodeView.getHeight());
        popupWindow.setOnItemClickListener(new SupplierShippingItemClickListener(this));
    }

    public void setListener(DialogStringsConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                final String sn = logisticsSnInput.getText().toString().trim();
                // An empty tracking number or code leaves the dialog open with no callback;
                // otherwise the listener, if set, is told first and then the dialog closes.
                if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(logisticsCode)) {
                    if (listener != null) {
                        listener.onConfirm(this, sn, logisticsCode);
                    }
                    dismiss();
                }
                break;
            case R.id.dialog_shipping_logistics_code:
                popupWindow.setAnchorView(v);
                popupWindow.show();
                break;
            // Any other clicked view, the cancel button among them, closes the dialog without a
            // callback.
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
        address = getArguments().getParcelable("address");
        isSeller = getArguments().getBoolean("is_seller");
        // A missing company list is replaced by an empty one, so the popup then offers only the
        // prompt.
        if (logisticsCompanies == null) {
            logisticsCompanies = new ArrayList<>();
        }
        final int size = logisticsCompanies.size();
        // Index 0 is the prompt, so company i is at index i + 1; three companies give four
        // entries.
        companyNames = new String[size + 1];
        companyNames[0] = getString(R.string.dialog_shipping_please_choose);
        for (int i = 0; i < size; i++) {
            LogisticsCompanyInfo info = logisticsCompanies.get(i);
            companyNames[i + 1] = info.getCompany_name();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_supplier_shipping, container, false);
        titleView = (TextView) view.findViewById(R.id.dialog_title);
        orderSnView = (TextView) view.findViewById(R.id.dialog_shipping_order_sn);
        logisticsSnInput = (EditText) view.findViewById(R.id.dialog_shipping_logistics_sn);
        final View addressLayout = view.findViewById(R.id.ll);
        final TextView addressTitleView = (TextView) view.findViewById(R.id.dialog_shipping_address_title);
        final TextView addressView = (TextView) view.findViewById(R.id.dialog_shipping_address);
        logisticsCodeView = (TextView) view.findViewById(R.id.dialog_shipping_logistics_code);
        orderSnView.setText(orderSn);
        // With no address the whole address block is removed from the layout; otherwise isSeller
        // picks the seller or buyer label, and the address's own toString text is shown.
        if (null == address) {
            addressLayout.setVisibility(View.GONE);
        } else {
            if (isSeller) {
                addressTitleView.setText("卖家收货地址：");
            } else {
                addressTitleView.setText("买家收货地址：");
            }
            addressView.setText(address.toString());
        }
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
