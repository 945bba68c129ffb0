/*
 * Assigns TwoLevelFragment's RecyclerView and SmartRefreshLayout from the root view by id, and
 * nulls them in unbind. A second unbind throws IllegalStateException.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwoLevelFragment_ViewBinding implements Unbinder {
    public TwoLevelFragment target;

    /**
     * findRequiredView throws if either id is missing, so the fragment's layout must contain both.
     */
    public TwoLevelFragment_ViewBinding(TwoLevelFragment twoLevelFragment, View view) {
        this.target = twoLevelFragment;
        twoLevelFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        twoLevelFragment.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TwoLevelFragment twoLevelFragment = this.target;
        // target is cleared before the fields, so any repeated call falls through to the
        // exception.
        if (twoLevelFragment != null) {
            this.target = null;
            twoLevelFragment.recyclerView = null;
            twoLevelFragment.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
