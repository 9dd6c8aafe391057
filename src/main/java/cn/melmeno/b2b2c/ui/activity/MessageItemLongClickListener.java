package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.adapter.ItemLongClickListener;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

class MessageItemLongClickListener implements ItemLongClickListener {
    final MessageActivity activity;

    MessageItemLongClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(int itemPosition) {
        // 获取msg_id
        activity.msg_id = activity.messageInfos.get(itemPosition).getMsg_id();
        // 删除
        SingleTitleDialog singleTitleDialog = SingleTitleDialog.newInstance("确定删除消息？");
        // msg_id is stored on the activity first, because MessageDeleteConfirmListener reads it from
        // there when OK is pressed.
        singleTitleDialog.show(activity.getSupportFragmentManager(), "delete_msg");
        // The OK listener is set after show(). It is only needed once the button is pressed.
        singleTitleDialog.setOkListener(new MessageDeleteConfirmListener(this));
        return true;
    }
}
