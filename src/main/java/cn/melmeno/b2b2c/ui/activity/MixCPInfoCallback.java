/*
 * Fetches the combo data for ComboGoodsActivity. On status 200 it stores the list in mixCPInfo and
 * calls refreshView to redraw the screen. Other statuses log the server message, and network or
 * parse failures only print a stack trace.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MixCPInfo;

import java.io.IOException;

class MixCPInfoCallback implements HttpCallback {

    final ComboGoodsActivity activity;

    MixCPInfoCallback(ComboGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            // The token supplies the generic type ListJsonBean<MixCPInfo>, which a plain class
            // literal cannot express.
            ListJsonBean<MixCPInfo> jsonBean = JsonUtils.fromJson(str, new MixCPInfoTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    activity.mixCPInfo = jsonBean.getList();
                    activity.refreshView();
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
