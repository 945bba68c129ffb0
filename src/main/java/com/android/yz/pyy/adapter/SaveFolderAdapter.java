package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.FolderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SaveFolderAdapter extends BaseQuickAdapter<FolderResponse, BaseViewHolder> {

    public SaveFolderAdapter() {
        super(R.layout.recycler_item_save_folder);
    }

    @Override
    public final void convert(BaseViewHolder helper, FolderResponse item) {
        helper.setText(R.id.tv_name, item.getFoldername());
        helper.getView(R.id.tv_name).setSelected(item.isSelected());
        helper.getView(R.id.iv_selected).setSelected(item.isSelected());
    }
}
