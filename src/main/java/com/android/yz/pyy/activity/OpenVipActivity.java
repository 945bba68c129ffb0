/*
 * Shows the membership center with two tabs, one for common members and one for super members,
 * each hosted as a fragment in a ViewPager. onCreate reads sourcePage, currentOptType and
 * isSetResult from the launching Intent, passes sourcePage and isSetResult to both fragments, and
 * opens the tab given by currentOptType. onResume asks the server for the super member's usage
 * counts when the user is logged in and is a super member; it then redraws avatar, nickname and
 * upgrade buttons from stored user data. onClick handles the login, redeem, purchase and upgrade
 * buttons, and builds purchase orders from the price and coupon selected in the matching fragment.
 * onKeyDown turns a non-member's first back press into a coupon offer instead of closing the page.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.callback.EmptyConsumer;
import callback.ErrorConsumer;
import app.callback.ResultHandler;
import app.util.CommonUtils2;
import io.reactivex.internal.disposables.DisposableHelper;
import ffmpeg.FFmpegRunner;
import app.callback3.CouponCallback;
import handler.SuperVipPayErrorConsumer;
import app.callback3.VipPayCallback;
import handler.VipPayErrorConsumer;
import app.callback2.OpenVipCloseListener;
import app.callback2.OpenVipPageListener;
import app.callback2.OpenVipPagerAdapter;
import listener.SuperVipPayConsumer;
import app.callback2.VipExchangeListener;
import app.callback2.VipFinishListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import codec2.MiscUtils;
import app.network.ApiClient;
import app.network.ResultV2ConverterR;
import app.network.ServiceErrorHandler;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.SVipPriceModel;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.ExchangeVipFragment;
import com.android.yz.pyy.fragment.CommonVipFragment;
import com.android.yz.pyy.fragment.SuperVipFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.internal.functions.Functions;

/**
 * 会员中心页面
 */
public class OpenVipActivity extends BaseActivity {

