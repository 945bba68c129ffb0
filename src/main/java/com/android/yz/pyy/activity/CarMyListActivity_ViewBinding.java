/*
 * Binds the car list screen's views to fields of CarMyListActivity and routes clicks on the back
 * and share views to its onClick(View), then undoes all of it in unbind. The constructor looks up
 * each view by id in the given root, casts it to the field's type and stores it. The two clickable
 * views are also kept in this object so unbind can detach their listeners. unbind may run only
 * once per binding, and afterwards the activity's view fields are null.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CarMyListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as its once-only guard.
     */
    public CarMyListActivity target;
    public View llBackView;
    public View tvShareView;

    /**
     * Each required lookup throws an exception naming the field if its id is absent from view, so
     * the layout must contain all eight ids.
     */
    public CarMyListActivity_ViewBinding(CarMyListActivity carMyListActivity, View view) {
        this.target = carMyListActivity;
        carMyListActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        carMyListActivity.tv_tip = Utils.castView(Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_tip, "field 'tv_tip'"), com.android.audio.peiyinya.R.id.tv_tip, "field 'tv_tip'", TextView.class);
        carMyListActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'"), com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        carMyListActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'"), com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // viewStatus is kept as a plain View, so it needs no cast step.
        carMyListActivity.viewStatus = Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.view_status, "field 'viewStatus'");
        View findRequiredView = Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.ll_back, "field 'llBack' and method 'onClick'");
        carMyListActivity.llBack = Utils.castView(findRequiredView, com.android.audio.peiyinya.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so unbind can remove the click listener from this same view.
        this.llBackView = findRequiredView;
        findRequiredView.setOnClickListener(new CarMyListBackClickListener(carMyListActivity));
        carMyListActivity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.ll_public_title, "field 'llPublicTitle'"), com.android.audio.peiyinya.R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View shareView = Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_share, "field 'tvShare' and method 'onClick'");
        carMyListActivity.tvShare = Utils.castView(shareView, com.android.audio.peiyinya.R.id.tv_share, "field 'tvShare'", TextView.class);
        this.tvShareView = shareView;
        shareView.setOnClickListener(new CarMyListShareClickListener(carMyListActivity));
    }

    @Override
    public final void unbind() {
        CarMyListActivity carMyListActivity = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (carMyListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        carMyListActivity.title = null;
        carMyListActivity.tv_tip = null;
        carMyListActivity.tvRightBtn = null;
        carMyListActivity.recyclerView = null;
        carMyListActivity.viewStatus = null;
        carMyListActivity.llBack = null;
        carMyListActivity.llPublicTitle = null;
        carMyListActivity.tvShare = null;
        // Each listener holds the activity, so detaching them cuts the link from the views back to
        // it.
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.tvShareView.setOnClickListener(null);
        this.tvShareView = null;
    }
}
