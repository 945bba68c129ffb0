/*
 * Centered, full-width dialog with two actions. The service row closes the dialog and opens
 * ServiceNewActivity, and the close icon only closes it. It loads no data and sets no listeners,
 * so its setup hooks are empty.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.ServiceNewActivity;
import base.BaseDialogFragment;

public class OpenAgentFragment extends BaseDialogFragment {

	@OnClick({ R.id.ll_service, R.id.iv_close })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_service:
			dismiss();
			Context context = getContext();
			// Starts ServiceNewActivity from the fragment's context.
			context.startActivity(new Intent(context, ServiceNewActivity.class));
			break;
		case R.id.iv_close:
			dismiss();
			break;
		default:
			break;
		}
	}



	@Override
	public final int getLayoutId() {
		return R.layout.dialog_fragment_open_agent;
	}

	@Override
	public final void initView() {
	}

	@Override
	public final void initData() {

	}

	@Override
	public final void initListener() {
	}

 

	@Override
	public final void configureWindow() {
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Shows the dialog in the middle of the screen, stretched to the full width.
		params.gravity = Gravity.CENTER;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		android.support.v4.media.b_2.v(window, params, 0);
	}
}
