/*
 * Attaches the range and gold text views of a charges row to a ChargesRecycleAdapter.ViewHolder
 * and clears them again on unbind. The holder reference is nulled first, so a second unbind
 * throws.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class ChargesRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChargesRecycleAdapter.ViewHolder target;

  public ChargesRecycleAdapter$ViewHolder_ViewBinding(ChargesRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView.
    target.tvTextRange = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_range, "field 'tvTextRange'"), R.id.tv_text_range, "field 'tvTextRange'", TextView.class);
    target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold'"), R.id.tv_gold, "field 'tvGold'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChargesRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextRange = null;
    target.tvGold = null;
  }
}
