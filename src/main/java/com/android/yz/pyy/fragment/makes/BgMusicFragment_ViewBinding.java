/*
 * Binds BgMusicFragment's recyclerView field to the layout view with id recyclerView, in the form
 * ButterKnife.bind looks up for that fragment. unbind clears the field again and refuses to run
 * twice.
 */
package com.android.yz.pyy.fragment.makes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class BgMusicFragment_ViewBinding implements Unbinder {
    public BgMusicFragment bgMusicFragment;

    public BgMusicFragment_ViewBinding(BgMusicFragment bgMusicFragment, View view) {
        this.bgMusicFragment = bgMusicFragment;
        // findRequiredView fails with the quoted field description if the id is absent; castView
        // checks that the view is a RecyclerView.
        bgMusicFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        BgMusicFragment bgMusicFragment = this.bgMusicFragment;
        // A second unbind finds the reference already nulled and throws.
        if (bgMusicFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.bgMusicFragment = null;

        bgMusicFragment.recyclerView = null;
    }
}
