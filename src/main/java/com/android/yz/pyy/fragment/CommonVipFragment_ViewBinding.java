/*
 * Binds the views of a CommonVipFragment layout to the fragment's fields and routes clicks on
 * three of them to the fragment's onClick, then undoes both on unbind. The constructor looks up
 * each id in the source view and casts it, so a missing id or a view of the wrong type fails at
 * bind time, with the quoted description in the exception message. The three clickable views are
 * also held here, because unbind needs them to detach their listeners. A binding can be unbound
 * once: after that target is null and a second call throws.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.youth.banner.Banner;
import butterknife.internal.Utils;

public class CommonVipFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first, and that null is what marks the bindings as
     * cleared.
     */
    public CommonVipFragment target;
    /**
     * Kept apart from target.clWeChat so unbind can still reach the view and remove its listener;
     * viewAliPay and viewUseRules serve the same purpose.
     */
    public View viewWeChat;
    public View viewAliPay;
    public View viewUseRules;

    public CommonVipFragment_ViewBinding(final CommonVipFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivWeChatSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'"), R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
        // The view is looked up once and used for both the field and the listener, so the
        // description names both for the failure message.
        View view = Utils.findRequiredView(source, R.id.cl_we_chat, "field 'clWeChat' and method 'onClick'");
        target.clWeChat = Utils.castView(view, R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
        this.viewWeChat = view;
        // The listener holds the target fragment, so the fragment stays reachable from this view
        // until unbind removes the listener.
        view.setOnClickListener(new WeChatClickListener(target));
        target.ivAliPaySelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'"), R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.cl_ali_pay, "field 'clAliPay' and method 'onClick'");
        target.clAliPay = Utils.castView(view2, R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
        this.viewAliPay = view2;
        view2.setOnClickListener(new AliPayClickListener(target));
        target.rvCoupon = Utils.castView(Utils.findRequiredView(source, R.id.rv_coupon, "field 'rvCoupon'"), R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.llCoupon = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_use_rules, "field 'tvUseRules' and method 'onClick'");
        target.tvUseRules = Utils.castView(view3, R.id.tv_use_rules, "field 'tvUseRules'", TextView.class);
        this.viewUseRules = view3;
        view3.setOnClickListener(new UseRulesClickListener(target));
        // The lookups from here on only fill fields; none of these views gets a listener.
        target.ivVipIntro = Utils.castView(Utils.findRequiredView(source, R.id.iv_vip_intro, "field 'ivVipIntro'"), R.id.iv_vip_intro, "field 'ivVipIntro'", ImageView.class);
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.tvTips1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_1, "field 'tvTips1'"), R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        target.tvTips2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_2, "field 'tvTips2'"), R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
        target.tvTips6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_6, "field 'tvTips6'"), R.id.tv_tips_6, "field 'tvTips6'", TextView.class);
        target.tvTips8 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_8, "field 'tvTips8'"), R.id.tv_tips_8, "field 'tvTips8'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommonVipFragment target = this.target;
        // A second unbind on the same binding finds target already null and ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.ivWeChatSelected = null;
            target.clWeChat = null;
            target.ivAliPaySelected = null;
            target.clAliPay = null;
            target.rvCoupon = null;
            target.llCoupon = null;
            target.tvUseRules = null;
            target.ivVipIntro = null;
            target.banner = null;
            target.indicator = null;
            target.tvTips1 = null;
            target.tvTips2 = null;
            target.tvTips6 = null;
            target.tvTips8 = null;
            // Listeners are removed through the held views, since the matching target fields were
            // nulled just above.
            this.viewWeChat.setOnClickListener(null);
            this.viewWeChat = null;
            this.viewAliPay.setOnClickListener(null);
            this.viewAliPay = null;
            this.viewUseRules.setOnClickListener(null);
            this.viewUseRules = null;
        }
    }
}
