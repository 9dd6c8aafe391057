package cn.melmeno.b2b2c.ui.fragment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * A pager tab that reports visibility changes through onTagVisible and onTagHidden.
 */
public abstract class BaseTagFragment extends BaseFragment
        implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public boolean isVisibleToUser;

    /**
     * get tag name
     * @return  tag name
     */
    public abstract String getTagName();

    public void onTagVisible() {
    }

    public void onTagHidden() {
    }

    public void clearData() {
    }

    /**
     * isVisibleToUser is updated from getUserVisibleHint before the matching hook runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // check is visible
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onTagVisible();
        } else {
            this.isVisibleToUser = false;
            onTagHidden();
        }
    }
}
