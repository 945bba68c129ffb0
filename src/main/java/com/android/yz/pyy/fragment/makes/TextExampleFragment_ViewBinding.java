/*
 * Binds TextExampleFragment's recyclerView field to the layout view with id recyclerView when
 * ButterKnife.bind is called for that fragment. unbind nulls the field and the fragment reference,
 * and a second unbind throws instead of silently passing.
 */
package com.android.yz.pyy.fragment.makes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TextExampleFragment_ViewBinding implements Unbinder {
    public TextExampleFragment textExampleFragment;

    public TextExampleFragment_ViewBinding(TextExampleFragment textExampleFragment, View view) {
        this.textExampleFragment = textExampleFragment;
        // Fails with the quoted field description if the id is missing, and castView checks the
        // type.
        textExampleFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        TextExampleFragment textExampleFragment = this.textExampleFragment;
        // A null reference means unbind already ran.
        if (textExampleFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.textExampleFragment = null;

        textExampleFragment.recyclerView = null;
    }
}
