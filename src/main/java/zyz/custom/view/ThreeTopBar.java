/*
 * A horizontal bar that builds two wrap-content buttons, right-aligned and vertically centred,
 * each with its own click listener holding this bar. The listener set with
 * setOnTopBarClickListener is kept in the package-visible topBarListener field, which those
 * listeners can reach through the bar they hold; it stays null until set.
 */
package zyz.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 顶栏：靠右的两个按钮，按钮点击交给OnTopBarClickListener
 */
public class ThreeTopBar extends LinearLayout {
    OnTopBarClickListener topBarListener;

    public ThreeTopBar(Context context) {
        // Passes null attributes so both constructors build the same two buttons.
        this(context, null);
    }

    public ThreeTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

        Button first = new Button(context);
        first.setOnClickListener(new ThreeTopBarFirstClickListener(this));
        addView(first, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        Button second = new Button(context);
        second.setOnClickListener(new ThreeTopBarSecondClickListener(this));
        addView(second, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        this.topBarListener = listener;
    }
}
