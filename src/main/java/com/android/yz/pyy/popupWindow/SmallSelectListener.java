package com.android.yz.pyy.popupWindow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-back for when the user interacts with a view in this HDPopup.
 */
public final class SmallSelectListener extends DebouncingOnClickListener {
	/**
	 * Repeat taps that arrive before the debounce resets are dropped, so target.onClick runs once
	 * per burst.
	 */
	public final HDPopup target;

	public SmallSelectListener(HDPopup target) {
		this.target = target;
	}

	@Override
	public final void doClick(View view) {
		target.onClick(view);
	}
}
