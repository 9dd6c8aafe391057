package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.ui.adapter.RefundListCallback;

/**
 * Handles taps in the refund list. The first action opens DrawbackActivity for the tapped goods
 * item, passing the OrderGoodsInfo and the page's isObtain flag; the second action does nothing.
 */
class RefundItemClickListener implements RefundListCallback {
    final RefundActivity activity;

    RefundItemClickListener(RefundActivity activity) {
        this.activity = activity;
    }

    /**
     * 进入到退货申请界面
     */
    @Override
    public void onFirstClick(int pos) {
        // pos is used directly as an index into activity.infoList.
        OrderGoodsInfo info = activity.infoList.get(pos);
        Intent intent = new Intent(activity, DrawbackActivity.class);
        // This putExtra overload only compiles because OrderGoodsInfo is Serializable or
        // Parcelable.
        intent.putExtra("info", info);
        intent.putExtra("is_obtain", activity.isObtain);
        activity.startActivity(intent);
    }

    @Override
    public void onSecondClick(int pos) {
    }
}
