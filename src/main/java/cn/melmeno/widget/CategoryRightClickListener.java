/*
 * On a second-level pick, stores the row's name and id on the view and reports them to the
 * RegionSelectListener, if set. The name is passed as is; the 不限 removal done in initView does not
 * happen here.
 */
package cn.melmeno.widget;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Category;

// 右侧二级栏目点击监听器
class CategoryRightClickListener implements OnItemSelectListener {
    final RegionSelectView owner;

    CategoryRightClickListener(final RegionSelectView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(View v, int position) {
        Category category = owner.rightItems.get(position);
        owner.selectedText = category.getCate_name();
        owner.cateId = category.getCate_id();
        if (owner.selectListener != null)
            owner.selectListener.getValue(owner.selectedText, owner.cateId);
    }
}
