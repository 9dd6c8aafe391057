package zyz.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 顶栏：标题加两个按钮，按钮点击交给OnTopBarClickListener
 */
public class ThreeTopBar extends LinearLayout {
    OnTopBarClickListener topBarListener;
    private final TextView titleView;

    public ThreeTopBar(Context context) {
        this(context, null);
    }

    public ThreeTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#212121"));
        titleView.setTextSize(18);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        Button first = new Button(context);
        first.setOnClickListener(new ThreeTopBarFirstClickListener(this));
        addView(first, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        Button second = new Button(context);
        second.setOnClickListener(new ThreeTopBarSecondClickListener(this));
        addView(second, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        this.topBarListener = listener;
    }
}
