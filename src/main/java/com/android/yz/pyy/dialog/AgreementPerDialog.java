/*
 * Bottom-anchored, full-width dialog asking for phone-state access. Both buttons require the
 * listener to be a PreAgreementListener, and both persist isEntry_Pre as true. Cancel then
 * dismisses and enters the app. Sure dismisses and starts an AndPermission runtime request for
 * READ_PHONE_STATE. That request takes ActionDispatcher.INSTANCE_7 as rationale, a MultiCallback
 * for the activity with 7 on grant, and an OaidListener on denial.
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
import com.android.yz.pyy.activity.PreAgreementListener;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;

import app.callback.MultiCallback;
import app.callback.ActionDispatcher;
import app.callback2.OaidListener;

import app.util2.SpUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.option.Option;

public class AgreementPerDialog extends BaseDialog {

    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_sure) public TextView tvSure;

    public OnClickBottomListener listener;

    public AgreementPerDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_pre);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            //获取对话框当前的参数值
            window.setGravity(Gravity.BOTTOM);
            // Parameters come from a_2.f with all-zero margin arguments; only the width is widened
            // before applying.
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(window, 0, 0, 0,
                    0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            if (listener != null) {
                PreAgreementListener preListener = (PreAgreementListener) listener;
                // Cancel stores the flag before dismissing and sure stores it after, so the flag
                // is saved whichever button is tapped.
                SpUtils.putBoolean(BaseApplication.appContext, "isEntry_Pre", true);
                preListener.dialog.dismiss();
                preListener.activity.enterApp();
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                PreAgreementListener preListener = (PreAgreementListener) listener;
                preListener.dialog.dismiss();
                SpUtils.putBoolean(BaseApplication.appContext, "isEntry_Pre", true);
                SplashActivity activity = preListener.activity;
                // start() only launches the request. The outcome arrives later through the
                // rationale, onGranted or onDenied objects, each built around the same
                // SplashActivity.
                Option permissionSource = AndPermission.with(activity);
                permissionSource.runtime().permission("android.permission.READ_PHONE_STATE")
                        .rationale(ActionDispatcher.INSTANCE_7).onGranted(new MultiCallback(activity, 7))
                        .onDenied(new OaidListener(activity)).start();
            }
        }
    }

    /**
     * This is an empty marker; onClick casts it to PreAgreementListener to reach the dialog and
     * activity.
     */
    public interface OnClickBottomListener {
    }
}
