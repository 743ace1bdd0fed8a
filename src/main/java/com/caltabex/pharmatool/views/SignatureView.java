package com.caltabex.pharmatool.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the strokes of the finger and gives them back as a bitmap. The image is
 * null until something has been drawn, and again after clearSignature.
 */
public class SignatureView extends View {
	private static final float STROKE_WIDTH_DIPS = 3f;

	private final Path path = new Path();
	private final Paint paint = new Paint();
	private boolean isEmpty = true;

	public SignatureView(Context context) {
		this(context, null);
	}

	public SignatureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(STROKE_WIDTH_DIPS * getResources().getDisplayMetrics().density);
		setBackgroundColor(Color.WHITE);
		// Focus lets the hosting screen save the signature when the user moves on.
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void clearSignature() {
		path.reset();
		isEmpty = true;
		invalidate();
	}

	/**
	 * The strokes drawn so far on a white background, the size of the pad; null when the pad is
	 * empty or has no size yet.
	 */
	public Bitmap getImage() {
		if (isEmpty || getWidth() <= 0 || getHeight() <= 0)
			return null;
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		canvas.drawPath(path, paint);
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				requestFocus();
				path.moveTo(x, y);
				// A tap alone leaves a dot.
				path.lineTo(x + 0.1f, y);
				isEmpty = false;
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getHistorySize(); i++)
					path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
				path.lineTo(x, y);
				break;
			case MotionEvent.ACTION_UP:
				path.lineTo(x, y);
				break;
			default:
				return false;
		}
		invalidate();
		return true;
	}
}
