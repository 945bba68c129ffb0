/*
 * Binds ImportAudioActivity's views: the constructor finds each required view by id in source,
 * casts it, stores it on the activity and attaches click listeners that forward to onClick and
 * onViewClicked; unbind undoes all of it once. The two clicked views are kept in fields so unbind
 * can detach their listeners.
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

public class ImportAudioActivity_ViewBinding implements Unbinder {
    public ImportAudioActivity target;

    public View localView;

    public View backView;

    public ImportAudioActivity_ViewBinding(ImportAudioActivity target, View source) {
        this.target = target;

        // findRequiredView throws when an id is missing, naming the field in the message, so a
        // layout lacking any of these views fails at bind time.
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
        target.tvSupportFormat = Utils.castView(Utils.findRequiredView(source, R.id.tv_support_format, "field 'tvSupportFormat'"),
            R.id.tv_support_format, "field 'tvSupportFormat'", TextView.class);
        // viewStatus is kept as a plain View, so it needs no cast.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View view = Utils.findRequiredView(source, R.id.ll_local, "method 'onClick'");
        localView = view;
        view.setOnClickListener(new LocalClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ImportAudioBackClickListener(target));
    }

    @Override
    public void unbind() {
        ImportAudioActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAudio = null;
        target.title = null;
        target.tvRightBtn = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.tvSupportFormat = null;
        target.viewStatus = null;

        // Removing the listeners drops the views' references to the activity.
        localView.setOnClickListener(null);
        localView = null;
        backView.setOnClickListener(null);
        backView = null;

    }
}
