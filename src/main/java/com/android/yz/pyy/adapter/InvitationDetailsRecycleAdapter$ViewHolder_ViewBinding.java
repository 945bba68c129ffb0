package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class InvitationDetailsRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InvitationDetailsRecycleAdapter$ViewHolder_ViewBinding(InvitationDetailsRecycleAdapter.ViewHolder target, View source) {
        target.tv_time = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_id = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(source, R.id.tv_id, "field 'tv_id'"), R.id.tv_id, "field 'tv_id'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
