/*
 * Builds the account screen: avatar, nickname, ID, invite count, and a membership card whose
 * texts, colors and buy-characters row depend on whether the account is a super member, an
 * ordinary member or neither. On each onResume, refreshUserInfo either subscribes a
 * UserInfoConsumer to ApiClient's getLoginUserInfo request when logged in, or calls updateUserView
 * straight away to draw the signed-out defaults. updateUserView reads user info and wealth data
 * cached through SpUtils, not the response itself, so it shows whatever was stored last. One click
 * handler routes every row to an activity or dialog, and sends most account-bound rows to login
 * first. A sticky EventBus event shows a scrolling notice banner, and the close icon hides it.
 */
package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BillCashActivity;
import com.android.yz.pyy.activity.BillCharActivity;
import com.android.yz.pyy.activity.BuyTextNumActivity;
import com.android.yz.pyy.activity.FeedbackActivity;
import com.android.yz.pyy.activity.InvoiceActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.activity.ReportListActivity;
import com.android.yz.pyy.activity.ServiceNewActivity;
import com.android.yz.pyy.activity.SettingActivity;
import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.activity.UserInfoActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.NoticeMineEvent;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.dialog.BindParentFragment;
import com.android.yz.pyy.dialog.ExchangeVipFragment;
import com.android.yz.pyy.widget.MarqueeText;
import com.bumptech.glide.RequestBuilder;

import app.callback.CouponTimerFinishHandler;
import app.callback3.BindParentCallback;
import app.callback3.MineExchangeListener;

import base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;


import consumer.UserInfoConsumer;

import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.WeChatHelper;

import ffmpeg.FFmpegRunner;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

