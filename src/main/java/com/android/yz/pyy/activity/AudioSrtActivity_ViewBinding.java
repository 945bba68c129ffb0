package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class AudioSrtActivity_ViewBinding implements Unbinder {
    public AudioSrtActivity target;

    public View llBackView;
    public View imgAddAudioView;
    public View llPlayView;
    public View tvChangeAudioView;
    public View tvExportView;

    public AudioSrtActivity_ViewBinding(AudioSrtActivity target, View source) {
        this.target = target;

        target.viewStatus = o0.c_2.b(source, R.id.view_status, "field 'viewStatus'");

        View view = o0.c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = o0.c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new BackClickListener(target));

        target.title = o0.c_2.a(o0.c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = o0.c_2.a(o0.c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = o0.c_2.a(o0.c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);

        view = o0.c_2.b(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = o0.c_2.a(view, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        imgAddAudioView = view;
        view.setOnClickListener(new AddAudioClickListener(target));

        target.imgHead = o0.c_2.a(o0.c_2.b(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgPlay = o0.c_2.a(o0.c_2.b(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = o0.c_2.a(o0.c_2.b(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        view = o0.c_2.b(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        target.llPlay = o0.c_2.a(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        llPlayView = view;
        view.setOnClickListener(new PlayClickListener(target));

        target.relativeHead = o0.c_2.a(o0.c_2.b(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.tvTitle = o0.c_2.a(o0.c_2.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeaker = o0.c_2.a(o0.c_2.b(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        target.tvName = o0.c_2.a(o0.c_2.b(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusic = o0.c_2.a(o0.c_2.b(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.tvBgMusicName = o0.c_2.a(o0.c_2.b(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);

        view = o0.c_2.b(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = o0.c_2.a(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        tvChangeAudioView = view;
        view.setOnClickListener(new ChangeAudioClickListener(target));

        target.relativeInfo = o0.c_2.a(o0.c_2.b(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);

        view = o0.c_2.b(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = o0.c_2.a(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        tvExportView = view;
        view.setOnClickListener(new ExportClickListener(target));
    }

    @Override
    public void a() {
        AudioSrtActivity target = this.target;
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
        target.tvExport = null;

        llBackView.setOnClickListener(null);
        llBackView = null;

        imgAddAudioView.setOnClickListener(null);
        imgAddAudioView = null;

        llPlayView.setOnClickListener(null);
        llPlayView = null;

        tvChangeAudioView.setOnClickListener(null);
        tvChangeAudioView = null;

        tvExportView.setOnClickListener(null);
        tvExportView = null;
    }
}
