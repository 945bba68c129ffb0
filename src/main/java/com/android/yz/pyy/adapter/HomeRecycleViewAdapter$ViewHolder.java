/*
 * Passes a null item view to its superclass and handles clicks with an empty method.
 */
package com.android.yz.pyy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class HomeRecycleViewAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected HomeRecycleViewAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View v) {
    }
}
