/*
 * Opens a tapped message from the message list. It first marks the message read on the server,
 * clears its new flag locally and redraws that row. It then routes by sender: system messages open
 * the web screen with the message content as its HTML text. Any other sender opens the detail
 * screen for a result, passing the message id and sender name.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.MessageInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

/**
 * 消息条点击监听器
 */
class MessageItemClickListener implements ItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int itemPosition) {
        MessageInfo info = activity.messageInfos.get(itemPosition);
        int msgId = info.getMsg_id();
        String userName = info.getUser_name();

        // 已读状态
        activity.yetReadMessage(msgId);
        info.setIs_new(0);
        activity.messageAdapter.notifyItemChanged(itemPosition);
        // 打开消息详情
        if ("system_message".equals(userName)) {
            String url = info.getContent();
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("from_page", WebActivity.MESSAGE_PAGE);
            intent.putExtra("goods_htmltext", url);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, MessageDetailActivity.class);
            intent.putExtra("msg_id", msgId);
            intent.putExtra("recipients", userName);
            activity.startActivityForResult(intent, 100);
        }
    }
}
