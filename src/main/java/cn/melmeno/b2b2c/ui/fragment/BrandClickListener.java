package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.ui.activity.GoodsListActivity;

/**
 * Opens the goods list for the tapped brand; taps are ignored unless NSApplication.isNetworkConnected is
 * true.
 */
class BrandClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    BrandClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NSApplication.isNetworkConnected) {
            // HomeBrandResponseCallback sets brandList, and until then taps do nothing.
            if (fragment.brandList != null && fragment.brandList.size() != 0) {
                String brand_name = fragment.brandList.get(position).getBrand_name();
                Intent intent = new Intent(fragment.getActivity(), GoodsListActivity.class);
                intent.putExtra("from_page", 0x02);
                // The brand is passed by its name, not an id.
                intent.putExtra("brand_name", brand_name);
                fragment.startActivity(intent);
            }
        }
    }
}
