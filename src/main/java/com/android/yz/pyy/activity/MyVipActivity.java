/*
 * Sells the two membership tiers (general and super), applies an optional coupon and an exclusive
 * discount to the shown total, creates a cash order and, after the payment SDK reports success,
 * polls the order until it settles. onCreate builds both price lists from the cached app config
 * and registers for payment callbacks. onStart rereads the stored user data and starts the
 * user-wealth, coupon and price-list requests. The fields selectedVipType, couponAmount,
 * couponThreshold, couponSelected, exclusiveMoney, generalPrice and superPrice are shared by
 * updateVipTypeUi and refreshPriceDisplay, which rewrite tvTotalPrice from them. The onPaySuccess,
 * onPayFail and onPayCancel callbacks stop arriving once onDestroy unregisters.
 */
package com.android.yz.pyy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.adapter.SVipListRecycleAdapter;
import com.android.yz.pyy.adapter.VipListRecycleAdapter;
import com.android.yz.pyy.adapter.VipUserAssessRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.SVipPriceModel;
import com.android.yz.pyy.bean.VipPriceModel;
import com.android.yz.pyy.bean.VipUserAssessModel;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.event.PubEventBus;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.CashOrderResponse2;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.QryCouponResponse;
import com.android.yz.pyy.bean.v2model.QryUserJbVipListResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.ImageDialog;
import com.android.yz.pyy.fragment.pay.PayGeneralFragment;
import com.android.yz.pyy.fragment.pay.PaySuperFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsConfig;
import app.network.ApiClient;
import app.network.CashOrderDecoder;
import app.network.ThrowableLoggerE;
import app.network.VipListDecoder;
import app.network.ThrowableLoggerF;
import callbacks.FeedbackSpan;
import callbacks.UserAgreementSpan;
import callbacks.PrivacyPolicySpan;
import callbacks.SpecialServiceSpan;
import callbacks.PrivacyLinkSpan;
import callbacks.ComparisonLinkSpan;
import callbacks.CouponLoadSuccess;
import callbacks.CouponLoadError;
import callbacks.UserJbVipListHandler;
import d2.ImageDialogHandler;
import collections.MapBuilder;
import pay.PayLauncher;
import pay.EventBusManager;
import pay.PayEventListener;
import session.NotLoggedInSource;
import app.util2.CouponCountDownTimer;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

/**
 * Payment results arrive through PayEventListener. Price-card taps arrive through the two adapter
 * listener interfaces, whose handlers are not in this class body.
 */
