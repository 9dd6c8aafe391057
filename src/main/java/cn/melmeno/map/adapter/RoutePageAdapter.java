/*
 * Pages a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view at that
 * position to the container and returns the view itself as the page key. That is why
 * isViewFromObject can compare by identity and why destroyItem can remove the view by position.
 */
package cn.melmeno.map.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 路线导航的页面的适配器
 */
public class RoutePageAdapter extends PagerAdapter {
	private List<View> views;

	public RoutePageAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = views.get(position);
		container.addView(v);
		return v;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
