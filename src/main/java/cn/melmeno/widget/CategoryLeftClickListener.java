/*
 * On a first-level pick, refills the shared right list with that position's sub-categories and
 * invalidates the right adapter. A position with no sub-list leaves the right list unchanged.
 */
package cn.melmeno.widget;

import android.view.View;

// 左侧一级栏目点击监听器
class CategoryLeftClickListener implements OnItemSelectListener {
    final RegionSelectView owner;

    CategoryLeftClickListener(final RegionSelectView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(View v, int position) {
        if (position < owner.subCategories.size()) {
            owner.rightItems.clear();
            owner.rightItems.addAll(owner.subCategories.get(position));
            owner.rightAdapter.notifyDataSetInvalidated();
        }
    }
}
