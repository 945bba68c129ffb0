/*
 * Fills each recycler_item_live_sample row from a LiveSampleResponse with its name, label and a
 * play state chosen from playStatus. It also registers iv_play so taps on it reach the adapter's
 * child-click listener.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveSampleAdapter extends BaseQuickAdapter {
    public LiveSampleAdapter() {
        super(R.layout.recycler_item_live_sample);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        LiveSampleResponse liveSample = (LiveSampleResponse) item;
        helper.setText(R.id.tv_name, liveSample.getSoundname());
        helper.setText(R.id.tv_label, liveSample.getLabel());
        // Status 1, status 2 and any other value each pass their own numbers for iv_play and pb to
        // a_2.w. Status 2 also sets the playing icon, and any other value except 1 sets the play
        // icon.
        if (liveSample.getPlayStatus() == 1){//准备播放
            android.support.v4.media.a_2.w(helper, R.id.iv_play, 4, R.id.pb, 0);
        }else if (liveSample.getPlayStatus() == 2){
            android.support.v4.media.a_2.w(helper, R.id.iv_play, 0, R.id.pb, 8);
            helper.setImageResource(R.id.iv_play,R.drawable.icon_live_playing);
        }else {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, 0, R.id.pb, 8);
            helper.setImageResource(R.id.iv_play,R.drawable.icon_live_play);
        }
        // Registering here on every bind makes iv_play taps report to BaseQuickAdapter's
        // item-child click listener rather than to the row click.
        helper.addOnClickListener(R.id.iv_play);
    }
}
