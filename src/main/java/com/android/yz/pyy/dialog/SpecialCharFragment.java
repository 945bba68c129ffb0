package com.android.yz.pyy.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.audio.peiyinya.R;
import base.BaseDialogFragment;

public class SpecialCharFragment extends BaseDialogFragment implements View.OnClickListener {
    public OnSpecialCharClickListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_special_char;
    }

    @Override
    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public final void initView() {
        // 文本中含有特殊字符，提示用户修改或继续合成
        requireView().findViewById(R.id.tv_cancel).setOnClickListener(this);
        requireView().findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismissDialog(false, false);
        if (view.getId() == R.id.tv_sure && listener != null) {
            listener.onContinueClick();
        }
    }

    public void setOnSpecialCharClickListener(OnSpecialCharClickListener listener) {
        this.listener = listener;
    }

    public interface OnSpecialCharClickListener {
        void onContinueClick();
    }
}
