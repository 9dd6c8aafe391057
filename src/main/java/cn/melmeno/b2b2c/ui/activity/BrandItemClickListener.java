/*
 * Opens GoodsListActivity for the tapped brand, passing that brand's name as the brand_name extra.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class BrandItemClickListener implements ItemClickListener
{

    final BrandActivity activity;

    BrandItemClickListener(BrandActivity activity)
    {

        this.activity = activity;

    }

    @Override
    public void onClickItem(int position)
    {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        // The position is used directly as an index into the activity's brands list, so it must
        // fall within that list's current size.
        intent.putExtra("brand_name", activity.brands.get(position)
                .getBrand_name());

        activity.startActivity(intent);

    }
}
