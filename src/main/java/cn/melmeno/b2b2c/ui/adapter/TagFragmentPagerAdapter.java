/*
 * Pages through a fixed list of tag fragments and uses each fragment's tag name as its page title.
 * As a FragmentStatePagerAdapter, it can save and destroy the state of pages out of view. The list
 * passed in is held as is, not copied.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;

import java.util.List;

public class TagFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseTagFragment> fragments;

    public TagFragmentPagerAdapter(FragmentManager fm, List<BaseTagFragment> baseTagFragmentList) {
        super(fm);
        this.fragments = baseTagFragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTagName();
    }
}
