/*
 * Each onDraw reads the framing rectangle from the camera manager and paints four mask rectangles
 * around it. It adds two bars at each corner and a 2-pixel line whose top moves LINE_STEP pixels
 * down on each draw. It then schedules a redraw of the frame area after ANIMATION_DELAY ms. The
 * loop keeps going until release() clears the camera manager; after that onDraw returns at once
 * and schedules nothing. setCameraManager must be called before anything is drawn.
 */
package cn.melmeno.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.melmeno.zxing.camera.CameraManager;

/**
 * Lies over the camera preview: darkens everything outside the scan frame, draws the frame's
 * corners and a scan line that moves down the frame while scanning.
 */
public final class ViewfinderView extends View {

	private static final long ANIMATION_DELAY = 20L;
	private static final int MASK_COLOR = 0x60000000;
	private static final int FRAME_COLOR = 0xFF00C853;
	/**
	 * Each corner is two bars, CORNER_LENGTH long along an edge and CORNER_WIDTH thick.
	 */
	private static final int CORNER_LENGTH = 40;
	private static final int CORNER_WIDTH = 8;
	private static final int LINE_STEP = 6;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private CameraManager cameraManager;
	/**
	 * Top of the scan line in view pixels; -1 makes the range check in onDraw reset it to
	 * frame.top on the first draw.
	 */
	private int lineTop = -1;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCameraManager(CameraManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	/** Starts the drawing of the scan frame again. */
	public void drawViewfinder() {
		invalidate();
	}

	/** Stops the animation; the activity is going away. */
	public void release() {
		cameraManager = null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (cameraManager == null) {
			return;
		}
		Rect frame = cameraManager.getFramingRect();
		int width = getWidth();
		int height = getHeight();

		paint.setColor(MASK_COLOR);
		// The four rectangles tile the view without overlap: full-width bands above and below the
		// frame, and side pieces only between frame.top and frame.bottom.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);

		paint.setColor(FRAME_COLOR);
		// Each pair below draws one corner: a horizontal bar CORNER_LENGTH by CORNER_WIDTH and a
		// vertical bar CORNER_WIDTH by CORNER_LENGTH, both anchored at that corner.
		canvas.drawRect(frame.left, frame.top, frame.left + CORNER_LENGTH, frame.top + CORNER_WIDTH, paint);
		canvas.drawRect(frame.left, frame.top, frame.left + CORNER_WIDTH, frame.top + CORNER_LENGTH, paint);
		canvas.drawRect(frame.right - CORNER_LENGTH, frame.top, frame.right, frame.top + CORNER_WIDTH, paint);
		canvas.drawRect(frame.right - CORNER_WIDTH, frame.top, frame.right, frame.top + CORNER_LENGTH, paint);
		canvas.drawRect(frame.left, frame.bottom - CORNER_WIDTH, frame.left + CORNER_LENGTH, frame.bottom, paint);
		canvas.drawRect(frame.left, frame.bottom - CORNER_LENGTH, frame.left + CORNER_WIDTH, frame.bottom, paint);
		canvas.drawRect(frame.right - CORNER_LENGTH, frame.bottom - CORNER_WIDTH, frame.right, frame.bottom, paint);
		canvas.drawRect(frame.right - CORNER_WIDTH, frame.bottom - CORNER_LENGTH, frame.right, frame.bottom, paint);

		// The line returns to the top once it has passed frame.bottom - LINE_STEP. For example,
		// with top 100 and bottom 400 it is drawn at 100, 106, ..., 394, 400, and then back at
		// 100.
		if (lineTop < frame.top || lineTop > frame.bottom - LINE_STEP) {
			lineTop = frame.top;
		} else {
			lineTop += LINE_STEP;
		}
		// The line is inset by CORNER_WIDTH so that it runs between the vertical corner bars.
		canvas.drawRect(frame.left + CORNER_WIDTH, lineTop, frame.right - CORNER_WIDTH, lineTop + 2, paint);

		// Only the frame rectangle is invalidated, so each tick redraws just that area.
		postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
	}
}
