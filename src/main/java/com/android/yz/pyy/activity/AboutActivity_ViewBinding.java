/*
 * Connects AboutActivity's @BindView fields to views in an inflated layout and sends clicks on
 * seven of them to AboutActivity.onClick. For each ID, the constructor looks the view up under the
 * given root and casts it to the field type. For a clickable ID it also keeps the raw view in a
 * field here and attaches a debouncing listener. unbind reverses this: it nulls every activity
 * field, detaches each listener and drops the kept views. It can succeed only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind, so it also serves as the already-unbound
     * flag.
     */
    public AboutActivity target;
    /**
     * Each View field keeps a clickable view so unbind can remove its listener. Each is set
     * together with the matching activity field.
     */
    public View llBackView;
    public View rlAgreementView;
    public View rlPrivacyView;
    public View rlShareView;
    public View rlSdkView;
    public View tvRecordSearchView;
    public View tvPhoneView;

    /**
     * Called through ButterKnife.bind with the activity and its root view. A missing or mistyped
     * view throws IllegalStateException here, before any later field is set.
     */
    public AboutActivity_ViewBinding(final AboutActivity aboutActivity, View view) {
        this.target = aboutActivity;
        // viewStatus is a plain View, so only findRequiredView is used, with no cast. It throws if
        // view_status is missing under the root.
        aboutActivity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        aboutActivity.llPublicTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        // The description names both the field and the method, so a lookup-failure message shows
        // that both need this view.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        aboutActivity.llBack = Utils.findRequiredViewAsType(findRequiredView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = findRequiredView;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a reset
        // posted to the main thread runs, then calls doClick. Each listener captures
        // aboutActivity, which is why unbind must detach them.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                // All seven listeners forward to the same onClick, which tells the views apart by
                // getId().
                aboutActivity.onClick(view);
            }
        });
        aboutActivity.title = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        aboutActivity.tvRightBtn = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        aboutActivity.tvIntro = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'", TextView.class);
        aboutActivity.tvAppName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        aboutActivity.tvVersion = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        // Same pattern as llBack: look up, cast, keep the raw view and attach a forwarding
        // listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_agreement, "field 'rlAgreement' and method 'onClick'");
        aboutActivity.rlAgreement = Utils.findRequiredViewAsType(findRequiredView2, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
        this.rlAgreementView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
        // rlPrivacy, rlShare, rlSdk, tvRecordSearch and tvPhone repeat this pattern, each with its
        // own kept-view field.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_privacy, "field 'rlPrivacy' and method 'onClick'");
        aboutActivity.rlPrivacy = Utils.findRequiredViewAsType(findRequiredView3, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
        this.rlPrivacyView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.rl_share, "field 'rlShare' and method 'onClick'");
        aboutActivity.rlShare = Utils.findRequiredViewAsType(findRequiredView4, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        this.rlShareView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.rl_sdk, "field 'rlSdk' and method 'onClick'");
        aboutActivity.rlSdk = Utils.findRequiredViewAsType(findRequiredView5, R.id.rl_sdk, "field 'rlSdk'", RelativeLayout.class);
        this.rlSdkView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
        // Text views that are not clickable get only the lookup and cast.
        aboutActivity.tvCompanyName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        aboutActivity.tvPutRecord = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_put_record, "field 'tvPutRecord'"), R.id.tv_put_record, "field 'tvPutRecord'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_record_search, "field 'tvRecordSearch' and method 'onClick'");
        aboutActivity.tvRecordSearch = Utils.findRequiredViewAsType(findRequiredView6, R.id.tv_record_search, "field 'tvRecordSearch'", TextView.class);
        this.tvRecordSearchView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
        aboutActivity.tvPhone = Utils.findRequiredViewAsType(findRequiredView7, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        this.tvPhoneView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.DebouncingClickListener
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        AboutActivity aboutActivity = this.target;
        // A null target means unbind already ran. Clearing it first makes a repeat call throw
        // below.
        if (aboutActivity != null) {
            this.target = null;
            // After this, any activity code that reads these fields gets null.
            aboutActivity.viewStatus = null;
            aboutActivity.llPublicTitle = null;
            aboutActivity.llBack = null;
            aboutActivity.title = null;
            aboutActivity.tvRightBtn = null;
            aboutActivity.tvIntro = null;
            aboutActivity.tvAppName = null;
            aboutActivity.tvVersion = null;
            aboutActivity.rlAgreement = null;
            aboutActivity.rlPrivacy = null;
            aboutActivity.rlShare = null;
            aboutActivity.rlSdk = null;
            aboutActivity.tvCompanyName = null;
            aboutActivity.tvPutRecord = null;
            aboutActivity.tvRecordSearch = null;
            aboutActivity.tvPhone = null;
            // setOnClickListener(null) removes the listener that holds aboutActivity, so the views
            // no longer reference the activity. The pairs are independent, so their order does not
            // matter.
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            this.rlAgreementView.setOnClickListener(null);
            this.rlAgreementView = null;
            this.rlPrivacyView.setOnClickListener(null);
            this.rlPrivacyView = null;
            this.rlShareView.setOnClickListener(null);
            this.rlShareView = null;
            this.rlSdkView.setOnClickListener(null);
            this.rlSdkView = null;
            this.tvRecordSearchView.setOnClickListener(null);
            this.tvRecordSearchView = null;
            this.tvPhoneView.setOnClickListener(null);
            this.tvPhoneView = null;
            return;
        }
        // Reached only on a second unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
