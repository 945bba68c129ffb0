/*
 * Connects BillCharActivity's fields to views in its layout and wires up its back button. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. It
 * then attaches a ClickListener to ll_back and keeps that view. unbind reverses this by nulling
 * the fields and detaching the listener.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BillCharActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; its null state marks the bindings as already cleared.
     */
    public BillCharActivity target;
    /**
     * Kept only so unbind can remove the click listener it added.
     */
    public View llBackView;

    public BillCharActivity_ViewBinding(BillCharActivity billCharActivity, View view) {
        this.target = billCharActivity;
        billCharActivity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        billCharActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        billCharActivity.tvRightBtn = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        billCharActivity.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        billCharActivity.smartRefresh = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // The back view is not stored on the activity; its taps reach the activity's onClick
        // through a debounced ClickListener.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "method 'onClick'");
        this.llBackView = backView;
        backView.setOnClickListener(new ClickListener(billCharActivity));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        BillCharActivity billCharActivity = this.target;
        if (billCharActivity != null) {
            this.target = null;
            billCharActivity.viewStatus = null;
            billCharActivity.title = null;
            billCharActivity.tvRightBtn = null;
            billCharActivity.recyclerView = null;
            billCharActivity.smartRefresh = null;
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            return;
        }
        // A second unbind finds target null and throws instead of clearing the fields twice.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
