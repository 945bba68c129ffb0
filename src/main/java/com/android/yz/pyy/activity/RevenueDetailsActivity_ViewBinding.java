/*
 * Binds the RevenueDetailsActivity layout into the activity's view fields and routes the back and
 * right-button clicks to the activity's onClick. Every lookup goes through findRequiredView, so a
 * missing id fails in the constructor rather than later. unbind reverses the work by nulling the
 * activity's fields and removing both listeners. It may run only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class RevenueDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields. It is set to null in unbind, and that null
     * is how a second unbind call is detected.
     */
    public RevenueDetailsActivity activity;
    /**
     * Both clickable views are kept because unbind must detach their listeners. The listeners hold
     * the activity, so leaving them attached would keep it reachable.
     */
    public View llBackView;
    public View tvRightBtnView;

    public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity activity, View view) {
        this.activity = activity;
        activity.recyclerView = Utils.castView(
                Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field "
                + "'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.imgNoData = Utils.castView(
                Utils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        activity.llNoData = Utils.castView(
                Utils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        activity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        // The "method 'onClick'" text only names the binding in the error raised when the view is
        // absent. Both click views are routed to the same onClick, which tells them apart by view
        // id.
        llBackView = Utils.findRequiredView(view, R.id.ll_back, "method 'onClick'");
        llBackView.setOnClickListener(new RevenueDetailsBackClickListener(activity));
        tvRightBtnView = Utils.findRequiredView(view, R.id.tv_right_btn, "method 'onClick'");
        tvRightBtnView.setOnClickListener(new RightButtonClickListener(activity));
    }

    @Override
    public final void unbind() {
        RevenueDetailsActivity activity = this.activity;
        // A repeated unbind throws here before touching any field.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.recyclerView = null;
        activity.refreshLayout = null;
        activity.imgNoData = null;
        activity.llNoData = null;
        activity.viewStatus = null;

        // Listeners are removed before the view references are dropped, because afterwards the
        // views could no longer be reached.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
    }
}
