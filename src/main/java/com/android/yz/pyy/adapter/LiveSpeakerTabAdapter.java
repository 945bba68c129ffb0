/*
 * Sets the label and color of each recycler_item_live_speaker_tab view from a LiveTagsResponse,
 * choosing between the tab's own btagname and the currently selected tag name.
 */
package com.android.yz.pyy.adapter;

import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveSpeakerTabAdapter extends BaseQuickAdapter {
    public LiveSpeakerTabAdapter() {
        super(R.layout.recycler_item_live_speaker_tab);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        LiveTagsResponse liveTags = (LiveTagsResponse) item;
        TextView tv_tab_name = (TextView) helper.getView(R.id.tv_tab_name);
        // Shows the selected name only when it is not "全部" and differs from btagname. For example,
        // btagname "A" with selected "B" shows "B" with main_color. Selected "全部" or "A" shows "A"
        // with color_999999. getBtagname must not be null, because equals is called on it.
        if (!"全部".equals(liveTags.getSelectedTagName()) && !liveTags.getBtagname().equals(liveTags.getSelectedTagName())) {
            tv_tab_name.setText(liveTags.getSelectedTagName());
            android.support.v4.media.b_2.t(mContext, R.color.main_color, tv_tab_name);
        } else {
            tv_tab_name.setText(liveTags.getBtagname());
            android.support.v4.media.b_2.t(mContext, R.color.color_999999, tv_tab_name);
        }
    }
}
