package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.Banner;
import cn.melmeno.b2b2c.ui.activity.WebActivity;

import app.custom.widget.OnPagerItemClickListener;

import java.util.List;

/**
 * Opens a banner link in WebActivity; taps do nothing unless NSApplication.isNetworkConnected is true.
 */
class BannerClickListener implements OnPagerItemClickListener {
    final HomeBannerResponseCallback parent;
    final List banners;

    BannerClickListener(HomeBannerResponseCallback parent, List banners) {
        this.parent = parent;
        this.banners = banners;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (NSApplication.isNetworkConnected) {
            Intent intent = new Intent(parent.fragment.getActivity(), WebActivity.class);
            // The link goes under the goods_htmltext key, and position indexes the list given at
            // construction.
            intent.putExtra("goods_htmltext", ((Banner) banners.get(position)).getLink());
            intent.putExtra("from_page", 200);
            parent.fragment.startActivity(intent);
        }
    }
}
