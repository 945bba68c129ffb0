package com.android.yz.pyy.fragment.makes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class BgMusicFragment_ViewBinding implements Unbinder {
    public BgMusicFragment_ViewBinding(BgMusicFragment bgMusicFragment, View view) {
        bgMusicFragment.recyclerView = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
