/*
 * View binding that ButterKnife.bind creates for VideoToAudioActivity: it looks up each required
 * view by id, casts it to the field's type and stores it in the activity. The back, add-video and
 * export views also get click listeners built with the activity, and those views are kept in
 * fields so unbind can detach the listeners. unbind clears every field it set and may run only
 * once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class VideoToAudioActivity_ViewBinding implements Unbinder {
    public VideoToAudioActivity target;

    public View backView;
    public View addAudioView;
    public View exportView;

    public VideoToAudioActivity_ViewBinding(final VideoToAudioActivity target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if the id is absent from the layout,
        // so a missing view is reported by field name.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView checks the view's type and names the field on a mismatch; the same view is kept
        // in backView for unbind.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new VideoToAudioBackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = Utils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
        addAudioView = view;
        // Clicks here pass through debouncing before reaching onViewClicked.
        view.setOnClickListener(new ImageAddClickListener(target));
        target.tvAddVideo = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo'"), R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
        target.recycleview = Utils.castView(Utils.findRequiredView(source, R.id.recycleview, "field 'recycleview'"), R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
        target.layoutVideo = Utils.castView(Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        exportView = view;
        view.setOnClickListener(new VideoToAudioExportClickListener(target));
    }

    @Override
    public void unbind() {
        VideoToAudioActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here because target was set to null the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so a repeat call is caught by the check above.
        this.target = null;

        target.viewStatus = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.imgAddAudio = null;
        target.tvAddVideo = null;
        target.recycleview = null;
        target.videoView = null;
        target.layoutVideo = null;
        target.tvExport = null;

        // Listeners are removed so the views no longer hold references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        addAudioView.setOnClickListener(null);
        addAudioView = null;
        exportView.setOnClickListener(null);
        exportView = null;
    }
}
