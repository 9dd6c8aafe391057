/*
 * Builds ViewPager pages from a list of image sources that are loaded into full-size ImageViews
 * with Glide. When there are two or more items, one extra page is added at each end (a copy of the
 * last item before the first, and a copy of the first after the last) so the pager can wrap
 * around. Each page's click handler is given the real item index, not the pager position.
 */
package app.custom.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BannerViewPager$BannerPagerAdapter extends PagerAdapter {

    private ArrayList<String> items;
    OnPagerItemClickListener itemClickListener;

    public BannerViewPager$BannerPagerAdapter(ArrayList<String> items) {
        this.items = items;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setItemClickListener(OnPagerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnPagerItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Null gives 0 pages and a single item gives 1 page with no padding; otherwise two padding
        // pages are added, so 3 items give 5 pages.
        return items == null ? 0 : (items.size() <= 1 ? items.size() : items.size() + 2);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        int newPosition = 0;
        // Maps pager position to item index: with 3 items, position 0 maps to 2, position 4 maps
        // to 0, and positions 1 to 3 map to 0 to 2. With one item, position 0 takes the first
        // branch and maps to 0.
        if (position == 0) {
            newPosition = items.size() - 1;
        } else if (position == getCount() - 1) {
            newPosition = 0;
        } else {
            newPosition = position - 1;
        }
        final String item = items.get(newPosition);
        final ImageView imageView = new ImageView(container.getContext());
        android.widget.LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imgLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The listener gets the mapped index, so a click on a padding page reports the same index
        // as the real page it copies.
        imageView.setOnClickListener(new BannerItemClickListener(this, newPosition));

        container.addView(imageView);
        Glide.with(container.getContext()).load(item).into(imageView);

        return imageView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page object returned by instantiateItem is the ImageView itself, so identity
        // comparison is enough here and destroyItem can cast it back to a View.
        return arg0 == arg1;
    }
}
