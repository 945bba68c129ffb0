/*
 * Fills each recycler_item_live_speaker row from a LiveSpeakerResponse: a head image loaded from
 * the cover URL, then name, description, musicnum and score text. When there is no cover, the head
 * view gets unlogin_head directly.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LiveSpeakerAdapter extends BaseQuickAdapter {
    public LiveSpeakerAdapter() {
        super(R.layout.recycler_item_live_speaker);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        LiveSpeakerResponse liveSpeaker = (LiveSpeakerResponse) item;
        // An empty or null cover sets unlogin_head without Glide. Otherwise Glide loads the cover
        // center-cropped, falls back to unlogin_head while loading and on error, and caches the
        // original data on disk.
        if (!TextUtils.isEmpty(liveSpeaker.getCover())) {
            ((RequestBuilder) android.support.v4.media.a_2.g(Glide.with(mContext).load(liveSpeaker.getCover()).centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_speaker_head));
        } else {
            helper.setImageResource(R.id.iv_speaker_head,R.drawable.unlogin_head);
        }

        helper.setText(R.id.tv_speaker_name, liveSpeaker.getSpeakername());
        helper.setText(R.id.tv_speaker_desc, liveSpeaker.getDesp());
        helper.setText(R.id.tv_hot, liveSpeaker.getMusicnum());
        helper.setText(R.id.tv_score, liveSpeaker.getScore());
    }
}
