/*
 * Shows the regular membership status on a pay screen, read from SpUtils in onCreateView. An empty
 * stored userId shows the logged-out texts. Otherwise the cached "userrich" data gives the expiry
 * date and vipType, and AppUtils2.isVip() picks between the member texts and the non-member texts.
 * vipType "4" switches member texts to the lifetime variant. Tapping the user row while logged out
 * opens LoginActivity with the source page taken from the arguments.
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

import app.util2.SpUtils;
import app.util2.AppUtils2;

public class PayGeneralFragment extends Fragment {

    public View rootView;
    /**
     * userId is read in onCreateView and checked again by onViewClicked, so a click uses the value
     * from the last view creation.
     */
    public String userId, vipType;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_vip_times)
    public TextView tvVipTimes;
    @BindView(R.id.relative_user)
    public RelativeLayout relativeUser;

    /**
     * Overwritten from the arguments in onCreate and passed on to LoginActivity.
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
            rootView = inflater.inflate(R.layout.fragment_pay_general, container, false);
        }
        ButterKnife.bind(this, rootView);

        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        // The result of b_2.m on the stored "userrich" string is cast to UserrichBean; when it is
        // null, vipType keeps its earlier value.
        LoginWechatResponse.UserrichBean userrichBeanCache = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.m(SpUtils.getString(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (userrichBeanCache != null) {
            vipType = userrichBeanCache.getViptype();
        }
        LoginWechatResponse.UserinfoBean userInfoCache = (LoginWechatResponse.UserinfoBean) android.support.v4.media.b_2.m(SpUtils.getString(BaseApplication.appContext, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
        // An empty stored userId counts as logged out.
        if (!TextUtils.isEmpty(userId)) {
            //登录
            LoginWechatResponse.UserrichBean userrichBean = (LoginWechatResponse.UserrichBean) android.support.v4.media.b_2.m(SpUtils.getString(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            // With no cached bean, a logged-in user's title and validity texts keep their layout
            // defaults.
            if (userrichBean != null) {
                String viptime = userrichBean.getViptime();
                // A 19-character value keeps its first 10 characters; values of 10 characters or
                // fewer are shown whole.
                if (viptime.length() > 10) {
                    viptime = viptime.substring(0, 10);
                }
                vipType = userrichBean.getViptype();
                // Membership is decided by AppUtils2.isVip(), not by the viptime read above.
                if (AppUtils2.isVip()) {
                    tvTitle.setText("普通会员");
                    tvVipTimes.setText("会员有效期至 " + viptime);
                    // Lifetime type "4" overrides both texts set just above.
                    if ("4".equals(vipType)) {
                        tvTitle.setText("终身会员");
                        tvVipTimes.setText("普通主播永久免费使用");
                    }
                } else {
                    // Logged in but not a member.
                    tvTitle.setText("未开通");
                    tvVipTimes.setText("普通主播无限免费试听导出");
                }
            }
        } else {
            //未登录
            tvTitle.setText("未开通");
            tvVipTimes.setText("普通主播免费试听导出");
        }
        return rootView;
    }

    @OnClick(R.id.relative_user)
    public void onViewClicked() {
        // Only logged-out users are sent to login; taps from logged-in users do nothing.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.start(requireActivity(), "3", sourcePage);
        }
    }

    /**
     * Nothing is released here beyond the superclass work.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
