/*
 * Handles responses delivered to the splash screen, as an RxJava consumer whose branch is fixed by
 * the mode given at construction. In mode 0 a successful boot-up response is saved whole as JSON
 * under "appconfig", and its individual settings, including those nested in the "appcfg" string,
 * are copied into preferences through SpUtils and the WeChat app id into BaseApplication. Any
 * other outcome of mode 0 is handed to AppUtils2.handlePermissionResult with the result code.
 * Every other mode only clears "parent_uid" when the result code is 0.
 */
package app.callback2;

import android.content.Context;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.AppCfgBean;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import io.reactivex.functions.Consumer;
import codec2.MiscUtils;

import java.util.List;

/**
 * One instance serves one request stream, and its branch depends only on the mode passed to the
 * constructor.
 */
public final class BootupCallback implements Consumer {
    // 0: boot-up config response, otherwise: parent uid binding response
    public final int mode;
    /**
     * Splash screen the result belongs to; mode 0 passes it to the failure handler, and the other
     * mode uses its activity field as the preferences context.
     */
    public final SplashActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                SplashActivity splashActivity = this.activity;
                ResultV2 apiResponse = (ResultV2) obj;
                int i = SplashActivity.initialFlag;
                splashActivity.getClass();
                int rc = apiResponse.getRc();
                // Both conditions must hold, so a success code with a null model falls through to
                // handlePermissionResult with rc 0.
                if (rc == 0 && apiResponse.getModel() != null) {
                    SpUtils.putString(BaseApplication.appContext, "appActive", "0");
                    // The whole model is serialized before any field is picked out, so "appconfig"
                    // also holds fields that are empty and skipped below.
                    String l = new Gson().toJson(apiResponse.getModel());
                    SpUtils.putString(BaseApplication.appContext, "appconfig", l);
                    String wxappid = ((AppBootupResponse2) apiResponse.getModel()).getWxappid();
                    String alyloginsec = ((AppBootupResponse2) apiResponse.getModel()).getAlyloginsec();
                    // An empty id leaves the earlier static value in place rather than clearing
                    // it.
                    if (!TextUtils.isEmpty(wxappid)) {
                        BaseApplication.wxAppId = wxappid;
                    }
                    if (!TextUtils.isEmpty(alyloginsec)) {
                        Context context = BaseApplication.appContext;
                    }
                    String ossbucket = ((AppBootupResponse2) apiResponse.getModel()).getOssbucket();
                    String ossendpoint = ((AppBootupResponse2) apiResponse.getModel()).getOssendpoint();
                    String osshttpurl = ((AppBootupResponse2) apiResponse.getModel()).getOsshttpurl();
                    String ossupdir = ((AppBootupResponse2) apiResponse.getModel()).getOssupdir();
                    // Each storage setting is written on its own, and an empty one keeps its
                    // previously stored value, so a partial response can leave old and new
                    // settings mixed.
                    if (!TextUtils.isEmpty(ossbucket)) {
                        SpUtils.putString(BaseApplication.appContext, "ossBucket", ossbucket);
                    }
                    if (!TextUtils.isEmpty(ossendpoint)) {
                        SpUtils.putString(BaseApplication.appContext, "ossEndpoint", ossendpoint);
                    }
                    if (!TextUtils.isEmpty(osshttpurl)) {
                        SpUtils.putString(BaseApplication.appContext, "ossHttpurl", osshttpurl);
                    }
                    if (!TextUtils.isEmpty(ossupdir)) {
                        SpUtils.putString(BaseApplication.appContext, "ossUpdir", ossupdir);
                    }
                    String isatwill = ((AppBootupResponse2) apiResponse.getModel()).getIsatwill();
                    if (!TextUtils.isEmpty(isatwill)) {
                        SpUtils.putString(BaseApplication.appContext, "isatwill", isatwill);
                    }
                    String appcfg = ((AppBootupResponse2) apiResponse.getModel()).getAppcfg();
                    // When appcfg is empty, none of the keys below are touched and the method
                    // simply returns.
                    if (!TextUtils.isEmpty(appcfg)) {
                        AppCfgBean appCfgBean = (AppCfgBean) b_2.h(appcfg, AppCfgBean.class);
                        String featurenumber = appCfgBean.getFeaturenumber();
                        String isskipbind = appCfgBean.getIsskipbind();
                        if (!TextUtils.isEmpty(featurenumber)) {
                            SpUtils.putString(BaseApplication.appContext, "featureNumber", featurenumber);
                        }
                        if (!TextUtils.isEmpty(isskipbind)) {
                            SpUtils.putString(BaseApplication.appContext, "isskipbind", isskipbind);
                        }
                        List<AppCfgBean.ZifubaoBean> zifubao = appCfgBean.getZifubao();
                        // A null or empty list is not written, so a list saved by an earlier
                        // boot-up stays in effect.
                        if (zifubao != null && zifubao.size() > 0) {
                            String zifubaoBeanListStr = new Gson().toJson(zifubao);
                            SpUtils.putString(BaseApplication.appContext, "zifubaoBeanListStr", zifubaoBeanListStr);
                        }
                        String ttslimit = appCfgBean.getTtslimit();
                        if (!TextUtils.isEmpty(ttslimit)) {
                            SpUtils.putString(BaseApplication.appContext, "K_Tts_Limit", ttslimit);
                        }
                        String invitationUrl = appCfgBean.getInvitationUrl();
                        if (!TextUtils.isEmpty(invitationUrl)) {
                            SpUtils.putString(BaseApplication.appContext, "K_InvitationUrl", invitationUrl);
                        }
                        // This check and the two after it use MiscUtils.isNotEmptyNonNull, while
                        // the other fields use TextUtils.isEmpty.
                        if (MiscUtils.isNotEmptyNonNull(appCfgBean.getCishubao())) {
                            SpUtils.putString(BaseApplication.appContext, "cishubaoBeanListStr ", appCfgBean.getCishubao());
                        }
                        String qsyappid = appCfgBean.getQsyappid();
                        String qsyappsecret = appCfgBean.getQsyappsecret();
                        if (MiscUtils.isNotEmptyNonNull(qsyappid)) {
                            SpUtils.putString(BaseApplication.appContext, "K_Qsy_Appid", qsyappid);
                        }
                        if (MiscUtils.isNotEmptyNonNull(qsyappsecret)) {
                            SpUtils.putString(BaseApplication.appContext, "K_Qsy_Appsecret", qsyappsecret);
                        }
                        String opporeport = appCfgBean.getOpporeport();
                        if (!TextUtils.isEmpty(opporeport)) {
                            SpUtils.putString(BaseApplication.appContext, "oppo_report", opporeport);
                        }
                        String xiaomireport = appCfgBean.getXiaomireport();
                        if (!TextUtils.isEmpty(xiaomireport)) {
                            SpUtils.putString(BaseApplication.appContext, "xiaomi_report", xiaomireport);
                        }
                        String iscursor = appCfgBean.getIscursor();
                        if (!TextUtils.isEmpty(iscursor)) {
                            SpUtils.putString(BaseApplication.appContext, "K_is_Cursor", iscursor);
                        }
                        String vipequityimg = appCfgBean.getVipequityimg();
                        if (!TextUtils.isEmpty(vipequityimg)) {
                            SpUtils.putString(BaseApplication.appContext, "K_VipEquityImg_Data", vipequityimg);
                        }
                        String checksensitive = appCfgBean.getChecksensitive();
                        if (!TextUtils.isEmpty(checksensitive)) {
                            SpUtils.putString(BaseApplication.appContext, "check_sensitive", checksensitive);
                        }
                        String speechvender = appCfgBean.getSpeechvender();
                        // Both paths return, so whether the speech vendor is stored has no effect
                        // on what follows.
                        if (!TextUtils.isEmpty(speechvender)) {
                            SpUtils.putString(BaseApplication.appContext, "speech_vender", speechvender);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached for any non-zero rc, and for rc 0 when the model is null.
                AppUtils2.handlePermissionResult(splashActivity, rc);
                return;
            default:
                BaseActivity baseActivity = this.activity;
                ResultV2 resultV2 = (ResultV2) obj;
                int i2 = SplashActivity.initialFlag;
                baseActivity.getClass();
                // Non-zero result codes in this mode are ignored without any message.
                if (resultV2.getRc() == 0) {
                    // The binding is cleared by storing an empty string, not by removing the key.
                    SpUtils.putString(baseActivity.activity, "parent_uid", "");
                    return;
                }
                return;
        }
    }

    /**
     * The mode chooses the branch in accept; the activity supplies the UI and context for both
     * branches.
     */
    public BootupCallback(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }
}
