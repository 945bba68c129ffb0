/*
 * Assigns the three TextView fields of InvitationDetailsRecycleAdapter.ViewHolder from a row view.
 * Each is found by its id in the source view and cast to TextView, and either step throws, naming
 * the quoted field, if the id is missing or the type differs. unbind releases nothing.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class InvitationDetailsRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InvitationDetailsRecycleAdapter$ViewHolder_ViewBinding(InvitationDetailsRecycleAdapter.ViewHolder target, View source) {
        target.tv_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_id = Utils.castView(Utils.findRequiredView(source, R.id.tv_id, "field 'tv_id'"), R.id.tv_id, "field 'tv_id'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
