package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.activity.ArticleActivity;
import cn.melmeno.b2b2c.ui.activity.BrandActivity;
import cn.melmeno.b2b2c.ui.activity.CategoryActivity;
import cn.melmeno.b2b2c.ui.activity.ConsultActivity;
import cn.melmeno.b2b2c.ui.activity.GiftListActivity;
import cn.melmeno.b2b2c.ui.activity.GroupBuyListActivity;
import cn.melmeno.b2b2c.ui.activity.MoreAllActivity;
import cn.melmeno.b2b2c.ui.activity.VoucherActivity;

/**
 * Routes a home entry tap by matching the item's text to string resources, only when
 * NSApplication.isNetworkConnected is true.
 */
class HomeEntryClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeEntryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NSApplication.isNetworkConnected) {
            // The label comes from the adapter item's toString, so renaming a string resource
            // changes the routing.
            String label = parent.getItemAtPosition(position).toString();
            if (fragment.getString(R.string.group_buy).equals(label)) {
                fragment.startActivity(new Intent(fragment.getActivity(), GroupBuyListActivity.class));
            } else if (label.contains(fragment.getString(R.string.brand_wall))) {
                fragment.startActivity(new Intent(fragment.getActivity(), BrandActivity.class));
            } else if (fragment.getString(R.string.gift).equals(label)) {
                fragment.startActivity(new Intent(fragment.getActivity(), GiftListActivity.class));
            } else if (fragment.getString(R.string.mall_information).equals(label)) {
                fragment.startActivity(new Intent(fragment.getActivity(), ArticleActivity.class));
            } else if (fragment.getString(R.string.user_voucher).equals(label)) {
                fragment.startActivity(new Intent(fragment.getActivity(), VoucherActivity.class));
            } else if (label.contains(fragment.getString(R.string.treasure_chest))) {
                fragment.startActivity(new Intent(fragment.getActivity(), MoreAllActivity.class));
            } else if (label.contains(fragment.getString(R.string.shop_consult))) {
                fragment.startActivity(new Intent(fragment.getActivity(), ConsultActivity.class));
            } else if (label.contains(fragment.getString(R.string.group_buy_category))) {
                fragment.startActivity(new Intent(fragment.getActivity(), CategoryActivity.class));
            }
        }
    }
}
