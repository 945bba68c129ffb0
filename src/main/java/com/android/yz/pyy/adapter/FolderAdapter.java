/*
 * Fills recycler_item_folder rows from FolderResponse items with the folder name, the file count
 * followed by 个文件, and the update time as a day-only date. It also registers ll_more for child
 * clicks.
 */
package com.android.yz.pyy.adapter;

import androidx.annotation.NonNull;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.FolderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.TextCheckUtils;

public class FolderAdapter extends BaseQuickAdapter<FolderResponse, BaseViewHolder> {

    public FolderAdapter() {
        super(R.layout.recycler_item_folder);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, FolderResponse item) {
        helper.setText(R.id.tv_name, item.getFoldername());
        helper.setText(R.id.tv_works_num, item.getWknum() + "个文件");
        helper.setText(R.id.tv_time, TextCheckUtils.formatDate(item.getUtime(), TextCheckUtils.DateFormatType.ONLY_DAY));
        // Makes taps on ll_more reach whatever item-child click listener the owner sets on this
        // adapter.
        helper.addOnClickListener(R.id.ll_more);
    }


}
