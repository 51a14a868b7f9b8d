/*
 * Draws an indeterminate spinner: a 270-degree arc in the theme's accent colour whose start angle
 * follows the clock, redrawn every frame.
 */
package com.Beldelor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;

// A ring that keeps turning while it is shown
class RadialProgress extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private final float density;

	RadialProgress(Context context) {
		super(context);
		density = context.getResources().getDisplayMetrics().density;
		TypedValue accent = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
		paint.setColor(accent.data);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		// The stroke is 4dp in pixels. For example, it is 12 px at density 3, and the round caps
		// soften the arc's ends.
		paint.setStrokeWidth(4 * density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for a 48dp square, for example 144 px at density 3. resolveSize lets an exact or
		// smaller parent measure spec override it.
		int size = (int) (48 * density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float inset = paint.getStrokeWidth();
		float side = Math.min(getWidth(), getHeight());
		// The inset is the full stroke width, so the stroke stays inside the view. The square is
		// sized by the shorter side, so the arc stays circular in a non-square view.
		bounds.set(inset, inset, side - inset, side - inset);
		// one turn a second
		float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
		canvas.drawArc(bounds, start, 270, false, paint);
		// Requesting the next frame from inside onDraw keeps the ring turning for as long as the
		// view is drawn. At uptime 1250 ms the arc starts at 90 degrees.
		postInvalidateOnAnimation();
	}
}
