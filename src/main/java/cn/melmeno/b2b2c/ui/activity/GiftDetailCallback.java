/*
 * Loads one gift's details into GiftDetailActivity. Status 200 stores the parsed GiftInfo and
 * calls refreshView. Other statuses toast the server message, and network or parse failures toast
 * an error string. The loading view vLoad is hidden on every path, through onFailure or the
 * finally block, whenever it is not null.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.GiftInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;

class GiftDetailCallback implements HttpCallback {
    final GiftDetailActivity activity;

    GiftDetailCallback(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
        if (activity.vLoad != null) {
            activity.vLoad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            // The token captures ListJsonBean<GiftInfo>, so here getList yields a single GiftInfo
            // rather than a collection.
            Type type = new GiftInfoTypeToken(this).getType();
            ListJsonBean<GiftInfo> bean = JsonUtils.fromJson(result, type);

            switch (bean.getStatus()) {
                case 200:
                    activity.giftInfo = bean.getList();
                    activity.refreshView();
                    break;
                default:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, activity.getString(R.string.failed_parse_data));
        } finally {
            if (activity.vLoad != null) {
                activity.vLoad.setVisibility(View.GONE);
            }
        }

    }
}
