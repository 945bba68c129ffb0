/*
 * Binds the charges screen's back, title, right button and recycler views into ChargesActivity
 * fields. Clicks on the back view go to its onClick(), which takes no view argument. unbind
 * reverses this once: it clears the target, nulls the four fields and detaches the back listener,
 * and it throws on a second call.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class ChargesActivity_ViewBinding implements Unbinder {
    public ChargesActivity target;
    /**
     * Only the back view has a listener, so it is the only view kept here for unbind.
     */
    public View llBackView;

    public ChargesActivity_ViewBinding(ChargesActivity chargesActivity, View view) {
        this.target = chargesActivity;
        // The lookup throws if ll_back is absent, and its message names both the field and the
        // click method.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        chargesActivity.llBack = Utils.castView(findRequiredView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = findRequiredView;
        findRequiredView.setOnClickListener(new ChargesBackClickListener(chargesActivity));
        chargesActivity.title = Utils.castView(Utils.findRequiredView(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        chargesActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        chargesActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ChargesActivity chargesActivity = this.target;
        if (chargesActivity == null) {
            // Reached when unbind has already run once for this binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        chargesActivity.llBack = null;
        chargesActivity.title = null;
        chargesActivity.tvRightBtn = null;
        chargesActivity.recyclerView = null;
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
    }
}
