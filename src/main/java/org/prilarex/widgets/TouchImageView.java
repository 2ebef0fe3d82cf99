/*
 * An ImageView whose picture fits the view and zooms with two fingers, between that fitted size and
 * MAX_ZOOM times it, and pans with one finger while zoomed. The picture never leaves a gap at an
 * edge that it could cover, and stays centred along a side where it is smaller than the view.
 */
package org.prilarex.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
	static final float MAX_ZOOM = 3f;

	Matrix matrix = new Matrix();
	float zoom = 1f;
	float lastX, lastY;
	ScaleGestureDetector scaleDetector;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
				zoom *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInView();
				return true;
			}
		});
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitPicture();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitPicture();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			if (zoom > 1f && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				keepInView();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The pan goes on from the finger that stays.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			return true;
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	/** Shows the whole picture, centred, at zoom 1. */
	void fitPicture() {
		Drawable picture = getDrawable();
		if (picture == null)
			return;
		matrix.setRectToRect(new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		zoom = 1f;
		setImageMatrix(matrix);
	}

	void keepInView() {
		Drawable picture = getDrawable();
		if (picture == null)
			return;
		RectF shown = new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
		matrix.mapRect(shown);
		matrix.postTranslate(shift(shown.left, shown.right, getWidth()), shift(shown.top, shown.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	/** How far a side of the picture, from start to end, moves to be centred in size or to leave no gap. */
	static float shift(float start, float end, float size) {
		if (end - start <= size)
			return (size - start - end) / 2;
		if (start > 0)
			return -start;
		return end < size ? size - end : 0;
	}
}
