/*
 * Opens StoreActivity for a tapped row of StoreListActivity, passing that store's id under
 * store_id.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.Store;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class StoreItemClickListener implements ItemClickListener {
    final StoreListActivity activity;

    StoreItemClickListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // The position indexes activity.storeList, the list from the latest response; while that
        // list is null, taps do nothing.
        if (activity.storeList != null) {
            Store store = activity.storeList.get(position);
            Intent intent = new Intent(activity,
                    StoreActivity.class);
            intent.putExtra("store_id", store.getStore_id());
            activity.startActivity(intent);
        }
    }
}
