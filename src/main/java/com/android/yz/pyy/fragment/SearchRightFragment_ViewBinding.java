/*
 * Butter Knife binding that looks up rv_works and smartRefresh in the source view, requires each
 * one to exist and have the right type, and stores them in the fragment's fields. unbind clears
 * those fields and its own target, so a second unbind throws IllegalStateException.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchRightFragment_ViewBinding implements Unbinder {

    public SearchRightFragment target;

    public SearchRightFragment_ViewBinding(SearchRightFragment target, View source) {
        this.target = target;


        // findRequiredView fails when the id is missing, and castView fails when the view is not a
        // RecyclerView; the quoted field names appear in those error messages.
        target.rvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rv_works, "field 'rvWorks'"), R.id.rv_works, "field 'rvWorks'", RecyclerView.class);

        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchRightFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind hit the exception
        // above.
        this.target = null;


        target.rvWorks = null;

        target.smartRefresh = null;
    }
}
