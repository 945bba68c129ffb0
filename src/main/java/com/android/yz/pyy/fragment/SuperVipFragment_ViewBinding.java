/*
 * Binds SuperVipFragment's view fields from a root view by resource id, and clears them again in
 * unbind. The constructor looks up each required view, casts it to the field's type and assigns
 * it. For the WeChat row, the Alipay row and the use-rules text, it also attaches a click listener
 * and keeps the view in its own field. unbind nulls every bound field, removes those three
 * listeners and empties target. Calling unbind again throws.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.youth.banner.Banner;

public class SuperVipFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it as the guard that detects a second
     * call.
     */
    public SuperVipFragment target;
    /**
     * The three clickable views are held here, separately from the fragment's fields, so unbind
     * can still reach them to remove their listeners.
     */
    public View weChatView;
    public View aliPayView;
    public View useRulesView;

    /**
     * Butterknife's findRequiredView throws if an id is absent from the view, and castView throws
     * if the view has another type; the quoted text names the field in that error. Every id below
     * must therefore exist in the fragment's layout.
     */
    public SuperVipFragment_ViewBinding(final SuperVipFragment superVipFragment, View view) {
        this.target = superVipFragment;
        superVipFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        superVipFragment.ivWeChatSelected = Utils.castView(Utils.findRequiredView(view, R.id.iv_we_chat_selected, "field 'ivWeChatSelected'"), R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
        // Looked up once and used both as the field value and as the click target, so the message
        // names the field and the method.
        View view2 = Utils.findRequiredView(view, R.id.cl_we_chat, "field 'clWeChat' and method 'onClick'");
        superVipFragment.clWeChat = Utils.castView(view2, R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
        this.weChatView = view2;
        // The listener receives the fragment as its only argument; storing the view first lets
        // unbind detach it later.
        view2.setOnClickListener(new SuperVipWeChatClickListener(superVipFragment));
        superVipFragment.ivAliPaySelected = Utils.castView(Utils.findRequiredView(view, R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'"), R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
        View view3 = Utils.findRequiredView(view, R.id.cl_ali_pay, "field 'clAliPay' and method 'onClick'");
        superVipFragment.clAliPay = Utils.castView(view3, R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
        this.aliPayView = view3;
        // The Alipay row follows the same steps as the WeChat row above.
        view3.setOnClickListener(new SuperVipAliPayClickListener(superVipFragment));
        superVipFragment.rvCoupon = Utils.castView(Utils.findRequiredView(view, R.id.rv_coupon, "field 'rvCoupon'"), R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        superVipFragment.llCoupon = Utils.castView(Utils.findRequiredView(view, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        superVipFragment.rvSuperCoupon = Utils.castView(Utils.findRequiredView(view, R.id.rv_super_coupon, "field 'rvSuperCoupon'"), R.id.rv_super_coupon, "field 'rvSuperCoupon'", RecyclerView.class);
        superVipFragment.llSuperCoupon = Utils.castView(Utils.findRequiredView(view, R.id.ll_super_coupon, "field 'llSuperCoupon'"), R.id.ll_super_coupon, "field 'llSuperCoupon'", LinearLayout.class);
        View view4 = Utils.findRequiredView(view, R.id.tv_use_rules, "field 'tvUseRules' and method 'onClick'");
        superVipFragment.tvUseRules = Utils.castView(view4, R.id.tv_use_rules, "field 'tvUseRules'", TextView.class);
        this.useRulesView = view4;
        // The rules text is the third and last view that gets a listener and a stored reference.
        view4.setOnClickListener(new SuperVipUseRulesClickListener(superVipFragment));
        superVipFragment.ivVipIntro = Utils.castView(Utils.findRequiredView(view, R.id.iv_vip_intro, "field 'ivVipIntro'"), R.id.iv_vip_intro, "field 'ivVipIntro'", ImageView.class);
        superVipFragment.banner = Utils.castView(Utils.findRequiredView(view, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
        superVipFragment.indicator = Utils.castView(Utils.findRequiredView(view, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", LinearLayout.class);
        superVipFragment.tvTips1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_tips_1, "field 'tvTips1'"), R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        superVipFragment.tvTips2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_tips_2, "field 'tvTips2'"), R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
        superVipFragment.tvTips6 = Utils.castView(Utils.findRequiredView(view, R.id.tv_tips_6, "field 'tvTips6'"), R.id.tv_tips_6, "field 'tvTips6'", TextView.class);
        superVipFragment.tvTips8 = Utils.castView(Utils.findRequiredView(view, R.id.tv_tips_8, "field 'tvTips8'"), R.id.tv_tips_8, "field 'tvTips8'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target is read into a local and then nulled, so any further call lands on the exception
        // below.
        SuperVipFragment superVipFragment = this.target;
        if (superVipFragment != null) {
            this.target = null;
            superVipFragment.recyclerView = null;
            superVipFragment.ivWeChatSelected = null;
            superVipFragment.clWeChat = null;
            superVipFragment.ivAliPaySelected = null;
            superVipFragment.clAliPay = null;
            superVipFragment.rvCoupon = null;
            superVipFragment.llCoupon = null;
            superVipFragment.rvSuperCoupon = null;
            superVipFragment.llSuperCoupon = null;
            superVipFragment.tvUseRules = null;
            superVipFragment.ivVipIntro = null;
            superVipFragment.banner = null;
            superVipFragment.indicator = null;
            superVipFragment.tvTips1 = null;
            superVipFragment.tvTips2 = null;
            superVipFragment.tvTips6 = null;
            superVipFragment.tvTips8 = null;
            // Listeners are removed through the stored references, because the fragment's fields
            // were already nulled above.
            this.weChatView.setOnClickListener(null);
            this.weChatView = null;
            this.aliPayView.setOnClickListener(null);
            this.aliPayView = null;
            this.useRulesView.setOnClickListener(null);
            this.useRulesView = null;
            return;
        }
        // Reached only when unbind runs after bindings have already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
