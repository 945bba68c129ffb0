/*
 * Wires ReflectActivity to its inflated layout. The constructor looks up each required view by id
 * and stores it in the activity's public fields. It also attaches a debouncing listener to six
 * clickable views, and all six call ReflectActivity.onClick. The clickable views are kept in this
 * object's fields so unbind can detach their listeners later. unbind nulls the activity fields and
 * listener references, and a second call throws because the activity reference is already gone.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class ReflectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    public ReflectActivity reflectActivity;
    public View llBackView;
    public View tvRightBtnView;
    public View tvGoReflectView;
    public View imgDelView;
    public View tvWeixinView;
    public View tvSelectAllMoneyView;

    /**
     * Utils.findRequiredView throws if an id is absent from the view tree, and Utils.castView
     * throws if the found view has the wrong class; both put the quoted description in the
     * message. A layout change therefore fails here at bind time.
     */
    public ReflectActivity_ViewBinding(ReflectActivity reflectActivity, View view) {
        this.reflectActivity = reflectActivity;
        // ll_back is both a field and a click target. The found view is cast into the activity
        // field and also kept in llBackView for unbind.
        View llBackView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        reflectActivity.llBack = Utils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = llBackView;
        llBackView.setOnClickListener(new ReflectActivityLlBackListener(reflectActivity));
        reflectActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        View tvRightBtnView = Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        reflectActivity.tvRightBtn = Utils.castView(tvRightBtnView, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        this.tvRightBtnView = tvRightBtnView;
        tvRightBtnView.setOnClickListener(new ReflectActivityTvRightBtnListener(reflectActivity));
        reflectActivity.edit_money = Utils.castView(Utils.findRequiredView(view, R.id.edit_money, "field 'edit_money'"), R.id.edit_money, "field 'edit_money'", EditText.class);
        View tvGoReflectView = Utils.findRequiredView(view, R.id.tv_go_reflect, "field 'tv_go_reflect' and method 'onClick'");
        reflectActivity.tv_go_reflect = Utils.castView(tvGoReflectView, R.id.tv_go_reflect, "field 'tv_go_reflect'", TextView.class);
        this.tvGoReflectView = tvGoReflectView;
        tvGoReflectView.setOnClickListener(new ReflectActivityTvGoReflectListener(reflectActivity));
        View imgDelView = Utils.findRequiredView(view, R.id.img_del, "field 'img_del' and method 'onClick'");
        reflectActivity.img_del = Utils.castView(imgDelView, R.id.img_del, "field 'img_del'", ImageView.class);
        this.imgDelView = imgDelView;
        imgDelView.setOnClickListener(new ReflectActivityImgDelListener(reflectActivity));
        View tvWeixinView = Utils.findRequiredView(view, R.id.tv_weixin, "field 'tv_weixin' and method 'onClick'");
        reflectActivity.tv_weixin = Utils.castView(tvWeixinView, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
        this.tvWeixinView = tvWeixinView;
        tvWeixinView.setOnClickListener(new ReflectActivityTvWeixinListener(reflectActivity));
        reflectActivity.tv_all_money = Utils.castView(Utils.findRequiredView(view, R.id.tv_all_money, "field 'tv_all_money'"), R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        reflectActivity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        // tv_select_all_money has no activity field and is only a click target, so it is looked up
        // without a cast and held only in this binding.
        tvSelectAllMoneyView = Utils.findRequiredView(view, R.id.tv_select_all_money, "method 'onClick'");
        tvSelectAllMoneyView.setOnClickListener(new ReflectActivityTvSelectAllMoneyListener(reflectActivity));
    }

    @Override
    public final void unbind() {
        ReflectActivity reflectActivity = this.reflectActivity;
        // The activity reference is read and nulled first, so a repeated call fails with
        // IllegalStateException instead of touching released views.
        if (reflectActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.reflectActivity = null;

        reflectActivity.llBack = null;
        reflectActivity.title = null;
        reflectActivity.tvRightBtn = null;
        reflectActivity.edit_money = null;
        reflectActivity.tv_go_reflect = null;
        reflectActivity.img_del = null;
        reflectActivity.tv_weixin = null;
        reflectActivity.tv_all_money = null;
        reflectActivity.viewStatus = null;

        // Removing each listener drops the reference it holds to the activity. This relies on the
        // constructor having set all six view fields.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        tvGoReflectView.setOnClickListener(null);
        tvGoReflectView = null;
        imgDelView.setOnClickListener(null);
        imgDelView = null;
        tvWeixinView.setOnClickListener(null);
        tvWeixinView = null;
        tvSelectAllMoneyView.setOnClickListener(null);
        tvSelectAllMoneyView = null;
    }
}
