package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportTagAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {

    public ReportTagAdapter() {
        super(R.layout.recycler_item_live_tag);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportTagBean item) {
        helper.setText(R.id.tv_tab_name, item.getStagname());
        helper.getView(R.id.cl_parent).setSelected(item.isSelected());
        helper.getView(R.id.tv_tab_name).setSelected(item.isSelected());
    }
}
