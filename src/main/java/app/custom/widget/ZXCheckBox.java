/*
 * ImageView used as a checkbox that shows an optional checked image while checked and the stored
 * unchecked image otherwise. performClick toggles the state before the normal click handling runs.
 * setChecked repaints and notifies the listener only when the value actually changes.
 */
package app.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.widget.Checkable;
import android.widget.ImageView;

import zyz.custom.view.StyleableIds;

public class ZXCheckBox extends ImageView implements Checkable {
	private boolean checked;
	private Drawable checkedDrawable;
	private OnCheckedChangeListener checkedListener;
	private boolean notifying;
	// Captured right after the super constructor, before any checked image is applied
	private Drawable uncheckedDrawable = getDrawable();

	public ZXCheckBox(Context context) {
		this(context, null);
	}

	public ZXCheckBox(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZXCheckBox(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(
				attrs, StyleableIds.ZXCheckBox);
		setChecked(typedArray.getBoolean(StyleableIds.ZXCheckBox_checked, false));
		Drawable drawable = typedArray
				.getDrawable(StyleableIds.ZXCheckBox_checked_src);
		this.checkedDrawable = drawable;
		// Needed because setChecked above ran before checkedDrawable was read, so a box declared
		// checked would otherwise show the unchecked image.
		if ((this.checkedDrawable != null) && (isChecked()))
			setImageDrawable(drawable);
		typedArray.recycle();
		setClickable(true);
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}

	@Override
	public boolean isChecked() {
		return this.checked;
	}

	@Override
	public boolean performClick() {
		toggle();
		// Toggling first means any click listener run by super.performClick sees the new state.
		// The click sound plays here only when super reports that nothing handled the click.
		boolean handled = super.performClick();
		if (!handled)
			playSoundEffect(SoundEffectConstants.CLICK);
		return handled;
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			// A setChecked call made from inside the listener still updates checked, but skips the
			// image swap and a second notification.
			if (!this.notifying) {
				this.notifying = true;
				if ((this.checked) && (this.checkedDrawable != null))
					setImageDrawable(this.checkedDrawable);
				else
					setImageDrawable(this.uncheckedDrawable);
				if (this.checkedListener != null)
					this.checkedListener.onCheckedChanged(this,
							this.checked);
				this.notifying = false;
			}
		}
	}

	/**
	 * Only stores the image; what is shown changes at the next state change.
	 */
	public void setCheckedImageDrawer(Drawable drawable) {
		if (this.checkedDrawable != drawable)
			this.checkedDrawable = drawable;
	}

	public void setOnCheckedChangeListener(
			OnCheckedChangeListener listener) {
		this.checkedListener = listener;
	}

	public void setUncheckedImageDrawer(Drawable drawable) {
		if (this.uncheckedDrawable != drawable)
			this.uncheckedDrawable = drawable;
	}

	@Override
	public void toggle() {
		setChecked(!this.checked);
	}
}
