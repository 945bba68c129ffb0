/*
 * Connects a SensitiveWordDetectionActivity to its layout by assigning seven view fields and
 * sending taps on the back, save and detect controls to the activity's single onClick. The
 * activity's switch on view id then tells the three taps apart. Each lookup uses findRequiredView,
 * so a missing id fails at bind time. unbind clears the fields and listeners and throws if it is
 * called again.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class SensitiveWordDetectionActivity_ViewBinding implements Unbinder {
    public SensitiveWordDetectionActivity target;

    /**
     * The three stored views let unbind detach listeners; the save and detect controls have no
     * activity field.
     */
    public View llBackView;

    public View layoutSaveView;

    public View layoutDetectionView;

    public SensitiveWordDetectionActivity_ViewBinding(final SensitiveWordDetectionActivity target, View source) {
        this.target = target;
        View view;
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops repeated taps that arrive within the same frame, so a
        // double tap on back cannot call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        target.relative_bottom = Utils.castView(Utils.findRequiredView(source, R.id.relative_bottom, "field 'relative_bottom'"), R.id.relative_bottom, "field 'relative_bottom'", LinearLayout.class);
        target.tv_detection_result = Utils.castView(Utils.findRequiredView(source, R.id.tv_detection_result, "field 'tv_detection_result'"), R.id.tv_detection_result, "field 'tv_detection_result'", TextView.class);
        // The save control is bound for clicks only, so the activity never holds a reference to
        // it.
        view = Utils.findRequiredView(source, R.id.layout_save, "method 'onClick'");
        layoutSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A double tap on detect is also filtered here, so a second request for the same text is
        // not sent from one burst of taps.
        view = Utils.findRequiredView(source, R.id.layout_detection, "method 'onClick'");
        layoutDetectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        SensitiveWordDetectionActivity target = this.target;
        // A second unbind throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.etInput = null;
        target.relative_bottom = null;
        target.tv_detection_result = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // at the old activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        layoutSaveView.setOnClickListener(null);
        layoutSaveView = null;
        layoutDetectionView.setOnClickListener(null);
        layoutDetectionView = null;
    }
}
