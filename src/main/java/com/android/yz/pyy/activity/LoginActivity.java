/*
 * Login screen. WeChat login goes ahead only while agreedPrivacy is true, the agreement and
 * privacy links open in WebviewActivity, and the other-login option opens BindPhoneActivity.
 * onCreate adds the page to ActivityStack.loginPages, binds the views and attaches a
 * LoginCheckListener, which receives this activity, to the privacy checkbox. The static start
 * methods launch the page; the three-argument one also stores a source type in SpUtils and passes
 * sourcePage as an extra.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;

import app.callback2.LoginCheckListener;
import app.util2.ActivityStack;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.WeChatHelper;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_wx_login)
    public ImageView imgWxLogin;
    @BindView(R.id.tv_user_manager)
    public TextView tvUserManager;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.tv_other_login)
    public TextView tvOtherLogin;
    @BindView(R.id.checkbox_privacy)
    public CheckBox checkboxPrivacy;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.view_status)
    public View viewStatus; // 状态栏

    /**
     * Starts false; while false, tapping WeChat login only shows a toast and sends no request.
     */
    public boolean agreedPrivacy; // 是否同意了隐私协议和服务条款

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void start8(Context context) {
        // Same as start(context), with no source type or source page.
        start(context);
    }

    // 登录来源(3: 开通会员页)记下, 会员页据此在支付成功后返回
    public static void start(Context context, String loginSourceType, String sourcePage) {
        // Stored app-wide in SpUtils under loginSourceType before launching, so it outlives this
        // Intent; sourcePage travels only as an extra.
        SpUtils.putString(BaseApplication.appContext, "loginSourceType", loginSourceType);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("sourcePage", sourcePage);
        context.startActivity(intent);
    }

    @OnClick({R.id.img_wx_login, R.id.tv_user_manager, R.id.tv_privacy, R.id.ll_back, R.id.tv_other_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_wx_login:
                if (!agreedPrivacy) {
                    AppUtils2.showToast("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                // The wxBindOrLogin flag is written before requestLogin is called with the app's
                // WeChat id.
                SpUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "login"); // 微信登陆
                WeChatHelper.requestLogin(BaseApplication.appContext, BaseApplication.wxAppId);
                break;

            case R.id.tv_user_manager:
                // Both legal pages open in WebviewActivity with a title and do not need the
                // checkbox.
                WebviewActivity.launch(this , "https://legal.example/agreement.html", "用户协议");
                break;
            case R.id.tv_privacy:
                WebviewActivity.launch(this , "https://legal.example/privacy.html", "隐私政策");
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_other_login:
                // Opens BindPhoneActivity with pageType 1 and isHideSkip set to true; this page is
                // not finished, so it stays on the back stack.
                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                intent.putExtra("pageType" , 1);
                intent.putExtra("isHideSkip" , true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added to the shared ActivityStack.loginPages list before the layout is set.
        ActivityStack.loginPages.add(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus); // 设置状态栏
        title.setText("登录");
        tvRightBtn.setVisibility(View.INVISIBLE);
        checkboxPrivacy.setOnCheckedChangeListener(new LoginCheckListener(this));
    }
}
