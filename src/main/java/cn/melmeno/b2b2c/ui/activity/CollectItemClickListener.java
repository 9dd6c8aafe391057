/*
 * Opens the detail screen for a tapped favourite. It starts DetailActivity with goods_id for
 * goods, or StoreActivity with store_id for stores, choosing by activity.type.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

class CollectItemClickListener implements OnIndexSelectedListener {

    final CollectActivity activity;

    CollectItemClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int position) {
        Intent intent;
        // The position indexes whichever list matches the current type. If the type matches
        // neither constant, nothing starts.
        if (activity.type.equals(CollectActivity.TYPE_GOODS)) {
            intent = new Intent(activity, DetailActivity.class);
            intent.putExtra("goods_id", activity.goodsList.get(position).getGoods_id());
            activity.startActivity(intent);
        } else if (activity.type.equals(CollectActivity.TYPE_STORE)) {
            intent = new Intent(activity, StoreActivity.class);
            intent.putExtra("store_id", activity.storeList.get(position).getStore_id());
            activity.startActivity(intent);
        }
    }
}
