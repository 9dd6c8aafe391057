/*
 * An EditText that shows a clear icon as its right compound drawable while it is focused and not
 * empty; lifting a touch on that icon empties the text. It registers itself through super as its
 * own touch, focus and text listener. The public setters are overridden so that listeners from
 * callers are stored and called from its own handlers rather than replacing them. Only one
 * external TextWatcher is kept.
 */
package app.custom.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import zyz.custom.view.DrawableIds;
import zyz.custom.view.StyleableIds;

public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * 控件右侧的删除Icon
     */
    private Drawable clearIcon;
    //默认的OnTouchListener和OnFocusChangeListener，要判断有无设置自定义的
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusChangeListener;
    /**
     * 自定义TextWatcher
     */
    private TextWatcher textWatcher;
    /**
     * 每次编辑本方法会被调用两次（注册的watcher和控件自身回调），只转发其中一次
     */
    private boolean textChangeForwarded;

    public ClearEditText(Context context) {
        super(context);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only this three-argument constructor reads the custom clear_icon attribute. The others
        // leave clearIcon null, so initView falls back to the default icon tinted with the hint
        // color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ClearEditText);
        clearIcon = typedArray.getDrawable(StyleableIds.ClearEditText_clear_icon);
        typedArray.recycle();

        initView(context);
    }

    @TargetApi(21)
    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        if (clearIcon == null) {//更改图标颜色
            Drawable drawable = ContextCompat.getDrawable(context, DrawableIds.delete_icon);
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, getCurrentHintTextColor());
            clearIcon = drawable;
        }
        // Bounds use the intrinsic height for both sides, giving a square; setCompoundDrawables
        // draws a drawable only within bounds that have been set.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);//默认不显示删除图标

        //本类监听
        super.setOnTouchListener(this);
        // These calls go to super so they bypass the overrides below, which would otherwise store
        // this view as its own external listener.
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        // The visible flag is also the hit-test switch: onTouch treats the right edge as the icon
        // only while isVisible() is true.
        clearIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and replaces only the right one (index 2).
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null, compoundDrawables[3]);
    }

    @Override
    public void addTextChangedListener(TextWatcher textWatcher) {
        // Replaces any earlier watcher instead of adding to it; the watcher is only called from
        // the three TextWatcher methods of this class.
        this.textWatcher = textWatcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus shows the icon only if there is already text; losing focus always
            // hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Text changes made while the field is not focused leave the icon alone.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
        if (textWatcher != null) {
            // The flag flips on every call and forwards only when it becomes true, so of the two
            // calls per edit the first is passed on (false to true) and the second is dropped
            // (true to false).
            textChangeForwarded = !textChangeForwarded;
            if (textChangeForwarded) {
                textWatcher.onTextChanged(s, start, before, count);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    // 触摸位置在删除图标上时消费事件，ACTION_UP时清空文本
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        // A hit is any x past the icon's left edge inside the right padding. For example, with
        // width 600, right padding 20 and an icon 48 wide, x must be greater than 532.
        if (clearIcon.isVisible() && ((int) event.getX()) > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Text is cleared only on ACTION_UP, but every event in the icon area returns
                // true, which keeps it from the view's own touch handling and from the external
                // listener.
                setText("");
            }
            consumed = true;
        } else if (touchListener != null && touchListener.onTouch(v, event)) {
            consumed = true;
        }
        return consumed;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Stored and called from onFocusChange after the icon has been updated.
        this.focusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // Stored and consulted from onTouch.
        this.touchListener = onTouchListener;
    }
}
