/*
 * Binds DubbingFieldActivity's six view fields from source and routes clicks on tv_next_step,
 * tv_look_around and ll_back to its onClick through debouncing listeners; unbind clears both, and
 * only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/**
 * Provides direct access to the views of a {@link DubbingFieldActivity}.
 */
public class DubbingFieldActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    public DubbingFieldActivity target;

    public View nextStepView;

    public View lookAroundView;

    /**
     * ll_back has no field on the activity, so this reference is the only handle unbind has for
     * removing its listener.
     */
    public View backView;

    public DubbingFieldActivity_ViewBinding(DubbingFieldActivity target, View source) {
        this.target = target;

        // findRequiredView and castView throw if a view is missing or of the wrong type, naming
        // the field from the quoted text.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClick'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new DubbingFieldNextStepClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'tvLookAround' and method 'onClick'");
        target.tvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'tvLookAround'", TextView.class);
        lookAroundView = view;
        view.setOnClickListener(new DubbingFieldLookAroundClickListener(target));
        // Looked up only for its click handler; its message names just the method because nothing
        // is cast or stored on target.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DubbingFieldBackClickListener(target));
    }

    /**
     * Throws if already unbound, nulls target's fields, then detaches the three listeners, each of
     * which holds the activity, and drops the views.
     */
    @Override
    public final void unbind() {
        DubbingFieldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.title = null;
        target.tvRightBtn = null;
        target.recyclerView = null;
        target.tvNextStep = null;
        target.tvLookAround = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
        lookAroundView.setOnClickListener(null);
        lookAroundView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
