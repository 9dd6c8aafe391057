/*
 * Handles a choice in the search-type popup: the chosen label from popDates becomes the popup
 * button text, the search box hint changes to match, and the popup closes.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

/**
 * 搜索框标题下拉按钮监听事件
 */
class SearchPopupItemListener implements AdapterView.OnItemClickListener {

    /**
     * 持有的搜索实例引用
     */
    final SearchActivity activity;

    SearchPopupItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 搜索框标题下拉按钮监听事件
     *
     * @param parent adapter
     * @param position popDates 下标
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String value = activity.popDates[position];
        activity.mPupSearch.setText(value);
        // Labels are matched against the localized goods, store and group_buy strings, and a label
        // that matches none of them keeps the previous hint.
        if (activity.getString(R.string.goods).equals(value)) {
            activity.mEtSearch.setHint(R.string.search_goods);
        } else if (activity.getString(R.string.store).equals(value)) {
            activity.mEtSearch.setHint(R.string.search_store);
        } else if (activity.getString(R.string.group_buy).equals(value)) {
            activity.mEtSearch.setHint(R.string.search_group_goods);
        }
        activity.mPup.dismiss();
    }
}
