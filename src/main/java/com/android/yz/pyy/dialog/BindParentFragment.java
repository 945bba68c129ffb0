/*
 * A bottom-anchored, full-width dialog where the user enters an invite code and submits it through
 * ApiClient.bindParent. The close button only dismisses. The bind button reads the code and
 * rejects an empty one with a toast, leaving the dialog open. Otherwise it dismisses and, if a
 * listener is set, starts the request with loading shown on the MineFragment taken from that
 * listener. Results go to BindParentCallback on success and MineExchangeCallback on error, and the
 * running observer is stored on that fragment. setOnClickBindParentListener must be called before
 * the bind click for any request to be sent.
 */
package com.android.yz.pyy.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import base.BaseDialogFragment;
import butterknife.BindView;
import butterknife.OnClick;
import app.callback3.BindParentCallback;
import app.callback3.MineExchangeCallback;
import app.network.ApiClient;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.fragment.MineFragment;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public class BindParentFragment extends BaseDialogFragment {
    @BindView(R.id.et_code)
    public EditText etCode;

    /**
     * When this is null, a bind click only closes the dialog. When set, it must be a
     * BindParentCallback, because onClick casts it to read the fragment.
     */
    public BindListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_bind_parent;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onDialogShow() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void configureWindow() {
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams wlParams = mWindow.getAttributes();
        wlParams.gravity = Gravity.BOTTOM;
        wlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(mWindow, wlParams, 0);
    }

    @OnClick()
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissDialog(false, false);
                break;
            case R.id.tv_bind:
                String inviteCode = android.support.v4.media.a_2.h(etCode);
                // An empty code returns before dismissal, so the dialog stays open for another
                // try.
                if (TextUtils.isEmpty(inviteCode)) {
                    showToast("请输入邀请码");
                    return;
                }
                // Dismissal comes before the listener check, so without a listener the entered
                // code is simply dropped.
                dismissDialog(false, false);
                if (listener != null) {
                    // The listener is always the mine page's callback; the bind request is sent on its behalf
                    MineFragment mineFragment = ((BindParentCallback) listener).fragment;
                    mineFragment.showLoading("绑定中...");
                    Observable request = ApiClient.getInstance().bindParent(inviteCode);
                    // Success values go to a new BindParentCallback for the fragment. Errors go to
                    // MineExchangeCallback created with 1. Completion and subscription get no-op
                    // handlers.
                    LambdaObserver subscription = new LambdaObserver<>(new BindParentCallback(mineFragment), new MineExchangeCallback(mineFragment, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(subscription);
                    // LambdaObserver is a Disposable, so the fragment keeps a handle to the
                    // in-flight request.
                    mineFragment.subscription = subscription;
                }
                break;
        }
    }

    /**
     * Declares no methods. Its only use is as the type of listener, which onClick casts to
     * BindParentCallback.
     */
    public interface BindListener {
    }

    public void setOnClickBindParentListener(BindListener listener) {
        this.listener = listener;
    }
}
