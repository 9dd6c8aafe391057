/*
 * Completes the category choice on a third-column tap. It records cate_id and the name, updates
 * the deduct warning, replaces the last breadcrumb segment and highlights the row. Setting
 * isSelect to true lets setBtEnabled enable the button.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

class ThirdCateItemClickListener implements AdapterView.OnItemClickListener {

    final AddGoodsSeclectCateActivity activity;

    ThirdCateItemClickListener(AddGoodsSeclectCateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Category category = activity.thList.get(position);
        double deduct = category.getDeduct();
        if (deduct > 0) {
            activity.mTvWarn.setVisibility(View.VISIBLE);
            activity.mTvWarn.setText(activity.getText(R.string.issue_warn) + "" + deduct + "%");
        } else {
            activity.mTvWarn.setVisibility(View.GONE);
        }
        // Trimming from tLength lets repeated third-column taps swap the last segment instead of
        // stacking them. For example, "Clothing>Coats>Wool" returns to "Clothing>Coats" before the
        // new name is added.
        activity.buffer.delete(activity.tLength, activity.buffer.length());
        activity.cateName3 = category.getCate_name();
        activity.cate_id = category.getCate_id();
        activity.buffer.append(">" + activity.cateName3);
        activity.mTvCate.setText(activity.buffer);
        activity.thAdapter.setSelectedPosition(position);
        activity.thAdapter.notifyDataSetChanged();
        activity.isSelect = true;
        activity.setBtEnabled();
    }
}
