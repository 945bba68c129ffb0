/*
 * Butter Knife binding that fills a fragment's recyclerView and smartRefresh fields from an
 * inflated layout and clears them again on unbind. The constructor looks up each view by id and
 * casts it to the field's type. The library throws if a view is missing or has the wrong type.
 * Call unbind exactly once, and only after the constructor has run.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneLevelFragment_ViewBinding implements Unbinder {
    public OneLevelFragment target;

    public OneLevelFragment_ViewBinding(OneLevelFragment oneLevelFragment, View view) {
        this.target = oneLevelFragment;
        oneLevelFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        oneLevelFragment.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        OneLevelFragment oneLevelFragment = this.target;
        if (oneLevelFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means any repeat call fails the null check above.
        this.target = null;
        oneLevelFragment.recyclerView = null;
        oneLevelFragment.smartRefresh = null;
    }
}
