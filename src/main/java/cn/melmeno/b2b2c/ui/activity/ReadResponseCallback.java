/*
 * Handles the server reply to marking a message read. A 200 status broadcasts so the
 * unread-message count is reset. Other statuses log the server's message as a warning. An
 * unparseable reply has its raw text logged before the stack trace, and network failures are only
 * printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 已读回调
 */
class ReadResponseCallback implements HttpCallback {
    final MessageActivity activity;

    ReadResponseCallback(MessageActivity activity) {
        this.activity = activity;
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
                case 200://成功返回
                    // 重置未读消息数量广播
                    BroadcastSender.sendMessageBroadcast(activity);
                    break;
                default://失败返回
                    // Concatenating with an empty string makes a null message log as the text
                    // "null".
                    Log.w("MessageActivity", "" + listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.i("MessageActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
