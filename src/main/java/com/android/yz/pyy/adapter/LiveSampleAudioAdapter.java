/*
 * Fills each recycler_item_live_sample_audio row from a LiveSampleResponse. It shows the sample's
 * name, label and speaker name, a speaker head image from the cover URL, and a play state chosen
 * from playStatus. iv_play is registered so taps on it go to the adapter's child-click listener.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LiveSampleAudioAdapter extends BaseQuickAdapter {
    public LiveSampleAudioAdapter() {
        super(R.layout.recycler_item_live_sample_audio);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        LiveSampleResponse liveSample = (LiveSampleResponse) item;
        helper.setText(R.id.tv_name, liveSample.getSoundname());
        helper.setText(R.id.tv_label, liveSample.getLabel());
        helper.setText(R.id.tv_speaker_name, liveSample.getSpeakername());
        // An empty or null cover skips Glide and shows unlogin_head directly. A non-empty cover is
        // loaded center-cropped, with unlogin_head as both placeholder and error image, and with
        // its original data cached on disk.
        if (!TextUtils.isEmpty(liveSample.getCover())) {
            ((RequestBuilder) android.support.v4.media.a_2.g(Glide.with(mContext).load(liveSample.getCover()).centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_speaker_head));
        } else {
            helper.setImageResource(R.id.iv_speaker_head,R.drawable.unlogin_head);
        }

        // Status 1 and status 2 pass different numbers for iv_play and pb to a_2.w, and any other
        // value takes the last branch. Statuses other than 1 also reset the icon, so recycled rows
        // show the right one.
        if (liveSample.getPlayStatus() == 1) {//准备播放
            android.support.v4.media.a_2.w(helper, R.id.iv_play, 4, R.id.pb, 0);
        } else if (liveSample.getPlayStatus() == 2) {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, 0, R.id.pb, 8);
            helper.setImageResource(R.id.iv_play, R.drawable.icon_live_playing);
        } else {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, 0, R.id.pb, 8);
            helper.setImageResource(R.id.iv_play, R.drawable.icon_live_play);
        }
        // Makes taps on iv_play report to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_play);
    }
}