    /**
     * Tab index used when the Intent carries no currentOptType. 0 is the common-member tab and 1
     * the super-member tab, which matches the order in which fragments are added.
     */
    public static final int DEFAULT_VALUE = 0; //当前tab默认值
    /**
     * Holds only the usage-count request started in onResume, and onDestroy disposes it. Purchase
     * and coupon requests are stored on the fragments instead.
     */
    public LambdaObserver subscription;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.cl_user)
    public ConstraintLayout clUser;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_head_top)
    public TextView tvNickname1;
    @BindView(R.id.tv_nickname2)
    public TextView tvNickname2;
    @BindView(R.id.tv_svip_char_num)
    public TextView tvSvipCharNum;
    @BindView(R.id.tv_get_vip)
    public TextView tvGetVip;
    @BindView(R.id.cl_vip)
    public ConstraintLayout clVip;
    @BindView(R.id.tv_status_vip)
    public TextView tvStatusVip;
    @BindView(R.id.tv_open_vip)
    public TextView tvOpenVip;
    @BindView(R.id.cl_svip)
    public ConstraintLayout clSvip;
    @BindView(R.id.tv_status_svip)
    public TextView tvStatusSvip;
    @BindView(R.id.tv_open_svip)
    public TextView tvOpenSvip;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.tv_upgrade_vip1)
    public TextView tvUpgradeVip1;
    @BindView(R.id.tv_upgrade_vip2)
    public TextView tvUpgradeVip2;

    /**
     * Tab labels, in the same order as fragments: common member first, then super member.
     */
    public String[] tabTitles = {"普通会员", "超级会员"};
    /**
     * Read by refreshUserState and onKeyDown. 0 means the common-member tab, and any other value
     * is treated as the super-member tab.
     */
    public int currentTab = 0;
    /**
     * Filled in onCreate with the two fragments: index 0 is commonVipFragment and index 1 is
     * superVipFragment.
     */
    public ArrayList fragments;
    /**
     * Tab to open first, taken from the Intent. It is used directly as the ViewPager item index,
     * so it must be 0 or 1.
     */
    public int currentOptType = 0;
    public CommonVipFragment commonVipFragment;
    public SuperVipFragment superVipFragment;
    public String sourcePage;
    /**
     * Read from the Intent and passed to both fragments. The start method always sets it to false.
     */
    public boolean isSetResult = false;//是否需要设置结果

    public ExchangeVipFragment exchangeVipFragment;

    /**
     * Opens the page without expecting a result back, since isSetResult is always false here.
     * start9 and launch only call this method with the same arguments.
     */
    public static void start(Context context,String sourcePage, int currentOptType) {
        Intent in = new Intent(context, OpenVipActivity.class);
        in.putExtra("sourcePage", sourcePage);
        in.putExtra("currentOptType", currentOptType);
        in.putExtra("isSetResult", false);
        context.startActivity(in);
    }

    public static void start9(Context context, String sourcePage, int currentOptType) {
        start(context, sourcePage, currentOptType);
    }

    public static void launch(Context context, String sourcePage, int currentOptType) {
        start(context, sourcePage, currentOptType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        StatusBarUtils.setStatusBar(this);
        // Must come after setContentView, because bind looks up the @BindView fields in the layout
        // just inflated, and every later step uses those fields.
        ButterKnife.bind(this);

        sourcePage = getIntent().getStringExtra("sourcePage");
        currentOptType = getIntent().getIntExtra("currentOptType", DEFAULT_VALUE);
        isSetResult = getIntent().getBooleanExtra("isSetResult", false);

        // Each fragment gets its own arguments Bundle holding the same sourcePage and isSetResult.
        // The order of the add calls fixes the tab positions.
        fragments = new ArrayList<>();
        commonVipFragment = new CommonVipFragment();
        Bundle commonArgs = new Bundle();
        commonArgs.putString("sourcePage", sourcePage);
        commonArgs.putBoolean("isSetResult", isSetResult);
        commonVipFragment.setArguments(commonArgs);
        superVipFragment = new SuperVipFragment();
        Bundle superArgs = new Bundle();
        superArgs.putString("sourcePage", sourcePage);
        superArgs.putBoolean("isSetResult", isSetResult);
        superVipFragment.setArguments(superArgs);
        fragments.add(commonVipFragment);
        fragments.add(superVipFragment);

        // tabLayout is attached only after the adapter is set. setCurrentItem runs last with
        // smoothScroll false, so the page opens directly on the requested tab without a scroll
        // animation.
        viewPager.setAdapter(new OpenVipPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new OpenVipPageListener(this));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(currentOptType, false);

        // Sends the page-entry analytics event only when the caller named a source page. The event
        // map then has a single entry, sourcePage.
        if (!TextUtils.isEmpty(sourcePage)) {
            HashMap map = CommonUtils2.mapOf("sourcePage", sourcePage);
            MobclickAgent.onEventObject(FFmpegRunner.context, "entry_open_vip_page", map);
        }
        // onKeyDown later casts these listeners back to VipFinishListener and
        // OpenVipCloseListener, so the types set here must stay those classes.
        commonVipFragment.setOnCommonVipStatusListener(new VipFinishListener(this));
        superVipFragment.setOnSuperVipStatusListener(new OpenVipCloseListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Requests usage counts only for a logged-in super member and only while the view field is
        // bound. All other users go straight to refreshUserState.
        if (SpUtils.isLoggedIn(this) && tvSvipCharNum != null) {
            if (AppUtils2.isSuperVip()) {
                ApiClient apiClient = ApiClient.getInstance();
                Observable observable;
                // When the stored userId is empty, no request is sent, and the observable comes
                // from EmptyConsumer.NOT_LOGGED_IN instead.
                if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.instance, "userId", ""))) {
                    observable = Observable.create(EmptyConsumer.NOT_LOGGED_IN);
                } else {
                    // Builds the request body: an empty parameter map is wrapped by V2Request,
                    // turned into JSON by Gson, encoded by apiClient, and sent as the body of
                    // consumeNums.
                    HashMap<String, Object> map = V2Request.wrap(new HashMap<>());
                    Gson gson = new Gson();
                    String content = apiClient.encode(gson.toJson(map));
                    RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, content);
                    Observable response = apiClient.api.consumeNums(body);
                    // Responses are converted by ResultV2ConverterR. The call runs on the io
                    // scheduler and results are delivered on the main thread, so the handler runs
                    // on the UI thread.
                    Observable mapped = response.map(new ResultV2ConverterR(apiClient, gson))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    observable = android.support.v4.media.b_2.g(mapped.doOnError(new ServiceErrorHandler()));
                }
                // ResultHandler receives this activity and the code 6, and errors go to
                // ErrorConsumer.INSTANCE. The observer is kept in subscription so onDestroy can
                // dispose it.
                LambdaObserver consumeSubscription = new LambdaObserver<>(new ResultHandler(this, 6), ErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(consumeSubscription);
                subscription = consumeSubscription;
            }
        }

        // Runs on every resume, whether or not the user is logged in, so the header matches the
        // state stored when the page comes back to the front.
        refreshUserState();
    }

    //普通会员信息更新后刷新页面
    public final void onVipInfoUpdated() {
        // Only redraws the header and sends no network request.
        refreshUserState();
    }

    /**
     * Reads login state and user data from SpUtils on each call instead of caching them. When
     * logged in, it loads the avatar with Glide (unlogin_head as placeholder and on error), fills
     * both nickname views, and shows the upgrade buttons only to a common member who is not a
     * super member. When logged out, it shows fixed texts and picks clVip or clSvip from
     * currentTab.
     */
    public final void refreshUserState() {
        if (SpUtils.isLoggedIn(this)) {// 登录状态
            LoginWechatResponse.UserinfoBean userinfoBean = SpUtils.getUserInfo(activity);
            // With no stored user info, the avatar and nicknames keep whatever they showed before,
            // but the upgrade buttons below are still updated.
            if (userinfoBean != null) {
                String avatar = userinfoBean.getAvatar();
                android.support.v4.media.a_2.g(com.bumptech.glide.Glide.with(activity).load(avatar).placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(ivHead);
                String nickname = userinfoBean.getNickname();
                tvNickname1.setText(nickname);
                tvNickname2.setText(nickname);
            }
            // 设置普通会员和超级会员状态
            if (AppUtils2.isSuperVip()) {
                // Super membership is checked first, so a user flagged as both kinds of member
                // gets no upgrade buttons.
                tvUpgradeVip1.setVisibility(View.GONE);
                tvUpgradeVip2.setVisibility(View.GONE);
            } else if (AppUtils2.isCommonVip()) {
                tvUpgradeVip1.setVisibility(View.VISIBLE);
                tvUpgradeVip2.setVisibility(View.VISIBLE);
            } else {
                tvUpgradeVip1.setVisibility(View.GONE);
                tvUpgradeVip2.setVisibility(View.GONE);
            }
        } else {// 未登录状态
            tvNickname1.setText("未登录");
            tvNickname2.setText("未登录");
            tvStatusVip.setText("开通普通会员解锁普通主播");
            tvStatusSvip.setText("开通超级会员解锁全部主播");
            // Only the logged-out branch switches clVip and clSvip. While logged in, their
            // visibility is left as it was.
            if (currentTab == 0) {
                clVip.setVisibility(View.VISIBLE);
                clSvip.setVisibility(View.GONE);
            } else {
                clVip.setVisibility(View.GONE);
                clSvip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler serves all seven ids. The cases that need a login open LoginActivity and return
     * early instead of going on.
     */
    @OnClick({R.id.cl_user, R.id.iv_back, R.id.tv_get_vip, R.id.tv_open_vip, R.id.tv_open_svip,R.id.tv_upgrade_vip1,R.id.tv_upgrade_vip2})
    public void onClick(View v) {
        // Stays empty unless a selected coupon id is found. It is passed as is to createPayOrder,
        // so an order without a coupon gets the empty string.
        String couponJson = "";
        switch (v.getId()) {
            case R.id.cl_user:
                // Tapping the user card only opens login; for a logged-in user it does nothing.
                if (!SpUtils.isLoggedIn(this)) {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_vip:
                if(!SpUtils.isLoggedIn(this)){
                    LoginActivity.start(activity);
                    return;
                }
                // A new dialog fragment with an empty arguments Bundle is created on every tap.
                // Its exchange listener wraps this activity.
                exchangeVipFragment = new ExchangeVipFragment();
                Bundle args = new Bundle();
                exchangeVipFragment.setArguments(args);

                exchangeVipFragment.setOnClickExchangeVipListener(new VipExchangeListener(this));
                exchangeVipFragment.show(getSupportFragmentManager(), "ExchangeVipFragment");
                break;
            case R.id.tv_open_svip: {
                if(!SpUtils.isLoggedIn(this)){
                    LoginActivity.start(activity);
                    return;
                }
                if(superVipFragment!=null){
                    // showLoading and syncPrice run before selectedCoupon, selectedPrice, priceId,
                    // svipType and vipTime are read from the fragment below.
                    superVipFragment.showLoading();
                    superVipFragment.syncPrice();
                    // 选中的优惠券
                    CouponResponse coupon = superVipFragment.selectedCoupon;
                    String couponId;
                    // A coupon counts only when it exists and isSelected() is true; otherwise its
                    // id becomes the empty string.
                    if (coupon != null && coupon.isSelected()) {
                        couponId = superVipFragment.selectedCoupon.getYhqid();
                        String rmb = superVipFragment.selectedCoupon.getRmb();
                        if (!TextUtils.isEmpty(rmb)) {
                            Double.parseDouble(rmb);
                        }
                    } else {
                        couponId = "";
                    }
                    // 价格项自带的优惠券
                    SVipPriceModel price = superVipFragment.selectedPrice;
                    String priceCouponId;
                    // Apart from the chosen coupon, the selected price option may carry its own
                    // coupon, used only when isCouponSelect() is true.
                    if (price != null && price.isCouponSelect()) {
                        priceCouponId = superVipFragment.selectedPrice.getYhqid();
                        String yhrmb = superVipFragment.selectedPrice.getYhrmb();
                        if (!TextUtils.isEmpty(yhrmb)) {
                            Double.parseDouble(yhrmb);
                        }
                    } else {
                        priceCouponId = "";
                    }
                    // Both ids can apply together. For example, couponId "a" and priceCouponId "b"
                    // give the list [a, b], which is turned into JSON by MiscUtils.toJson and
                    // stored under yhqid. With only one non-empty id, the list has one element.
                    if (!TextUtils.isEmpty(couponId) || !TextUtils.isEmpty(priceCouponId)) {
                        JSONObject object = new JSONObject();
                        try {
                            ArrayList list = new ArrayList<>();
                            if (!TextUtils.isEmpty(couponId)) {
                                list.add(couponId);
                            }
                            if (!TextUtils.isEmpty(priceCouponId)) {
                                list.add(priceCouponId);
                            }
                            object.put("yhqid", MiscUtils.toJson(list));
                            couponJson = object.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The super-member order passes an empty first argument where the
                    // common-member order passes vipType, and passes vipTime in the last position
                    // where that order passes payWay.
                    Observable observable = ApiClient.getInstance().createPayOrder("", superVipFragment.priceId, couponJson, superVipFragment.svipType, superVipFragment.vipTime);
                    SuperVipPayConsumer payConsumer = new SuperVipPayConsumer(superVipFragment, 17);
                    SuperVipPayErrorConsumer payErrorConsumer = new SuperVipPayErrorConsumer(superVipFragment, 2);
                    LambdaObserver paySubscription = new LambdaObserver<>(payConsumer, payErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observable.subscribe(paySubscription);
                    // The observer is stored on the fragment rather than on this activity, so
                    // onDestroy here does not dispose it.
                    superVipFragment.subscription = paySubscription;
                }
                break;
            }
            case R.id.tv_open_vip: {
                if(!SpUtils.isLoggedIn(this)){
                    LoginActivity.start(activity);
                    return;
                }
                if (commonVipFragment != null) {
                    // buyType "4" skips the purchase entirely: no loading indicator is shown and
                    // no order is created.
                    if (!"4".equals(commonVipFragment.buyType)) {
                        commonVipFragment.showLoading();
                        CouponResponse coupon = commonVipFragment.selectedCoupon;
                        // Only one coupon applies here. Its id is stored under yhqid as a plain
                        // string, not as a list as in the super-member branch.
                        if (coupon != null && coupon.isSelected()) {
                            String couponId = commonVipFragment.selectedCoupon.getYhqid();
                            if (!TextUtils.isEmpty(couponId)) {
                                String rmb = commonVipFragment.selectedCoupon.getRmb();
                                if (!TextUtils.isEmpty(rmb)) {
                                    Double.parseDouble(rmb);
                                }
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("yhqid", couponId);
                                    couponJson = object.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The svipType position is the empty string, and payWay fills the last
                        // position.
                        Observable observable = ApiClient.getInstance().createPayOrder(commonVipFragment.vipType, commonVipFragment.priceId, couponJson, "", commonVipFragment.payWay);
                        VipPayCallback payCallback = new VipPayCallback(commonVipFragment, 1);
                        VipPayErrorConsumer payErrorConsumer = new VipPayErrorConsumer(commonVipFragment, 1);
                        LambdaObserver paySubscription = new LambdaObserver<>(payCallback, payErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observable.subscribe(paySubscription);
                        commonVipFragment.subscription = paySubscription;
                    }
                }

                break;
            }
            case R.id.tv_upgrade_vip1:
            case R.id.tv_upgrade_vip2:
                if(!SpUtils.isLoggedIn(this)){
                    LoginActivity.start(activity);
                    return;
                }
                // Both upgrade buttons open UpgradeVipActivity with the same fixed source name,
                // 会员中心.
                Intent intent = new Intent(activity, UpgradeVipActivity.class);
                intent.putExtra("sourcePage", "会员中心");
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Only the onResume request is disposed here. Purchase and coupon requests are held by the
        // fragments.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key only while logged in, and then always consumes it by returning
        // true. Logged-out users and other keys fall through to the default handling.
        if(SpUtils.isLoggedIn(this)){
            if(keyCode == KeyEvent.KEYCODE_BACK){
                if(currentTab == 0){
                    // The fragment's backCount is incremented before the test, so the first press
                    // sees 1.
                    int backCount = ++commonVipFragment.backCount;
                    // 首次按返回且未开通会员
                    if (!commonVipFragment.couponShown && backCount <= 1 && !AppUtils2.isCommonVip() && !AppUtils2.isSuperVip()) {
                        // The test holds only on the first press, when no coupon has been shown
                        // and the user has no membership of either kind. loadBackCoupon(true) then
                        // offers a coupon and the page stays open; any later press ends the page
                        // through the listener.
                        commonVipFragment.loadBackCoupon(true);
                    } else {
                        // The cast assumes the listener set in onCreate, a VipFinishListener. Any
                        // other type set there would make this line throw ClassCastException.
                        CommonVipFragment.OnCommonVipStatusListener listener = commonVipFragment.statusListener;
                        if (listener != null) {
                            ((VipFinishListener) listener).finishPage();
                        }
                    }
                }else{
                    // The super-member tab follows the same first-press rule, but its coupon
                    // request is built right here.
                    int backCount = ++superVipFragment.backCount;
                    // 首次按返回且未开通会员
                    if (!superVipFragment.couponShown && backCount <= 1 && !AppUtils2.isCommonVip() && !AppUtils2.isSuperVip()) {
                        if (!superVipFragment.couponShown) {
                            // Picks sviptype from the user's membership: super members use the
                            // stored user rich data ("0" if it is absent), common members the
                            // stored svip type, and everyone else "0".
                            String sviptype;
                            if (AppUtils2.isSuperVip()) {
                                LoginWechatResponse.UserrichBean userrichBean = SpUtils.getUserRich(superVipFragment.context);
                                if (userrichBean != null) {
                                    sviptype = userrichBean.getSviptype();
                                } else {
                                    sviptype = "0";
                                }
                            } else if (AppUtils2.isCommonVip()) {
                                sviptype = SpUtils.getSvipType(superVipFragment.context);
                            } else {
                                sviptype = "0";
                            }
                            String userKey = SpUtils.getUserId(superVipFragment.context);
                            // Without a stored user id no request is sent, yet the back press is
                            // still consumed and the page stays open.
                            if (!TextUtils.isEmpty(userKey)) {
                                Observable observable = ApiClient.getInstance().getCoupons(userKey, sviptype);
                                CouponCallback couponCallback = new CouponCallback(superVipFragment, true);
                                // CouponCallback gets the fragment and true, and request errors
                                // are dropped through EmptyConsumer.IGNORE_ERROR.
                                LambdaObserver couponSubscription = new LambdaObserver<>(couponCallback, EmptyConsumer.IGNORE_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                                observable.subscribe(couponSubscription);
                                // Overwrites the same fragment field that the super-member
                                // purchase flow uses for its observer.
                                superVipFragment.subscription = couponSubscription;
                            }
                        }
                    } else {
                        SuperVipFragment.OnSuperVipStatusListener listener = superVipFragment.statusListener;
                        if (listener != null) {
                            ((OpenVipCloseListener) listener).finishPage();
                        }
                    }
                }
                return true;
            }
        }
        // Reached when logged out or for any key other than back, so those keys keep the default
        // activity behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
