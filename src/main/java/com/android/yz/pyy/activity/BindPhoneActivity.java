/*
 * Verifies a phone number by SMS code, either to log in (pageType 1) or to bind a number to the
 * account (pageType 0, the default). onCreate reads pageType and isHideSkip from the intent and
 * sets texts and visibility to match. onClick validates input and starts one of three requests:
 * loadImgCode downloads an image captcha to a cache file, sendSmsCode asks for the SMS, and
 * bindPhone submits phone and code. Each request shows a progress dialog, runs on the io
 * scheduler, delivers on the main thread, and stores its subscription in disposable for onDestroy.
 * sendCount and imgCodeVisible together decide when the image captcha must be shown before another
 * SMS is sent.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.MarketReportRegEvent;
import com.android.yz.pyy.bean.event.UpdateUserInfoEvent;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import app.callback2.BindPhoneCheckListener;
import app.callback2.PhoneInputWatcher;
import app.network.ApiClient;
import app.network.ResultV2ConverterA2;
import app.network.ErrorToastHandler4;
import app.network.ThrowableLoggerA;
import app.network.ResultV2ConverterO;
import app.util2.ActivityStack;
import app.util2.AppUtils2;
import utils.CountDownHelper;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import collections.MapBuilder;
import imageload.ImageLoadGuard;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.internal.functions.Functions;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_bind)
    public Button btnBind;

    @BindView(R.id.checkbox_privacy)
    public CheckBox checkboxPrivacy;

    @BindView(R.id.et_code)
    public EditText etCode;

    @BindView(R.id.et_img_code)
    public EditText etImgCode;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.img_code)
    public ImageView imgCode;

    @BindView(R.id.img_del)
    public ImageView imgDel;
    /**
     * Cache file of the latest image captcha; set before the download starts and read by Glide
     * once it succeeds.
     */
    public String imgCodePath;

    @BindView(R.id.layout_yszc)
    public LinearLayout layout_yszc;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.ll_bj_login)
    public LinearLayout llBjLogin;

    @BindView(R.id.ll_img_code)
    public LinearLayout llImgCode;
    /**
     * Checked only in login mode (pageType 1); bind requests go out whatever its value.
     */
    public boolean privacyChecked;
    /**
     * 0 until the first SMS succeeds, then 1; once it is 1, a further get-code tap with the
     * captcha hidden loads the captcha instead of sending.
     */
    public int sendCount = 0;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.tv_tishi)
    public TextView tvTishi;

    @BindView(R.id.view_code_line)
    public View viewCodeLine;

    @BindView(R.id.view_status)
    public View viewStatus;
    /**
     * Mirrors the captcha row's visibility as set by setImgCodeVisible; while true, sendSmsCode
     * refuses an empty image code.
     */
    public boolean imgCodeVisible;
    public String phone;
    public String smsCode;
    /**
     * Holds the subscription of the latest request; each new request replaces it.
     */
    public LambdaObserver disposable;
    /**
     * 1 means login and anything else takes the bind branch in onCreate, but the skip button only
     * acts when the value is exactly 0.
     */
    public int pageType = 0;
    /**
     * From isHideSkip: hides the skip button, keeps user data when leaving by back, and makes a
     * successful bind return result 101 instead of finishing all pages.
     */
    public boolean hideSkip;

    /**
     * Downloads an image captcha keyed by str (callers pass the phone number) to a new cache file;
     * on success it reveals the captcha row and loads the file into imgCode.
     */
    public final void loadImgCode(String str) {
        showProgress("正在处理");
        // The timestamp gives each captcha its own file name, so Glide, which keys on this path,
        // loads the new image rather than an earlier one.
        this.imgCodePath = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
        ApiClient apiClient = ApiClient.getInstance();
        String savePath = this.imgCodePath;
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", str);
        HashMap<String, Object> request = V2Request.wrap(params);
        String json = new Gson().toJson(request);
        String formBody;
        // UTF-8 is supported on every Java platform, so the catch does not run in practice; if it
        // did, an empty body would be sent.
        try {
            formBody = "req=" + URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            formBody = "";
        }
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, formBody);
        Observable observable = apiClient.apiService.getImgCode(body);
        // writes the returned image to savePath
        app.network.StreamSaver imageSaver = new app.network.StreamSaver(savePath);
        Observable saved = observable.map(imageSaver).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // A failed download is logged and turned into FALSE, so the consumer still dismisses the
        // dialog and the captcha row keeps its current state.
        this.disposable = (LambdaObserver) saved.doOnError(new ThrowableLoggerA()).onErrorReturnItem(Boolean.FALSE).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Boolean bool = (Boolean) o;
                BindPhoneActivity.this.dismissProgressDialog();
                if (bool.booleanValue()) {
                    BindPhoneActivity.this.setImgCodeVisible(1);
                    // The row is made visible on success even when ImageLoadGuard blocks the image
                    // load.
                    if (ImageLoadGuard.canLoad()) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(BindPhoneActivity.this).load(BindPhoneActivity.this.imgCodePath).centerCrop()).diskCacheStrategy(DiskCacheStrategy.DATA)).into(BindPhoneActivity.this.imgCode);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unless hideSkip is set, leaving with system back clears stored user data, as the ll_back
        // button does.
        if (!this.hideSkip) {
            AppUtils2.clearUserData();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityStack.loginPages.add(this);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        Intent intent = getIntent();
        // Without an intent the defaults hold: bind mode with the skip button shown.
        if (intent != null) {
            this.pageType = intent.getIntExtra("pageType", 0);
            this.hideSkip = intent.getBooleanExtra("isHideSkip", false);
        }
        // Login mode hides the right button (INVISIBLE, 4) and shows the agreement row (VISIBLE,
        // 0); ll_bj_login is GONE (8) in both modes.
        if (this.pageType == 1) {
            this.title.setText("手机号码登录");
            this.tvRightBtn.setVisibility(4);
            this.tvTishi.setText("手机号登录需要验证您的手机号码，该号码不会对他人公开");
            this.btnBind.setText("登录");
            this.llBjLogin.setVisibility(8);
            this.layout_yszc.setVisibility(0);
        } else {
            this.title.setText("绑定手机号");
            this.tvRightBtn.setText("跳过");
            this.tvTishi.setText("手机号绑定需要验证您的手机号码，该号码不会对他人公开");
            this.btnBind.setText("绑定");
            this.llBjLogin.setVisibility(8);
            if (this.hideSkip) {
                this.tvRightBtn.setVisibility(4);
            } else {
                this.tvRightBtn.setVisibility(0);
            }
            this.layout_yszc.setVisibility(8);
        }
        this.etPhone.addTextChangedListener(new PhoneInputWatcher(this));
        // The captcha starts hidden and appears only after loadImgCode succeeds.
        setImgCodeVisible(0);
        this.checkboxPrivacy.setOnCheckedChangeListener(new BindPhoneCheckListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the subscription stored last is disposed; earlier ones were already replaced in the
        // field.
        LambdaObserver subscription = this.disposable;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(this.disposable);
        }
    }

    /**
     * One handler for every clickable view, dispatched by id through the chained checks and nested
     * switch: skip, bind, captcha tap, privacy and terms links, clear, back, and get-code.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right_btn) {
            // Skip only acts in bind mode; in login mode the button is invisible and a tap does
            // nothing.
            if (this.pageType == 0) {
                finish();
                ActivityStack.finishAll();
                return;
            }
            return;
        } else if (id == R.id.btn_bind) {
            // Consent to the agreements is enforced only in login mode.
            if (!this.privacyChecked && this.pageType == 1) {
                showToast("请先阅读并同意用户协议和隐私政策");
                return;
            }
            this.phone = android.support.v4.media.a_2.h(this.etPhone);
            String code = android.support.v4.media.a_2.h(this.etCode);
            this.smsCode = code;
            if (TextUtils.isEmpty(this.phone)) {
                showToast("请输入手机号");
                return;
            } else if (!AppUtils2.isPhoneNumber(this.phone)) {
                showToast("请输入有效的号码");
                return;
            } else if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            } else {
                // The isbind flag is "0" from the login page and "1" from the bind page.
                if (this.pageType == 1) {
                    bindPhone("0", this.phone, this.smsCode);
                    return;
                } else {
                    bindPhone("1", this.phone, this.smsCode);
                    return;
                }
            }
        } else if (id != R.id.img_code) {
            if (id == R.id.tv_privacy) {
                // Opens the privacy policy page in WebviewActivity.
                WebviewActivity.launch(this, "https://docs.example/privacy.html", "隐私政策");
                return;
            }
            switch (id) {
                case R.id.img_del:
                    // Clears the phone field.
                    this.etPhone.setText("");
                    return;
                case R.id.ll_bj_login:
                    showToast("当前网络不支持，请检查数据网络后重试");
                    return;
                case R.id.ll_back:
                    // Same rule as onBackPressed: user data survives only when hideSkip is set.
                    if (!this.hideSkip) {
                        AppUtils2.clearUserData();
                    }
                    finish();
                    return;
                default:
                    switch (id) {
                        case R.id.tv_get_code:
                            String inputPhone = android.support.v4.media.a_2.h(this.etPhone);
                            this.phone = inputPhone;
                            String inputImgCode = android.support.v4.media.a_2.h(this.etImgCode);
                            if (TextUtils.isEmpty(inputPhone)) {
                                showToast("请输入手机号");
                                return;
                            } else if (!AppUtils2.isPhoneNumber(this.phone)) {
                                showToast("请输入有效的号码");
                                return;
                            } else if (this.sendCount == 0 || this.imgCodeVisible) {
                                // The opsrc value is "1" from the login page and "2" from the bind
                                // page.
                                if (this.pageType == 1) {
                                    sendSmsCode("1", this.phone, inputImgCode);
                                    return;
                                } else {
                                    sendSmsCode("2", this.phone, inputImgCode);
                                    return;
                                }
                            } else {
                                loadImgCode(this.phone);
                                return;
                            }
                        case R.id.tv_user_manager:
                            WebviewActivity.launch(this, "https://docs.example/terms.html", "用户协议");
                            return;
                        default:
                            return;
                    }
            }
        } else {
            // Tapping the captcha fetches a new one; this needs a non-empty phone but skips the
            // format check.
            String inputPhone = android.support.v4.media.a_2.h(this.etPhone);
            this.phone = inputPhone;
            if (TextUtils.isEmpty(inputPhone)) {
                showToast("请输入手机号");
                return;
            }
            loadImgCode(this.phone);
        }
    }

    /**
     * Requests an SMS code for phone; imgCode is always sent, and is empty while the captcha is
     * hidden.
     */
    public final void sendSmsCode(String opSrc, String phone, String imgCode) {
        // Blocks the request only when the captcha row is visible and its field is empty.
        if (imgCodeVisible && TextUtils.isEmpty(imgCode)) {
            showToast("请填写图片验证码");
            return;
        }
        showProgress("正在处理");
        ApiClient apiClient = ApiClient.getInstance();
        HashMap params = MapBuilder.of("opsrc", opSrc, "phone", phone);
        params.put("imgcode", imgCode);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        // Unlike loadImgCode, the body here is built by apiClient.encodeRequest.
        String formBody = apiClient.encodeRequest(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, formBody);
        Observable observable = apiClient.apiService.sendSmsCode(body);
        ResultV2ConverterO converter = new ResultV2ConverterO(apiClient, gson);
        Observable converted = observable.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // On an error ErrorToastHandler4 runs first; the error consumer below then only logs and
        // dismisses the dialog.
        Observable result = android.support.v4.media.b_2.g(converted.doOnError(new ErrorToastHandler4()));
        LambdaObserver subscription = new LambdaObserver<>(new Consumer() {
            @Override
            public void accept(Object o) {
                ResultV2 resultV2 = (ResultV2) o;
                BindPhoneActivity.this.dismissProgressDialog();
                int rc = resultV2.getRc();
                String rd = resultV2.getRd();
                if (rc == 0) {
                    BindPhoneActivity.this.showToast("短信已发送，请注意查收");
                    // On a repeat send (sendCount already 1) a fresh captcha is fetched for the
                    // next attempt; the first success only sets sendCount to 1.
                    if (1 == BindPhoneActivity.this.sendCount) {
                        BindPhoneActivity.this.loadImgCode(phone);
                    }
                    BindPhoneActivity.this.sendCount = 1;
                    // Starts a CountDownHelper on the get-code button with 60000 as its length.
                    new CountDownHelper(BindPhoneActivity.this, BindPhoneActivity.this.tvGetCode, 60000).start();
                    return;
                }
                // A non-zero rc shows the server's message rd.
                BindPhoneActivity.this.showToast(rd);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                ((Throwable) o).printStackTrace();
                BindPhoneActivity.this.dismissProgressDialog();
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(subscription);
        // Subscription starts before the field is assigned, and the assignment replaces any
        // earlier request.
        this.disposable = subscription;
    }

    /**
     * Type 1 shows the captcha row and its divider and sets imgCodeVisible; any other value hides
     * both (GONE) and clears the flag.
     */
    public final void setImgCodeVisible(int type) {
        if (type == 1) {
            this.imgCodeVisible = true;
            this.llImgCode.setVisibility(0);
            this.viewCodeLine.setVisibility(0);
            return;
        }
        this.imgCodeVisible = false;
        this.llImgCode.setVisibility(8);
        this.viewCodeLine.setVisibility(8);
    }

    /**
     * Submits the phone and SMS code; isBind is "0" from the login page and "1" from the bind
     * page.
     */
    public final void bindPhone(String isBind, String phone, String smsCode) {
        showProgress("正在处理");
        ApiClient apiClient = ApiClient.getInstance();
        HashMap params = MapBuilder.of("isbind", isBind, "phone", phone);
        params.put("smscode", smsCode);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        String formBody = apiClient.encodeRequest(gson.toJson(request));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, formBody);
        Observable observable = apiClient.apiService.bindPhone(body);
        ResultV2ConverterA2 converter = new ResultV2ConverterA2(apiClient, gson);
        Observable converted = observable.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable result = android.support.v4.media.b_2.g(converted.doOnError(new ErrorToastHandler4()));
        LambdaObserver subscription = new LambdaObserver<>(new Consumer() {
            @Override
            public void accept(Object o) {
                ResultV2 resultV2 = (ResultV2) o;
                BindPhoneActivity.this.dismissProgressDialog();
                // Success needs both rc 0 and a model; rc 0 with no model falls through to the
                // toast of rd.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    String uid = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
                    String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
                    String userPhone = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();
                    String isnew = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getIsnew();
                    String userInfoJson = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
                    String userRichJson = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());
                    // Each value is stored only when non-empty, so a missing field leaves the
                    // earlier stored value in place.
                    if (!TextUtils.isEmpty(uid)) {
                        SpUtils.putString(BaseApplication.appContext, "userId", uid);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        SpUtils.putString(BaseApplication.appContext, "did", did);
                    }
                    if (!TextUtils.isEmpty(userPhone)) {
                        SpUtils.putString(BaseApplication.appContext, "userPhone", userPhone);
                    }
                    if (!TextUtils.isEmpty(userInfoJson)) {
                        SpUtils.putString(BaseApplication.appContext, "userinfo", userInfoJson);
                    }
                    if (!TextUtils.isEmpty(userRichJson)) {
                        SpUtils.putString(BaseApplication.appContext, "userrich", userRichJson);
                    }
                    // On login, a new user (isnew "1") also triggers MarketReportRegEvent; every
                    // successful login posts UpdateUserInfoEvent.
                    if ("0".equals(isBind) && "1".equals(isnew)) {
                        EventBus.getDefault().post(new MarketReportRegEvent(true));
                    }
                    if ("0".equals(isBind)) {
                        EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                    }
                    // A bind page opened with isHideSkip reports back with result 101 and
                    // isSuccess true and finishes only itself; all other cases finish this page
                    // and call ActivityStack.finishAll.
                    if (BindPhoneActivity.this.pageType == 0 && BindPhoneActivity.this.hideSkip) {
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", true);
                        BindPhoneActivity.this.setResult(101, intent);
                        BindPhoneActivity.this.finish();
                        return;
                    }
                    BindPhoneActivity.this.finish();
                    ActivityStack.finishAll();
                    return;
                }
                // Shows the server's message rd on failure.
                BindPhoneActivity.this.showToast(resultV2.getRd());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                ((Throwable) o).printStackTrace();
                BindPhoneActivity.this.dismissProgressDialog();
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Replaces disposable, so onDestroy disposes this request if it is still running.
        result.subscribe(subscription);
        this.disposable = subscription;
    }
}
