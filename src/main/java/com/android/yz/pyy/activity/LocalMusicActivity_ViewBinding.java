/*
 * Binds LocalMusicActivity's views by id and wires its back and search clicks to its onClick;
 * unbind undoes both. The constructor finds each view under source with findRequiredView, which
 * throws with the quoted field description if the id is missing, and castView converts it to the
 * field's type. The two clickable views are also kept in fields so unbind can detach their
 * listeners.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it.
   */
  public LocalMusicActivity target;

  public View llBackView;

  public View tvSearchView;

  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Each clickable view gets its own listener class, but both call the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new LocalMusicActivity_ViewBinding$BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLoading = Utils.castView(Utils.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    target.etKey = Utils.castView(Utils.findRequiredView(source, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new LocalMusicActivity_ViewBinding$SearchClickListener(target));
    target.linearSearch = Utils.castView(Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    // viewStatus is declared as a plain View, so no castView step is needed.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public void unbind() {
    final LocalMusicActivity target = this.target;
    // unbind nulls target first, so a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.recyclerView = null;
    target.linearLoading = null;
    target.etKey = null;
    target.tvSearch = null;
    target.linearSearch = null;
    target.viewStatus = null;

    // Listeners are removed so these views no longer hold listener objects that point at the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
