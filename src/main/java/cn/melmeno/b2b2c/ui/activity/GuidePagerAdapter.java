/*
 * Pages the guide screen through the activity's imgs resources, inflating one page each, and adds
 * a start button on the last page.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;

class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the key, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.imgs.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so that the explicit addView below adds it exactly once;
        // destroyItem removes that same view.
        View convertView = activity.getLayoutInflater()
                .inflate(R.layout.guide_page, container, false);
        // 加载图片资源
        convertView.findViewById(R.id.guide_iv).setBackgroundResource(
                activity.imgs[position]);

        // 最后一张显示
        if (position == activity.imgs.length - 1) {
            // With 4 images this runs for position 3 only, showing the button that leaves the
            // guide.
            final View tv = convertView
                    .findViewById(R.id.guide_tv);
            tv.setVisibility(View.VISIBLE);
            // 添加监听器
            tv.setOnClickListener(new GuideStartClickListener(this));
        }
        container.addView(convertView);
        return convertView;
    }

}
