/*
 * Keeps three on/off filter flags named emaa, cc and gh for the group-buy list, each shown by a
 * matching icon. Tapping a row toggles its flag and icon together, reset clears all three, the
 * right button reports the current flags through onSelect, and the left button calls onClear.
 * setSelection lets the host push flags in and redraws the icons through setupViews.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.melmeno.b2b2c.R;

/**
 * 拼团列表的筛选Fragment。
 *
 */
public class GroupBuyListFilterFragment extends BaseFragment {

    /**
     * The flags start false, so all icons stay hidden until a row is tapped or setSelection is
     * called.
     */
    private boolean emaaSelected;
    private boolean ccSelected;
    private boolean ghSelected;
    private View emaaIcon;
    private View ccIcon;
    private View ghIcon;
    private SelectionListener filterListener;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_group_buy_list_filter;
    }

    @Override
    protected void findViews() {

        emaaIcon = findView(R.id.iv_emaa);
        ccIcon = findView(R.id.iv_cc);
        ghIcon = findView(R.id.iv_gh);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void setFilterListener(SelectionListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    protected void setListeners() {
        // 左右两个按钮
        findView(R.id.tv_left).setOnClickListener(this);
        findView(R.id.tv_right).setOnClickListener(this);
        // 重置按钮
        findView(R.id.tv_reset).setOnClickListener(this);
        // 三个筛选标签
        findView(R.id.rl_emaa).setOnClickListener(this);
        findView(R.id.rl_cc).setOnClickListener(this);
        findView(R.id.rl_gh).setOnClickListener(this);
    }

    @Override
    protected void onLoginStateChanged(boolean loggedIn) {

    }

    @Override
    protected void setupViews() {
        // Each icon is shown or hidden to match its flag, so this can be called again whenever the
        // flags change.
        if (emaaSelected) {
            showView(emaaIcon);
        } else {
            hideView(emaaIcon);
        }

        if (ccSelected) {
            showView(ccIcon);
        } else {
            hideView(ccIcon);
        }

        if (ghSelected) {
            showView(ghIcon);
        } else {
            hideView(ghIcon);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_emaa:
                // The flag and its icon are flipped together, which keeps them in step without
                // calling setupViews.
                if (emaaSelected) { // 取消选择
                    hideView(emaaIcon);
                    emaaSelected = false;
                } else {            // 选择
                    showView(emaaIcon);
                    emaaSelected = true;
                }
                break;
            case R.id.rl_cc:
                if (ccSelected) {
                    hideView(ccIcon);
                    ccSelected = false;
                } else {
                    showView(ccIcon);
                    ccSelected = true;
                }
                break;
            case R.id.rl_gh:
                if (ghSelected) {
                    hideView(ghIcon);
                    ghSelected = false;
                } else {
                    showView(ghIcon);
                    ghSelected = true;
                }
                break;
            // Reset changes only local state; the listener hears nothing until the right button is
            // pressed.
            case R.id.tv_reset:
                hideView(emaaIcon);
                hideView(ccIcon);
                hideView(ghIcon);
                emaaSelected = false;
                ccSelected = false;
                ghSelected = false;
                break;
            case R.id.tv_right:
                if (filterListener != null) {
                    filterListener.onSelect(emaaSelected,ccSelected,ghSelected);
                }
                break;
            // The left button leaves the flags as they are and only calls onClear.
            case R.id.tv_left:
                if (filterListener != null) {
                    filterListener.onClear();
                }
                break;
        }
    }

    /**
     * setupViews touches the icons, so findViews must have run before this is called.
     */
    public void setSelection(boolean emaaSelected, boolean ccSelected, boolean ghSelected) {
        this.emaaSelected = emaaSelected;
        this.ccSelected = ccSelected;
        this.ghSelected = ghSelected;
        setupViews();
    }
}
