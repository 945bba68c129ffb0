package com.android.yz.pyy.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.AgreementDialog;
import com.android.yz.pyy.dialog.AgreementPerDialog;
import com.umeng.commonsdk.UMConfigure;
import com.yanzhenjie.permission.AndPermission;

import app.callback.ActionDispatcher;
import app.callback.MultiCallback;
import app.callback.ResultHandler;
import app.callback2.AgreementListener;
import app.callback2.BootupCallback;
import app.callback2.OaidListener;
import app.callback2.SplashSpeakerCallback;
import app.callback2.TaskRunnable;
import app.network.ApiClient;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import audio.AudioUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    public static final int SPLASH_CODE = 0;
    public static final int initialFlag = 0;

    public long delayMillis = 1500L;
    public boolean navigated = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtils.setStatusBar(this);
        if (!SpUtils.getBoolean(BaseApplication.appContext, "isEntry", false)) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setOnClickBottomListener(new AgreementListener(this, agreementDialog));
            agreementDialog.setCancelable(false);
            agreementDialog.show();
        } else {
            enterApp();
        }
    }

    // 隐私协议同意后进入应用
    public final void enterApp() {
        goNext();
    }

    // 说明读取手机状态的用途后申请权限, 用于广告归因
    public final void requestPhonePermission() {
        if (!SpUtils.getBoolean(BaseApplication.appContext, "isEntry_Pre", false)) {
            AgreementPerDialog perDialog = new AgreementPerDialog(this);
            perDialog.setOnClickBottomListener(new PreAgreementListener(this, perDialog));
            perDialog.setCancelable(false);
            perDialog.show();
            return;
        }
        AndPermission.with(this).runtime().permission("android.permission.READ_PHONE_STATE")
                .rationale(ActionDispatcher.INSTANCE_7).onGranted(new MultiCallback(this, 7))
                .onDenied(new OaidListener(this)).start();
    }

    // 读取 OAID, 读不到时到点继续
    public final void goNext() {
        if (AudioUtils.needPhonePermission() && Build.VERSION.SDK_INT <= 28
                && !SpUtils.getBoolean(BaseApplication.appContext, "isEntry_Pre", false)) {
            requestPhonePermission();
            return;
        }
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "OAID", ""))) {
            UMConfigure.getOaid(BaseApplication.appContext, new OaidListener(this));
        }
        handler.postDelayed(new TaskRunnable(this, 0), delayMillis);
    }

    public final void proceed() {
        navigateNext();
    }

    // 拉取启动配置和默认主播, 停留片刻后进入配音场或首页
    public final void navigateNext() {
        if (navigated || isFinishing()) {
            return;
        }
        navigated = true;
        ApiClient apiClient = ApiClient.getInstance();
        LambdaObserver bootSubscription = new LambdaObserver<>(new BootupCallback(this, 0), ActionDispatcher.INSTANCE_0, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        apiClient.getAppConfig().subscribe(bootSubscription);
        subscriptions.add(bootSubscription);
        SplashSpeakerCallback speakerCallback = new SplashSpeakerCallback(this);
        LambdaObserver speakerSubscription = new LambdaObserver<>(speakerCallback, ActionDispatcher.INSTANCE_2, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        apiClient.getDefaultSpeakers().subscribe(speakerSubscription);
        subscriptions.add(speakerSubscription);
        String parentUid = SpUtils.getString(activity, "parent_uid", "");
        if (!TextUtils.isEmpty(parentUid)) {
            LambdaObserver parentSubscription = new LambdaObserver<>(new BootupCallback(this, 1), ActionDispatcher.INSTANCE_3, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            apiClient.bindParent(parentUid).subscribe(parentSubscription);
            subscriptions.add(parentSubscription);
        }
        LambdaObserver baoPinSubscription = new LambdaObserver<>(ActionDispatcher.INSTANCE_6, ActionDispatcher.INSTANCE_5, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        apiClient.getBaoPinList().subscribe(baoPinSubscription);
        subscriptions.add(baoPinSubscription);
        LambdaObserver nextSubscription = new LambdaObserver<>(new ResultHandler(this, 9), ActionDispatcher.INSTANCE_4, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Observable.create(speakerCallback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(nextSubscription);
        subscriptions.add(nextSubscription);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (navigated && !isFinishing()) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        subscriptions.dispose();
        super.onDestroy();
    }
}
