/*
 * ButterKnife binding for CashBillFragment: the constructor looks up four required views by id in
 * the given root and stores them, cast to their classes, in the fragment's fields; unbind nulls
 * those fields and its own reference, and a second unbind throws.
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

public class CashBillFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment; null once unbind has run.
     */
    public CashBillFragment cashBillFragment;

    public CashBillFragment_ViewBinding(CashBillFragment cashBillFragment, View view) {
        super();
        this.cashBillFragment = cashBillFragment;

        // A missing id or a view of the wrong class makes these lookups throw at bind time, and
        // the quoted field name appears in the error.
        cashBillFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        cashBillFragment.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        cashBillFragment.imgNoData = Utils.castView(Utils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        cashBillFragment.llNoData = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        CashBillFragment cashBillFragment = this.cashBillFragment;
        if (cashBillFragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the guard above.
        this.cashBillFragment = null;

        cashBillFragment.recyclerView = null;
        cashBillFragment.refreshLayout = null;
        cashBillFragment.imgNoData = null;
        cashBillFragment.llNoData = null;
    }
}
