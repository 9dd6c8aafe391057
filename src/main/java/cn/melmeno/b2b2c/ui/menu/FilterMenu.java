/*
 * Shows a full-width popup with three on/off filter rows, each paired with a check icon and a
 * boolean flag. Tapping a row flips its flag and shows or hides its icon, and reset clears all
 * three. The OK button passes the three flags, in the order emaa, cc, gh, to the listener set
 * through setOkListener. setChecked loads the flags from outside and redraws the icons, so the
 * popup can reopen showing an earlier choice.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.util.DensityUtils;

public class FilterMenu extends PopupWindow implements View.OnClickListener {
    private final View emaaView;
    private final View ccView;
    private final View ghView;
    private OnBtnOkClickListener okListener;
    private boolean emaaChecked;
    private boolean ccChecked;
    private boolean ghChecked;

    public FilterMenu(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.menu_filter, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(DensityUtils.dpToPx(context, 340.0F));

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // 设置弹出窗体外部可触摸
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        emaaView = contentView.findViewById(R.id.iv_emaa);
        ccView = contentView.findViewById(R.id.iv_cc);
        ghView = contentView.findViewById(R.id.iv_gh);
        // Every button routes to this popup's onClick, which branches on the view id.
        contentView.findViewById(R.id.tv_ok).setOnClickListener(this);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.rl_emaa).setOnClickListener(this);
        contentView.findViewById(R.id.rl_cc).setOnClickListener(this);
        contentView.findViewById(R.id.rl_gh).setOnClickListener(this);
    }

    /**
     * Makes each icon match its flag. Until this runs through setChecked, the icons show whatever
     * the layout declares, while all three flags start false.
     */
    protected void refreshIcons() {
        if (emaaChecked) {
            showView(emaaView);
        } else {
            hideView(emaaView);
        }
        if (ccChecked) {
            showView(ccView);
        } else {
            hideView(ccView);
        }
        if (ghChecked) {
            showView(ghView);
        } else {
            hideView(ghView);
        }
    }

    /**
     * Null views, such as an id absent from the layout, are skipped.
     */
    protected void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift when a
     * filter is toggled.
     */
    protected void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void setOkListener(OnBtnOkClickListener listener) {
        okListener = listener;
    }
    /**
     * Sets all three flags at once and redraws the icons; it does not call the OK listener.
     */
    public void setChecked(boolean emaa,boolean cc,boolean gh){
        emaaChecked=emaa;
        ccChecked=cc;
        ghChecked=gh;
        refreshIcons();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset clears the flags and icons but notifies no one. The cleared state is reported
            // only when OK is tapped.
            case R.id.tv_reset:
                hideView(emaaView);
                hideView(ccView);
                hideView(ghView);
                ghChecked = false;
                emaaChecked = false;
                ccChecked = false;
                break;
            // Each row changes its own flag and icon together, which keeps the two in step without
            // a full refreshIcons pass.
            case R.id.rl_emaa:
                if (emaaChecked) {
                    emaaChecked = false;
                    hideView(emaaView);
                } else {
                    emaaChecked = true;
                    showView(emaaView);
                }
                break;
            case R.id.rl_cc:
                if (ccChecked) {
                    ccChecked = false;
                    hideView(ccView);
                } else {
                    ccChecked = true;
                    showView(ccView);
                }
                break;
            case R.id.rl_gh:
                if (ghChecked) {
                    ghChecked = false;
                    hideView(ghView);
                } else {
                    ghChecked = true;
                    showView(ghView);
                }
                break;

            case R.id.tv_ok:
                // With no listener set, tapping OK has no effect.
                if (okListener != null) {
                    okListener.onBtClickOk(emaaChecked, ccChecked, ghChecked);
                }
                break;
            default:
                break;
        }
    }
}
