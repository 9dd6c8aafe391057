/*
 * Handles a pick in AddGroupBuyActivity's first-level category popup. Every pick clears the
 * second-level choice. category then holds the first-level entry, or null for the placeholder row.
 * The second-level selector is shown only when that entry has a sub-category list.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class GroupBuyFirstCategoryClickListener implements AdapterView.OnItemClickListener {

    AddGroupBuyActivity activity;

    GroupBuyFirstCategoryClickListener(AddGroupBuyActivity a){
        this.activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing tcCategory on every pick keeps a sub-category of an earlier parent from
        // surviving a change of parent.
        activity.tvCate2.setText(R.string.please_choose);
        activity.tcCategory = null;
        if (position == 0) {
            activity.category = null;
            activity.fcCategory = null;
            activity.tvCate1.setText(R.string.please_choose);
            activity.tvCate2.setVisibility(View.INVISIBLE);
        } else {
            // Entries are offset by one for the placeholder row; position 1 is
            // firstCateList.get(0).
            activity.fcCategory = activity.firstCateList.get(position - 1);
            activity.category = activity.fcCategory;
            activity.tvCate1.setText(activity.category.getCate_name());
            activity.twoCateList = activity.category.getList();
            // Only a null child list hides the second selector; an empty non-null list still shows
            // it.
            if (activity.twoCateList != null) {  //显示二级类型
                activity.tvCate2.setVisibility(View.VISIBLE);
                activity.tcAdapter.addAllData(activity.twoCateList);
            }
            else {
                //没有二级目录
                activity.tvCate2.setVisibility(View.INVISIBLE);
            }
        }
        activity.mPupFC.dismiss();
    }
}
