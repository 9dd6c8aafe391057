/*
 * Drop-down popup with two rows, each reporting a DetailMenuItem and its localized label to a
 * listener. The constructor sizes the window and sends both rows' clicks to onClick, which
 * notifies the listener set by setItemClickListener and then dismisses the popup.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.util.DensityUtils;

public class DetailPopupMenu extends PopupWindow implements View.OnClickListener {

    private Activity activity;

    private OnDetailMenuItemClickListener itemClickListener;

    private View shareItemView;

    private View homeItemView;

    private View contentView;

    @SuppressLint("InflateParams")
    public DetailPopupMenu(Activity context) {
        super(context);
        activity = context;
        // Inflated with no parent, which is why the lint warning is suppressed; the layout must
        // contain ly_item1 and ly_item2.
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.detail_popup_menu, null);
        setContentView(contentView);
        setWidth(DensityUtils.dpToPx(context, 120.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background is set so touches outside can dismiss the popup; it is transparent, so only
        // the layout shows.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        shareItemView = contentView.findViewById(R.id.ly_item1);
        homeItemView = contentView.findViewById(R.id.ly_item2);

        shareItemView.setOnClickListener(this);
        homeItemView.setOnClickListener(this);
    }

    public void showAtAnchor(int anchorId) {
        // The 8 dp upward shift makes the popup overlap the anchor's bottom edge; the anchor id
        // must be found in the activity's views.
        this.showAsDropDown(activity.findViewById(anchorId), DensityUtils.dpToPx(activity, 0.0F), DensityUtils.dpToPx(activity, -8.0F));
    }

    public void setItemClickListener(OnDetailMenuItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A view that matches neither row leaves a null item and an empty string, and the listener
        // still receives them.
        DetailMenuItem detailMenuItem = null;
        String className = "";
        if (v == shareItemView) {
            detailMenuItem = DetailMenuItem.SHARE;
            className = activity.getString(R.string.share);
        } else if (v == homeItemView) {
            detailMenuItem = DetailMenuItem.HOME;
            className = activity.getString(R.string.home);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(detailMenuItem, className);
        }
        dismiss();
    }
}
