package com.android.yz.pyy.fragment.billFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingFinder;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashBillFragment_ViewBinding implements Unbinder {
    public CashBillFragment_ViewBinding(CashBillFragment cashBillFragment, View view) {
        super();

        cashBillFragment.recyclerView = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        cashBillFragment.refreshLayout = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        cashBillFragment.imgNoData = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        cashBillFragment.llNoData = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }
}
