/*
 * Dialog shown after a membership is opened. The open_type argument, read in onCreate, lets
 * initData choose the message and the button background. The OK button dismisses the dialog and,
 * when a listener is set, finishes the activity that the listener holds.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

import app.callback2.UpgradeVipListener;
import base.BaseDialogFragment;

public class OpenSucceedDialogFragment extends BaseDialogFragment {

	@BindView(R.id.tv_tips)
	public TextView tvTips;
	@BindView(R.id.tv_ok)
	public TextView tvOk;
	public OnOpenSuccessClickListener successClickListener;
	public String openType = "common";//common：普通会员，其它：超级会员

	public static OpenSucceedDialogFragment newInstance(String openType) {
		OpenSucceedDialogFragment fragment = new OpenSucceedDialogFragment();
		Bundle arguments = new Bundle();
		// This key must match the one onCreate reads.
		arguments.putString("open_type", openType);
		fragment.setArguments(arguments);
		return fragment;
	}


	@OnClick(R.id.tv_ok)
	public void onViewClicked() {
		dismiss();
		// The listener must be an UpgradeVipListener, since it is cast to reach the activity to
		// finish.
		if (successClickListener != null) {
			((UpgradeVipListener) successClickListener).activity.finish();
		}
	}


	@Override
	public final int getLayoutId() {
		return R.layout.dialog_fragment_open_succeed;
	}

	@Override
	public final void initView() {

	}

	@Override
	public final void onCreate(Bundle b) {
		super.onCreate(b);

		if (null != getArguments()) {
			// A missing key gives null, which initData treats as a super membership.
			openType = getArguments().getString("open_type");
		}
	}

	@Override
	public final void initListener() {
	}


	@Override
	public final void configureWindow() {
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		android.support.v4.media.b_2.v(window, params, 0);
	}

	// 设置外部点击监听器的方法
	public void setOnOpenSuccessClickListener(OnOpenSuccessClickListener listener) {
		this.successClickListener = listener;
	}

	// 外部的点击事件监听器接口
	public interface OnOpenSuccessClickListener {
	}

	@Override
	public final void initData() {
		// Only the exact value "common" shows the ordinary-member text; any other value, null
		// included, shows the super-member text and the gold background.
		if ("common".equals(openType)) {
			tvTips.setText("恭喜您成功开通普通会员");
			tvOk.setBackgroundResource(R.drawable.shape_gradient_ffa001_ff7e05_radius_12);
		} else {
			tvTips.setText("恭喜您成功开通超级会员");
			tvOk.setBackgroundResource(R.drawable.shape_gradient_f0cc92_ecbc74);
		}
	}
}
