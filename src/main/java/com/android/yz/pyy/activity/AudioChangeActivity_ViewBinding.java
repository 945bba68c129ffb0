/*
 * Connects an AudioChangeActivity to its inflated layout. The constructor looks up each view by id
 * under source, casts it to the field's widget type and stores it on the activity, and unbind
 * later clears those fields. Six views (back, add audio, play area, change audio, play, export)
 * also get a debouncing click listener that forwards to the activity's onViewClicked. The binding
 * keeps its own reference to each of those six views so unbind can detach their listeners after
 * the activity fields are already null. The constructor must run after the layout is set, and
 * unbind may be called only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class AudioChangeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public AudioChangeActivity target;
    /**
     * Each of these six holds a view that received a click listener, kept only so unbind can
     * remove that listener.
     */
    public View llBackView;
    public View imgAddAudioView;
    public View llPlayView;
    public View tvChangeAudioView;
    public View tvPlayView;
    public View tvExportView;

    /**
     * Every lookup here uses findRequiredView, so a layout missing any of these ids fails with an
     * exception naming the field instead of leaving a null field behind.
     */
    public AudioChangeActivity_ViewBinding(final AudioChangeActivity target, View source) {
        this.target = target;

        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View view;
        // For clickable views the found view is cast into the activity field, remembered in a
        // binding field and given a listener. The description string names both the field and
        // onViewClicked, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Each listener holds the activity, and all six call the same onViewClicked, which tells
        // them apart by the clicked view's id.
        view.setOnClickListener(new ClickListenerLlBack(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = Utils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        imgAddAudioView = view;
        view.setOnClickListener(new ClickListenerImgAddAudio(target));
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        target.llPlay = Utils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        llPlayView = view;
        view.setOnClickListener(new ClickListenerLlPlay(target));
        target.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = Utils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        tvChangeAudioView = view;
        view.setOnClickListener(new ClickListenerTvChangeAudio(target));
        target.relativeInfo = Utils.castView(Utils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        tvPlayView = view;
        view.setOnClickListener(new ClickListenerTvPlay(target));
        view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        tvExportView = view;
        view.setOnClickListener(new ClickListenerTvExport(target));
    }

    /**
     * Clears the activity's view fields and sets each stored view's click listener to null, so the
     * views no longer reach the activity through those listeners.
     */
    @Override
    public final void unbind() {
        AudioChangeActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws here instead of
        // touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.imgAddAudio = null;
        target.imgHead = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.llPlay = null;
        target.relativeHead = null;
        target.tvTitle = null;
        target.tvSpeaker = null;
        target.tvName = null;
        target.tvBgMusic = null;
        target.tvBgMusicName = null;
        target.tvChangeAudio = null;
        target.relativeInfo = null;
        target.recyclerView = null;
        target.tvPlay = null;
        target.tvExport = null;

        // Listeners are removed through the binding's own view references, because the activity
        // fields were nulled just above.
        llBackView.setOnClickListener(null);
        llBackView = null;
        imgAddAudioView.setOnClickListener(null);
        imgAddAudioView = null;
        llPlayView.setOnClickListener(null);
        llPlayView = null;
        tvChangeAudioView.setOnClickListener(null);
        tvChangeAudioView = null;
        tvPlayView.setOnClickListener(null);
        tvPlayView = null;
        tvExportView.setOnClickListener(null);
        tvExportView = null;
    }
}
