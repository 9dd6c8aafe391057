/*
 * Opens a feature screen from the "more" list. The tapped position picks a label from the
 * activity's datas array. That label is matched against six string resources to choose group buy,
 * brand wall, gifts, articles, vouchers or consultation. Matching is by text, so array entries
 * must equal those resource strings, and a label that matches none starts nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

/**
 * 更多列表点击事件
 */
class MoreAllItemClickListener implements AdapterView.OnItemClickListener {
    final MoreAllActivity activity;

    MoreAllItemClickListener(MoreAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 打开Activity
        String activityName = activity.datas[position];
        if (activity.getString(R.string.group_buy).equals(activityName)) {
            activity.startActivity(new Intent(activity, GroupBuyListActivity.class));
        } else if (activity.getString(R.string.brand_wall).equals(activityName)) {
            activity.startActivity(new Intent(activity, BrandActivity.class));
        } else if (activity.getString(R.string.gift).equals(activityName)) {
            activity.startActivity(new Intent(activity, GiftListActivity.class));
        } else if (activity.getString(R.string.shop_article).equals(activityName)) {
            activity.startActivity(new Intent(activity, ArticleActivity.class));
        } else if (activity.getString(R.string.user_voucher).equals(activityName)) {
            activity.startActivity(new Intent(activity, VoucherActivity.class));
        } else if (activity.getString(R.string.shop_consult).equals(activityName)) {
            activity.startActivity(new Intent(activity, ConsultActivity.class));
        }
    }
}
