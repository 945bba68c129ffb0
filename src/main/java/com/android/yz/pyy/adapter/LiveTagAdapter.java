/*
 * Fills each recycler_item_live_tag row from a LiveTagResponse, showing its stagname and copying
 * its isSelected flag onto the row's views.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveTagAdapter extends BaseQuickAdapter {
    public LiveTagAdapter() {
        super(R.layout.recycler_item_live_tag);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        LiveTagResponse tag = (LiveTagResponse) item;
        helper.setText(R.id.tv_tab_name, tag.getStagname());
        // Both cl_parent and tv_tab_name are set selected or unselected on every bind, so a
        // recycled row never keeps an earlier tag's selection.
        if (tag.isSelected()) {
            helper.getView(R.id.cl_parent).setSelected(true);
            helper.getView(R.id.tv_tab_name).setSelected(true);
        } else {
            helper.getView(R.id.cl_parent).setSelected(false);
            helper.getView(R.id.tv_tab_name).setSelected(false);
        }
    }
}
