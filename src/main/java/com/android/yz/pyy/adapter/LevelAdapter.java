/*
 * Fills each recycler_item_level row from an InviteResponse.InviteBean, putting its nickname,
 * sonid and ctime into three text views.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.InviteResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LevelAdapter extends BaseQuickAdapter {
    public LevelAdapter() {
        super(R.layout.recycler_item_level);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // Every item must be an InviteResponse.InviteBean; any other type throws
        // ClassCastException here.
        InviteResponse.InviteBean inviteBean = (InviteResponse.InviteBean) o;
        helper.setText(R.id.tv_nickname, inviteBean.getNickname());
        helper.setText(R.id.tv_userid, inviteBean.getSonid());
        helper.setText(R.id.tv_time, inviteBean.getCtime());
    }
}
