/*
 * Connects ImportTxtActivity's fields to views inside a source view, and sets a debounced
 * back-click listener; unbind reverses both steps. Each lookup fails fast: findRequiredView throws
 * when an id is missing, and castView throws when the view has the wrong type.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.flyco.tablayout.CommonTabLayout;

import butterknife.internal.Utils;

public class ImportTxtActivity_ViewBinding implements Unbinder {
    public ImportTxtActivity target;

    public View llBack;

    /**
     * Fields must be assigned before the activity uses them in onCreate, so this runs during
     * ButterKnife.bind.
     */
    public ImportTxtActivity_ViewBinding(final ImportTxtActivity target, View source) {
        this.target = target;

        View view;
        target.etAudio = Utils.castView(Utils.findRequiredView(source, R.id.et_audio, "field 'etAudio'"),
                R.id.et_audio, "field 'etAudio'", EditText.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
                butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"),
                R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"),
                R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"),
                R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // The back view is not a field of the activity, so it is kept here; unbind can then remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBack = view;
        view.setOnClickListener(new ImportBackClickListener(target));
    }

    @Override
    public final void unbind() {
        ImportTxtActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.etAudio = null;
            target.title = null;
            target.tvRightBtn = null;
            target.mTabLayout = null;
            target.mViewPager = null;
            target.viewStatus = null;

            this.llBack.setOnClickListener(null);
            this.llBack = null;
        }
    }
}
