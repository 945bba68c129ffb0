/*
 * Wires an AudioVolUpActivity to its layout. The constructor looks up each required view under the
 * given root, casts it to the type the activity field takes, and stores it on the activity. It
 * also hooks six clickable views so every click on them goes to the activity's single
 * onViewClicked handler. Those clickable views are kept in this object's own fields as well,
 * because unbind needs them to detach the listeners after the activity's fields have been cleared.
 * The constructor must run before the activity reads any bound field, and unbind may run only
 * once; a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the bound activity in target until unbind; a null target marks the bindings as already
 * cleared.
 */
public class AudioVolUpActivity_ViewBinding implements Unbinder {
    public AudioVolUpActivity target;
    /**
     * These six fields hold the raw views that carry click listeners, one per clickable widget, so
     * unbind can still reach them after the matching activity fields have been set to null.
     */
    public View llBackView;
    public View imgAddAudioView;
    public View llPlayView;
    public View tvChangeAudioView;
    public View tvPlayView;
    public View tvExportView;

    /**
     * Each lookup throws with the quoted description if the id is missing under source. Each
     * castView throws if the found view is not of the requested class. A layout change that drops
     * or retypes a view therefore fails here, not later with a null or a bad cast.
     */
    public AudioVolUpActivity_ViewBinding(final AudioVolUpActivity audioVolUpActivity, View source) {
        this.target = audioVolUpActivity;
        // No cast is done here: the value is stored as the plain View the lookup returns.
        audioVolUpActivity.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // The description names both the field and the handler because this one view serves both;
        // the text shows up in the exception message if the view is missing.
        View ll_back = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        audioVolUpActivity.llBack = Utils.castView(ll_back, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = ll_back;
        // A DebouncingOnClickListener drops a click that arrives before the main thread has run
        // the re-enable posted after the previous debounced click. This filters quick double taps,
        // so onViewClicked does not run twice for one tap.
        ll_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, so onViewClicked can tell the six sources
                // apart by id.
                audioVolUpActivity.onViewClicked(v);
            }
        });
        audioVolUpActivity.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        audioVolUpActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        audioVolUpActivity.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View img_add_audio = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        audioVolUpActivity.imgAddAudio = Utils.castView(img_add_audio, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        this.imgAddAudioView = img_add_audio;
        img_add_audio.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                audioVolUpActivity.onViewClicked(v);
            }
        });
        audioVolUpActivity.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        audioVolUpActivity.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        audioVolUpActivity.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View ll_play = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        audioVolUpActivity.llPlay = Utils.castView(ll_play, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        this.llPlayView = ll_play;
        ll_play.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                audioVolUpActivity.onViewClicked(v);
            }
        });
        audioVolUpActivity.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        audioVolUpActivity.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        audioVolUpActivity.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        audioVolUpActivity.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        audioVolUpActivity.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        audioVolUpActivity.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        View tv_change_audio = Utils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        audioVolUpActivity.tvChangeAudio = Utils.castView(tv_change_audio, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        this.tvChangeAudioView = tv_change_audio;
        tv_change_audio.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                audioVolUpActivity.onViewClicked(v);
            }
        });
        audioVolUpActivity.relativeInfo = Utils.castView(Utils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        audioVolUpActivity.tips = Utils.castView(Utils.findRequiredView(source, R.id.tips, "field 'tips'"), R.id.tips, "field 'tips'", TextView.class);
        // The seek bar is only looked up and cast here; no listener of any kind is attached to it
        // in this class.
        audioVolUpActivity.volUpSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.vol_up_seekbar, "field 'volUpSeekbar'"), R.id.vol_up_seekbar, "field 'volUpSeekbar'", SeekBar.class);
        audioVolUpActivity.linearVolUp = Utils.castView(Utils.findRequiredView(source, R.id.linear_vol_up, "field 'linearVolUp'"), R.id.linear_vol_up, "field 'linearVolUp'", LinearLayout.class);
        audioVolUpActivity.tvVolume = Utils.castView(Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'"), R.id.tv_volume, "field 'tvVolume'", TextView.class);
        View tv_play = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        audioVolUpActivity.tvPlay = Utils.castView(tv_play, R.id.tv_play, "field 'tvPlay'", TextView.class);
        this.tvPlayView = tv_play;
        tv_play.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                audioVolUpActivity.onViewClicked(v);
            }
        });
        // Export is the last clickable binding. Adding another one needs its own kept-view field
        // and its own listener clear in unbind.
        View tv_export = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        audioVolUpActivity.tvExport = Utils.castView(tv_export, R.id.tv_export, "field 'tvExport'", TextView.class);
        this.tvExportView = tv_export;
        tv_export.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                audioVolUpActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        AudioVolUpActivity audioVolUpActivity = this.target;
        // A null target means unbind already ran. A repeat call is treated as a programming error,
        // not silently ignored.
        if (audioVolUpActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so if a later step throws, another call still
        // reports the bindings as cleared.
        this.target = null;
        audioVolUpActivity.viewStatus = null;
        audioVolUpActivity.llBack = null;
        audioVolUpActivity.title = null;
        audioVolUpActivity.tvRightBtn = null;
        audioVolUpActivity.llPublicTitle = null;
        audioVolUpActivity.imgAddAudio = null;
        audioVolUpActivity.imgHead = null;
        audioVolUpActivity.imgPlay = null;
        audioVolUpActivity.progressBar = null;
        audioVolUpActivity.llPlay = null;
        audioVolUpActivity.relativeHead = null;
        audioVolUpActivity.tvTitle = null;
        audioVolUpActivity.tvSpeaker = null;
        audioVolUpActivity.tvName = null;
        audioVolUpActivity.tvBgMusic = null;
        audioVolUpActivity.tvBgMusicName = null;
        audioVolUpActivity.tvChangeAudio = null;
        audioVolUpActivity.relativeInfo = null;
        audioVolUpActivity.tips = null;
        audioVolUpActivity.volUpSeekbar = null;
        audioVolUpActivity.linearVolUp = null;
        audioVolUpActivity.tvVolume = null;
        audioVolUpActivity.tvPlay = null;
        audioVolUpActivity.tvExport = null;
        // Listeners are detached through the kept views, because the activity fields are already
        // null by this point; each kept view is then dropped too.
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.imgAddAudioView.setOnClickListener(null);
        this.imgAddAudioView = null;
        this.llPlayView.setOnClickListener(null);
        this.llPlayView = null;
        this.tvChangeAudioView.setOnClickListener(null);
        this.tvChangeAudioView = null;
        this.tvPlayView.setOnClickListener(null);
        this.tvPlayView = null;
        this.tvExportView.setOnClickListener(null);
        this.tvExportView = null;
    }
}
