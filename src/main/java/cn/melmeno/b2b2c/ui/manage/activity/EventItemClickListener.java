/*
 * Opens EventDetailActivity for the tapped event, passing the whole EventInfo as the "event"
 * extra; taps are ignored while the activity's list is still null.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.ui.activity.EventDetailActivity;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class EventItemClickListener implements ItemClickListener {
    final EventManageActivity activity;

    EventItemClickListener(EventManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        if (activity.list != null) {
            // The position indexes activity.list directly, so it must follow the order the adapter
            // shows.
            EventInfo eventInfo = activity.list.get(position);
            Intent intent = new Intent(activity, EventDetailActivity.class);
            intent.putExtra("event", eventInfo);
            activity.startActivity(intent);
        }
    }
}
