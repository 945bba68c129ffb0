package com.android.yz.pyy.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import n0.ViewBindingFinder;

public class TextExampleActivity_ViewBinding implements Unbinder {

    public TextExampleActivity_ViewBinding(TextExampleActivity textExampleActivity, View view) {
        textExampleActivity.tabRecyclerView = ViewBindingFinder.castView(
                ViewBindingFinder.findRequiredView(view, R.id.tab_recyclerView, "field 'tabRecyclerView'"), R.id.tab_recyclerView, "field 'tabRecyclerView'",
                RecyclerView.class);
        textExampleActivity.recyclerView = ViewBindingFinder.castView(
                ViewBindingFinder.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        ViewBindingFinder.findRequiredView(view, R.id.img_back, "method 'onClick'").setOnClickListener(new TextExampleBackClickListener(textExampleActivity));
    }
}
