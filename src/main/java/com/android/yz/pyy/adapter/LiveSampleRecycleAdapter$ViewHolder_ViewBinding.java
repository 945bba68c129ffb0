/*
 * Fills the seven view fields of LiveSampleRecycleAdapter.ViewHolder from an inflated row. Each
 * field is found by id in the source view and cast to the field's type. A missing id or a wrong
 * type throws, and the quoted field name appears in the message. unbind releases nothing.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class LiveSampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveSampleRecycleAdapter$ViewHolder_ViewBinding(LiveSampleRecycleAdapter.ViewHolder target, View source) {
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSpeakerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_name, "field 'tvSpeakerName'"), R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
        // The adapter toggles img_play and progressBar between visible and gone according to the
        // bean's play status, so both must be present in the layout.
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.tvLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel'"), R.id.tv_label, "field 'tvLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
