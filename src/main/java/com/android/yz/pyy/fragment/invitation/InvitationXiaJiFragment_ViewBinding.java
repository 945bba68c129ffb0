/*
 * Wires InvitationXiaJiFragment's four view fields to views in its layout by id and sets them back
 * to null on unbind.
 */
package com.android.yz.pyy.fragment.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InvitationXiaJiFragment_ViewBinding implements Unbinder {
    public InvitationXiaJiFragment target;

    /**
     * Each lookup uses ButterKnife's Utils: findRequiredView throws with the field name if the id
     * is absent, and castView throws if the view is not of the expected class, so a layout lacking
     * any of these four ids cannot bind.
     */
    public InvitationXiaJiFragment_ViewBinding(InvitationXiaJiFragment target, View source){
        this.target = target;
        target.recyclerView=Utils.castView(Utils.findRequiredView(source,R.id.recyclerView,"field 'recyclerView'"),R.id.recyclerView,"field 'recyclerView'", RecyclerView.class);
        target.refreshLayout=Utils.castView(Utils.findRequiredView(source,R.id.refresh_layout,"field 'refreshLayout'"),R.id.refresh_layout,"field 'refreshLayout'", SmartRefreshLayout.class);
        target.imgNoData=Utils.castView(Utils.findRequiredView(source,R.id.img_no_data,"field 'imgNoData'"),R.id.img_no_data,"field 'imgNoData'", ImageView.class);
        target.llNoData=Utils.castView(Utils.findRequiredView(source,R.id.ll_no_data,"field 'llNoData'"),R.id.ll_no_data,"field 'llNoData'", LinearLayout.class);

    }

    /**
     * Works once: target is cleared first, so a second call throws IllegalStateException, and the
     * fragment's view fields are null afterwards until it is bound again.
     */
    @Override
    public final void unbind() {
        InvitationXiaJiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.imgNoData = null;
        target.llNoData = null;
    }

}
