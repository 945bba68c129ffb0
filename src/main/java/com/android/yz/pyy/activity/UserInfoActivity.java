/*
 * Shows the signed-in user's profile, read from the JSON cached under "userinfo" in shared
 * preferences, and lets the user rename themselves, bind a phone or WeChat, or log out. onResume
 * runs loadUserInfo on each resume. That call sets isPhoneBound and isWxBound and the labels shown
 * for them, and onClick reads those flags to decide whether tapping a binding row does anything. A
 * nickname save goes through saveUserInfo, which subscribes an Rx request and keeps its observer
 * in request so onDestroy can dispose it.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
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
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.RemindDialog;
import com.google.gson.Gson;

import app.callback2.UserInfoErrorHandler;
import app.callback2.UserInfoSaveListener;

import io.reactivex.internal.disposables.DisposableHelper;
import errors.NotLoggedInException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import app.network.ResultV2ConverterM;
import app.network.ThrowableLogHandlerC;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.WeChatHelper;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.internal.functions.Functions;

public class UserInfoActivity extends BaseActivity {

    /**
     * Observer of the most recent save request; it is replaced on each save and disposed in
     * onDestroy if still active.
     */
    public LambdaObserver request;
    @BindView(R.id.view_status)
    public View viewStatus;


    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    /**
     * One handler serves all five clickable views; each listener class in the view binding
     * forwards here.
     */
    @OnClick({R.id.ll_back, R.id.tv_loginout, R.id.tv_right_btn, R.id.tv_unbind_phone, R.id.tv_unbind_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_unbind_phone:
                // isPhoneBound comes from the last loadUserInfo call, so a row already shown as
                // bound ignores taps.
                if (!isPhoneBound) {
                    Intent intent = new Intent(UserInfoActivity.this, BindPhoneActivity.class);
                    intent.putExtra("pageType", 0);
                    intent.putExtra("isHideSkip", true);
                    // Request code 100 is matched in onActivityResult together with result code
                    // 101.
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_unbind_wx:
                if (!isWxBound) {
                    // Records "bind" under wxBindOrLogin in shared preferences before the WeChat
                    // authorization request is sent.
                    SpUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "bind");
                    WeChatHelper.requestLogin(BaseApplication.appContext, BaseApplication.wxAppId);
                }
                break;
            case R.id.tv_loginout:
                // A new dialog is built on each tap, and the field keeps the latest one so
                // onDestroy can dismiss it if it is still showing.
                remindDialog = new RemindDialog(UserInfoActivity.this);
                remindDialog.title = "提示";
                remindDialog.message = "确定退出登录？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public final void onSureClick() {
                        remindDialog.dismiss();

                        // Stored user data is cleared before the screen closes.
                        AppUtils2.clearUserData();
                        finish();
                    }

                    @Override
                    public final void onCancelClick() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
            case R.id.tv_right_btn:
                // The text is trimmed, so whitespace-only input counts as empty and gets the
                // "enter a user name" toast.
                String changeNickName = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(changeNickName)) {
                    showToast("请输入用户名");
                    return;
                }
                // The length is counted in UTF-16 chars after trimming: 20 chars are accepted and
                // 21 are rejected.
                if (changeNickName.length() > 20) {
                    showToast("请输入20字以内的用户名");
                    return;
                }
                showProgress("正在更新");
                HashMap<String, Object> paramsMap = new HashMap<>();
                // Puts the same trimmed value as changeNickName into the map, under the key
                // "nickname".
                paramsMap.put("nickname", etUserName.getText().toString().trim());
                saveUserInfo(paramsMap);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and subscribes the save request. With no stored userId, the Observable is a plain
     * error, so UserInfoErrorHandler receives NotLoggedInException without any network call.
     * Otherwise the params are wrapped by V2Request.wrap, serialized with Gson, passed through
     * apiClient.encodeParams and posted as a body of ApiClient.MEDIA_TYPE.
     */
    private void saveUserInfo(HashMap<String, Object> paramsMap) {
        ApiClient apiClient = ApiClient.getInstance();
        Observable saveData;
        // without a stored user id the request fails right away
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            saveData = Observable.error(new NotLoggedInException());
        } else {
            HashMap<String, Object> requestMap = V2Request.wrap(paramsMap);
            Gson gson = new Gson();
            String content = apiClient.encodeParams(gson.toJson(requestMap));
            RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, content);
            Observable response = apiClient.apiService.saveChangeUserInfo(body);
            // The same Gson instance that serialized the request is passed to the converter that
            // maps the response.
            ResultV2ConverterM converter = new ResultV2ConverterM(apiClient, gson);
            // The network call runs on the io scheduler and results come back on the main thread,
            // so the listeners can touch views.
            Observable converted = response.map(converter).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // doOnError only logs; the error still continues on to errorHandler.
            ThrowableLogHandlerC errorLogger = new ThrowableLogHandlerC();
            saveData = android.support.v4.media.b_2.g(converted.doOnError(errorLogger));
        }
        UserInfoSaveListener saveListener = new UserInfoSaveListener(this);
        UserInfoErrorHandler errorHandler = new UserInfoErrorHandler(this);
        // On success the saveListener runs, and on error the errorHandler runs; completion and
        // subscription get empty handlers.
        LambdaObserver observer = new LambdaObserver<>(saveListener, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        saveData.subscribe(observer);
        // The observer is stored after subscribing so onDestroy can dispose it.
        request = observer;

    }

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.et_user_name)
    public TextView etUserName;
    @BindView(R.id.tv_user_phone)
    public TextView tvUserPhone;
    @BindView(R.id.tv_user_wx)
    public TextView tvUserWx;
    @BindView(R.id.tv_loginout)
    public TextView tvLoginout;

    @BindView(R.id.tv_unbind_phone)
    public TextView tvUnbindPhone;
    @BindView(R.id.tv_unbind_wx)
    public TextView tvUnbindWx;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    public RemindDialog remindDialog;

    public boolean isPhoneBound;//是否绑定手机
    public boolean isWxBound;//是否绑定微信
    public static final int DEFAULT_INT = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView, because the views are looked up in the content view
        // set just above.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("用户信息");
        // The title bar's right button becomes the save button, which triggers the tv_right_btn
        // branch of onClick.
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("保存");
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Reloading on each resume re-reads the cached user info, so changes stored while another
        // screen was open show up on return.
        loadUserInfo();
    }

    public final void loadUserInfo() {

        String usernfo = SpUtils.getString(BaseApplication.appContext, "userinfo", "");
        LoginWechatResponse.UserinfoBean userInfoBean = (LoginWechatResponse.UserinfoBean) android.support.v4.media.b_2.h(usernfo, LoginWechatResponse.UserinfoBean.class);
        // When userInfoBean is null, both flags keep their earlier values (false on first load),
        // and the labels below still render from them.
        if (userInfoBean != null) {
            String name = userInfoBean.getNickname();
            String phoneNumber = userInfoBean.getPhone();
            String wechatopenid = userInfoBean.getWechatopenid();
            String alipayunqid = userInfoBean.getAlipayunqid();
            // A non-empty cached nickname replaces the field's text on each resume, including any
            // unsaved edit.
            if (!TextUtils.isEmpty(name)) {
                etUserName.setText(name);
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                tvUserPhone.setText(phoneNumber);
                isPhoneBound = true;
            } else {
                isPhoneBound = false;
            }
            // WeChat counts as bound for any value except the string "0": with a null
            // wechatopenid, "0".equals(null) is false, so isWxBound becomes true.
            if ("0".equals(wechatopenid)) {
                isWxBound = false;
            } else {
                isWxBound = true;
            }
        }

        // Bound rows are grey; unbound rows use the main color, and only in that state does
        // tapping the row start binding.
        if (isPhoneBound) {
            tvUnbindPhone.setText("已绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvUnbindPhone.setText("未绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(R.color.main_color));
        }

        if (isWxBound) {
            tvUnbindWx.setText("已绑定");
            tvUnbindWx.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvUnbindWx.setText("未绑定");
            tvUnbindWx.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // The dialog is dismissed so its window is not left attached to a destroyed activity.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();

        }
        // Disposing stops the save callbacks from reaching views of a destroyed activity.
        if (request != null && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 101 result for request 100 with isSuccess true triggers a reload; a missing
        // Intent or a false flag is ignored.
        if ((requestCode == 100) && resultCode == 101) {
            if (data != null) {
                Boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    loadUserInfo();
                }
            }
        }
    }

}
