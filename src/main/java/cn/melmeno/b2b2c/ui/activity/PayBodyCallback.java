/*
 * Receives the order-goods response for the payment page and turns it into a comma-joined list of
 * goods names on the activity's payBody buffer. On status 200 each name is appended with a
 * trailing comma, and then the final comma is removed. Other statuses are only logged, and network
 * failures are only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import okhttp3.Request;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

class PayBodyCallback implements HttpCallback {

    /**
     * 持有的结算页引用
     */
    final PaymentMethodActivity activity;

    PayBodyCallback(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            Type type = new PayBodyGoodsListTypeToken(this).getType();
            ListJsonBean<List<OrderGoodsInfo>> bean = JsonUtils.fromJson(result, type);
            switch (bean.getStatus()) {
                case 200:
                    for (OrderGoodsInfo info : bean.getList()) {
                        activity.payBody.append(info.getGoods_name() + ",");
                    }
                    //去除最后字符“,”
                    int last = activity.payBody.lastIndexOf(",");
                    // Example: names Tea and Cup give "Tea,Cup," and then "Tea,Cup". With an empty
                    // list no comma is written, so lastIndexOf returns -1 and deleteCharAt throws,
                    // which lands in the catch below.
                    activity.payBody.deleteCharAt(last);
                    break;
                default:
                    Log.i("PaymentMethodActivity", bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
