/*
 * Looks up each child view of one audio split list row by resource id and stores it in the
 * matching field of AudioSplitRecycleAdapter.ViewHolder, then clears those fields again in unbind.
 * The holder object is the shared state: the constructor fills it and unbind empties it. The
 * constructor has to run before any field is read. The holder makes sure of this by calling
 * ButterKnife.bind first thing in its own constructor. A holder used after unbind sees only null
 * views.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class AudioSplitRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. The constructor sets it and unbind resets it to null, which is how a
     * second unbind is detected.
     */
    public AudioSplitRecycleAdapter.ViewHolder target;

    /**
     * source is the row's root view, and every id below is searched for under it.
     */
    public AudioSplitRecycleAdapter$ViewHolder_ViewBinding(AudioSplitRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the row layout has no view with this id, and castView
        // throws when the found view is not of the given class. A layout change that drops or
        // retypes one of these views therefore fails as soon as the row is created, not later when
        // the field is used.
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        target.imgUp = Utils.castView(Utils.findRequiredView(source, R.id.img_up, "field 'imgUp'"), R.id.img_up, "field 'imgUp'", ImageView.class);
        target.imgDown = Utils.castView(Utils.findRequiredView(source, R.id.img_down, "field 'imgDown'"), R.id.img_down, "field 'imgDown'", ImageView.class);
        target.imgDel = Utils.castView(Utils.findRequiredView(source, R.id.img_del, "field 'imgDel'"), R.id.img_del, "field 'imgDel'", ImageView.class);
        // The views from here on belong to the pause row. onBindViewHolder shows that row instead
        // of the info row for items of type "2".
        target.relativeInfo = Utils.castView(Utils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        target.pause = Utils.castView(Utils.findRequiredView(source, R.id.pause, "field 'pause'"), R.id.pause, "field 'pause'", TextView.class);
        target.pauseSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.pause_seekbar, "field 'pauseSeekbar'"), R.id.pause_seekbar, "field 'pauseSeekbar'", SeekBar.class);
        target.tvPause = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause'"), R.id.tv_pause, "field 'tvPause'", TextView.class);
        target.imgUpPause = Utils.castView(Utils.findRequiredView(source, R.id.img_up_pause, "field 'imgUpPause'"), R.id.img_up_pause, "field 'imgUpPause'", ImageView.class);
        target.imgDownPause = Utils.castView(Utils.findRequiredView(source, R.id.img_down_pause, "field 'imgDownPause'"), R.id.img_down_pause, "field 'imgDownPause'", ImageView.class);
        target.imgDelPause = Utils.castView(Utils.findRequiredView(source, R.id.img_del_pause, "field 'imgDelPause'"), R.id.img_del_pause, "field 'imgDelPause'", ImageView.class);
        target.relativePause = Utils.castView(Utils.findRequiredView(source, R.id.relative_pause, "field 'relativePause'"), R.id.relative_pause, "field 'relativePause'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AudioSplitRecycleAdapter.ViewHolder target = this.target;
        // The reference is read and checked before it is cleared, so only the first call succeeds
        // and every later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views. The fields cleared
        // here match the ones assigned in the constructor one for one.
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
        target.imgUp = null;
        target.imgDown = null;
        target.imgDel = null;
        target.relativeInfo = null;
        target.pause = null;
        target.pauseSeekbar = null;
        target.tvPause = null;
        target.imgUpPause = null;
        target.imgDownPause = null;
        target.imgDelPause = null;
        target.relativePause = null;
    }
}
