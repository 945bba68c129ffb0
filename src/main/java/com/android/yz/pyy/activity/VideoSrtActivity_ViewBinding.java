/*
 * ButterKnife binding for VideoSrtActivity. The constructor looks up each annotated view in the
 * source layout, casts it to the field's type and assigns it. For the back, img_add_audio,
 * tv_change_audio and export views it also keeps the view and sets a click listener built around
 * the activity. unbind undoes this once: it nulls the activity's view fields and removes those
 * four listeners, and a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class VideoSrtActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public VideoSrtActivity target;

    /**
     * These four clickable views are kept only so unbind can detach their listeners.
     */
    public View changeAudioView;
    public View addAudioView;
    public View exportView;
    public View backView;

    public VideoSrtActivity_ViewBinding(VideoSrtActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming the quoted field description, when the id is not in the
        // layout; castView likewise throws if the view is not of the given class.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View backBtn = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(backBtn, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = backBtn;

        // Each click listener is given the activity; the description string names onViewClicked as
        // the handler for this view.
        backBtn.setOnClickListener(new VideoSrtBackClickListener(target));

        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View addAudioBtn = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = Utils.castView(addAudioBtn, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        addAudioView = addAudioBtn;

        addAudioBtn.setOnClickListener(new VideoSrtAddAudioClickListener(target));

        target.tvAddVideo = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo'"), R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
        target.layoutAddAudio = Utils.castView(Utils.findRequiredView(source, R.id.layout_add_audio, "field 'layoutAddAudio'"), R.id.layout_add_audio, "field 'layoutAddAudio'", RelativeLayout.class);
        View changeAudio = Utils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = Utils.castView(changeAudio, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        changeAudioView = changeAudio;

        changeAudio.setOnClickListener(new VideoSrtChangeAudioClickListener(target));

        target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
        target.layoutVideo = Utils.castView(Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);

        View exportBtn = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = Utils.castView(exportBtn, R.id.tv_export, "field 'tvExport'", TextView.class);
        exportView = exportBtn;

        exportBtn.setOnClickListener(new VideoSrtExportClickListener(target));
    }

    @Override
    public final void unbind() {
        VideoSrtActivity target = this.target;
        // On a second unbind target is already null, so it throws instead of touching the activity
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The binding's own reference is cleared first, then each view field, so the activity
        // stops holding its views.
        this.target = null;
        target.viewStatus = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.imgAddAudio = null;
        target.tvAddVideo = null;
        target.layoutAddAudio = null;
        target.tvChangeAudio = null;
        target.videoView = null;
        target.layoutVideo = null;
        target.tvExport = null;

        // Listeners are removed before the stored views are dropped; these views are non-null
        // because findRequiredView throws rather than returning null.
        backView.setOnClickListener(null);
        backView = null;
        addAudioView.setOnClickListener(null);
        addAudioView = null;
        changeAudioView.setOnClickListener(null);
        changeAudioView = null;
        exportView.setOnClickListener(null);
        exportView = null;
    }
}
