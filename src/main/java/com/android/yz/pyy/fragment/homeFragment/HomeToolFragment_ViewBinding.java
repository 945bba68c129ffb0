/*
 * Connects each tool entry in the fragment's layout to a debouncing listener that calls back into
 * HomeToolFragment.onClick. ButterKnife.bind finds this class by the fragment's name and builds it
 * from the fragment and its root view.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class HomeToolFragment_ViewBinding implements Unbinder {

  /**
   * Seven ids are wired, and each one gets its own listener class, all sharing the same target.
   * findRequiredView throws if an id is absent from source, so the layout must contain all seven
   * entries.
   */
  public HomeToolFragment_ViewBinding(final HomeToolFragment target, View source) {
    View view = Utils.findRequiredView(source, R.id.layout_watq, "method 'onClick'");
    ((View) view).setOnClickListener(new WatqClickListener(
        target));
    view = Utils.findRequiredView(source, R.id.layout_change_md5, "method 'onClick'");
    ((View) view).setOnClickListener(new Md5ClickListener(
        target));
    view = Utils.findRequiredView(source, R.id.layout_audio_srt, "method 'onClick'");
    ((View) view).setOnClickListener(new HomeToolAudioSrtClickListener(
        target));
    view = Utils.findRequiredView(source, R.id.layout_vedio_srt, "method 'onClick'");
    ((View) view).setOnClickListener(new VedioSrtClickListener(
        target));
    view = Utils.findRequiredView(source, R.id.layout_spzyp, "method 'onClick'");
    ((View) view).setOnClickListener(new SpzypClickListener(
        target));
    view = Utils.findRequiredView(source, R.id.layout_gszh, "method 'onClick'");
    ((View) view).setOnClickListener(new GszhClickListener(
        target));
    view = Utils.findRequiredView(source, R.id.layout_slfm, "method 'onClick'");
    ((View) view).setOnClickListener(new SlfmClickListener(
        target));
  }

  /**
   * Clears nothing: the listeners stay attached to the views until those views are discarded.
   */
  @Override
  public void unbind() {
  }
}
