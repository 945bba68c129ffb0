/*
 * Connects the activity's view fields and click handlers to its layout. The constructor looks up
 * each required view by id in source, casts it to the field's type and assigns it on target. The
 * six clickable views each get a debounced listener that forwards to onViewClicked. Their View
 * references are kept so that unbind can later detach those listeners. unbind clears every field
 * and listener and can run only once, because a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class AudioShortenMuteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings have already been released.
     */
    public AudioShortenMuteActivity target;

    public View imgAddAudioView;
    public View llBackView;
    public View llPlayView;
    public View tvChangeAudioView;
    public View tvPlayView;
    public View tvExportView;

    /**
     * A missing view or one of the wrong type makes Utils throw, using the quoted field
     * description in the error message.
     */
    public AudioShortenMuteActivity_ViewBinding(AudioShortenMuteActivity target, View source) {
        this.target = target;

        View view;
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // img_add_audio is both a field and a click target, so the view found here is used for
        // both.
        view = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = Utils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
        imgAddAudioView = view;
        view.setOnClickListener(new ImgAddAudioClickListener(target));
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        target.relativeInfo = Utils.castView(Utils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        target.et_content = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'", EditText.class);
        target.tvIntro = Utils.castView(Utils.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'", TextView.class);
        // These five views are not stored on the activity; only their click listeners are set.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new LlBackClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_play, "method 'onViewClicked'");
        llPlayView = view;
        view.setOnClickListener(new LlPlayClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_change_audio, "method 'onViewClicked'");
        tvChangeAudioView = view;
        view.setOnClickListener(new TvChangeAudioClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
        tvPlayView = view;
        view.setOnClickListener(new TvPlayClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
        tvExportView = view;
        view.setOnClickListener(new TvExportClickListener(target));
    }

    @Override
    public void unbind() {
        AudioShortenMuteActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.title = null;
        target.tvRightBtn = null;
        target.imgAddAudio = null;
        target.imgHead = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvBgMusicName = null;
        target.relativeInfo = null;
        target.et_content = null;
        target.tvIntro = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // into the activity.
        imgAddAudioView.setOnClickListener(null);
        imgAddAudioView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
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
