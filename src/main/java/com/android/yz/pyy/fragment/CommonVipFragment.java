package com.android.yz.pyy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.adapter.CouponAdapter;
import com.android.yz.pyy.adapter.VipCommonAdapter;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.VipPriceModel;
import com.android.yz.pyy.bean.VipPricesResponse;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import app.callback.ResponseRouter;
import app.callback2.VipFinishListener;
import app.callback3.CommonVipCallback;
import app.callback3.CommonVipResultConsumer;
import app.callback3.CouponListResultConsumer;
import app.callback3.CouponPopupConsumer;
import app.callback3.VipPayCallback;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import base.BaseFragment;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import loading.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通会员页-普通会员
 */
public class CommonVipFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final int commonVipCode = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(R.id.cl_we_chat)
    public ConstraintLayout clWeChat;
    @BindView(R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(R.id.cl_ali_pay)
    public ConstraintLayout clAliPay;
    @BindView(R.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.tv_use_rules)
    public TextView tvUseRules;
    @BindView(R.id.iv_vip_intro)
    public ImageView ivVipIntro;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.indicator)
    public LinearLayout indicator;
    @BindView(R.id.tv_tips_1)
    public TextView tvTips1;
    @BindView(R.id.tv_tips_2)
    public TextView tvTips2;
    @BindView(R.id.tv_tips_6)
    public TextView tvTips6;
    @BindView(R.id.tv_tips_8)
    public TextView tvTips8;

    public String sourcePage;
    public boolean returnResult;
    public List<VipPriceModel> priceList = new ArrayList<>();//普通会员价格列表
    public VipCommonAdapter priceAdapter;
    public VipPriceModel selectedPrice;//选中的价格
    public int selectedIndex;
    public String vipType;//选中会员的类型
    public String buyType;//当前会员类型，4--终身会员
    public String payWay;//会员时长
    public String payType = "2";//支付方式，1--支付宝，2--微信
    public String priceId = "2";
    public double balance;//选中会员价格
    public String productName;
    public String productPrice;
    public List<CouponResponse> couponList = new ArrayList<>();//可用优惠券
    public CouponAdapter couponAdapter;
    public CouponResponse selectedCoupon;//选中的优惠券
    public double couponThreshold;//优惠券使用门槛
    public double couponPrice;//优惠券金额
    public boolean hasCoupon;
    public boolean couponShown;
    public String orderId;
    public int queryCount;
    public int backCount;
    public OnCommonVipStatusListener statusListener;
    public OnVipFinishListener finishListener;
    public LambdaObserver subscription;
    public LambdaObserver couponSubscription;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_common_vip;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sourcePage = args.getString("sourcePage");
            returnResult = args.getBoolean("isSetResult", false);
        }
    }

    @Override
    public final void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        priceAdapter = new VipCommonAdapter();
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> selectPrice(position));

        rvCoupon.setLayoutManager(new LinearLayoutManager(activity));
        couponAdapter = new CouponAdapter();
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> selectCoupon(position));
        updatePayWay();
    }

    @Override
    public final void initData() {
        buyType = AppUtils2.isVipValid() ? SpUtils.getVipType(activity) : "0";
        String ctime = "";
        LoginWechatResponse.UserinfoBean userInfo = SpUtils.getUserInfo(activity);
        if (userInfo != null) {
            ctime = userInfo.getCtime();
        }
        LambdaObserver priceObserver = new LambdaObserver<>(new ResponseRouter(this, 17), new CommonVipCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getVipPrices(ctime, buyType).subscribe(priceObserver);
        subscription = priceObserver;
        if (isLogin()) {
            LambdaObserver couponObserver = new LambdaObserver<>(new CouponListResultConsumer(this, 0), new CouponListResultConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ApiClient.getInstance().getCoupons(ctime, buyType).subscribe(couponObserver);
            couponSubscription = couponObserver;
        }
    }

    //价格列表返回
    public static void handleResult(CommonVipFragment fragment, ResultV2 result) {
        if (result.getRc() != 0 || result.getModel() == null) {
            return;
        }
        String json = ((VipPricesResponse) result.getModel()).getJbviplist();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<VipPriceModel> list = new Gson().fromJson(json, new TypeToken<List<VipPriceModel>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            return;
        }
        fragment.priceList = list;
        fragment.priceAdapter.setNewData(fragment.priceList);
        fragment.selectPrice(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        //支付返回后查询订单
        if (!TextUtils.isEmpty(orderId)) {
            queryCount = 0;
            queryOrder();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_we_chat:
                payType = "2";
                priceId = "2";
                updatePayWay();
                break;
            case R.id.cl_ali_pay:
                payType = "1";
                priceId = "1";
                updatePayWay();
                break;
            case R.id.tv_use_rules:
                showToast("优惠券仅限开通会员时使用，每笔订单限用一张");
                break;
            default:
                break;
        }
    }

    public final void updatePayWay() {
        ivWeChatSelected.setSelected("2".equals(payType));
        ivAliPaySelected.setSelected("1".equals(payType));
    }

    //选择价格
    public final void selectPrice(int position) {
        if (position < 0 || position >= priceList.size()) {
            return;
        }
        for (VipPriceModel model : priceList) {
            model.setSelect(false);
        }
        selectedIndex = position;
        selectedPrice = priceList.get(position);
        selectedPrice.setSelect(true);
        vipType = selectedPrice.getViptype();
        payWay = selectedPrice.getTime();
        productName = "普通会员" + payWay + "天";
        productPrice = selectedPrice.getRmb();
        balance = Double.parseDouble(selectedPrice.getRmb());
        priceAdapter.notifyDataSetChanged();
        if (selectedCoupon != null && balance < couponThreshold) {
            selectedCoupon.setSelected(false);
            couponAdapter.notifyDataSetChanged();
        }
        updateVipView();
    }

    //选择或取消优惠券
    public final void selectCoupon(int position) {
        if (position < 0 || position >= couponList.size()) {
            return;
        }
        selectedCoupon = couponList.get(position);
        couponThreshold = Double.parseDouble(selectedCoupon.getRmbtj());
        couponPrice = Double.parseDouble(selectedCoupon.getRmb());
        if (selectedCoupon.isSelected()) {
            selectedCoupon.setSelected(false);
        } else if (balance >= couponThreshold) {
            selectedCoupon.setSelected(true);
        } else {
            showToast("优惠券需要满" + (int) couponThreshold + "元才能使用");
        }
        couponAdapter.notifyDataSetChanged();
        updateVipView();
    }

    //刷新开通按钮文案
    public final void updateVipView() {
        if (AppUtils2.isVipValid() && "4".equals(buyType)) {
            setActionText("终身会员");
            return;
        }
        String action = AppUtils2.isVipValid() ? "续费" : "开通";
        if (selectedCoupon != null && selectedCoupon.isSelected()) {
            setActionText("以" + (int) (balance - couponPrice) + "元" + action + "（优惠" + (int) couponPrice + "元）");
        } else {
            setActionText("立即" + action);
        }
    }

    public final void setActionText(String text) {
        if (finishListener instanceof VipFinishListener) {
            OpenVipActivity openVipActivity = ((VipFinishListener) finishListener).activity;
            if (openVipActivity.tvOpenVip != null) {
                openVipActivity.tvOpenVip.setText(text);
            }
        }
    }

    public final void showLoading() {
        LoadingDialog.show(activity, "");
    }

    //查询订单支付结果
    public final void queryOrder() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        LambdaObserver observer = new LambdaObserver<>(new VipPayCallback(this, 0), new CommonVipCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().queryOrder(orderId).subscribe(observer);
        subscription = observer;
    }

    //支付成功后刷新会员信息
    public final void refreshVipInfo() {
        orderId = "";
        queryCount = 0;
        if (selectedCoupon != null && selectedCoupon.isSelected()) {
            couponList.remove(selectedCoupon);
            selectedCoupon = null;
            couponAdapter.notifyDataSetChanged();
        }
        LambdaObserver observer = new LambdaObserver<>(new CommonVipResultConsumer(this, 0), new CommonVipResultConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getUserRich().subscribe(observer);
        subscription = observer;
    }

    //离开页面时挽留优惠券
    public final void loadBackCoupon(boolean finishOnEmpty) {
        couponShown = true;
        LambdaObserver observer = new LambdaObserver<>(new CouponPopupConsumer(this, finishOnEmpty), new CommonVipCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getCouponList().subscribe(observer);
        couponSubscription = observer;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    //领取优惠券后重新加载，领到的券用于本页开通
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CouponStatusEvent event) {
        if ("get".equals(event.getStatus())) {
            initData();
        }
    }

    public void setOnCommonVipStatusListener(OnCommonVipStatusListener listener) {
        statusListener = listener;
        if (listener instanceof OnVipFinishListener) {
            finishListener = (OnVipFinishListener) listener;
        }
    }

    @Override
    public final void onDestroy() {
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        if (couponSubscription != null && !couponSubscription.isDisposed()) {
            DisposableHelper.dispose(couponSubscription);
        }
        super.onDestroy();
    }

    public interface OnCommonVipStatusListener {
    }

    public interface OnVipFinishListener {
        void onFinish();
    }

    public interface FinishListener extends OnCommonVipStatusListener, OnVipFinishListener {
        default void finishPage() {
            onFinish();
        }
    }
}
