/*
 * Fills the view fields of a UserWorksRecycleAdapter.ViewHolder by looking up each required child
 * of the item view by id and casting it to its declared widget type. unbind later sets those same
 * fields back to null. The constructor does all the binding. unbind may succeed only once, because
 * it throws when the target is already cleared.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class UserWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserWorksRecycleAdapter.ViewHolder target;

  public UserWorksRecycleAdapter$ViewHolder_ViewBinding(UserWorksRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, and castView throws
    // if the found view is not the given class. The quoted field name goes into those error
    // messages.
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"),
        R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"),
        R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlPlay = Utils.castView(Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay'"),
        R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"),
        R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"),
        R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"),
        R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // The line field is typed as plain View, so no cast step is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvLoadAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_load_all, "field 'tvLoadAll'"),
        R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
  }

  @Override
  public final void unbind() {
    UserWorksRecycleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so any later unbind reaches the check above.
    this.target = null;

    target.imgPlay = null;
    target.progressBar = null;
    target.rlPlay = null;
    target.tvName = null;
    target.imgHead = null;
    target.tvAuthor = null;
    target.line = null;
    target.tvLoadAll = null;
  }
}
