/*
 * Connects IncomeActivity's fields to views found in a source view, and routes ll_back clicks to
 * onClick through a debounced listener; unbind clears both. findRequiredView throws when an id is
 * missing, and castView throws on the wrong view type.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class IncomeActivity_ViewBinding implements Unbinder {
    public IncomeActivity target;

    public View llBack;

    public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
        this.target = target;

        View view;
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
                butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"),
                R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"),
                R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // Kept as a field here because the activity has no field for ll_back, yet unbind must
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBack = view;
        view.setOnClickListener(new IncomeBackClickListener(target));
    }

    @Override
    public final void unbind() {
        IncomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewStatus = null;
            target.title = null;
            target.tvRightBtn = null;
            target.recyclerView = null;
            target.smartRefresh = null;

            this.llBack.setOnClickListener(null);
            this.llBack = null;
        }
    }
}
