/*
 * Binds the recycler view and the loading layout of ImportTxtFragment from its root view, and
 * clears both again on unbind. findRequiredView throws if either id is missing from the layout, so
 * the fragment's fields are non-null once construction succeeds.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ImportTxtFragment_ViewBinding implements Unbinder {
    public ImportTxtFragment target;

    public ImportTxtFragment_ViewBinding(ImportTxtFragment importTxtFragment, View view) {
        this.target = importTxtFragment;
        importTxtFragment.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        importTxtFragment.llLoading = Utils.castView(Utils.findRequiredView(view, R.id.ll_loading, "field 'llLoading'"), R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        ImportTxtFragment importTxtFragment = this.target;
        // A second unbind finds target already null and fails here instead of silently clearing
        // fields again.
        if (importTxtFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        importTxtFragment.mRecyclerView = null;
        importTxtFragment.llLoading = null;
    }
}
