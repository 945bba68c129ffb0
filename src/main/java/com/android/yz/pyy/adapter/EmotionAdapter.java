/*
 * Binds EmotionBean items into recycler_item_emotion rows through BaseQuickAdapter. Each row gets
 * an icon loaded with Glide or a fallback drawable, a title and description, and a play control
 * whose look follows the item's play status. convert registers ll_play for child clicks. The
 * two-argument constructor's child-click listener then forwards those taps, with the row position,
 * to itemClickListener when one is set.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.EmotionBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class EmotionAdapter extends BaseQuickAdapter<EmotionBean, BaseViewHolder> {



    /**
     * Receives the ll_play taps forwarded by the child-click listener. Only the two-argument
     * constructor installs that forwarding, and while this field is null the taps are dropped.
     */
    public EmotionItemListener itemClickListener;

    public EmotionAdapter() {
        super(R.layout.recycler_item_emotion);
    }

    public EmotionAdapter(Context context, List<EmotionBean> list) {
        super(R.layout.recycler_item_emotion, list);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, EmotionBean item) {
        // A null or empty icon URL skips Glide and shows unlogin_head directly. The same drawable
        // is also Glide's placeholder and error image, so every outcome ends on a consistent
        // default.
        if (!TextUtils.isEmpty(item.getIcon_app())) {
            android.support.v4.media.a_2.g(Glide.with(mContext)
                    .load(item.getIcon_app())
                    .centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head)
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_emotion));
        } else {
            helper.setImageResource(R.id.iv_emotion, R.drawable.unlogin_head);
        }

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());

        // Status 1 hides iv_play and shows the progress bar pb. Status 2 shows the playing icon.
        // Any other value, such as 0, shows the idle play icon.
        if (item.getPlayStatus() == 1) {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, View.GONE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.drawable.icon_home_playing);
        } else {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.drawable.icon_home_play);
        }
        // Registering ll_play here is what lets the constructor's child-click listener fire for
        // this row.
        helper.addOnClickListener(R.id.ll_play);
    }

    public interface EmotionItemListener {
        void onItemClick(View view, int position);
    }
}
