/*
 * Handles taps on the add-goods category grid. A tap on the slot just past the last category, or
 * any tap when there are no categories, opens the category picker popup. A tap on an existing
 * category opens the activity's dialog for that category.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import cn.melmeno.b2b2c.R;

import app.format.ToastUtils;

/**
 * 商品分类点击响应
 *
 */
class AddGoodsCategoryClickListener implements AdapterView.OnItemClickListener {

    final AddGoodsActivity activity;

    AddGoodsCategoryClickListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int cSize = activity.categorys.size();
        // 弹出分类选择窗口
        if (cSize == 0 || position == cSize) {

            // Without a picker view the popup cannot be built, so the user only gets a toast.
            if (activity.cpView == null) {
                ToastUtils.showToast(activity, "该店铺没有设置商品分类");
                return;
            }

            if (activity.ctgPopup == null) { // 首次使用时创建分类弹窗
                // The popup is built once and then reused: 800 by 600 pixels, focusable, and
                // closed by touches outside it.
                activity.ctgPopup = new PopupWindow(activity.cpView, 800, 600, true);
                activity.ctgPopup.setOutsideTouchable(true);
                activity.ctgPopup.setBackgroundDrawable(ContextCompat.getDrawable(activity,
                        R.drawable.icon_popupwin_menu_bg));
            }
            activity.ctgPopup.showAsDropDown(view);
        } else {
            activity.dialog(position, activity.categorys.get(position));
        }
    }
}
