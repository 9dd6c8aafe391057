/*
 * Loads the shipping options for the order screen and picks the one at shippingCheckedPos. From
 * its first and step prices it works out the fee for shipQuantity items, then shows that fee and
 * the goods-plus-shipping total. Non-200 statuses do nothing, and failures are only logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.DecimalUtils;
import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Shipping;

import java.io.IOException;
import java.util.List;

class ShippingCallback implements HttpCallback{

    final ConfirmAnOrderActivity activity;

    ShippingCallback(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            ListJsonBean<List<Shipping>> jsonBean = JsonUtils.fromJson(str, new ShippingListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    List<Shipping> list = jsonBean.getList();
                    activity.shippings = list;
                    // An index past the end throws; the catch below then logs the raw reply and no
                    // shipping is shown.
                    activity.shipping = list.get(activity.shippingCheckedPos);
                    activity.mTvShipping.setText(activity.shipping.getShipping_name());
                    if (activity.shipQuantity > 1) {
                        // For example, 3 items with a first price of 10 and a step of 4 cost 10 +
                        // 2 * 4 = 18.
                        activity.mShippingPrice = activity.shipping.getFirst_price() + (activity.shipQuantity - 1) * activity.shipping.getStep_price();
                    } else {
                        // One item costs the first price, and zero items cost 0.
                        activity.mShippingPrice = activity.shipQuantity * activity.shipping.getFirst_price();
                    }
                    String priceText = "+ " + activity.yuan + DecimalUtils.formatNumber(activity.mShippingPrice);
                    activity.mTvShippingPrice.setText(priceText);
                    // This total counts goods and shipping only; IntegralTextWatcher writes the
                    // same view with points and coupon deducted.
                    String grandTotal = activity.yuan + DecimalUtils.formatNumber(activity.total + activity.mShippingPrice);
                    activity.mTvGoodsTrueTotal.setText(grandTotal);
                    break;
            }
        } catch (Exception e) {
            Log.w("ConfirmAnOrderActivity", str);
            e.printStackTrace();
        }
    }
}
