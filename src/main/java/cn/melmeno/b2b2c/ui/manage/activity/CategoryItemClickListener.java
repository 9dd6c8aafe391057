/*
 * Handles taps on AddSupplierGoodsActivity's category grid. The grid shows the chosen category
 * names followed by one trailing add cell. Tapping the add cell opens the category picker popup,
 * and tapping a name passes that entry to the activity's removal dialog.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    AddSupplierGoodsActivity activity;
    CategoryItemClickListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int count = activity.categorys.size();
        // The add cell sits at index count, after the names, and with no names it is the only
        // cell. Example: with 2 categories, position 2 opens the picker and position 1 targets the
        // second name.
        if(count == 0 || position == count){
            //加号
            if(activity.cpView == null){
                // cpView stays null until CategoryLoadCallback builds it, so a shop whose
                // categories never loaded gets a toast instead.
                ToastUtils.showToast(activity, "该店铺没有设置商品分类");
            }
            else {
                if (activity.ctgPopup == null) {
                    // The popup is created on the first tap and reused afterwards; it is 800 by
                    // 600 pixels and focusable.
                    activity.ctgPopup = new PopupWindow(activity.cpView, 800, 600, true);
                    activity.ctgPopup.setOutsideTouchable(true);
                    activity.ctgPopup.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_popupwin_menu_bg));
                }
                activity.ctgPopup.showAsDropDown(view);
            }
        }
        else {
            //点击删除
            String cateName = activity.categorys.get(position);
            activity.dialog(position, cateName);
        }
    }
}
