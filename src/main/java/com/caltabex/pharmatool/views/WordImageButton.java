package com.caltabex.pharmatool.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

/**
 * Image button that writes its content description under its image, so that a button whose art
 * is a placeholder still says what it does; the word hides and shows with the button.
 */
public class WordImageButton extends ImageButton {
	private static final float TEXT_SIZE_SP = 12f;

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int wordHeight;

	public WordImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setColor(Color.DKGRAY);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
				getResources().getDisplayMetrics()));
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		wordHeight = (int) Math.ceil(fm.descent - fm.ascent);
		setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + wordHeight);
	}

	private String word() {
		return getContentDescription() == null ? "" : getContentDescription().toString();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int wordWidth = (int) Math.ceil(textPaint.measureText(word())) + getPaddingLeft() + getPaddingRight();
		if (getMeasuredWidth() < wordWidth)
			setMeasuredDimension(resolveSize(wordWidth, widthMeasureSpec), getMeasuredHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float baseline = getHeight() - getPaddingBottom() + wordHeight - textPaint.getFontMetrics().descent;
		canvas.drawText(word(), getWidth() / 2f, baseline, textPaint);
	}
}
