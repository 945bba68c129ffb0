/*
 * Package-private row holder that implements View.OnClickListener with an onClick that does
 * nothing.
 */
package com.android.yz.pyy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class RecommendRecycleAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected RecommendRecycleAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
