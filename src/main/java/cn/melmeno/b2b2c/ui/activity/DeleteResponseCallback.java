/*
 * Handles the server reply to a message delete request, and reaches the message activity through
 * two outer references. A 200 status broadcasts the unread-count reset and reloads the list. Any
 * other status shows the server's message as a toast. Network failures and parse errors are only
 * printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 删除回调
 */
class DeleteResponseCallback implements HttpCallback {
    final MessageDeleteConfirmListener outer;

    DeleteResponseCallback(MessageDeleteConfirmListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean listJsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (listJsonBean.getStatus()) {
                case 200://删除成功
                    // 重置未读消息数量广播
                    BroadcastSender.sendMessageBroadcast(outer.outer.activity);
                    outer.outer.activity.initData();
                    break;
                default://删除失败
                    ToastUtils.showToast(outer.outer.activity, listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
