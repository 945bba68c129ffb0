package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class FolderSureClickListener extends DebouncingClickListener {
    public final CreateFolderFragment fragment;

    public FolderSureClickListener(CreateFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
