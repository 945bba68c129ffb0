package com.android.audio.peiyinya.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.MarketReportRegEvent;
import com.android.yz.pyy.bean.event.UpdateUserInfoEvent;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import app.network.ApiClient;
import app.network.ErrorToastHandler4;
import app.network.ResultV2ConverterA2;
import app.util2.ActivityStack;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;
    public Disposable loginSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = BaseApplication.wxApi != null ? BaseApplication.wxApi : WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId, true);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                loginWechat(((SendAuth.Resp) resp).code);
                return;
            }
            AppUtils2.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消授权" : "授权失败");
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                AppUtils2.showToast("分享成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                AppUtils2.showToast("已取消分享");
            }
        }
        finish();
    }

    // 微信授权码换取登录态, wxBindOrLogin 为 bind 时绑定到当前账号
    public final void loginWechat(String code) {
        final String isBind = "bind".equals(SpUtils.getString(BaseApplication.appContext, "wxBindOrLogin", "login")) ? "1" : "0";
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("isbind", isBind);
        Gson gson = new Gson();
        String formBody = apiClient.encodeRequest(gson.toJson(V2Request.wrap(params)));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, formBody);
        Observable<Object> observable = apiClient.mainService.loginWechat(body).map(new ResultV2ConverterA2(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ErrorToastHandler4());
        loginSubscription = observable.subscribe(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                LoginWechatResponse model = (LoginWechatResponse) resultV2.getModel();
                String uid = model.getUserinfo().getUid();
                String did = model.getUserinfo().getDid();
                String userPhone = model.getUserinfo().getPhone();
                if (!TextUtils.isEmpty(uid)) {
                    SpUtils.putString(BaseApplication.appContext, "userId", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    SpUtils.putString(BaseApplication.appContext, "did", did);
                }
                if (!TextUtils.isEmpty(userPhone)) {
                    SpUtils.putString(BaseApplication.appContext, "userPhone", userPhone);
                }
                SpUtils.putString(BaseApplication.appContext, "userinfo", gson.toJson(model.getUserinfo()));
                SpUtils.putString(BaseApplication.appContext, "userrich", gson.toJson(model.getUserrich()));
                if ("0".equals(isBind) && "1".equals(model.getUserinfo().getIsnew())) {
                    EventBus.getDefault().post(new MarketReportRegEvent(true));
                }
                EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                AppUtils2.showToast("1".equals(isBind) ? "绑定成功" : "登录成功");
                if ("0".equals(isBind)) {
                    ActivityStack.finishAll();
                }
            } else {
                AppUtils2.showToast(resultV2.getRd());
            }
            finish();
        }, throwable -> {
            throwable.printStackTrace();
            finish();
        });
    }

    @Override
    public void onDestroy() {
        if (loginSubscription != null && !loginSubscription.isDisposed()) {
            loginSubscription.dispose();
        }
        super.onDestroy();
    }
}
