/*
 * Wires a TripleCoverActivity to its inflated layout. The constructor looks up each required view
 * by resource id and casts it to the type of the matching activity field. It stores the view on
 * the activity, and gives every clickable control a listener object that forwards clicks back to
 * the activity. The clickable views are also kept in this binding's own fields. That lets unbind
 * null every activity field and then detach those listeners, returning the activity to its unbound
 * state. The binding can be cleared once only: a second unbind throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MyGridView;

public class TripleCoverActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled at the start of unbind, so
     * a null here marks a binding that has already been cleared.
     */
    public TripleCoverActivity target;
    /**
     * The twelve fields from here on keep each view that received a click listener. unbind nulls
     * the activity's fields first, so it needs these separate references to call
     * setOnClickListener(null) on the same objects afterwards.
     */
    public View viewLlBack;
    public View viewImgSelectPhoto;
    public View viewBtnNumAddRemove;
    public View viewBtnNumOrderReverse;
    public View viewBtnNumColor;
    public View viewBtnPreviewEffect;
    public View viewBtnRightTitleColor;
    public View viewBtnRightTitleApply;
    public View viewBtnLeftTitleColor;
    public View viewBtnLeftTitleApply;
    public View viewTvModify;
    public View viewTvExport;

    /**
     * The given view must already contain every id used below. An absent id makes findRequiredView
     * throw, and a view of another class makes castView throw, each quoting the description
     * string. A layout change that drops or retypes a control therefore fails here instead of
     * leaving a null field on the activity.
     */
    public TripleCoverActivity_ViewBinding(final TripleCoverActivity tripleCoverActivity, View view) {
        this.target = tripleCoverActivity;
        tripleCoverActivity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        // Clickable views are looked up once into a local. The same object is then cast for the
        // activity field, kept in a binding field for unbind, and given its listener. The
        // description also names onViewClicked, so a failure message points at the click handler
        // too.
        View llBack = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        tripleCoverActivity.llBack = Utils.castView(llBack, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = llBack;
        llBack.setOnClickListener(new TripleCoverBackClickListener(tripleCoverActivity));
        // Views without click handling are found and cast in one expression and never kept in this
        // binding, so unbind only has to null their activity fields.
        tripleCoverActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        tripleCoverActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        tripleCoverActivity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View imgSelectPhoto = Utils.findRequiredView(view, R.id.img_select_photo, "field 'imgSelectPhoto' and method 'onViewClicked'");
        tripleCoverActivity.imgSelectPhoto = Utils.castView(imgSelectPhoto, R.id.img_select_photo, "field 'imgSelectPhoto'", ImageView.class);
        viewImgSelectPhoto = imgSelectPhoto;
        imgSelectPhoto.setOnClickListener(new SelectPhotoClickListener(tripleCoverActivity));
        // The view under this id is cast to the app's MyGridView class, so the layout must declare
        // that class or a subclass for it; a plain GridView would fail the cast.
        tripleCoverActivity.gridView = Utils.castView(Utils.findRequiredView(view, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'", MyGridView.class);
        View btnNumAddRemove = Utils.findRequiredView(view, R.id.btn_num_add_remove, "field 'btnNumAddRemove' and method 'onViewClicked'");
        tripleCoverActivity.btnNumAddRemove = Utils.castView(btnNumAddRemove, R.id.btn_num_add_remove, "field 'btnNumAddRemove'", TextView.class);
        viewBtnNumAddRemove = btnNumAddRemove;
        btnNumAddRemove.setOnClickListener(new AddRemoveClickListener(tripleCoverActivity));
        // The resource name btn_num_order_Reverse, with its capital letter, must match the
        // layout's id exactly for the lookup to succeed.
        View btnNumOrderReverse = Utils.findRequiredView(view, R.id.btn_num_order_Reverse, "field 'btnNumOrderReverse' and method 'onViewClicked'");
        tripleCoverActivity.btnNumOrderReverse = Utils.castView(btnNumOrderReverse, R.id.btn_num_order_Reverse, "field 'btnNumOrderReverse'", TextView.class);
        viewBtnNumOrderReverse = btnNumOrderReverse;
        btnNumOrderReverse.setOnClickListener(new OrderReverseClickListener(tripleCoverActivity));
        View btnNumColor = Utils.findRequiredView(view, R.id.btn_num_color, "field 'btnNumColor' and method 'onViewClicked'");
        tripleCoverActivity.btnNumColor = Utils.castView(btnNumColor, R.id.btn_num_color, "field 'btnNumColor'", TextView.class);
        viewBtnNumColor = btnNumColor;
        btnNumColor.setOnClickListener(new NumColorClickListener(tripleCoverActivity));
        View btnPreviewEffect = Utils.findRequiredView(view, R.id.btn_preview_effect, "field 'btnPreviewEffect' and method 'onViewClicked'");
        tripleCoverActivity.btnPreviewEffect = Utils.castView(btnPreviewEffect, R.id.btn_preview_effect, "field 'btnPreviewEffect'", TextView.class);
        viewBtnPreviewEffect = btnPreviewEffect;
        btnPreviewEffect.setOnClickListener(new PreviewEffectClickListener(tripleCoverActivity));
        tripleCoverActivity.editRightTitle = Utils.castView(Utils.findRequiredView(view, R.id.edit_right_title, "field 'editRightTitle'"), R.id.edit_right_title, "field 'editRightTitle'", EditText.class);
        View btnRightTitleColor = Utils.findRequiredView(view, R.id.btn_right_title_color, "field 'btnRightTitleColor' and method 'onViewClicked'");
        tripleCoverActivity.btnRightTitleColor = Utils.castView(btnRightTitleColor, R.id.btn_right_title_color, "field 'btnRightTitleColor'", TextView.class);
        viewBtnRightTitleColor = btnRightTitleColor;
        btnRightTitleColor.setOnClickListener(new RightColorClickListener(tripleCoverActivity));
        View btnRightTitleApply = Utils.findRequiredView(view, R.id.btn_right_title_apply, "field 'btnRightTitleApply' and method 'onViewClicked'");
        tripleCoverActivity.btnRightTitleApply = Utils.castView(btnRightTitleApply, R.id.btn_right_title_apply, "field 'btnRightTitleApply'", TextView.class);
        viewBtnRightTitleApply = btnRightTitleApply;
        btnRightTitleApply.setOnClickListener(new RightApplyClickListener(tripleCoverActivity));
        tripleCoverActivity.editLeftTitle = Utils.castView(Utils.findRequiredView(view, R.id.edit_left_title, "field 'editLeftTitle'"), R.id.edit_left_title, "field 'editLeftTitle'", EditText.class);
        View btnLeftTitleColor = Utils.findRequiredView(view, R.id.btn_left_title_color, "field 'btnLeftTitleColor' and method 'onViewClicked'");
        tripleCoverActivity.btnLeftTitleColor = Utils.castView(btnLeftTitleColor, R.id.btn_left_title_color, "field 'btnLeftTitleColor'", TextView.class);
        viewBtnLeftTitleColor = btnLeftTitleColor;
        btnLeftTitleColor.setOnClickListener(new LeftColorClickListener(tripleCoverActivity));
        View btnLeftTitleApply = Utils.findRequiredView(view, R.id.btn_left_title_apply, "field 'btnLeftTitleApply' and method 'onViewClicked'");
        tripleCoverActivity.btnLeftTitleApply = Utils.castView(btnLeftTitleApply, R.id.btn_left_title_apply, "field 'btnLeftTitleApply'", TextView.class);
        viewBtnLeftTitleApply = btnLeftTitleApply;
        btnLeftTitleApply.setOnClickListener(new LeftApplyClickListener(tripleCoverActivity));
        tripleCoverActivity.linearLayoutOperate = Utils.castView(Utils.findRequiredView(view, R.id.linear_layout_operate, "field 'linearLayoutOperate'"), R.id.linear_layout_operate, "field 'linearLayoutOperate'", LinearLayout.class);
        tripleCoverActivity.scrollview = Utils.castView(Utils.findRequiredView(view, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'", ScrollView.class);
        View tvModify = Utils.findRequiredView(view, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
        tripleCoverActivity.tvModify = Utils.castView(tvModify, R.id.tv_modify, "field 'tvModify'", TextView.class);
        viewTvModify = tvModify;
        tvModify.setOnClickListener(new ModifyClickListener(tripleCoverActivity));
        View tvExport = Utils.findRequiredView(view, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        tripleCoverActivity.tvExport = Utils.castView(tvExport, R.id.tv_export, "field 'tvExport'", TextView.class);
        viewTvExport = tvExport;
        tvExport.setOnClickListener(new TripleCoverExportClickListener(tripleCoverActivity));
        tripleCoverActivity.linearLayoutButton = Utils.castView(Utils.findRequiredView(view, R.id.linear_layout_button, "field 'linearLayoutButton'"), R.id.linear_layout_button, "field 'linearLayoutButton'", LinearLayout.class);
    }

    /**
     * The clearing order matters. target is nulled first, so a repeated call falls through to the
     * exception. Every activity view field is nulled next, so the activity no longer holds the
     * views. Last, each stored clickable view drops its listener, which references the activity,
     * and the stored reference is released.
     */
    @Override
    public final void unbind() {
        TripleCoverActivity tripleCoverActivity = this.target;
        if (tripleCoverActivity != null) {
            this.target = null;
            tripleCoverActivity.viewStatus = null;
            tripleCoverActivity.llBack = null;
            tripleCoverActivity.title = null;
            tripleCoverActivity.tvRightBtn = null;
            tripleCoverActivity.llPublicTitle = null;
            tripleCoverActivity.imgSelectPhoto = null;
            tripleCoverActivity.gridView = null;
            tripleCoverActivity.btnNumAddRemove = null;
            tripleCoverActivity.btnNumOrderReverse = null;
            tripleCoverActivity.btnNumColor = null;
            tripleCoverActivity.btnPreviewEffect = null;
            tripleCoverActivity.editRightTitle = null;
            tripleCoverActivity.btnRightTitleColor = null;
            tripleCoverActivity.btnRightTitleApply = null;
            tripleCoverActivity.editLeftTitle = null;
            tripleCoverActivity.btnLeftTitleColor = null;
            tripleCoverActivity.btnLeftTitleApply = null;
            tripleCoverActivity.linearLayoutOperate = null;
            tripleCoverActivity.scrollview = null;
            tripleCoverActivity.tvModify = null;
            tripleCoverActivity.tvExport = null;
            tripleCoverActivity.linearLayoutButton = null;
            // Listeners are detached through this binding's fields, not the activity's, because
            // the activity fields were all set to null just above.
            this.viewLlBack.setOnClickListener(null);
            this.viewLlBack = null;
            this.viewImgSelectPhoto.setOnClickListener(null);
            this.viewImgSelectPhoto = null;
            this.viewBtnNumAddRemove.setOnClickListener(null);
            this.viewBtnNumAddRemove = null;
            this.viewBtnNumOrderReverse.setOnClickListener(null);
            this.viewBtnNumOrderReverse = null;
            this.viewBtnNumColor.setOnClickListener(null);
            this.viewBtnNumColor = null;
            this.viewBtnPreviewEffect.setOnClickListener(null);
            this.viewBtnPreviewEffect = null;
            this.viewBtnRightTitleColor.setOnClickListener(null);
            this.viewBtnRightTitleColor = null;
            this.viewBtnRightTitleApply.setOnClickListener(null);
            this.viewBtnRightTitleApply = null;
            this.viewBtnLeftTitleColor.setOnClickListener(null);
            this.viewBtnLeftTitleColor = null;
            this.viewBtnLeftTitleApply.setOnClickListener(null);
            this.viewBtnLeftTitleApply = null;
            this.viewTvModify.setOnClickListener(null);
            this.viewTvModify = null;
            this.viewTvExport.setOnClickListener(null);
            this.viewTvExport = null;
            return;
        }
        // Reached only when target is already null, meaning unbind already ran on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
