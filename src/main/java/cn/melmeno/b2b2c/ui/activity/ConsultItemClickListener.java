/*
 * Opens MessageDetailActivity for the tapped consultation with request code 100. It passes the
 * message's msg_id, and its user_name under the key recipients.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class ConsultItemClickListener implements ItemClickListener {

    final ConsultActivity activity;

    ConsultItemClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // Nothing happens until the list has loaded, and position must be within messageInfos.
        if (activity.messageInfos != null) {
            int msg_id = activity.messageInfos.get(position).getMsg_id();
            String user_name = activity.messageInfos.get(position).getUser_name();
            Intent intent = new Intent(activity, MessageDetailActivity.class);
            intent.putExtra("msg_id", msg_id);
            intent.putExtra("recipients", user_name);
            activity.startActivityForResult(intent, 100);
        }
    }

}