public class MyVipActivity extends BaseActivity implements PayEventListener, VipListRecycleAdapter.VipItemClickListener, SVipListRecycleAdapter.SVipItemClickListener {

    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.recycler_view_svip)
    public RecyclerView recyclerViewSvip;
    @BindView(R.id.iv_wx_select)
    public ImageView ivWxSelect;
    @BindView(R.id.iv_ali_select)
    public ImageView ivAliSelect;
    @BindView(R.id.tv_tips1)
    public TextView tvTips1;
    @BindView(R.id.tv_tips2)
    public TextView tvTips2;
    @BindView(R.id.tv_tips3)
    public TextView tvTips3;
    @BindView(R.id.tv_tips4)
    public TextView tvTips4;
    @BindView(R.id.tv_time_day)
    public TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView tvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView tvTimeSec;
    @BindView(R.id.linear_coupons)
    public LinearLayout linearCoupons;
    @BindView(R.id.img_select_coupon)
    public ImageView imgSelectCoupon;
    @BindView(R.id.tv_yhqdesp)
    public TextView tvYhqdesp;
    @BindView(R.id.tv_coupon_type)
    public TextView tvCouponType;
    @BindView(R.id.tv_coupon_money)
    public TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.ll_confirm)
    public LinearLayout llConfirm;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.line_general)
    public View lineGeneral;
    @BindView(R.id.tv_general)
    public TextView tvGeneral;
    @BindView(R.id.relative_general)
    public RelativeLayout relativeGeneral;
    @BindView(R.id.line_super)
    public View lineSuper;
    @BindView(R.id.tv_super)
    public TextView tvSuper;
    @BindView(R.id.relative_super)
    public RelativeLayout relativeSuper;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.view_topBg)
    public View viewTopBg;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.linear_vipTypeTop)
    public LinearLayout linearVipTypeTop;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.linear_svipPriceList)
    public LinearLayout linearSvipPriceList;
    @BindView(R.id.linear_generalPriceList)
    public LinearLayout linearGeneralPriceList;
    @BindView(R.id.linear_exclusive)
    public LinearLayout linearExclusive;
    @BindView(R.id.tv_exclusive_type)
    public TextView tvExclusiveType;
    @BindView(R.id.tv_exclusive_money)
    public TextView tvExclusiveMoney;
    @BindView(R.id.img_select_exclusive)
    public ImageView imgSelectExclusive;
    @BindView(R.id.recycler_view_assess)
    public RecyclerView recyclerViewAssess;
    @BindView(R.id.view_statusBar)
    public View viewStatus;
    @BindView(R.id.img_jinpaiTip)
    public ImageView imgJinpaiTip;


    /**
     * Read from the intent extra "pageType". When it is "1", a confirmed purchase sets result code
     * 1001 and closes the page instead of showing the success dialog.
     */
    public String pageType;
    /**
     * 支付类型 ，1：支付宝支付， 2：微信支付
     */
    public String payType = "2";

    /**
     * 默认
     */
    public static final int defaultCode = 0;

    /**
     * Loaded from preferences in onStart. After a confirmed purchase, "1" opens MainActivity and
     * finishes, and "3" just finishes. Both are checked before pageType.
     */
    public String loginSourceType = "";
    /**
     * Starts as the intent extra "yhqId", which chooses the coupon to preselect.
     * refreshPriceDisplay then sets it to the selected coupon's id, or to "" when no coupon is
     * applied. createOrder sends it only when it is non-empty.
     */
    public String couponId; //优惠券Id
    /**
     * Only added to the order's coupon ids when the super tier is selected. While it is empty,
     * updateVipTypeUi zeroes exclusiveMoney on the super tab.
     */
    public String exclusiveCouponId; //专属优惠券Id
    /**
     * Chosen in loadCoupons: the coupon whose id matches the incoming couponId, otherwise the
     * first one returned. refreshPriceDisplay treats null as no coupon.
     */
    public QryCouponResponse.ModelBean selectedCoupon;
    public String orderId; //订单Id
    public String userId;
    public String registerTime;
    public boolean hasCoupons; //是否有可用优惠券
    /**
     * Created for each successful coupon load and cancelled in onDestroy.
     */
    public CouponCountDownTimer countDownTimer;
    /**
     * Stays 0 until a coupon loads, so until then every total equals the base price.
     */
    public double couponAmount; //优惠券面值
    public double couponThreshold;   //优惠券使用门槛
    /**
     * Whether the coupon is applied. updateVipTypeUi and loadCoupons recompute it as price >
     * threshold, and the coupon icon toggles it.
     */
    public boolean couponSelected = true; //是否选择优惠券
    /**
     * Taken from the first entry of each list, parsed from its rmb string.
     */
    public double generalPrice;  //普通会员原价
    public double superPrice;   //超级会员原价
    /**
     * Each field holds the latest request of its kind: loadRequest for coupon queries,
     * currentRequest for user, order and query calls, startupRequest for the price list. A new
     * request overwrites the reference, and onDestroy disposes only the current ones.
     */
    public ConsumerSingleObserver loadRequest, currentRequest, startupRequest;
    public VipListRecycleAdapter vipListAdapter;
    public VipUserAssessRecycleAdapter assessAdapter;
    /**
     * Both lists are replaced in onCreate by whatever Gson returns for the cached config JSON, and
     * each is handed to its adapter.
     */
    public List<VipPriceModel> generalPriceList = new ArrayList<>();
    public List<SVipPriceModel> svipPriceList = new ArrayList<>();
    /**
     * Holds four static review images shown in the horizontal assessment list.
     */
    public ArrayList assessModels = new ArrayList<>();
    public String generalTime; //普通会员
    public String generalVipType;  //普通会员
    public String superTime; //超级会员
    public String superVipType;//超级会员
    /**
     * The user's membership type from the cached "userrich" data. It is sent with the price-list
     * query, used as the coupon query type for members, and "4" blocks a general-tier purchase.
     */
    public String vipType; //用户vip类型
    public String sourcePage;
    public ImageDialog successDialog;
    /**
     * Always holds two pages after setupViewPager, index 0 general and 1 super, matching
     * selectedVipType.
     */
    public ArrayList fragments = new ArrayList<>();

    /**
     * currentOptType selects the initial tab (0 general, 1 super). This helper sets no pageType or
     * coupon extras.
     */
    public static void start(Context context, String sourcePage, int currentOptType) {
        Intent intent = new Intent(context, MyVipActivity.class);
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra("currentOptType", currentOptType);
        context.startActivity(intent);
    }

    /**
     * Counts back presses. The first press may trigger a coupon lookup instead of closing, and any
     * later press closes.
     */
    public int backPressCount = 0;//返回按钮 触发的次数(退出页面次数的计数器)
    /**
     * Counts pending-status polls for the current order. onPaySuccess resets it, and after 10
     * retries polling stops with a toast.
     */
    public int queryCount = 0;
    /**
     * Also used as the ViewPager index, so only 0 and 1 are meaningful.
     */
    public int selectedVipType = 0; //0普通会员，1超级会员
    /**
     * Added to the coupon discount on the super tier only. updateVipTypeUi clears it when there is
     * no exclusive coupon id.
     */
    public double exclusiveMoney = 0d; //专属优惠金额

    public int extraCountA = 0;
    public int extraCountB = 0;

    public SVipListRecycleAdapter svipListAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The ButterKnife bind must run before any bound view is touched, including the status-bar
        // spacer below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        // Registered before any order can be created, so payment results are never missed. Matched
        // by the unregister in onDestroy.
        EventBusManager.getInstance(this).register(this);//注册支付结果回调

        // WeChat is preselected to match payType's initial value "2".
        ivWxSelect.setImageResource(R.drawable.vip_icon_selected);
        ivAliSelect.setImageResource(R.drawable.vip_icon_unselect);

        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
            sourcePage = intent.getStringExtra("sourcePage");
            couponId = intent.getStringExtra("yhqId");
            // Defaults to the general tier when the extra is absent.
            selectedVipType = intent.getIntExtra("currentOptType", 0);
        }

        // Reported only when a source page was passed.
        if (!TextUtils.isEmpty(sourcePage)) {
            HashMap map = MapBuilder.of("sourcePage", sourcePage);
            MobclickAgent.onEventObject(AnalyticsConfig.context, "entry_open_vip_page", map);
        }

        //支付商品列表
        String appConfig = SpUtils.getString(BaseApplication.appContext, "appconfig", "");
        // Reads the boot config cached in preferences under "appconfig". A null result leaves both
        // price lists empty, so neither default price is set.
        AppBootupResponse2 response = (AppBootupResponse2) android.support.v4.media.b_2.m(appConfig, AppBootupResponse2.class);
        if (response != null) {
            //获取全部 普通会员
            String generalListJson = response.getJbviplist();
            generalPriceList = new Gson().fromJson(generalListJson, new GeneralPriceTypeToken().getType());
            //获取全部 超级会员
            String svipListJson = response.getJbsviplist();
            svipPriceList = new Gson().fromJson(svipListJson, new SvipPriceTypeToken().getType());
        }

        //普通会员
        if (generalPriceList.size() > 0) {
            // The first entry is the default plan. For example, rmb "30" gives generalPrice 30.0;
            // with couponAmount still 0 the label reads "30.0元", because a double concatenates
            // with its decimal.
            generalTime = generalPriceList.get(0).getTime();
            generalVipType = generalPriceList.get(0).getViptype();
            generalPrice = Double.parseDouble(generalPriceList.get(0).getRmb());

            tvTotalPrice.setText(generalPrice - couponAmount + "元");
        }

        //设置Recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理，横向或纵向
        // Plan cards scroll sideways.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向排列
        recyclerView.setLayoutManager(layoutManager);
        vipListAdapter = new VipListRecycleAdapter(this, generalPriceList);
        recyclerView.setAdapter(vipListAdapter);
        // Card taps call back into this activity through the listener interface.
        vipListAdapter.listener = this;


        //超级会员
        if (svipPriceList.size() > 0) {
            superTime = svipPriceList.get(0).getTime();
            superVipType = svipPriceList.get(0).getViptype();
            superPrice = Double.parseDouble(svipPriceList.get(0).getRmb());
            //默认显示超级会员金额
            if (1 == selectedVipType) {
                // Example: superPrice 98 with no coupon or exclusive discount shows "98.0元".
                // updateVipTypeUi rewrites this label right after.
                tvTotalPrice.setText(superPrice - couponAmount - exclusiveMoney + "元");
            }
        }

        //设置Recycler view
        LinearLayoutManager layoutManagerSvip = new LinearLayoutManager(this);//创建布局管理，横向或纵向
        layoutManagerSvip.setOrientation(RecyclerView.HORIZONTAL);//设置为横向排列
        recyclerViewSvip.setLayoutManager(layoutManagerSvip);
        svipListAdapter = new SVipListRecycleAdapter(this, svipPriceList);
        recyclerViewSvip.setAdapter(svipListAdapter);
        svipListAdapter.listener = this;
        // Called only after both prices are known, so the initially selected tab shows the right
        // background, labels and total.
        updateVipTypeUi();


        SpannableString ss4 = new SpannableString("2.用户开通会员之前，本产品提供免费试听服务，请试听满意后开通会员。");
        // Characters 16 up to 22 mark the free-trial phrase as the clickable span. Editing the
        // sentence requires moving these offsets.
        ss4.setSpan(new SpecialServiceSpan(), 16, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTips4.setText(ss4);
        // Spans only respond to taps when a LinkMovementMethod is set on the view.
        tvTips4.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString ss3 = new SpannableString("3.VIP特权仅限于智能配音的导出和分享，暂不支持真人配音，真人配音一单一价，若有其他疑问，请咨询客服。");
        // Characters 21 up to 29 mark the "no live-voice dubbing" phrase as clickable.
        ss3.setSpan(new ComparisonLinkSpan(), 21, 29, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTips3.setText(ss3);
        tvTips3.setMovementMethod(LinkMovementMethod.getInstance());

        String tips1 = "4.开通特权则默认您已同意《用户协议》、《隐私协议》及《特权服务协议》。";
        SpannableStringBuilder style1 = new SpannableStringBuilder();
        style1.append(tips1);
        UserAgreementSpan span11 = new UserAgreementSpan(this);
        PrivacyPolicySpan span12 = new PrivacyPolicySpan(this);
        PrivacyLinkSpan span13 = new PrivacyLinkSpan(this);
        // The offsets 13–19, 20–26 and 27–35 each cover one bracketed agreement title, brackets
        // included, in the tips1 text. Any wording change must shift all three.
        style1.setSpan(span11, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(span12, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style1.setSpan(span13, 27, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips1.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips1.setText(style1);

        String tips2 = "如有其他疑问，请前往帮助与反馈>>";
        SpannableStringBuilder style2 = new SpannableStringBuilder();
        style2.append(tips2);
        FeedbackSpan span2 = new FeedbackSpan(this);
        // Characters 7 to 17 cover everything from "请前往" through the trailing ">>" as the feedback
        // link.
        style2.setSpan(span2, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips2.setText(style2);

        // Runs after selectedVipType is read from the intent, so the pager opens on the requested
        // tab.
        setupViewPager();

        //用户评价数据
        VipUserAssessModel assessModel1 = new VipUserAssessModel(R.drawable.icon_vip_user_assess_1);
        // Each model carries only a drawable id for a static review image.
        VipUserAssessModel assessModel2 = new VipUserAssessModel(R.drawable.icon_vip_user_assess_2);
        VipUserAssessModel assessModel3 = new VipUserAssessModel(R.drawable.icon_vip_user_assess_3);
        VipUserAssessModel assessModel4 = new VipUserAssessModel(R.drawable.icon_vip_user_assess_4);
        assessModels.add(assessModel1);
        assessModels.add(assessModel2);
        assessModels.add(assessModel3);
        assessModels.add(assessModel4);

        LinearLayoutManager assessLayoutManager = new LinearLayoutManager(this);//创建布局管理，横向或纵向
        assessLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向排列
        // The adapter receives assessModels after all four items are added.
        assessAdapter = new VipUserAssessRecycleAdapter(this, assessModels);
        recyclerViewAssess.setLayoutManager(assessLayoutManager);
        recyclerViewAssess.setAdapter(assessAdapter);

    }


    /**
     * 查询优惠券
     */
    public final void loadCoupons() {
        // Starts the coupon query. On success it picks the coupon, fills the coupon row, starts
        // the expiry countdown and recomputes the total. Any empty result, nonzero rc or error
        // hides the row and clears hasCoupons.
        Single request = ApiClient.getInstance().queryCoupons();
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object o) {
                QryCouponResponse response = (QryCouponResponse) o;
                String rc = response.getRc();
                List<QryCouponResponse.ModelBean> coupons = response.getModel();

                // A coupon is shown only when rc is "0" and at least one coupon came back.
                if ("0".equals(rc) && coupons != null && coupons.size() > 0) {
                    if (!TextUtils.isEmpty(couponId)) {
                        for (int i = 0; i < coupons.size(); i++) {
                            // Scans the whole list and keeps the last coupon whose id matches.
                            // With no match, selectedCoupon keeps its previous value.
                            if (couponId.equals(coupons.get(i).getYhqid())) { //选中跳转过来的优惠券
                                selectedCoupon = coupons.get(i);
                            }
                        }
                    } else {
                        selectedCoupon = coupons.get(0);
                    }

                    linearCoupons.setVisibility(View.VISIBLE);
                    hasCoupons = true;
                    String yhqdesc = selectedCoupon.getYhqdesp();
                    // Codes "1", "2" and "3" map to cash, discount and deduction coupon labels.
                    // Any other value is shown as received.
                    if ("1".equals(yhqdesc)) {
                        yhqdesc = "现金券";
                    } else if ("2".equals(yhqdesc)) {
                        yhqdesc = "优惠券";
                    } else if ("3".equals(yhqdesc)) {
                        yhqdesc = "抵扣券";
                    }
                    tvYhqdesp.setText(yhqdesc);
                    tvCouponType.setText(selectedCoupon.getDesp());
                    // The face value is truncated for display, so "10.5" shows as "¥10元".
                    tvCouponMoney.setText("¥" + (int) Double.parseDouble(selectedCoupon.getRmb()) + "元");
                    // mint is the remaining validity in seconds, converted to milliseconds for the
                    // countdown.
                    int seconds = Integer.parseInt(selectedCoupon.getMint());
                    long millisInFuture = seconds * 1000;
                    countDownTimer = new CouponCountDownTimer(tvTimeDay, tvTimeHour, tvTimeMin, tvTimeSec, millisInFuture);
                    countDownTimer.start();
                    // On expiry the CouponTimerFinish handler is invoked with this activity.
                    countDownTimer.setOnTimerFinishListener(new CouponTimerFinish(MyVipActivity.this));
                    couponAmount = Double.parseDouble(selectedCoupon.getRmb());
                    couponThreshold = Double.parseDouble(selectedCoupon.getRmbtj()); //使用门槛
                    // Applied only when the general price strictly exceeds the threshold. For
                    // example, price 30 with threshold 30 leaves the coupon unselected.
                    couponSelected = generalPrice > couponThreshold;
                    // Applies the new coupon amount and selection to the labels and couponId.
                    refreshPriceDisplay();
                } else {
                    // The row stays hidden, and hasCoupons false lets handleBack and
                    // requestCouponList look for coupons later.
                    linearCoupons.setVisibility(View.GONE);
                    hasCoupons = false;
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object o) {
                ((Throwable) o).printStackTrace();
                linearCoupons.setVisibility(View.GONE);
                hasCoupons = false;
            }
        };
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        request.subscribe(observer);
        // Stored so onDestroy can dispose it if the page closes before the reply.
        loadRequest = observer;
    }

    public final void loadUserRich() {
        // Fetches the user's wealth and membership data. On rc 0 it caches the model JSON under
        // "userrich" and refreshes the button label from that cache. Otherwise
        // AppUtils2.handleError receives the rc.
        Single request = ApiClient.getInstance().getUserRich().singleOrError();
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object o) {
                ResultV2 response = (ResultV2) o;
                int rc = response.getRc();
                if (rc == 0 && response.getModel() != null) {
                    String user = new Gson().toJson(response.getModel());
                    if (!TextUtils.isEmpty(user)) {
                        SpUtils.putString(BaseApplication.appContext, "userrich", user);
                    }
                    // refreshVipLabel rereads "userrich", so it must run after the putString
                    // above.
                    refreshVipLabel();
                } else {
                    AppUtils2.handleError(MyVipActivity.this, rc);
                }
            }
        };
        // Errors are only passed to VipThrowablePrinter; no UI state changes.
        VipThrowablePrinter onError = new VipThrowablePrinter();
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        request.subscribe(observer);
        currentRequest = observer;
    }

    /**
     * 刷新价格
     */
    public final void refreshPriceDisplay() {
        // Writes the discount note, the coupon icon, couponId and the total for the selected tier.
        // Example on the super tier: price 98, coupon 10, exclusive 5 gives "(优惠15元)" and "83.0元".
        // Without the coupon it gives "93.0元" and "(优惠5元)" when an exclusive id exists.
        if (couponSelected && selectedCoupon != null) {
            tvCouponPrice.setVisibility(View.VISIBLE);
            if (selectedVipType == 0) {
                // The discount note truncates the coupon value to whole yuan, while the total
                // keeps the decimal.
                tvCouponPrice.setText("(优惠" + (int) Double.parseDouble(selectedCoupon.getRmb()) + "元)");
            } else {
                tvCouponPrice.setText("(优惠" + (int) (Double.parseDouble(selectedCoupon.getRmb()) + exclusiveMoney) + "元)");
            }
            imgSelectCoupon.setImageResource(R.drawable.vip_icon_selected);
            // createOrder reads couponId, so the selection shown here is what gets sent with the
            // order.
            couponId = selectedCoupon.getYhqid();
            //矫正订单总额
            if (selectedVipType == 0) {
                tvTotalPrice.setText(generalPrice - couponAmount + "元");
            } else {
                tvTotalPrice.setText(superPrice - couponAmount - exclusiveMoney + "元");
            }
        } else {
            tvCouponPrice.setVisibility(View.GONE);
            imgSelectCoupon.setImageResource(R.drawable.vip_icon_unselect);
            // Cleared so createOrder omits the general coupon from extdata.
            couponId = "";
            if (selectedVipType == 0) {
                tvTotalPrice.setText(generalPrice + "元");
            } else { //不使用优惠券
                tvTotalPrice.setText(superPrice - exclusiveMoney + "元");
                if (!TextUtils.isEmpty(exclusiveCouponId) && exclusiveMoney > 0) { //显示专属优惠券
                    tvCouponPrice.setVisibility(View.VISIBLE);
                    tvCouponPrice.setText("(优惠" + (int) exclusiveMoney + "元)");
                }
            }
        }
    }

    /**
     * Handles the coupon toggle, payment method choice, confirm, tier tabs and back.
     */
    @OnClick({R.id.linear_wx_pay, R.id.linear_ali_pay, R.id.ll_back, R.id.ll_confirm, R.id.relative_general, R.id.relative_super, R.id.img_select_coupon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                handleBack();
                break;
            case R.id.img_select_coupon:
                // Turning the coupon off always works. Turning it on requires the current tier's
                // price to be strictly above couponThreshold; otherwise a toast shows the
                // threshold.
                if (couponSelected) {
                    couponSelected = false;
                } else {
                    if (selectedVipType == 0) {
                        if (generalPrice > couponThreshold) {
                            couponSelected = true;
                        } else {
                            Toast.makeText(this, "优惠券需要满" + couponThreshold + "元才能使用", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (superPrice > couponThreshold) {
                            couponSelected = true;
                        } else {
                            Toast.makeText(this, "优惠券需要满" + couponThreshold + "元才能使用", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // Runs in every branch, so the label, icon and couponId follow couponSelected.
                refreshPriceDisplay();
                break;
            case R.id.linear_wx_pay:
                // Logged-out users go to login first, and the payment method stays unchanged.
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(this, "3", sourcePage);
                    return;
                }
                // "2" is WeChat and "1" is Alipay, per the payType field comment.
                payType = "2";
                ivWxSelect.setImageResource(R.drawable.vip_icon_selected);
                ivAliSelect.setImageResource(R.drawable.vip_icon_unselect);
                AnalyticsConfig.reportEvent("微信支付");
                break;
            case R.id.linear_ali_pay:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(this, "3", sourcePage);
                    return;
                }
                payType = "1";
                ivWxSelect.setImageResource(R.drawable.vip_icon_unselect);
                ivAliSelect.setImageResource(R.drawable.vip_icon_selected);
                AnalyticsConfig.reportEvent("支付宝支付");
                break;
            case R.id.ll_confirm:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(this, "3", sourcePage);
                    return;
                }
                // The general tier sends its plan as viptype with an empty sviptype. The super
                // tier sends the reverse. A cached vipType of "4" blocks the general purchase with
                // a toast.
                if (selectedVipType == 0) {
                    if (!vipType.equals("4")) {
                        createOrder(generalVipType, payType, "", generalTime);
                    } else {
                        AppUtils2.showToast("您已是永久VIP");
                    }
                    AnalyticsConfig.reportEvent("开通普通会员");
                } else {
                    createOrder("", payType, superVipType, superTime);
                    AnalyticsConfig.reportEvent("开通超级会员");
                }
                break;
            case R.id.relative_general:
                // When the page really changes, setCurrentItem also fires onPageSelected, which
                // repeats the UI update for the same tier.
                selectedVipType = 0;
                updateVipTypeUi();
                if (viewPager != null) {
                    viewPager.setCurrentItem(selectedVipType, true);
                }
                break;
            case R.id.relative_super:
                selectedVipType = 1;
                updateVipTypeUi();
                if (viewPager != null) {
                    viewPager.setCurrentItem(selectedVipType, true);
                }
                break;
        }
    }

    /**
     * vip类型切换界面ui
     */
    public final void updateVipTypeUi() {
        // Switches the theme, tab emphasis, price list, exclusive row and button background to the
        // selected tier. It re-evaluates whether the coupon meets this tier's threshold, then
        // calls refreshPriceDisplay, which overwrites the total set here.
        if (selectedVipType == 0) {
            viewTopBg.setBackground(getResources().getDrawable(R.drawable.ic_vip_bg));
            tvGeneral.setTextSize(17);
            lineGeneral.setVisibility(View.VISIBLE);
            tvSuper.setTextSize(15);
            lineSuper.setVisibility(View.INVISIBLE);
            linearGeneralPriceList.setVisibility(View.VISIBLE);
            linearSvipPriceList.setVisibility(View.GONE);
            tvRight.setText("普通会员权益");
            ivRight.setImageResource(R.drawable.ic_vip_right);
            linearExclusive.setVisibility(View.GONE);
            tvTotalPrice.setText(generalPrice - couponAmount + "元");
            llConfirm.setBackgroundResource(R.drawable.bg_ffa001_ff7e05_8_shape);
            couponSelected = generalPrice > couponThreshold;
            AnalyticsConfig.reportEvent("普通会员");
        } else {
            viewTopBg.setBackground(getResources().getDrawable(R.drawable.ic_svip_bg));
            tvGeneral.setTextSize(15);
            lineGeneral.setVisibility(View.INVISIBLE);
            tvSuper.setTextSize(17);
            lineSuper.setVisibility(View.VISIBLE);
            linearGeneralPriceList.setVisibility(View.GONE);
            linearSvipPriceList.setVisibility(View.VISIBLE);
            tvRight.setText("超级会员权益");
            ivRight.setImageResource(R.drawable.ic_svip_right);
            tvTotalPrice.setText(superPrice - couponAmount - exclusiveMoney + "元");
            llConfirm.setBackgroundResource(R.drawable.bg_ffdea7_ecbc74_8_shape);
            // Same strict rule as the general tier: the coupon applies only if superPrice >
            // couponThreshold.
            couponSelected = superPrice > couponThreshold;

            if (!TextUtils.isEmpty(exclusiveCouponId)) { //显示专属
                linearExclusive.setVisibility(View.VISIBLE);
                // The exclusive amount is shown truncated to whole yuan.
                tvExclusiveMoney.setText("¥" + (int) exclusiveMoney + "元");
            } else {
                linearExclusive.setVisibility(View.GONE);
                // Keeps a stale exclusive amount out of the super-tier totals when no exclusive
                // coupon id is present.
                exclusiveMoney = 0d;
            }
            AnalyticsConfig.reportEvent("超级会员");
        }
        refreshPriceDisplay();
    }

    public final void handleBack() {
        // Example: a non-member with no coupons loaded presses back once, count becomes 1, and
        // coupons are requested instead of closing. A second press makes count 2, and the page
        // finishes.
        backPressCount++;
        if (!(hasCoupons || backPressCount > 1 || AppUtils2.isVip() || AppUtils2.isSvip())) {
            // requestCouponList itself finishes the page when no user is logged in.
            requestCouponList();
        } else {
            finish();
        }
    }

    /**
     * 创建订单
     */
    public final void createOrder(String alivalueId, String payType, String superVipId, String time) {
        // Both result consumers below call hideLoading, so the spinner clears on success or error.
        showLoading("正在处理");

        String extdata = "";
        // Builds extdata as a JSON object whose "yhqid" holds the selected coupon ids joined by
        // AppUtils2.join. With no ids, extdata stays "".
        if (!TextUtils.isEmpty(couponId) || !TextUtils.isEmpty(exclusiveCouponId)) {
            JSONObject extJson = new JSONObject();
            try {
                ArrayList<String> couponIds = new ArrayList<>();
                if (!TextUtils.isEmpty(couponId)) {
                    couponIds.add(couponId);
                }
                // The exclusive coupon is only sent for super-tier orders, matching the totals,
                // which add exclusiveMoney only on the super tier.
                if (!TextUtils.isEmpty(exclusiveCouponId) && selectedVipType == 1) { //专属优惠券
                    couponIds.add(exclusiveCouponId);
                }

                String yhqid = "";
                if (couponIds.size() > 0) {
                    yhqid = AppUtils2.join(couponIds);
                }
                if (!TextUtils.isEmpty(yhqid)) {
                    extJson.put("yhqid", yhqid);
                    extdata = extJson.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ApiClient apiClient = ApiClient.getInstance();
        Single request;
        // Rechecks login from preferences. Without a user id the request comes from
        // NotLoggedInSource instead of the network.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            NotLoggedInSource notLoggedIn = new NotLoggedInSource();
            request = Single.create(notLoggedIn);
        } else {
            // Request keys: viptype (general plan), paytype, extdata (coupon JSON), sviptype
            // (super plan) and time (plan duration).
            HashMap map = MapBuilder.of("viptype", alivalueId, "paytype", payType);
            map.put("extdata", extdata);
            map.put("sviptype", superVipId);
            map.put("time", time);
            HashMap<String, Object> wrapped = V2Request.wrap(map);
            Gson gson = new Gson();
            // The wrapped parameters are serialised to JSON, encrypted by ApiClient, then sent as
            // the JSON-typed body.
            String encrypted = apiClient.encrypt(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(ApiClient.JSON_MEDIA_TYPE, encrypted);
            Single response = apiClient.service.createCashOrder(body).singleOrError();
            CashOrderDecoder decoder = new CashOrderDecoder(apiClient, gson);
            // The network call and CashOrderDecoder run on the io scheduler, and results are
            // delivered on the main thread so the consumers can touch views.
            Single decoded = response.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ThrowableLoggerE fallback = new ThrowableLoggerE();
            request = android.support.v4.media.b_2.u(decoded.doOnError(fallback));
        }
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object o) {
                ResultV2 response = (ResultV2) o;
                hideLoading();
                int rc = response.getRc();
                CashOrderResponse2 model = (CashOrderResponse2) response.getModel();
                if (rc == 0 && model != null) {
                    // The order id is kept for later status polling and for the pay-result reports
                    // in onPayFail and onPayCancel.
                    orderId = model.getCrgid();
                    double payAmount = generalPrice;
                    //当前需要支付金额
                    String payContent = tvTotalPrice.getText().toString();
                    if (!TextUtils.isEmpty(payContent)) {
                        payContent = payContent.replace("元", "");
                        payAmount = Double.parseDouble(payContent);
                    }
                    // PayLauncher uses its own channel codes: payType "1" launches channel 2 with
                    // the Alipay order string, and payType "2" launches channel 1 with the WeChat
                    // parameters.
                    if ("1".equals(payType)) {
                        String orderInfo = model.getOrderstr4alipay();
                        PayLauncher.attach(MyVipActivity.this);
                        PayLauncher.pay(2, orderInfo);
                    } else if ("2".equals(payType)) {
                        CashOrderResponse2.Orderparams4webchatBean orderInfoMap = model.getOrderparams4webchat();
                        String orderInfo = orderInfoMap.toString();
                        PayLauncher.attach(MyVipActivity.this);
                        PayLauncher.pay(1, orderInfoMap.toString());
                    }

                } else {
                    // A nonzero rc or missing model shows a failure toast, then
                    // AppUtils2.handleError receives the rc.
                    AppUtils2.showToast("支付失败，请稍后再试");
                    AppUtils2.handleError(MyVipActivity.this, rc);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object o) {
                ((Throwable) o).printStackTrace();
                hideLoading();
            }
        };
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        request.subscribe(observer);
        currentRequest = observer;
    }

    @SuppressLint("CheckResult")
    public final void submitOrderEvent(String payType, String order) {
        // Reports a payment outcome code ("2" on failure, "20" on cancel) with the order id.
        Single<ResultV2> request = ApiClient.getInstance().reportPayResult(payType, order).singleOrError();
        VipResultHandler onSuccess = new VipResultHandler();
        VipErrorPrinter onError = new VipErrorPrinter();
        // The observer is not stored, so onDestroy does not dispose this report.
        request.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    public final void queryOrderStatus() {
        // Checks the current orderId. Status "0" (pending) schedules another check through
        // OrderQueryCall and OrderQueryRetry, up to 10 times; after that a toast asks the user to
        // wait. Status "1" completes the purchase. Any other status leaves the page unchanged.
        showLoading("正在查询");
        Single request = ApiClient.getInstance().queryOrder(orderId).singleOrError();
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object o) {
                ResultV2 response = (ResultV2) o;
                hideLoading();
                int rc = response.getRc();
                if (rc == 0 && response.getModel() != null) {
                    String orderStatus = ((BaseQueryOrderResponse2) response.getModel()).getStatus();
                    if ("0".equals(orderStatus)) {
                        if (queryCount < 10) {
                            queryCount++;
                            OrderQueryCall create = new OrderQueryCall();
                            Single.create(create).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new OrderQueryRetry(MyVipActivity.this));
                        } else {
                            AppUtils2.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(orderStatus)) { //成功
                        // Refreshes the cached membership and button label after payment.
                        loadUserRich();
                        if (selectedVipType == 0) {
                            // The purchase is reported with the plan type of the tier selected at
                            // query time.
                            AnalyticsConfig.reportVipPurchase(generalVipType, MyVipActivity.this.payType, sourcePage);
                        } else {
                            AnalyticsConfig.reportVipPurchase(superVipType, MyVipActivity.this.payType, sourcePage);
                        }
                        //关闭弹窗
                        PubEventBus event = new PubEventBus("close_home_coupon", 0, "");
                        // Posted sticky so a subscriber that registers later still receives the
                        // request to close the home coupon popup.
                        EventBus.getDefault().postSticky(event);
                        // Exit path after purchase: loginSourceType "1" returns to MainActivity
                        // and "3" just closes. pageType "1" returns result 1001. Otherwise a
                        // success dialog is shown and kept for dismissal in onDestroy.
                        if ("1".equals(loginSourceType)) {
                            Intent intent = new Intent(MyVipActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if ("3".equals(loginSourceType)) {
                            finish();
                        } else if ("1".equals(pageType)) {
                            Intent resultIntent = new Intent();
                            MyVipActivity.this.setResult(1001, resultIntent);
                            finish();
                        } else {
                            successDialog = new ImageDialog(MyVipActivity.this);
                            successDialog.type = "vipSuccess";
                            successDialog.setOnClickBottomListener(new ImageDialogHandler(MyVipActivity.this));
                            successDialog.show();
                        }
                    }
                } else {
                    AppUtils2.showToast("查询失败，请稍后再试");
                    AppUtils2.handleError(MyVipActivity.this, rc);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object o) {
                ((Throwable) o).printStackTrace();
                hideLoading();
            }
        };
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        request.subscribe(observer);
        currentRequest = observer;
    }

    public final void setupViewPager() {
        // refreshVipLabel calls this again on every user refresh, so the list is cleared first to
        // keep exactly two pages.
        fragments.clear();

        // Both pages receive the same sourcePage argument.
        String sourcePage = this.sourcePage;
        Fragment generalFragment = new PayGeneralFragment();
        Bundle generalArgs = new Bundle();
        generalArgs.putString("sourcePage", sourcePage);
        generalFragment.setArguments(generalArgs);

        Fragment superFragment = new PaySuperFragment();
        Bundle svipArgs = new Bundle();
        svipArgs.putString("sourcePage", sourcePage);
        superFragment.setArguments(svipArgs);

        fragments.add(generalFragment);//普通会员
        fragments.add(superFragment);//超级会员

        linearVipTypeTop.setVisibility(View.VISIBLE); //显示切换按钮
        imgJinpaiTip.setBackgroundResource(R.drawable.image_right_comparison); //显示对比
        // A limit of 3 exceeds the two pages, so neither fragment is destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(15);//设置两个页面的间距

        viewPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int position) {
                // Positions map directly onto fragments, so position equals selectedVipType.
                return (Fragment) fragments.get(position);
            }

            @Override
            public final int getCount() {
                return fragments.size();
            }

            @Override
            public final void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(int position) {
                // Swiping keeps selectedVipType and the tier UI in step with the visible page.
                selectedVipType = position;
                updateVipTypeUi();
            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }
        });

        // Jumps without animation to the current selectedVipType, so rebuilding the pager keeps
        // the chosen tier.
        viewPager.setCurrentItem(selectedVipType, false);

    }


    /**
     * Runs only while no coupons are loaded. Members query with their vipType and others with "0",
     * using the cached registration time. With no user id, the page finishes instead.
     */
    public final void requestCouponList() {
        if (!hasCoupons) {//未拉取优惠券列表
            String queryType;
            if (AppUtils2.isVip()) { //会员
                queryType = vipType;
            } else {
                queryType = "0";
            }
            if (!TextUtils.isEmpty(userId)) {
                Single request = ApiClient.getInstance().getCoupons(registerTime, queryType).singleOrError();
                CouponLoadSuccess onSuccess = new CouponLoadSuccess(this);
                CouponLoadError onError = new CouponLoadError(this);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                request.subscribe(observer);
                // Replaces loadRequest, so onDestroy disposes this lookup rather than the earlier
                // coupon load.
                loadRequest = observer;
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Hardware back follows the same coupon-before-exit rule as the toolbar back button.
        handleBack();
    }

    @Override
    public final void onStart() {
        // Runs on every return to the page, so logging in through LoginActivity refreshes the user
        // id, labels and requests.
        super.onStart();

        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        loginSourceType = SpUtils.getString(BaseApplication.appContext, "loginSourceType", "");

        String userRich = SpUtils.getString(BaseApplication.appContext, "userrich", "");
        LoginWechatResponse.UserrichBean userRichBean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.m(userRich, LoginWechatResponse.UserrichBean.class);
        if (userRichBean != null) {
            // vipType keeps its previous value if no "userrich" data is cached.
            vipType = userRichBean.getViptype();
        }

        String userInfoJson = SpUtils.getString(BaseApplication.appContext, "userinfo", "");
        LoginWechatResponse.UserinfoBean userInfoBean = (LoginWechatResponse.UserinfoBean) android.support.v4.media.b_2.m(userInfoJson, LoginWechatResponse.UserinfoBean.class);

        // Only logged-in users get the label refresh, the server user refresh and the coupon load.
        // Logged-out users see the "开通" label.
        if (!TextUtils.isEmpty(userId)) {
            //用户注册时间
            if (userInfoBean != null) {
                registerTime = userInfoBean.getCtime();
            }

            refreshVipLabel(); //更新用户会员文字(开通、续费)

            loadUserRich();

            loadCoupons();

        } else {
            tvConfirm.setText("开通");
        }

        //查询用户会员列表
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        // For logged-out users, registerTime and vipType may still be null here; the price-list
        // request is sent anyway.
        params.put("ctime", registerTime);
        params.put("viptype", vipType);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String encrypted = apiClient.encrypt(gson.toJson(wrapped));
        RequestBody body = RequestBody.create(ApiClient.JSON_MEDIA_TYPE, encrypted);
        Single response = apiClient.service.getVipPrices(body).singleOrError();
        VipListDecoder decoder = new VipListDecoder(apiClient, gson);
        Single decoded = response.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ThrowableLoggerF fallback = new ThrowableLoggerF();
        // Errors are logged, then replaced with an empty QryUserJbVipListResponse, so
        // UserJbVipListHandler still runs on failure.
        Single request = decoded.doOnError(fallback).onErrorReturnItem(new QryUserJbVipListResponse());
        UserJbVipListHandler onSuccess = new UserJbVipListHandler(this);
        com.google.gson.internal.f_2 onError = new com.google.gson.internal.f_2();
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        request.subscribe(observer);
        startupRequest = observer;
    }

    public final void refreshVipLabel() {
        // Rebuilds the pager before reading the cache. Because the pager is rebuilt before the
        // null check, it happens even when no user data is cached.
        setupViewPager();
        String user = SpUtils.getString(BaseApplication.appContext, "userrich", "");
        LoginWechatResponse.UserrichBean userRichBean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.m(user, LoginWechatResponse.UserrichBean.class);
        if (userRichBean == null) {
            return;
        }
        vipType = userRichBean.getViptype();
        // Super members see "续费", general members "支付", and everyone else "开通".
        if (AppUtils2.isSvip()) {
            String svipTime = userRichBean.getSviptime();
            tvConfirm.setText("续费");
        } else if (AppUtils2.isVip()) {
            String vipTime = userRichBean.getViptime();
            tvConfirm.setText("支付");
            if ("4".equals(vipType)) {
                tvConfirm.setText("支付");
            }
        } else {
            tvConfirm.setText("开通");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes each still-active stored request so its callbacks no longer run against
        // destroyed views.
        if (currentRequest != null && !currentRequest.isDisposed()) {
            DisposableHelper.dispose(currentRequest);
        }

        if (loadRequest != null && !loadRequest.isDisposed()) {
            DisposableHelper.dispose(loadRequest);
        }


        if (startupRequest != null && !startupRequest.isDisposed()) {
            DisposableHelper.dispose(startupRequest);
        }

        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }

        //取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Pairs with the register in onCreate.
        EventBusManager.getInstance(this).unregister(this); //注销支付结果回调
    }

    @Override
    public final void onPayCancel() {
        //加载优惠券
        requestCouponList();
        submitOrderEvent("20", orderId);
    }

    @Override
    public final void onPayFail() {
        submitOrderEvent("2", orderId);
    }

    @Override
    public final void onPaySuccess() {
        // Each successful payment gets a fresh budget of 10 pending-status retries.
        queryCount = 0;
        queryOrderStatus();
        //上报购买成功事件
        EventBus.getDefault().post(new MarketReportPayEvent(true));
    }
}
