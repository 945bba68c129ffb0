/*
 * Shows a list of SpeakerBean entries with avatar and name and highlights the selected one.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


public class TalkSpeakerAdapter extends BaseQuickAdapter<SpeakerBean, BaseViewHolder> {

    public TalkSpeakerAdapter() {
        super(R.layout.recycler_item_talk_speaker);
    }

    @Override
    public final void convert(BaseViewHolder helper, SpeakerBean item) {
        // A blank cover uses the default head image. Otherwise Glide loads the cover
        // centre-cropped, showing that same default while loading and on error.
        if (!TextUtils.isEmpty(item.getZbcover())) {
            ((com.bumptech.glide.RequestBuilder) android.support.v4.media.a_2.g((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext)
                    .load(item.getZbcover()).centerCrop()).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_speaker_head));
        } else {
            helper.setImageResource(R.id.iv_speaker_head, R.drawable.unlogin_head);
        }
        // Entries without a name fall back to the generic label 主播.
        if (!TextUtils.isEmpty(item.getSpeakername())) {
            helper.setText(R.id.tv_speaker_name, item.getSpeakername());
        } else {
            helper.setText(R.id.tv_speaker_name, "主播");
        }
        // Both the row container and its name are set from isSelected on every bind, so a recycled
        // view never keeps a previous entry's selection.
        if (item.isSelected()) {
            helper.getView(R.id.ll_speaker).setSelected(true);
            helper.getView(R.id.tv_speaker_name).setSelected(true);
        } else {
            helper.getView(R.id.ll_speaker).setSelected(false);
            helper.getView(R.id.tv_speaker_name).setSelected(false);
        }
    }

}
