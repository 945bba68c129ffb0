/*
 * Binds the two RecyclerViews of TextExampleActivity and sends back-button clicks to its onClick
 * through a debouncing listener. unbind clears those fields and the listener, and it may be called
 * only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TextExampleActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second call is rejected.
     */
    public TextExampleActivity textExampleActivity;
    public View imgBackView;

    public TextExampleActivity_ViewBinding(TextExampleActivity textExampleActivity, View view) {
        this.textExampleActivity = textExampleActivity;
        textExampleActivity.tabRecyclerView = Utils.castView(
                Utils.findRequiredView(view, R.id.tab_recyclerView, "field 'tabRecyclerView'"), R.id.tab_recyclerView, "field 'tabRecyclerView'",
                RecyclerView.class);
        textExampleActivity.recyclerView = Utils.castView(
                Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        // The back view is kept only so unbind can remove its listener. The activity's own onClick
        // finishes the screen when it sees img_back.
        imgBackView = Utils.findRequiredView(view, R.id.img_back, "method 'onClick'");
        imgBackView.setOnClickListener(new TextExampleBackClickListener(textExampleActivity));
    }

    @Override
    public final void unbind() {
        TextExampleActivity textExampleActivity = this.textExampleActivity;
        // Thrown when unbind runs after the bindings were already cleared.
        if (textExampleActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.textExampleActivity = null;

        textExampleActivity.tabRecyclerView = null;
        textExampleActivity.recyclerView = null;

        // Detaching the listener releases its reference to the activity before the view reference
        // is dropped.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
