package com.android.yz.pyy.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import app.util2.SpUtils;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Context appContext;
    public static Context context;
    public static String wxAppId = "";
    public static IWXAPI wxApi;

    public OSS ossClient;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        ffmpeg.FFmpegRunner.context = appContext;
        // 友盟预初始化，用户同意隐私政策后再正式初始化
        UMConfigure.preInit(this, null, null);
        if (SpUtils.getBoolean(appContext, "isEntry", false)) {
            initAfterAgreement();
            initServices();
        }
    }

    // 用户同意隐私政策后初始化友盟统计
    public void initAfterAgreement() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    // 注册微信
    public void initServices() {
        wxApi = WXAPIFactory.createWXAPI(appContext, wxAppId, true);
        wxApi.registerApp(wxAppId);
    }

    public OSS getOssClient() {
        return ossClient;
    }
}
