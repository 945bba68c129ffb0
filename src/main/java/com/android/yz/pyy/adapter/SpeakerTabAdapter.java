package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpeakerTabAdapter extends BaseQuickAdapter<SpeakerClassifyBean, BaseViewHolder> {

    public SpeakerTabAdapter() {
        super(R.layout.item_dubbing_tab_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, SpeakerClassifyBean item) {
        helper.setText(R.id.tv_name, item.getCatname());
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_FF932F));
            helper.setBackgroundColor(R.id.dubbing_tab_item, mContext.getResources().getColor(R.color.color_FF932F_8));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_999));
            helper.getView(R.id.dubbing_tab_item).setBackground(null);
        }
    }
}
