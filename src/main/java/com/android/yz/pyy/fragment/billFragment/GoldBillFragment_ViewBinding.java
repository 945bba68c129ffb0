/*
 * ButterKnife binding for GoldBillFragment: the constructor finds four required views by id in the
 * given root and assigns them, cast to their classes, to the fragment's fields; unbind nulls those
 * fields and its own reference, and calling it twice throws.
 */
package com.android.yz.pyy.fragment.billFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldBillFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment; becomes null after unbind.
     */
    public GoldBillFragment goldBillFragment;

    public GoldBillFragment_ViewBinding(GoldBillFragment goldBillFragment, View view) {
        super();
        this.goldBillFragment = goldBillFragment;

        // These lookups throw at bind time if an id is missing or a view has another class, with
        // the quoted field name in the message.
        goldBillFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        goldBillFragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        goldBillFragment.imgNoData = Utils.castView(Utils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        goldBillFragment.llNoData = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        GoldBillFragment goldBillFragment = this.goldBillFragment;
        if (goldBillFragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this first makes any repeated unbind fail at the guard above.
        this.goldBillFragment = null;

        goldBillFragment.recyclerView = null;
        goldBillFragment.refreshLayout = null;
        goldBillFragment.imgNoData = null;
        goldBillFragment.llNoData = null;
    }
}
