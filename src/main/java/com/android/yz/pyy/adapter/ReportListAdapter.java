package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.ReportResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportListAdapter extends BaseQuickAdapter<ReportResponse, BaseViewHolder> {

    public ReportListAdapter() {
        super(R.layout.recycler_item_report_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportResponse item) {
        helper.setText(R.id.tv_name, item.getBtagname());
    }
}
