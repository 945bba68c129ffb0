/*
 * Shows a centered, full-width prompt telling ordinary members how many characters of a super
 * anchor voice they may preview, and reports the user's choice to a listener. onCreate inflates
 * the layout, binds views through ButterKnife and fills in the count from the "featureNumber"
 * preference. A click on open or close first dismisses the dialog, then calls onVipOpen or
 * onVipClose if a listener has been set. Without a listener, the dialog just closes.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;

import app.util2.SpUtils;

public class SuperVipDialog extends BaseDialog {
    @BindView(R.id.tv_audition_num)
    public TextView tvAuditionNum;

    /**
     * Optional; it stays null until setOnSuperVipClickListener is called, and each click checks
     * for that.
     */
    public OnSuperVipClickListener listener;

    public SuperVipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public interface OnSuperVipClickListener {
        void onVipOpen();
        void onVipClose();
    }

    public void setOnSuperVipClickListener(OnSuperVipClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_open, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // dismiss runs before the callback, so anything the listener opens appears over a
            // dialog that is already closing.
            case R.id.tv_open:
                //开通超级主播
                dismiss();
                if (listener != null) {
                    listener.onVipOpen();
                }
                break;
            case R.id.iv_close:
                //关闭
                dismiss();
                if (listener != null) {
                    listener.onVipClose();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_vip);
        ButterKnife.bind(this);
        // The stored value is shown as-is, so with no saved preference the text reads 100.
        String type = SpUtils.getString(BaseApplication.appContext, "featureNumber", "100");
        tvAuditionNum.setText("普通会员只可试听超级主播前" + type + "字");

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is widened to the full screen after the layout is set; the centered gravity then
        // only positions it vertically.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

}