public class MineFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.cl_userinfo)
    public ConstraintLayout clUserinfo;
    @BindView(R.id.tv_userinfo)
    public TextView tvUserinfo;
    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.tv_invite_num)
    public TextView tvInviteNum;
    @BindView(R.id.ll_bind_code)
    public LinearLayout llBindCode;
    @BindView(R.id.ll_bill)
    public LinearLayout llBill;
    @BindView(R.id.ll_invoice)
    public LinearLayout llInvoice;
    @BindView(R.id.ll_buy_char)
    public LinearLayout llBuyChar;
    @BindView(R.id.ll_char_consume)
    public LinearLayout llCharConsume;
    @BindView(R.id.ll_exchange_vip)
    public LinearLayout llExchangeVip;
    @BindView(R.id.cl_popularize)
    public ConstraintLayout clPopularize;
    @BindView(R.id.ll_report)
    public LinearLayout llReport;
    @BindView(R.id.ll_feedback)
    public LinearLayout llFeedback;
    @BindView(R.id.ll_area1_2)
    public LinearLayout llArea12;
    @BindView(R.id.ll_service_floating)
    public LinearLayout llServiceFloating;
    @BindView(R.id.ll_service)
    public LinearLayout llService;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.ll_setting)
    public LinearLayout llSetting;
    @BindView(R.id.tv_vip_tips)
    public TextView tvVipTips;
    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;
    @BindView(R.id.cl_vip_center)
    public ConstraintLayout clVipCenter;
    @BindView(R.id.tv_vip_center)
    public TextView tvVipCenter;
    @BindView(R.id.tv_vip_equity)
    public TextView tvVipEquity;
    @BindView(R.id.cl_open_vip)
    public ConstraintLayout clOpenVip;
    @BindView(R.id.tv_vip_type)
    public TextView tvVipType;
    @BindView(R.id.tv_domain_name)
    public MarqueeText marqueeText;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    /**
     * Observer of the most recent user-info request, kept so onDestroy can dispose it. Each call
     * to refreshUserInfo while logged in replaces it with a new observer.
     */
    public LambdaObserver subscription;
    /**
     * Decimal text of the cached user id, written by updateUserView. It stays null until a
     * logged-in view update has run, and tv_copy does nothing while it is null or empty.
     */
    public String userId;
    /**
     * Both dialog fields are assigned the same new ExchangeVipFragment on every ll_exchange_vip
     * click, so they always refer to one instance.
     */
    public ExchangeVipFragment exchangeVipFragment;
    public ExchangeVipFragment exchangeDialog;
    public LambdaObserver exchangeDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {

    }

    /**
     * Returns true, which opts this fragment into the event subscription that onMessage depends
     * on.
     */
    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The field is still null if no logged-in refresh has ever run, and a finished stream may
        // already be disposed, so both cases skip the dispose call.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 只要界面显示就刷新用户信息
        refreshUserInfo(false);
    }

    @OnClick({R.id.ll_bind_code, R.id.ll_bill, R.id.ll_invoice, R.id.ll_buy_char, R.id.ll_char_consume, R.id.ll_exchange_vip, R.id.cl_popularize, R.id.ll_report, R.id.ll_feedback, R.id.ll_service_floating,
            R.id.ll_service, R.id.ll_share, R.id.ll_setting, R.id.tv_open_vip, R.id.cl_vip_center, R.id.cl_open_vip, R.id.tv_copy, R.id.cl_userinfo, R.id.tv_userinfo, R.id.iv_close})
    public void onClick(View view) {
        // Rows tied to the account check isLogin first and return early, so in that case no event
        // label is logged. Char consume, report, feedback, service, setting and the open-VIP
        // entries open without a login check.
        switch (view.getId()) {
            case R.id.cl_userinfo:
            case R.id.tv_userinfo:
                if (!isLogin()){
                    LoginActivity.start(context);
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class));
                FFmpegRunner.logEvent("头像");
                break;
            case R.id.tv_copy:
                // If userId is empty, no toast is shown, but the event label below is still
                // logged.
                if (!TextUtils.isEmpty(userId)) {
                    boolean success = AppUtils2.copyText(context, userId);
                    if (success) {
                        showToast("复制成功");
                    }else {
                        showToast("复制失败");
                    }
                }
                FFmpegRunner.logEvent("复制邀请码");
                break;
            case R.id.ll_bind_code:
                if (!isLogin()){
                    // This row goes through toLogin, while the other rows call LoginActivity.start
                    // directly.
                    toLogin();
                    return;
                }
                // 绑定上级
                BindParentFragment bindParentFragment = new BindParentFragment();
                Bundle bundle = new Bundle();
                bindParentFragment.setArguments(bundle);
                bindParentFragment.setOnClickBindParentListener(new BindParentCallback(this));
                bindParentFragment.show(getFragmentManager(), "BindParentFragment");
                FFmpegRunner.logEvent("绑定上级");
                break;
            case R.id.ll_bill:
                if (!isLogin()){
                    LoginActivity.start(context);
                    return;
                }
                context.startActivity(new Intent(context, BillCashActivity.class));
                FFmpegRunner.logEvent("账单");
                break;
            case R.id.ll_invoice:
                if (!isLogin()){
                    LoginActivity.start(context);
                    return;
                }
                context.startActivity(new Intent(context, InvoiceActivity.class));
                FFmpegRunner.logEvent("账单");
                break;
            case R.id.ll_buy_char:
                // 购买字符包
                if (!isLogin()){
                    LoginActivity.start(context);
                    return;
                }
                BuyTextNumActivity.launch(context);
                FFmpegRunner.logEvent("购买字符包");
                break;
            case R.id.ll_char_consume:
                // 字符消耗
                context.startActivity(new Intent(context, BillCharActivity.class));
                FFmpegRunner.logEvent("字符消耗");
                break;
            case R.id.ll_exchange_vip:
                // 兑换会员
                if (!isLogin()){
                    LoginActivity.start(context);
                    return;
                }
                // A new dialog replaces any earlier reference in both fields. MineExchangeListener
                // is given this fragment so it can report back.
                exchangeVipFragment = exchangeDialog = new ExchangeVipFragment();
                Bundle args = new Bundle();
                exchangeVipFragment.setArguments(args);
                exchangeVipFragment.setOnClickExchangeVipListener(new MineExchangeListener(this));
                exchangeVipFragment.show(getFragmentManager(), "ExchangeVipFragment");

                FFmpegRunner.logEvent("兑换会员");
                break;
            case R.id.cl_popularize:
                // 推广赚钱
                if (!isLogin()){
                    LoginActivity.start(getActivity());
                    return;
                }
                context.startActivity(new Intent(context, PopularizeActivity.class));
                FFmpegRunner.logEvent("推广赚钱");
                break;
            case R.id.ll_report:
               // 投诉
                Intent intent = new Intent(getActivity(), ReportListActivity.class);
                intent.putExtra("wkId", "111111");
                intent.putExtra("reportType", "1");
                startActivity(intent);
                break;
            case R.id.ll_feedback:
                // 意见反馈
                FeedbackActivity.start(context);
                FFmpegRunner.logEvent("意见反馈");
                break;
            case R.id.ll_service_floating:
            case R.id.ll_service:
                // 客服
                context.startActivity(new Intent(context, ServiceNewActivity.class));
                FFmpegRunner.logEvent("客服");
                break;
            case R.id.ll_share:
                if (!isLogin()){
                    LoginActivity.start(context);
                    return;
                }
                // Sharing needs the cached user info. The link is the stored K_InvitationUrl, or
                // the app_share_url string resource when that is empty, followed by "?pyyid=" and
                // the numeric id, so a base link U with id 42 becomes U?pyyid=42.
                LoginWechatResponse.UserinfoBean userinfoBean = SpUtils.getUserInfo(context);
                if (null != userinfoBean) {
                    int id = userinfoBean.getId();
                    String invitationUrl = SpUtils.getString(context, "K_InvitationUrl", "");
                    if (TextUtils.isEmpty(invitationUrl)) {
                        invitationUrl = getResources().getString(R.string.app_share_url);
                    }
                    invitationUrl = invitationUrl + "?pyyid=" + id;
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_share_daili);
                    WeChatHelper.shareWebPage(getContext(), BaseApplication.wxApi, invitationUrl, "配音鸭", "要配音 就找配音鸭~", bmp);
                    bmp.recycle();
                }else {
                    showToast("未获取到分享链接");
                }
                FFmpegRunner.logEvent("分享软件");
                break;
            case R.id.ll_setting:
                // 设置
                context.startActivity(new Intent(context, SettingActivity.class));
                FFmpegRunner.logEvent("设置");
                break;
            case R.id.cl_vip_center:
                // Only an ordinary member who is not a super member goes to the upgrade page, and
                // only that path checks login. Super members and non-members both open
                // OpenVipActivity with 0, without a login check.
                if (AppUtils2.isVip() && !AppUtils2.isSuperVip()) {
                    if (!isLogin()){
                        LoginActivity.start(context);
                        return;
                    }
                    // 升级会员
                    Intent upgradeIntent = new Intent(context, UpgradeVipActivity.class);
                    upgradeIntent.putExtra("sourcePage", "我的");
                    context.startActivity(upgradeIntent);
                    FFmpegRunner.logEvent("升级会员");
                }else {
                    // 会员中心
                    OpenVipActivity.start(context, "我的--会员中心入口", 0);
                    FFmpegRunner.logEvent("会员中心");
                }

                break;
            case R.id.tv_open_vip:
                // The third argument is 1 only for super members. Every other caller, including
                // cl_open_vip, passes 0.
                if (AppUtils2.isSuperVip()) {
                    OpenVipActivity.start(context, "我的--立即开通入口", 1);
                } else {
                    OpenVipActivity.start(context, "我的--立即开通入口", 0);
                }
                FFmpegRunner.logEvent("开通会员");
                break;
            case R.id.cl_open_vip:
                OpenVipActivity.start(context, "我的--立即开通入口", 0);
                FFmpegRunner.logEvent("开通会员卡片");
                break;
            case R.id.iv_close:
                // The banner stays hidden until the next NoticeMineEvent delivery makes it visible
                // again.
                rlNotice.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * When logged in, a new LambdaObserver is built with UserInfoConsumer (this fragment, the flag
     * and 3) as onNext, CouponTimerFinishHandler.INSTANCE as onError, and empty complete and
     * subscribe callbacks. No view is touched here; drawing is left to the consumer. When signed
     * out, the defaults are drawn synchronously.
     */
    public final void refreshUserInfo(boolean isRefreshDialog) {
       if (isLogin()){
           Observable observable = ApiClient.getInstance().getLoginUserInfo();
           LambdaObserver subscribe = new LambdaObserver<>(new UserInfoConsumer(this, isRefreshDialog, 3), CouponTimerFinishHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
           observable.subscribe(subscribe);
           subscription = subscribe;
       }else {
           updateUserView();
       }
    }

    /**
     * A missing cached userinfo leaves the header as it was, and a missing userrich leaves the
     * invite count and membership card unchanged, so earlier texts can remain on screen.
     */
    public final void updateUserView() {
        if (isLogin()){
            LoginWechatResponse.UserinfoBean userinfo = SpUtils.getUserInfo(getContext());
            LoginWechatResponse.UserrichBean userrich = SpUtils.getUserRich(getContext());
            if (userinfo != null) {
                // Glide shows unlogin_head while loading and on failure, and caches the fetched
                // source data on disk.
                String avatar = userinfo.getAvatar();

                // 加载头像，加载中和失败时显示默认头像
                ((RequestBuilder) android.support.v4.media.a_2.g((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(avatar)
                        .placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(ivHead);
                String nickname = userinfo.getNickname();
                tvUserName.setText(nickname);
                // The same text is kept in the field so the copy row copies exactly the ID shown
                // here.
                userId = String.valueOf(userinfo.getId());
                tvUserId.setText(android.support.v4.media.a_2.q("ID：").append(userId).toString());
                tvCopy.setVisibility(View.VISIBLE);
                tvUserinfo.setVisibility(View.VISIBLE);
            }

            if (userrich != null) {
                String sonnum = userrich.getSonnum();
                // An empty sonnum keeps the previous invite text, such as the signed-out "邀请：0".
                if (!TextUtils.isEmpty(sonnum)) {
                    tvInviteNum.setText(android.support.v4.media.a_2.q("邀请: ").append(sonnum).toString());
                }

                // Super membership is tested before ordinary membership, so an account for which
                // both checks return true is shown with the super-member card.
                if (AppUtils2.isSuperVip()) {
                    String sviptime = userrich.getSviptime();
                    String sviptimeNew = sviptime;
                    // Only the first 10 characters are kept: a 19-character value is cut to 10,
                    // and a value of 10 characters or fewer is shown whole.
                    if (sviptime.length() > 10) {
                        sviptimeNew = sviptimeNew.substring(0, 10);
                    }
                    clOpenVip.setBackgroundResource(R.drawable.shape_gradient_fbcb70_ffdc83);
                    tvVipType.setText("超级会员");
                    android.support.v4.media.b_2.z("有效期至 ", sviptimeNew, tvVipTips);
                    tvOpenVip.setText("立即续费");
                    tvOpenVip.setTextColor(getResources().getColor(R.color.color_FBCC71));
                    tvVipCenter.setText("会员中心");
                    tvVipEquity.setText("您已享受最高权益");

                    // The buy-characters row is visible only in the super-member state. The other
                    // states use INVISIBLE, which hides the row but keeps its space in the layout.
                    llBuyChar.setVisibility(View.VISIBLE);
                } else if (AppUtils2.isVip()) {
                    String viptype = userrich.getViptype();
                    String viptime = userrich.getViptime();
                    if (viptime.length() > 10) {
                        viptime = viptime.substring(0, 10);
                    }
                    clOpenVip.setBackgroundResource(R.drawable.shape_gradient_fe7d5e_fdb373);
                    tvVipType.setText("普通会员");
                    // When viptype is "4", the fixed lifetime text replaces the date, and the
                    // trimmed viptime is not used.
                    if ("4".equals(viptype)) {
                        tvVipTips.setText("有效期至终身");
                    } else {
                        android.support.v4.media.b_2.z("有效期至 ", viptime, tvVipTips);
                    }
                    tvOpenVip.setText("立即续费");
                    tvOpenVip.setTextColor(getResources().getColor(R.color.color_FE8160));
                    tvVipCenter.setText("会员升级");
                    tvVipEquity.setText("补差价升级会员");

                    llBuyChar.setVisibility(View.INVISIBLE);
                } else {
                    clOpenVip.setBackgroundResource(R.drawable.shape_gradient_fe7d5e_fdb373);
                    tvVipType.setText("开通会员");
                    tvVipTips.setText("开通会员享主播合成声音");
                    tvOpenVip.setText("立即开通");
                    tvOpenVip.setTextColor(getResources().getColor(R.color.color_FE8160));
                    tvVipCenter.setText("会员中心");
                    tvVipEquity.setText("尊享会员权益");

                    llBuyChar.setVisibility(View.INVISIBLE);
                }
            }
        }else {
            // 未登录状态
            ivHead.setImageResource(R.drawable.unlogin_head);
            tvUserName.setText("点击登录");
            tvUserId.setText("ID：0000");
            tvCopy.setVisibility(View.GONE);
            tvUserinfo.setVisibility(View.GONE);
            clOpenVip.setBackgroundResource(R.drawable.shape_gradient_fe7d5e_fdb373);
            tvVipType.setText("开通会员");
            tvVipTips.setText("开通会员享主播合成声音");
            tvOpenVip.setText("立即开通");
            tvOpenVip.setTextColor(getResources().getColor(R.color.color_FE8160));
            tvVipCenter.setText("会员中心");
            tvVipEquity.setText("尊享会员权益");
            tvInviteNum.setText("邀请：0");
            llBuyChar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Because the subscription is sticky, a NoticeMineEvent posted before this fragment registered
     * is still delivered when it registers. MAIN delivery keeps the view updates on the UI thread,
     * and each delivery shows the banner again, even after it was closed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(NoticeMineEvent event) {
        String noticeContent = event.getNoticeContent();
        rlNotice.setVisibility(View.VISIBLE);
        marqueeText.setText(noticeContent);
    }


    /**
     * true hides the bind-code row (GONE, freeing its space) and false shows it. The null check
     * covers calls made before the views are bound.
     */
    public final void updateBindState(boolean bound) {
        if (llBindCode != null) {
            llBindCode.setVisibility(bound ? View.GONE : View.VISIBLE);
        }
    }
}
