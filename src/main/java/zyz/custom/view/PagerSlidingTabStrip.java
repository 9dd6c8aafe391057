/*
 * Keeps a row of TextView tabs inside a horizontal scroller in step with a ViewPager. setViewPager
 * registers a page change listener and builds one tab per adapter page. onPageScrolled stores the
 * position and offset, scrolls the strip and recolours the tabs; onDraw uses the same two fields
 * to place the indicator between the current tab and the next. Each style setter stores its value
 * and then rebuilds the tabs, restyles them, or only redraws.
 */
package zyz.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标签栏：每页一个标签（标题取自adapter的getPageTitle），底部画分割线和随页面滑动的指示条。
 * fadeEnabled时，标签文字颜色随滑动在textColor与selectedTextColor之间渐变。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ViewPager pager;
    /**
     * currentPosition is the page shown as current, and currentPositionOffset, from 0 up to but
     * not including 1, is how far it has moved towards the next page. Both drive the indicator and
     * the tab colours.
     */
    int currentPosition;
    float currentPositionOffset;

    private boolean shouldExpand;
    private boolean fadeEnabled;
    private int dividerColor = Color.parseColor("#1A000000");
    private int underlineColor = Color.parseColor("#1A000000");
    private int underlineHeight;
    private int indicatorColor = Color.parseColor("#FF666666");
    private int indicatorHeight;
    private int textSize;
    private int textColor = Color.parseColor("#FF666666");
    private int selectedTextColor = Color.parseColor("#FF666666");
    private int tabBackground;
    /**
     * Horizontal padding of each tab in pixels, 24dp. onPageScrolled subtracts it so the current
     * tab keeps that margin from the left edge.
     */
    private final int tabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // fillViewport stretches the tab row to at least the strip's width, which the weighted
        // tabs of shouldExpand rely on. setWillNotDraw(false) makes this ViewGroup call onDraw.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Sizes are dp values times the screen density. At density 3, for example, the underline
        // is 6 px, the indicator 24 px and the padding 72 px; the text size is 12sp converted to
        // pixels.
        float density = getResources().getDisplayMetrics().density;
        underlineHeight = (int) (2 * density);
        indicatorHeight = (int) (8 * density);
        tabPadding = (int) (24 * density);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
    }

    /**
     * The pager must already have its adapter, because notifyDataSetChanged reads it at once. Each
     * call adds one more page change listener to the pager.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        notifyDataSetChanged();
    }

    /**
     * 按adapter的页数重建标签
     */
    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so their styles are applied again afterwards through
        // updateTabStyles.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(new TabClickListener(this, i));
            // With shouldExpand each tab gets zero width and weight 1, so the tabs share the width
            // equally; otherwise each tab is as wide as its text plus padding.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator starts again at the pager's current page, with no offset.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setBackgroundResource(tabBackground);
            // Expanded tabs get no padding because their width comes from the weight.
            tab.setPadding(shouldExpand ? 0 : tabPadding, 0, shouldExpand ? 0 : tabPadding, 0);
            // The unit is COMPLEX_UNIT_PX because textSize is already in pixels.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        updateTabColors();
    }

    /**
     * 只更新标签文字颜色（随滑动变化的唯一样式）
     */
    void updateTabColors() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(tabTextColor(i));
        }
    }

    /**
     * selectedFraction is how selected a tab looks: 1 gives selectedTextColor and 0 gives
     * textColor. With fade, at position 2 and offset 0.25, tab 2 gets 0.75 and tab 3 gets 0.25.
     * Without fade only the current tab is selected, whatever the offset.
     */
    private int tabTextColor(int index) {
        float selectedFraction;
        if (index == currentPosition) {
            selectedFraction = fadeEnabled ? 1f - currentPositionOffset : 1f;
        } else if (index == currentPosition + 1 && fadeEnabled) {
            selectedFraction = currentPositionOffset;
        } else {
            selectedFraction = 0f;
        }
        return blend(textColor, selectedTextColor, selectedFraction);
    }

    /**
     * Blends each ARGB channel linearly and truncates the result to int; for example, red going
     * from 0 to 200 at fraction 0.25 gives 50.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    /**
     * 页面滑动时移动指示条，并让当前标签保持可见
     */
    void onPageScrolled(int position, float positionOffset) {
        currentPosition = position;
        currentPositionOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so that the current tab's left edge, moved by the offset's share of its
            // width, sits tabPadding from the strip's left. A tab at 300 that is 120 wide, at
            // offset 0.5 with padding 72, gives 288.
            smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - tabPadding, 0);
        }
        updateTabColors();
        // invalidate makes onDraw move the indicator to the new offset.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = tabsContainer.getChildCount();
        // With no tabs nothing is drawn, not even the underline or the dividers.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();

        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab != null) {
            float left = currentTab.getLeft();
            float right = currentTab.getRight();
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // Between pages both edges of the indicator move linearly towards the next tab. With
            // the current tab at 0–100, the next at 100–250 and offset 0.4, it spans 40–160.
            if (currentPositionOffset > 0f && nextTab != null) {
                left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
                right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
            }
            paint.setColor(indicatorColor);
            canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        }

        paint.setColor(underlineColor);
        // The underline spans the whole tab row, which can be wider than the visible part of the
        // strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        paint.setColor(dividerColor);
        // A divider goes at the right edge of each tab except the last, over the middle half of
        // the height.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), height / 4f, tab.getRight(), height * 3 / 4f, paint);
        }
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // The tabs must be rebuilt because their layout params are chosen when they are created;
        // before a pager is set there are no tabs to rebuild.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        updateTabStyles();
    }

    /**
     * This setter and the next three only redraw, since onDraw reads these values directly.
     */
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * @param textSize 像素
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    /**
     * @param resId 每个标签的背景资源，0为无背景
     */
    public void setTabBackground(int resId) {
        this.tabBackground = resId;
        updateTabStyles();
    }
}
