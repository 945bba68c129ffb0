/*
 * Fills and clears the single tv_audio_name field of a VideoToAudioRecycleAdapter.ViewHolder from
 * the item view. unbind may run only once.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class VideoToAudioRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoToAudioRecycleAdapter.ViewHolder target;

  public VideoToAudioRecycleAdapter$ViewHolder_ViewBinding(VideoToAudioRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws if tv_audio_name is missing from the layout or is not a TextView.
    target.tv_audio_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_audio_name, "field 'tv_audio_name'"),
        R.id.tv_audio_name, "field 'tv_audio_name'", TextView.class);
  }

  @Override
  public final void unbind() {
    VideoToAudioRecycleAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_audio_name = null;
  }
}
