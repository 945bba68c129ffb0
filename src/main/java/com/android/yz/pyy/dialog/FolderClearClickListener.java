/*
 * Passes a debounced tap on the folder dialog's clear icon to CreateFolderFragment.onClick, which
 * empties the name field and hides the icon.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FolderClearClickListener extends DebouncingOnClickListener {
    public final CreateFolderFragment fragment;

    public FolderClearClickListener(CreateFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
