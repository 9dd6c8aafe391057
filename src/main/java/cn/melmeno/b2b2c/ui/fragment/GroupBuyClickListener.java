package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.GBHomeGoods;
import cn.melmeno.b2b2c.ui.activity.GroupDetailActivity;

/**
 * Opens group-buy detail by group_id; taps are ignored unless NSApplication.isNetworkConnected is true.
 */
class GroupBuyClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    GroupBuyClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NSApplication.isNetworkConnected) {
            // A null or empty list opens nothing; otherwise position indexes goodsList, which must
            // match the adapter's data.
            if (fragment.goodsList != null && fragment.goodsList.size() != 0) {
                int group_id = fragment.goodsList.get(position).getGroup_id();
                Intent intent = new Intent(fragment.getActivity(), GroupDetailActivity.class);
                intent.putExtra("group_id", group_id);
                fragment.startActivity(intent);
            }
        }
    }
}
