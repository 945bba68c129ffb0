/*
 * Connects a PayLiveActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it to the expected widget class and stores it in the activity's fields. It also
 * attaches debouncing click listeners to three views, and all three route to the activity's
 * onClick. Those three views are kept in this binder's own fields so unbind can detach their
 * listeners. unbind clears every injected field and listener, and it throws if it is called a
 * second time.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class PayLiveActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is the marker that the
     * bindings are already cleared.
     */
    public PayLiveActivity target;

    /**
     * The back row. It is kept here only so unbind can remove the listener that the constructor
     * attached.
     */
    public View backView;
    /**
     * The pay button, kept so its PayClickListener can be detached in unbind.
     */
    public View payView;
    /**
     * The relative_text row, kept so its RelativeTextClickListener can be detached in unbind.
     */
    public View relativeTextView;

    /**
     * source must contain every id listed below. findRequiredView throws when an id is absent, and
     * castView throws when the view is of another class. If a layout change drops or retypes one
     * of these views, the failure happens here at bind time rather than later as a null field.
     */
    public PayLiveActivity_ViewBinding(final PayLiveActivity target, View source) {
        this.target = target;

        // Reused for the three views that need both a field on the activity and a click listener.
        View view;
        // viewStatus is kept as a plain View, so no cast is applied.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // The quoted descriptions only appear in the exception message when a lookup or cast
        // fails.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = view;
        // All three listeners call the same activity.onClick, so that method must tell the views
        // apart by id.
        view.setOnClickListener(new PayLiveBackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.imgStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.textTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.text_title_1, "field 'textTitle1'"), R.id.text_title_1, "field 'textTitle1'", TextView.class);
        target.llImageIcon = Utils.castView(Utils.findRequiredView(source, R.id.ll_image_icon, "field 'llImageIcon'"), R.id.ll_image_icon, "field 'llImageIcon'", RelativeLayout.class);
        target.rbWechat = Utils.castView(Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat'"), R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
        target.rbAlipay = Utils.castView(Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'"), R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        target.rgPayway = Utils.castView(Utils.findRequiredView(source, R.id.rg_payway, "field 'rgPayway'"), R.id.rg_payway, "field 'rgPayway'", RadioGroup.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgZbHead = Utils.castView(Utils.findRequiredView(source, R.id.img_zb_head, "field 'imgZbHead'"), R.id.img_zb_head, "field 'imgZbHead'", ImageView.class);
        target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvTextNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        target.tvVideoMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_money, "field 'tvVideoMoney'"), R.id.tv_video_money, "field 'tvVideoMoney'", TextView.class);
        target.layoutVideoMoney = Utils.castView(Utils.findRequiredView(source, R.id.layout_video_money, "field 'layoutVideoMoney'"), R.id.layout_video_money, "field 'layoutVideoMoney'", LinearLayout.class);
        target.tvUrgentMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_urgent_money, "field 'tvUrgentMoney'"), R.id.tv_urgent_money, "field 'tvUrgentMoney'", TextView.class);
        target.layoutUrgentMoney = Utils.castView(Utils.findRequiredView(source, R.id.layout_urgent_money, "field 'layoutUrgentMoney'"), R.id.layout_urgent_money, "field 'layoutUrgentMoney'", LinearLayout.class);
        target.tvAllPayMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_pay_money, "field 'tvAllPayMoney'"), R.id.tv_all_pay_money, "field 'tvAllPayMoney'", TextView.class);
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        target.imgTextMore = Utils.castView(Utils.findRequiredView(source, R.id.img_text_more, "field 'imgTextMore'"), R.id.img_text_more, "field 'imgTextMore'", ImageView.class);
        target.layoutText = Utils.castView(Utils.findRequiredView(source, R.id.layout_text, "field 'layoutText'"), R.id.layout_text, "field 'layoutText'", LinearLayout.class);
        target.tvWorksText = Utils.castView(Utils.findRequiredView(source, R.id.tv_works_text, "field 'tvWorksText'"), R.id.tv_works_text, "field 'tvWorksText'", TextView.class);
        // Second clickable view. Its field is cast to RelativeLayout, while the raw view is stored
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.relative_text, "field 'relativeText' and method 'onClick'");
        target.relativeText = Utils.castView(view, R.id.relative_text, "field 'relativeText'", RelativeLayout.class);
        relativeTextView = view;
        view.setOnClickListener(new RelativeTextClickListener(target));
        target.tvService = Utils.castView(Utils.findRequiredView(source, R.id.tv_service, "field 'tvService'"), R.id.tv_service, "field 'tvService'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        payView = view;
        // The debouncing wrapper keeps a fast double tap on pay from reaching onClick twice.
        view.setOnClickListener(new PayClickListener(target));
        target.tvBgName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_name, "field 'tvBgName'"), R.id.tv_bg_name, "field 'tvBgName'", TextView.class);
        target.layoutBg = Utils.castView(Utils.findRequiredView(source, R.id.layout_bg, "field 'layoutBg'"), R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    }

    /**
     * Nulls the target first, then every injected field, then the three listeners, so a second
     * call fails fast instead of touching cleared state.
     */
    @Override
    public void unbind() {
        PayLiveActivity target = this.target;
        // A second unbind ends here with IllegalStateException, because the first call left target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must mirror the constructor. A newly bound field that is not cleared here
        // keeps its view referenced from the activity after unbinding.
        target.viewStatus = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.imgStatus = null;
        target.tvStatus = null;
        target.textTitle1 = null;
        target.llImageIcon = null;
        target.rbWechat = null;
        target.rbAlipay = null;
        target.rgPayway = null;
        target.tvName = null;
        target.imgZbHead = null;
        target.tvAuthor = null;
        target.tvTextNumber = null;
        target.tvVideoMoney = null;
        target.layoutVideoMoney = null;
        target.tvUrgentMoney = null;
        target.layoutUrgentMoney = null;
        target.tvAllPayMoney = null;
        target.tvText = null;
        target.imgTextMore = null;
        target.layoutText = null;
        target.tvWorksText = null;
        target.relativeText = null;
        target.tvService = null;
        target.tvPay = null;
        target.tvBgName = null;
        target.layoutBg = null;

        // These fields are non-null only because the constructor assigned them, and they are
        // nulled after detaching so the views no longer point back to the activity through their
        // listeners.
        backView.setOnClickListener(null);
        backView = null;
        relativeTextView.setOnClickListener(null);
        relativeTextView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
