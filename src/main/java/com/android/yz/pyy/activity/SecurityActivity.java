/*
 * Security screen whose one action is account deletion. Tapping the delete row opens a
 * confirmation dialog, and confirming sends a cancelAccount request for the user id stored in
 * preferences. LogoutCallback receives the result and LogoutErrorCallback any failure. The dialog
 * and the request are held in fields so that onDestroy can dismiss and dispose them.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.RemindDialog;
import com.google.gson.Gson;

import app.callback2.LogoutCallback;
import activitycallback.LogoutErrorCallback;
import activitycallback.MissingUserError;
import app.network.ApiClient;
import app.network.RawResultConverter;
import app.network.ThrowableLoggerD;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class SecurityActivity extends BaseActivity {
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.view_status)
    public View viewStatus;

    /**
     * Handles back and the delete row. Each delete tap builds a new RemindDialog and replaces the
     * reference in remindDialog.
     */
    @OnClick({R.id.ll_back, R.id.ll_deluser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_deluser:
                remindDialog = new RemindDialog(SecurityActivity.this);
                // Title and message are set on the dialog's fields before show is called.
                remindDialog.title = "提示";
                remindDialog.message = "账号注销后所有数据都会丢失，包括VIP和购买的金币也会丢失，请谨慎操作。确定注销账号吗？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public final void onSureClick() {
                        // Dismissed first; the request's outcome arrives later through the
                        // callbacks.
                        remindDialog.dismiss();
                        SecurityActivity activity = SecurityActivity.this;
                        ApiClient apiClient = ApiClient.getInstance();
                        // The user id is read from shared preferences with an empty default, so a
                        // missing id falls into the branch below.
                        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
                        Observable observer;
                        // without a stored user id the request fails right away
                        if (TextUtils.isEmpty(userId)) {
                            MissingUserError missingUserError = new MissingUserError();
                            // Both branches feed the same observer, so failure handling is shared
                            // with the network path.
                            observer = Observable.create(missingUserError);
                        } else {
                            HashMap<String, Object> params = new HashMap<>();
                            // The server receives the id under uid inside the V2Request envelope.
                            params.put("uid", userId);
                            HashMap<String, Object> request = V2Request.wrap(params);
                            Gson gson = new Gson();
                            String body = apiClient.encodeBody(gson.toJson(request));
                            RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
                            Observable source = apiClient.apiService.cancelAccount(requestBody);
                            RawResultConverter converter = new RawResultConverter(apiClient, gson);
                            // Subscribed on io and observed on the main thread; ThrowableLoggerD
                            // sees any error before the observer does.
                            Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            ThrowableLoggerD errorLogger = new ThrowableLoggerD();
                            observer = android.support.v4.media.b_2.g(mapped.doOnError(errorLogger));
                        }
                        LogoutCallback onResult = new LogoutCallback(activity);
                        LogoutErrorCallback onError = new LogoutErrorCallback();
                        final LambdaObserver disposable = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observer.subscribe(disposable);
                        // Stored on the activity so onDestroy can dispose it.
                        activity.loadDisposable = disposable;
                    }

                    @Override
                    public final void onCancelClick() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
        }
    }

    /**
     * Only binds views and sets the title; no request starts until deletion is confirmed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("安全中心");
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    public RemindDialog remindDialog;
    public LambdaObserver loadDisposable;

    /**
     * Dismisses a dialog that is still showing so its window does not outlive the activity, then
     * disposes a pending deletion request so its callbacks do not run afterwards.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != remindDialog && remindDialog.isShowing())
            remindDialog.dismiss();
        if (null != loadDisposable && !loadDisposable.isDisposed())
            DisposableHelper.dispose(loadDisposable);

    }


}
