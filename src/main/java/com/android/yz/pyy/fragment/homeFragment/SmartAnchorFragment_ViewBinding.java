/*
 * Binds SmartAnchorFragment's seven view fields from a source view by resource id and sets them
 * back to null on unbind; ButterKnife.bind in the fragment finds this class by the fragment class
 * name plus the _ViewBinding suffix.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class SmartAnchorFragment_ViewBinding implements Unbinder {
  public SmartAnchorFragment target;

  /**
   * findRequiredView throws if an id is missing from source, and castView checks that the view has
   * the expected class; the quoted field name appears in those error messages.
   */
  public SmartAnchorFragment_ViewBinding(SmartAnchorFragment target, View source) {
    this.target = target;
    target.etKey = Utils.castView(Utils.findRequiredView(source, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);
    target.tabRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.tab_recyclerView, "field 'tabRecyclerView'"), R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.layout_speaker, "field 'layoutSpeaker'"), R.id.layout_speaker, "field 'layoutSpeaker'", LinearLayout.class);
    target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView_Search = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_Search, "field 'recyclerView_Search'"), R.id.recyclerView_Search, "field 'recyclerView_Search'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    SmartAnchorFragment target = this.target;
    // Unbinding works only once: target is nulled here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views; the fields read null until
    // the fragment is bound again.
    target.etKey = null;
    target.tabRecyclerView = null;
    target.recyclerView = null;
    target.layoutSpeaker = null;
    target.imgNoData = null;
    target.llNoData = null;
    target.recyclerView_Search = null;
  }
}
