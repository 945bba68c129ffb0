/*
 * Shows the super membership status on a pay screen, using the svip fields of the cached
 * "userrich" data and AppUtils2.isSvip(). The texts follow the same logged-out, non-member and
 * member cases, with svipType "4" as the lifetime variant. For members it also asks
 * ApiClient.querySvipTextNum through RxJava, unless both the stored did and userId are empty, in
 * which case tvSvipTextNum is hidden. The result and any error go to listener objects built with
 * this fragment. The observer is kept so onDestroy can dispose it. A tap on the user row while
 * logged out opens LoginActivity with the source page from the arguments.
 */
package com.android.yz.pyy.fragment.pay;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;

import io.reactivex.internal.observers.LambdaObserver;

import app.network.ApiClient;

import io.reactivex.Observable;

import app.util2.SpUtils;
import app.util2.AppUtils2;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

public class PaySuperFragment extends Fragment {

    public View rootView;
    public String userId, svipType;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_vip_times)
    public TextView tvVipTimes;
    @BindView(R.id.tv_svip_text_num)
    public TextView tvSvipTextNum;
    @BindView(R.id.relative_user)
    public RelativeLayout relativeUser;

    /**
     * Observer of the text count request: null until a member view makes a request, and disposed
     * in onDestroy if still active.
     */
    public LambdaObserver subscription;

    /**
     * Filled from the arguments in onCreate and forwarded to LoginActivity.
     */
    public String sourcePage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            sourcePage = arguments.getString("sourcePage");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pay_super, container, false);
        }
        ButterKnife.bind(this, rootView);

        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        // The result of b_2.m on the stored "userrich" string is cast to UserrichBean; when it is
        // null, svipType is left unchanged.
        LoginWechatResponse.UserrichBean userrichBeanCache = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.m(SpUtils.getString(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (userrichBeanCache != null) {
            svipType = userrichBeanCache.getSviptype();
        }
        LoginWechatResponse.UserinfoBean userInfoCache = (LoginWechatResponse.UserinfoBean) android.support.v4.media.b_2.m(SpUtils.getString(BaseApplication.appContext, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
        // A non-empty stored userId counts as logged in.
        if (!TextUtils.isEmpty(userId)) {
            //登录
            LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.m(SpUtils.getString(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            // Without a cached bean, the texts stay as in the layout and no request is made.
            if (userrichBean != null) {
                String sviptime = userrichBean.getSviptime();
                // A 19-character value is cut to its first 10 characters; shorter values pass
                // through.
                if (sviptime.length() > 10) {
                    sviptime = sviptime.substring(0, 10);
                }
                svipType = userrichBean.getSviptype();
                // Member status comes from AppUtils2.isSvip(), independent of the sviptime shown.
                if (AppUtils2.isSvip()) {
                    tvTitle.setText("超级会员");
                    tvVipTimes.setText("会员有效期至 " + sviptime);
                    // svipType "4" replaces the expiry texts with the lifetime texts.
                    if ("4".equals(svipType)) {
                        tvTitle.setText("终身会员");
                        tvVipTimes.setText("尊享无限免费试听导出");
                    }
                    String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                    // This local shadows the userId field and is read again from storage.
                    String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
                    // The count line is hidden only when both ids are empty; either one present
                    // starts the request.
                    if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                        tvSvipTextNum.setVisibility(View.GONE);
                    } else {
                        Observable svipTextNumCall = ApiClient.getInstance().querySvipTextNum();
                        // Success and error consumers receive this fragment; completion and
                        // on-subscribe do nothing.
                        LambdaObserver observer = new LambdaObserver<>(new paysuper.SuccessListener(this), new paysuper.ErrorListener(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        svipTextNumCall.subscribe(observer);
                        // Stored so onDestroy can dispose the request.
                        subscription = observer;
                    }
                } else {
                    // Logged in but not a super member.
                    tvTitle.setText("未开通");
                    tvVipTimes.setText("全部主播可无限免费试听导出");
                }
            }
        } else {
            //未登录
            tvTitle.setText("未开通");
            tvVipTimes.setText("全部主播可免费试听导出");
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing an active observer stops its callbacks from reaching a destroyed fragment; an
        // already disposed one is skipped.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
    }

    @OnClick(R.id.relative_user)
    public void onViewClicked() {
        // Only logged-out users are routed to login; for others the tap has no effect.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.start(requireActivity(), "3", sourcePage);
        }
    }
}
