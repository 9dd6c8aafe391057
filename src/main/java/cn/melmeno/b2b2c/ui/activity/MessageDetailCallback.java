/*
 * Loads one message thread into the detail screen. A 200 reply clears the reply box and sets the
 * title from the main message. It then rebuilds the shared messageInfos list as that message
 * followed by its replies, and posts message 0 so the handler rebinds the adapter. Other statuses
 * toast the server message. On every outcome, network failure included, the loading view is hidden
 * and pull-to-refresh is ended.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.MessageInfo;
import cn.melmeno.b2b2c.model.bean.MsgBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情回调
 */
class MessageDetailCallback implements HttpCallback {
    final MessageDetailActivity activity;

    MessageDetailCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.vLoad.setVisibility(View.GONE);
        activity.mPtrLv.endRefreshing();
    }

    @Override
    public void onResponse(String response) {
        Log.i("MessageDetailActivity", response);
        try {
            MsgBean bean = JsonUtils.fromJson(response, MsgBean.class);
            switch (bean.getStatus()) {
                case 200://数据返回成功
                    //清空回复内容
                    activity.mEtReply.clearFocus();
                    activity.mEtReply.setText("");

                    // 获取消息内容
                    MessageInfo msgInfo = bean.getList();
                    activity.mMsgTitle.setText(msgInfo.getTitle());
                    // 获取回复消息内容
                    List<MessageInfo> replyList = bean.getReply();
                    // 初始化消息列表
                    if (activity.messageInfos == null)
                        activity.messageInfos = new ArrayList<>();
                    else
                        activity.messageInfos.clear();

                    // When the reply list is null, the thread holds only the main message.
                    if (replyList != null) {
                        activity.messageInfos.addAll(replyList);
                    }
                    // Inserted at index 0 after the replies, so the main message is always the
                    // first row. ReplyListAdapter trims content only at position 0, which relies
                    // on this order.
                    activity.messageInfos.add(0, msgInfo);
                    // 加载消息数据
                    activity.handler.sendEmptyMessage(0);
                    break;
                default://数据返回失败
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.vLoad.setVisibility(View.GONE);
            activity.mPtrLv.endRefreshing();
        }
    }
}
