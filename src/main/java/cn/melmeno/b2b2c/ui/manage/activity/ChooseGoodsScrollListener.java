package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * 选择商品界面滑动监听器
 */
class ChooseGoodsScrollListener implements AbsListView.OnScrollListener {

    /**
     * Loads the next page when the list stops scrolling at its last row and no load is running.
     * It uses the position saved by the last onScroll call.
     */
    final AddChooseGoodsActivity activity;
    private int firstVisible;
    private int visibleCount;

    ChooseGoodsScrollListener(AddChooseGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        firstVisible = firstVisibleItem;
        visibleCount = visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                int count = activity.mLv.getCount();
                // While a load runs (the loading view is up) no second page is asked for.
                if (firstVisible + visibleCount == count && activity.vLoad.getVisibility() != View.VISIBLE) { // 滑动到底部
                    // A count that is a multiple of 20 may mean more pages exist. For example, 40
                    // rows request the next page, while 35 rows stop further loading.
                    if (count % 20 == 0) { // 后台返回的商品数为20的倍数表示有可能有数据,继续请求
                        activity.vLoad.setVisibility(View.VISIBLE);
                        activity.isFooterLoad = true;
                        // The page is advanced before the request, so initData receives the new
                        // page number.
                        activity.page += 1;
                        activity.initData(activity.cateId, activity.key, activity.page);
                    } else {
                        activity.isFooterLoad = false;
                    }
                }

                break;

            default:
                break;
        }
    }
}
