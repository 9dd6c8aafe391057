/*
 * Loads spec details for ComboGoodsActivity, keeps the first entry in specInfo, and shows its spec
 * values in the spec label. Non-200 statuses log the server message, and network or parse failures
 * only print a stack trace.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import java.io.IOException;
import java.util.List;

class SpecInfoCallback implements HttpCallback {

    final ComboGoodsActivity activity;

    SpecInfoCallback(ComboGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            ListJsonBean<List<SpecInfo>> jsonBean = JsonUtils.fromJson(str, new SpecInfoListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    // An empty list throws here before the assignment, so specInfo and the label
                    // stay unchanged.
                    activity.specInfo = jsonBean.getList().get(0);
                    // Two values are joined with an ideographic comma, so "red" and "XL" show as
                    // "red、XL". With one value only that value is shown, and with none the label
                    // is cleared.
                    if (!TextUtils.isEmpty(activity.specInfo.getSpec_1()) && !TextUtils.isEmpty(activity.specInfo.getSpec_2())) {
                        activity.mSpec.setText(activity.specInfo.getSpec_1() + "、" + activity.specInfo.getSpec_2());
                    } else if (!TextUtils.isEmpty(activity.specInfo.getSpec_1())) {
                        activity.mSpec.setText(activity.specInfo.getSpec_1());
                    } else if (!TextUtils.isEmpty(activity.specInfo.getSpec_2())) {
                        activity.mSpec.setText(activity.specInfo.getSpec_2());
                    } else {
                        activity.mSpec.setText("");
                    }
                    break;
                default:
                    Log.e("ComboGoodsActivity", jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
