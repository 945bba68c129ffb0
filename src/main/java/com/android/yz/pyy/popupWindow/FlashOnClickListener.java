package com.android.yz.pyy.popupWindow;

import android.view.View;

import viewbinding.DebouncingClickListener;

/**
 * A call-back for when the user interacts with a view in this FlashPopup.
 */
public final class FlashOnClickListener extends DebouncingClickListener {
	public final FlashPopup target;

	public FlashOnClickListener(FlashPopup target) {
		this.target = target;
	}

	@Override
	public final void onDebouncedClick(View view) {
		target.onClick(view);
	}
}
