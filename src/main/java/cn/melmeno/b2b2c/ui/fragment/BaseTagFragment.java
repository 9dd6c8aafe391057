package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.view.View;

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
            // A pager marks its first tab visible before attaching it; onViewCreated reports it then.
            if (isAdded()) {
                onTagVisible();
            }
        } else {
            this.isVisibleToUser = false;
            onTagHidden();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isVisibleToUser) {
            onTagVisible();
        }
    }
}
