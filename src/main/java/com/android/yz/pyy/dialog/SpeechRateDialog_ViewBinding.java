/*
 * Looks up the dialog's recycler view and close text view in the given root view, stores them in
 * the SpeechRateDialog's fields, and routes debounced clicks on the close view to the dialog's
 * no-argument onClick. unbind reverses this once, clearing both fields and the click listener.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class SpeechRateDialog_ViewBinding implements Unbinder {
  public SpeechRateDialog target;
  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  public View tvCloseView;

  public SpeechRateDialog_ViewBinding(SpeechRateDialog target, View source) {
    this.target = target;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    SpeechRateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvClose = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
