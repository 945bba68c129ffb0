/*
 * Shows each line of a dialogue as a round speaker avatar, the speaker's name and the spoken text
 * from a MultiListBean.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.MultiListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 对白详情的Adapter
 */

public class DialogueDetailsAdapter extends BaseQuickAdapter<MultiListBean, BaseViewHolder> {

    public DialogueDetailsAdapter() {
        super(R.layout.recycler_item_dialogue_details);
    }

    @Override
    public final void convert(BaseViewHolder helper, MultiListBean item) {
        // With a head path, Glide center-crops the image, crops it to a circle, caches the source
        // data on disk, and shows unlogin_head while loading or on error. Without a path, the same
        // default image is set directly.
        if (!TextUtils.isEmpty(item.getHeadpath())) {
            Glide.with(mContext)
                    .load(item.getHeadpath())
                    .centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head)
                    .transform(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) helper.getView(R.id.iv_speaker_head));
        } else {
            helper.setImageResource(R.id.iv_speaker_head, R.drawable.unlogin_head);
        }

        // The empty text is set explicitly so that a recycled row does not keep the previous
        // speaker's name or text.
        if (!TextUtils.isEmpty(item.getVoiceauthor())) {
            helper.setText(R.id.tv_speaker_name, item.getVoiceauthor());
        } else {
            helper.setText(R.id.tv_speaker_name, "");
        }

        if (!TextUtils.isEmpty(item.getVoicetext())) {
            helper.setText(R.id.tv_content, item.getVoicetext());
        } else {
            helper.setText(R.id.tv_content, "");
        }
    }
}
