/*
 * Shows dubbing fields by stage name and marks the chosen one with an orange rounded background
 * and a selected title.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.DubbingFieldResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 配音领域的Adapter
 */

public class DubbingFieldAdapter extends BaseQuickAdapter<DubbingFieldResponse, BaseViewHolder> {

    public DubbingFieldAdapter() {
        super(R.layout.recycler_item_dubbing_field);
    }

    @Override
    public final void convert(BaseViewHolder helper, DubbingFieldResponse item) {
        helper.setText(R.id.tv_field, item.getStagname());
        // Both branches set the background and the selected state because rows are recycled and
        // would otherwise keep the last item's look.
        if (item.isSelected()) {
            helper.getView(R.id.ll_parent).setBackgroundResource(R.drawable.shape_ff932f_radius_10);
            helper.getView(R.id.tv_field).setSelected(true);
        } else {
            helper.getView(R.id.ll_parent).setBackgroundResource(R.drawable.shape_f7f8fa_radius_10);
            helper.getView(R.id.tv_field).setSelected(false);
        }
    }
}
