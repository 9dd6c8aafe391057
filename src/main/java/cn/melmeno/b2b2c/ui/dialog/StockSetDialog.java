/*
 * Shows a goods item's name, prices and stock, and lets the user choose between a seller option
 * and a supplier option. The labels are worded for pickup when the offline flag is set and for
 * shipping otherwise. newInstance puts the goods and two flags into the arguments, and
 * onCreateView reads them to fill the views and pre-select an option. The radio group's change
 * listener receives the hint view, and the OK button's listener receives the supplier radio
 * button.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.format.DecimalUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.SupplierGoods;

public class StockSetDialog extends BaseDialog {

    /**
     * Package-private, so other classes in this package can read it.
     */
    StockSetToggleListener listener;

    private SupplierGoods getGoods() {
        return getArguments().getParcelable("goods");
    }

    public static StockSetDialog newInstance(SupplierGoods goods, boolean isOffline,
                                             boolean isSupplier) {
        Bundle args = new Bundle();
        args.putParcelable("goods", goods);
        args.putBoolean("is_offline", isOffline);
        args.putBoolean("is_supplier", isSupplier);
        StockSetDialog dialog = new StockSetDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Both flags come from the arguments and are false when the key is absent.
     */
    private boolean isSupplier() {
        return getArguments().getBoolean("is_supplier");
    }

    final boolean isOffline() {
        return getArguments().getBoolean("is_offline");
    }

    public void setListener(StockSetToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public @android.support.annotation.Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_stock_set, container, false);
        final TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        final TextView priceView = (TextView) view.findViewById(R.id.tv_price);
        final TextView retailPriceDistanceView = (TextView) view.findViewById(R.id.tv_retail_price_distance);
        final TextView stockPriceView = (TextView) view.findViewById(R.id.tv_stock_price);
        final TextView stockView = (TextView) view.findViewById(R.id.tv_stock);
        final TextView rgTitleView = (TextView) view.findViewById(R.id.tv_rg_title);
        final TextView hintView = (TextView) view.findViewById(R.id.tv_hint);
        final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        final RadioButton sellerRadio = (RadioButton) view.findViewById(R.id.rb_seller);
        final RadioButton supplierRadio = (RadioButton) view.findViewById(R.id.rb_supplier);
        if (isOffline()) { // 线下供应链文字提示
            rgTitleView.setText(R.string.buyer_pickup);
            sellerRadio.setText(R.string.shop_pickup);
            supplierRadio.setText(R.string.supplier_pickup);
            hintView.setText(R.string.shop_pickup_hint);
        } else {
            rgTitleView.setText(R.string.by_who_shipments);
            sellerRadio.setText(R.string.seller_shipments);
            supplierRadio.setText(R.string.supplier_shipments);
            hintView.setText(R.string.seller_shipments_hint);
        }
        // The listener is attached before a button is checked below, so it also receives the
        // initial selection.
        radioGroup.setOnCheckedChangeListener(new StockSetCheckedListener(this, hintView));
        final SupplierGoods goods = getGoods();
        // Without goods, the info fields keep their layout text and no radio button is
        // pre-checked.
        if (goods != null) {
            nameView.setText(goods.getGoods_name());
            priceView.setText(DecimalUtils.formatNumber(Double.valueOf(goods.getPrice())));
            retailPriceDistanceView.setText(goods.getPrice_area());
            stockPriceView.setText(DecimalUtils.formatNumber(Double.valueOf(goods.getSupply_price())));
            stockView.setText(goods.getStock() + "");
            // isSupplier decides which option starts checked; when it is false the seller button
            // is selected.
            if (isSupplier()) {
                supplierRadio.setChecked(true);
            } else {
                sellerRadio.setChecked(true);
            }
        }
        // Cancel goes to BaseDialog's onClick, while OK uses its own listener.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_ok).setOnClickListener(new StockSetClickListener(this, supplierRadio));

        return view;
    }
}
