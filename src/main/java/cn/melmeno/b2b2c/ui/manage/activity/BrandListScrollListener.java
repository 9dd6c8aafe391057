/*
 * Loads more brands when the all-brands list comes to rest with its last row visible: limitCount
 * grows by 20 and initBrandData refetches with the new limit. isLoad is set before the request so
 * a second idle event cannot start another load.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.widget.AbsListView;

class BrandListScrollListener implements AbsListView.OnScrollListener {
    final AddGoodsChooseBrandActivity activity;

    BrandListScrollListener(AddGoodsChooseBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (activity.isAll) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    if (view.getLastVisiblePosition() == activity.brands.size() - 1 && !activity.isLoad) {
                        activity.isLoad = true;
                        // A full page means more brands may exist. With limitCount 60 and 60
                        // brands loaded, limitCount becomes 80 and initBrandData(80) runs. Once
                        // limitCount is above 60 no further load starts here, and fewer brands
                        // than limitCount means the list has ended.
                        if (activity.limitCount > 60) {
                            activity.isLoad = false;
                        } else {
                            if (activity.limitCount == activity.brands.size()) {
                                activity.limitCount += 20;
                                activity.initBrandData(activity.limitCount);
                            } else {
                                activity.isLoad = false;
                            }
                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
