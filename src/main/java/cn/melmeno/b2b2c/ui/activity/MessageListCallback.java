/*
 * Applies a message list response to the message screen. A 200 reply replaces messageInfos and
 * updates the paging state. Any other status sets the list to null and resets the page size to 20.
 * The finally block always hides the loading view, ends both refresh animations and hands the
 * list, possibly null, to the adapter. It also scrolls back to the top when isChange is set.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

/**
 * 消息列表的回调
 */
class MessageListCallback implements HttpCallback {
    final MessageActivity activity;

    MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.hideView(activity.mLoad);
        activity.mRefreshLv.endRefreshing();
        activity.mRefreshLv.endLoadingMore();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<MessageInfo>> bean = JsonUtils.fromJson(response, new MessageListTypeToken(this).getType());
            switch (bean.getStatus()) {
                case 200://数据返回成功
                    //获取返回的列表
                    activity.messageInfos = bean.getList();
                    // limit_num is the number of rows requested, and a full page means more may
                    // exist. For example, asking for 40 and getting 40 sets hasMore. Getting 33
                    // clears it and stores 33, which also fails the multiple-of-20 check in the
                    // refresh delegate.
                    activity.hasMore = activity.messageInfos.size() >= activity.limit_num;
                    activity.limit_num = activity.messageInfos.size();
                    break;
                default:
                    activity.messageInfos = null;
                    activity.limit_num = 20;
                    //返回列表数据失败
                    Log.w("MessageActivity", bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.hideView(activity.mLoad);
            activity.mRefreshLv.endRefreshing();
            activity.mRefreshLv.endLoadingMore();
            activity.messageAdapter.addData(activity.messageInfos);

            if (activity.isChange) {
                activity.layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }
}
