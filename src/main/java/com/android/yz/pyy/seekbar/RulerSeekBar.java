/*
 * Draws evenly spaced vertical tick marks on a seek bar after the normal seek bar drawing, and can
 * skip the ticks that lie under the thumb. The public setters change the count, width, colour and
 * thumb behaviour.
 */
package com.android.yz.pyy.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class RulerSeekBar extends AppCompatSeekBar {
	/**
	 * Number of ticks; zero or below draws none.
	 */
	public int rulerCount = 2;
	public int rulerWidth = 2;
	public Paint paint;
	public int rulerColor = Color.WHITE;
	// 是否在thumb覆盖的位置上也绘制刻度，默认不绘制
	public boolean showTopOfThumb = false;
	
	public RulerSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setColor(rulerColor);
		paint.setAntiAlias(true); // 设置抗锯齿效果
		setSplitTrack(false);  // 轨道不在thumb处断开
	}
	
	@Override
	public final synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The guard on the count also keeps rulerCount + 1 below from ever being zero.
		if (this.getWidth() <= 0 || rulerCount <= 0)
			return;
		// 绘制刻度
		int width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
		int remainWidth = width - rulerCount * rulerWidth;
		// Ticks split the padded width into count+1 equal gaps. For example, a width of 300 with 2
		// ticks of width 2 leaves 296, giving a gap of 98, so the ticks start at 98 and 196 past
		// the left padding.
		int intervalWidth = remainWidth / (rulerCount + 1);
		int top = this.getHeight() / 2 - this.getMinimumHeight() / 2; // 刻度顶部y坐标
		// Tick height equals the view's minimum height, centred vertically.
		int bottom = top + this.getMinimumHeight();
		
		Rect thumbRect = (this.getThumb() != null) ? this.getThumb().getBounds() : null;
		
		for (int i = 1; i <= rulerCount; i++) {
			int left = i * intervalWidth + this.getPaddingLeft();
			int right = left + rulerWidth;
			// A tick is skipped only when it lies strictly inside the thumb's horizontal bounds,
			// measured from the left padding.
			if (!this.showTopOfThumb && thumbRect != null &&
					left - this.getPaddingLeft() > thumbRect.left && right - this.getPaddingLeft() < thumbRect.right) {
				continue;
			}
			canvas.drawRect(left, top, right, bottom, paint);
		}
	}
	
	public void setRulerColor(int color) {
		rulerColor = color;
		if (paint != null) {
			paint.setColor(rulerColor);
			requestLayout();
		}
	}
	
	public void setRulerCount(int rulerCount) {
		this.rulerCount = rulerCount;
		requestLayout();
	}
	
	public void setRulerWidth(int rulerWidth) {
		this.rulerWidth = rulerWidth;
		requestLayout();
	}
	
	public void setShowTopOfThumb(boolean showTopOfThumb) {
		this.showTopOfThumb = showTopOfThumb;
		requestLayout();
	}
}
