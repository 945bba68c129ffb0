/*
 * Binds the audio-split layout to the activity. The constructor looks up each view by id in
 * source, checks its type, and stores it in the matching field of the activity. The five clickable
 * views (back, add audio, add pause, play, export) each get their own click listener, and the
 * binder keeps references to those views. unbind uses those references to detach the listeners and
 * clears every bound field on the activity. After that, target is null, so a second unbind call
 * throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class AudioSplitActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used as the marker that the bindings have been released.
     */
    public AudioSplitActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    public View backClickView;
    public View addAudioClickView;
    public View addPauseClickView;
    public View playClickView;
    public View exportClickView;

    public AudioSplitActivity_ViewBinding(AudioSplitActivity target, View source) {
        this.target = target;
        // findRequiredView uses the quoted description in its error when the id is missing from
        // source.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView checks that the found view has the declared class before assigning it to the
        // activity's field.
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backClickView = backView;
        backView.setOnClickListener(new AudioSplitBackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View addAudioView = Utils.findRequiredView(source, R.id.linear_add_audio, "field 'linearAddAudio' and method 'onViewClicked'");
        target.linearAddAudio = Utils.castView(addAudioView, R.id.linear_add_audio, "field 'linearAddAudio'", LinearLayout.class);
        addAudioClickView = addAudioView;
        addAudioView.setOnClickListener(new AudioSplitAddAudioClickListener(target));
        View addPauseView = Utils.findRequiredView(source, R.id.linear_add_pause, "field 'linearAddPause' and method 'onViewClicked'");
        target.linearAddPause = Utils.castView(addPauseView, R.id.linear_add_pause, "field 'linearAddPause'", LinearLayout.class);
        addPauseClickView = addPauseView;
        // AddPauseClickListener forwards the click to the activity's onViewClicked.
        addPauseView.setOnClickListener(new AddPauseClickListener(target));
        View playView = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        target.tvPlay = Utils.castView(playView, R.id.tv_play, "field 'tvPlay'", TextView.class);
        playClickView = playView;
        playView.setOnClickListener(new AudioSplitPlayClickListener(target));
        View exportView = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = Utils.castView(exportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        exportClickView = exportView;
        exportView.setOnClickListener(new AudioSplitExportClickListener(target));
    }

    @Override
    public final void unbind() {
        AudioSplitActivity boundTarget = target;
        // Reached on a repeat call, because the first call cleared target.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, then each of the ten bound fields on the activity is set to
            // null.
            target = null;
            boundTarget.viewStatus = null;
            boundTarget.llBack = null;
            boundTarget.title = null;
            boundTarget.tvRightBtn = null;
            boundTarget.llPublicTitle = null;
            boundTarget.recyclerView = null;
            boundTarget.linearAddAudio = null;
            boundTarget.linearAddPause = null;
            boundTarget.tvPlay = null;
            boundTarget.tvExport = null;
            // Removes each listener so the views no longer hold listeners that point back to the
            // activity.
            backClickView.setOnClickListener(null);
            backClickView = null;
            addAudioClickView.setOnClickListener(null);
            addAudioClickView = null;
            addPauseClickView.setOnClickListener(null);
            addPauseClickView = null;
            playClickView.setOnClickListener(null);
            playClickView = null;
            exportClickView.setOnClickListener(null);
            exportClickView = null;
        }
    }
}
