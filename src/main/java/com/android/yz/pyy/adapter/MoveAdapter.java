package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.FolderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoveAdapter extends BaseQuickAdapter<FolderResponse, BaseViewHolder> {

    public MoveAdapter() {
        super(R.layout.recycler_item_move);
    }

    @Override
    public final void convert(BaseViewHolder helper, FolderResponse item) {
        helper.setText(R.id.tv_name, item.getFoldername());
        helper.setText(R.id.tv_works_num, item.getWknum() + "个文件");
        helper.getView(R.id.iv_selected).setSelected(item.isSelected());
    }
}
