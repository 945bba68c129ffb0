/*
 * Butter Knife binding that fills a search fragment's rvWorks and smartRefresh fields from its
 * inflated layout, and clears them on unbind. Each view is looked up by id and cast to the field's
 * type, and the library throws if one is missing or mistyped. Call unbind exactly once, and only
 * after the constructor has run.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchLeftFragment_ViewBinding implements Unbinder {
    public SearchLeftFragment target;

    public SearchLeftFragment_ViewBinding(SearchLeftFragment searchLeftFragment, View view) {
        this.target = searchLeftFragment;
        searchLeftFragment.rvWorks = Utils.castView(Utils.findRequiredView(view, R.id.rv_works, "field 'rvWorks'"), R.id.rv_works, "field 'rvWorks'", RecyclerView.class);
        searchLeftFragment.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        SearchLeftFragment searchLeftFragment = this.target;
        if (searchLeftFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind fail the null check above.
        this.target = null;
        searchLeftFragment.rvWorks = null;
        searchLeftFragment.smartRefresh = null;
    }
}
