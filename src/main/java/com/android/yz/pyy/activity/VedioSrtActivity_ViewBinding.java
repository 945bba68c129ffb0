package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.DebouncingClickListener;
import binding.ViewBindingFinder;

public class VedioSrtActivity_ViewBinding implements Unbinder {
    public VedioSrtActivity_ViewBinding(VedioSrtActivity activity, View view) {
        activity.viewStatus = ViewBindingFinder.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        View llBackView = ViewBindingFinder.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        activity.llBack = ViewBindingFinder.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView.setOnClickListener(new LlBackClickListener(activity));
        View titleView = ViewBindingFinder.findRequiredView(view, butterknife.R.id.title, "field 'title'");
        activity.title = ViewBindingFinder.castView(titleView, butterknife.R.id.title, "field 'title'", TextView.class);
        activity.tvRightBtn = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        activity.llPublicTitle = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View imgAddAudioView = ViewBindingFinder.findRequiredView(view, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        activity.imgAddAudio = ViewBindingFinder.castView(imgAddAudioView, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        imgAddAudioView.setOnClickListener(new ImgAddAudioClickListener(activity));
        activity.tvAddVideo = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_add_video, "field 'tvAddVideo'"), R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
        activity.layoutAddAudio = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.layout_add_audio, "field 'layoutAddAudio'"), R.id.layout_add_audio, "field 'layoutAddAudio'", RelativeLayout.class);
        View tvChangeAudioView = ViewBindingFinder.findRequiredView(view, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        activity.tvChangeAudio = ViewBindingFinder.castView(tvChangeAudioView, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        tvChangeAudioView.setOnClickListener(new TvChangeAudioClickListener(activity));
        activity.videoView = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
        activity.layoutVideo = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
        View tvExportView = ViewBindingFinder.findRequiredView(view, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        activity.tvExport = ViewBindingFinder.castView(tvExportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        tvExportView.setOnClickListener(new TvExportClickListener(activity));
    }

    public static final class ImgAddAudioClickListener extends DebouncingClickListener {
        public final VedioSrtActivity activity;

        public ImgAddAudioClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    public static final class LlBackClickListener extends DebouncingClickListener {
        public final VedioSrtActivity activity;

        public LlBackClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    public static final class TvChangeAudioClickListener extends DebouncingClickListener {
        public final VedioSrtActivity activity;

        public TvChangeAudioClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    public static final class TvExportClickListener extends DebouncingClickListener {
        public final VedioSrtActivity activity;

        public TvExportClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }
}
