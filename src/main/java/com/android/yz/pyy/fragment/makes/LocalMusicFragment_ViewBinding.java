/*
 * Binds LocalMusicFragment's view fields to the views with matching ids in a given root and wires
 * the search button to the fragment's onClick. The constructor fills the target's fields. unbind
 * clears them and the click listener, and works once.
 */
package com.android.yz.pyy.fragment.makes;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/** 自动生成的类，用于获取控件id */
public class LocalMusicFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  public LocalMusicFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View tvSearchView;

  public LocalMusicFragment_ViewBinding(LocalMusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw if a view is missing or of another type, so the layout
    // must contain every bound id.
    target.recyclerView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
            R.id.recyclerView,
            "field 'recyclerView'",
            RecyclerView.class);
    target.linearLoading =
        Utils.castView(
            Utils.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"),
            R.id.linear_loading,
            "field 'linearLoading'",
            LinearLayout.class);
    target.etKey =
        Utils.castView(
            Utils.findRequiredView(source, R.id.et_key, "field 'etKey'"),
            R.id.et_key,
            "field 'etKey'",
            EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch =
        Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Clicks go through TvSearchClickListener, which forwards them to the fragment's onClick.
    view.setOnClickListener(new TvSearchClickListener(target));
    target.linearSearch =
        Utils.castView(
            Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch'"),
            R.id.linear_search,
            "field 'linearSearch'",
            LinearLayout.class);
  }

  @Override
  public final void unbind() {
    LocalMusicFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearLoading = null;
    target.etKey = null;
    target.tvSearch = null;
    target.linearSearch = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
