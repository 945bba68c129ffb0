/*
 * Binds the views of VedioSrtActivity's layout and routes four of its clicks back to the activity.
 * The constructor looks up each required view by id under the given root, type-checks it into the
 * matching activity field, and gives the back, add-audio, change-audio and export views debouncing
 * listeners. Those four views are also kept on this object so that unbind can detach their
 * listeners later. unbind clears every bound activity field and can succeed only once; a second
 * call throws IllegalStateException.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VedioSrtActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and so marks this binding as
     * already cleared.
     */
    public VedioSrtActivity activity;
    /**
     * The four clickable views are held here as well as in the activity, because unbind needs them
     * to remove their listeners after the activity fields are nulled.
     */
    public View llBackView;
    public View imgAddAudioView;
    public View tvChangeAudioView;
    public View tvExportView;

    public VedioSrtActivity_ViewBinding(VedioSrtActivity activity, View view) {
        this.activity = activity;
        // findRequiredView fails with this description, which names the field, when the layout has
        // no view with the id, so a layout change shows up here rather than as a later null.
        activity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        View llBackView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before it is stored, using the
        // same description in its failure message.
        activity.llBack = Utils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = llBackView;
        // Each listener keeps a strong reference to the activity until unbind removes it from the
        // view.
        llBackView.setOnClickListener(new LlBackClickListener(activity));
        View titleView = Utils.findRequiredView(view, R.id.title, "field 'title'");
        activity.title = Utils.castView(titleView, R.id.title, "field 'title'", TextView.class);
        // tvRightBtn and llPublicTitle are bound without a click handler, unlike the back button
        // above.
        activity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        activity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View imgAddAudioView = Utils.findRequiredView(view, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        activity.imgAddAudio = Utils.castView(imgAddAudioView, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        this.imgAddAudioView = imgAddAudioView;
        imgAddAudioView.setOnClickListener(new ImgAddAudioClickListener(activity));
        activity.tvAddVideo = Utils.castView(Utils.findRequiredView(view, R.id.tv_add_video, "field 'tvAddVideo'"), R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
        activity.layoutAddAudio = Utils.castView(Utils.findRequiredView(view, R.id.layout_add_audio, "field 'layoutAddAudio'"), R.id.layout_add_audio, "field 'layoutAddAudio'", RelativeLayout.class);
        View tvChangeAudioView = Utils.findRequiredView(view, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        activity.tvChangeAudio = Utils.castView(tvChangeAudioView, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        this.tvChangeAudioView = tvChangeAudioView;
        tvChangeAudioView.setOnClickListener(new TvChangeAudioClickListener(activity));
        activity.videoView = Utils.castView(Utils.findRequiredView(view, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
        activity.layoutVideo = Utils.castView(Utils.findRequiredView(view, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
        View tvExportView = Utils.findRequiredView(view, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        activity.tvExport = Utils.castView(tvExportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        this.tvExportView = tvExportView;
        tvExportView.setOnClickListener(new TvExportClickListener(activity));
    }

    @Override
    public final void unbind() {
        VedioSrtActivity activity = this.activity;
        // The null check turns a repeated unbind into an explicit error instead of a silent no-op.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.viewStatus = null;
        activity.llBack = null;
        activity.title = null;
        activity.tvRightBtn = null;
        activity.llPublicTitle = null;
        activity.imgAddAudio = null;
        activity.tvAddVideo = null;
        activity.layoutAddAudio = null;
        activity.tvChangeAudio = null;
        activity.videoView = null;
        activity.layoutVideo = null;
        activity.tvExport = null;

        // Removing the listeners drops the references they hold to the activity, and the held view
        // fields are then cleared too.
        llBackView.setOnClickListener(null);
        llBackView = null;
        imgAddAudioView.setOnClickListener(null);
        imgAddAudioView = null;
        tvChangeAudioView.setOnClickListener(null);
        tvChangeAudioView = null;
        tvExportView.setOnClickListener(null);
        tvExportView = null;
    }

    /**
     * All four listener classes forward the clicked view to the same onViewClicked method, so the
     * activity has to tell the source apart from the view it receives; the debouncing base class
     * decides when doClick runs.
     */
    public static final class ImgAddAudioClickListener extends DebouncingOnClickListener {
        public final VedioSrtActivity activity;

        public ImgAddAudioClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    /**
     * Forwards clicks on the back view.
     */
    public static final class LlBackClickListener extends DebouncingOnClickListener {
        public final VedioSrtActivity activity;

        public LlBackClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    /**
     * Forwards clicks on the change-audio view.
     */
    public static final class TvChangeAudioClickListener extends DebouncingOnClickListener {
        public final VedioSrtActivity activity;

        public TvChangeAudioClickListener(VedioSrtActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    /**
     * Forwards clicks on the export view.
     */
    public static final class TvExportClickListener extends DebouncingOnClickListener {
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
