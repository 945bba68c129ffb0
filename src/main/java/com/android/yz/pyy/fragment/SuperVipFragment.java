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
import com.android.yz.pyy.adapter.VipSuperAdapter;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.SVipPriceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;

import app.callback2.OpenVipCloseListener;
import app.callback3.CouponItemClickListener;
import app.callback3.SuperVipCallback;
import app.callback3.SuperVipCallback2;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import base.BaseFragment;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通会员页-超级会员
 */
public class SuperVipFragment extends BaseFragment {
    public static final int REQUEST_CODE = 0;
    public static final int SUPER_VIP_CODE = 0;
    public static final int superVipCode = 0;
    public static final int DEFAULT_INDEX = 0;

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
    @BindView(R.id.rv_super_coupon)
    public RecyclerView rvSuperCoupon;
    @BindView(R.id.ll_super_coupon)
    public LinearLayout llSuperCoupon;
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
    public boolean isSetResult;
    public List<SVipPriceModel> priceList = new ArrayList<>();//超级会员价格列表
    public VipSuperAdapter priceAdapter;
    public SVipPriceModel selectedModel;//选中的价格
    public SVipPriceModel priceModel;
    public SVipPriceModel selectedPrice;
    public List<SVipPriceModel> selectedList = new ArrayList<>();
    public SelectedPriceAdapter selectedAdapter;//价格自带优惠
    public String vipTime;
    public String vipType;
    public String svipType;
    public String priceId;
    public double vipPrice;
    public double currentPrice;
    public String couponId;
    public String couponMoney;
    public double couponValue;
    public double couponDiscount;//价格自带优惠金额
    public List<CouponResponse> couponList = new ArrayList<>();//可用优惠券
    public CouponAdapter couponAdapter;
    public CouponResponse selectedCoupon;//选中的优惠券
    public CouponResponse couponResponse;
    public double couponPrice;//优惠券使用门槛
    public double couponThreshold;
    public double couponReduction;//优惠券金额
    public boolean hasCoupon;
    public boolean couponShown;
    public String payWay = "2";//支付方式，1--支付宝，2--微信
    public String payType = "2";
    public String orderId;
    public int retryCount;
    public int currentIndex;
    public int backCount;
    public String taskType = "超级会员";
    public String taskName;
    public String taskIndex;
    public OnSuperVipStatusListener statusListener;
    public OnVipCloseListener closeListener;
    public OnSuperVipStatusListener vipCloseListener;
    public LambdaObserver requestSubscription;
    public LambdaObserver subscription;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_super_vip;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sourcePage = args.getString("sourcePage");
            isSetResult = args.getBoolean("isSetResult", false);
        }
    }

    @Override
    public final void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        priceAdapter = new VipSuperAdapter();
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((adapter, view, position) -> selectPrice(position));

        rvSuperCoupon.setLayoutManager(new LinearLayoutManager(activity));
        selectedAdapter = new SelectedPriceAdapter();
        rvSuperCoupon.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemChildClickListener(new SuperVipCallback(this, 0));

        rvCoupon.setLayoutManager(new LinearLayoutManager(activity));
        couponAdapter = new CouponAdapter();
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new CouponItemClickListener(this));

        updatePayWay();
    }

    @Override
    public final void initData() {
        refreshData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        //支付返回后查询订单
        if (!TextUtils.isEmpty(orderId)) {
            retryCount = 0;
            refreshUserInfo();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_we_chat:
                payWay = "2";
                payType = "2";
                updatePayWay();
                break;
            case R.id.cl_ali_pay:
                payWay = "1";
                payType = "1";
                updatePayWay();
                break;
            case R.id.tv_use_rules:
                showToast("优惠券仅限开通超级会员时使用，每笔订单限用一张");
                break;
            default:
                break;
        }
    }

    public final void updatePayWay() {
        ivWeChatSelected.setSelected("2".equals(payWay));
        ivAliPaySelected.setSelected("1".equals(payWay));
    }

    //加载价格和优惠券
    public final void refreshData() {
        String ctime = "";
        LoginWechatResponse.UserinfoBean userInfo = SpUtils.getUserInfo(activity);
        if (userInfo != null) {
            ctime = userInfo.getCtime();
        }
        String userVipType = SpUtils.getSvipType(activity);
        String userCtime = ctime;
        //优惠券在价格之后加载：默认优惠券按所选价格判断是否可用
        LambdaObserver priceObserver = new LambdaObserver<>(new SuperVipCallback(this, 0), new SuperVipCallback2(this, 2), () -> loadCoupons(userCtime, userVipType), Functions.emptyConsumer());
        ApiClient.getInstance().getVipPrices(ctime, userVipType).subscribe(priceObserver);
        requestSubscription = priceObserver;
    }

    public final void loadCoupons(String ctime, String userVipType) {
        syncPrice();
        if (isLogin()) {
            LambdaObserver couponObserver = new LambdaObserver<>(new SuperVipCallback2(this, 1), new SuperVipCallback2(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ApiClient.getInstance().getCoupons(ctime, userVipType).subscribe(couponObserver);
            subscription = couponObserver;
        }
    }

    //选择价格
    public final void selectPrice(int position) {
        if (position < 0 || position >= priceList.size()) {
            return;
        }
        for (SVipPriceModel model : priceList) {
            model.setSelect(false);
        }
        selectedModel = priceList.get(position);
        selectedModel.setSelect(true);
        selectedModel.setCouponSelect(true);
        vipTime = selectedModel.getTime();
        vipType = selectedModel.getViptype();
        vipPrice = Double.parseDouble(selectedModel.getRmb());
        couponId = selectedModel.getYhqid();
        couponMoney = selectedModel.getYhrmb();
        couponValue = TextUtils.isEmpty(couponMoney) ? 0 : Double.parseDouble(couponMoney);
        priceAdapter.notifyDataSetChanged();
        selectedList = new ArrayList<>();
        if (couponValue > 0) {
            selectedList.add(selectedModel);
            llSuperCoupon.setVisibility(View.VISIBLE);
        } else {
            llSuperCoupon.setVisibility(View.GONE);
        }
        selectedAdapter.setNewData(selectedList);
        syncCoupon();
        double discount = couponDiscount + (selectedCoupon != null && selectedCoupon.isSelected() ? couponReduction : 0);
        if (discount > 0) {
            setButtonText("以" + (int) (vipPrice - discount) + (AppUtils2.isSvipValid() ? "元续费（优惠" : "元开通（优惠") + (int) discount + "元）");
        } else {
            setButtonText(AppUtils2.isSvipValid() ? "立即续费" : "立即开通");
        }
    }

    //价格与优惠券状态同步：价格项（selectedModel）与下单用的价格项一致
    public final void syncPrice() {
        priceModel = selectedModel;
        selectedPrice = selectedModel;
        if (selectedModel != null) {
            currentPrice = vipPrice;
            svipType = selectedModel.getViptype();
            taskIndex = selectedModel.getRmb();
            String yhrmb = selectedModel.getYhrmb();
            couponDiscount = selectedModel.isCouponSelect() && !TextUtils.isEmpty(yhrmb) ? Double.parseDouble(yhrmb) : 0;
        }
        priceId = payWay;
        taskName = "1".equals(payWay) ? "支付宝" : "微信";
    }

    //优惠券状态同步：选中的优惠券（selectedCoupon）
    public final void syncCoupon() {
        syncPrice();
        couponResponse = selectedCoupon;
        if (selectedCoupon != null) {
            couponThreshold = Double.parseDouble(selectedCoupon.getRmbtj());
            couponReduction = Double.parseDouble(selectedCoupon.getRmb());
        } else {
            couponThreshold = 0;
            couponReduction = 0;
        }
    }

    //价格变化后的按钮文案
    public final void setButtonText(String text) {
        syncPrice();
        setPayText(text);
    }

    //优惠券变化后的按钮文案
    public final void setPayText(String text) {
        syncCoupon();
        if (vipCloseListener instanceof OpenVipCloseListener) {
            OpenVipActivity openVipActivity = ((OpenVipCloseListener) vipCloseListener).activity;
            if (openVipActivity.tvOpenSvip != null) {
                openVipActivity.tvOpenSvip.setText(text);
            }
        }
    }

    public final void showLoading() {
        LoadingDialog.show(activity, "");
    }

    //查询订单支付结果
    public final void refreshUserInfo() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        LambdaObserver observer = new LambdaObserver<>(new SuperVipCallback2(this, 0), new SuperVipCallback2(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().queryOrder(orderId).subscribe(observer);
        subscription = observer;
    }

    //支付成功后刷新会员信息
    public final void onPaySuccess() {
        orderId = "";
        retryCount = 0;
        if (selectedCoupon != null && selectedCoupon.isSelected()) {
            couponList.remove(selectedCoupon);
            selectedCoupon = null;
        }
        LambdaObserver observer = new LambdaObserver<>(new SuperVipCallback2(this, 3), new SuperVipCallback2(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getUserRich().subscribe(observer);
        requestSubscription = observer;
    }

    public void setOnSuperVipStatusListener(OnSuperVipStatusListener listener) {
        statusListener = listener;
        vipCloseListener = listener;
        if (listener instanceof OnVipCloseListener) {
            closeListener = (OnVipCloseListener) listener;
        }
    }

    @Override
    public final void onDestroy() {
        if (requestSubscription != null && !requestSubscription.isDisposed()) {
            DisposableHelper.dispose(requestSubscription);
        }
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        super.onDestroy();
    }

    public interface OnSuperVipStatusListener {
    }

    public interface OnVipCloseListener {
        void onClose();
    }

    public interface VipCloseListener extends OnSuperVipStatusListener, OnVipCloseListener {
        default void finishPage() {
            onClose();
        }
    }

    //选中价格自带的优惠
    public static class SelectedPriceAdapter extends BaseQuickAdapter<SVipPriceModel, BaseViewHolder> {
        public SelectedPriceAdapter() {
            super(R.layout.recycler_item_coupon);
        }

        @Override
        public final void convert(BaseViewHolder helper, SVipPriceModel item) {
            String yhrmb = item.getYhrmb();
            helper.setText(R.id.tv_coupon_title, "超级会员专享优惠");
            helper.setText(R.id.tv_coupon_price, (TextUtils.isEmpty(yhrmb) ? 0 : (int) Double.parseDouble(yhrmb)) + "元");
            helper.setText(R.id.tv_condition, "开通超级会员可用");
            helper.getView(R.id.iv_selected).setSelected(item.isCouponSelect());
            helper.addOnClickListener(R.id.iv_selected);
        }
    }
}
