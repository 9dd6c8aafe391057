package cn.melmeno.b2b2c.ui.menu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Base of the menu popups' list adapters: scrolls the list the adapter is attached to, so no popup
 * keeps another popup's lists.
 */
public abstract class MenuListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private RecyclerView mRecyclerView;

    /**
     * -1 scrolls back to the top. Any other position places that row's top offset pixels below
     * the list's top edge. Does nothing while the adapter is not attached.
     */
    void scrollToSelected(int position, int offset) {
        LinearLayoutManager layoutManager = mRecyclerView == null ? null : (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null && position == -1) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }
}
