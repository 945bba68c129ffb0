package com.android.yz.pyy.popupWindow;

import android.view.View;

import viewbinding.DebouncingClickListener;

/**
 * A call-back for when the user interacts with a view in this HDPopup.
 */
public final class HdSelectListener extends DebouncingClickListener {
	public final HDPopup target;

	public HdSelectListener(HDPopup target) {
		this.target = target;
	}

	@Override
	public final void onDebouncedClick(View view) {
		target.onClick(view);
	}
}
