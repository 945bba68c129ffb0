/*
 * Lists TxtFileBean entries in recycler_item_import_txt rows with the file name, a type icon, a
 * day-only date and a formatted size.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.TxtFileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import codec2.MiscUtils;
import app.util2.TextCheckUtils;

public class ImportTxtAdapter extends BaseQuickAdapter<TxtFileBean, BaseViewHolder> {

    public ImportTxtAdapter() {
        super(R.layout.recycler_item_import_txt);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TxtFileBean item) {
        if (!TextUtils.isEmpty(item.getFileName())) {
            helper.setText(R.id.tv_file_name, item.getFileName());
        } else {
            helper.setText(R.id.tv_file_name, "");
        }

        // getFileName() must be non-null here, because contains is called on it directly. A name
        // containing ".txt" anywhere gets the txt icon, and any other name, such as "a.docx", gets
        // the word icon.
        if (item.getFileName().contains(".txt")) {
            helper.getView(R.id.iv_txt_type).setBackgroundResource(R.drawable.icon_extract_txt);
        } else {
            helper.getView(R.id.iv_txt_type).setBackgroundResource(R.drawable.icon_extract_word);
        }

        helper.setText(R.id.tv_file_date, TextCheckUtils.formatDate(item.getFileDate(),
                TextCheckUtils.DateFormatType.ONLY_DAY));

        // The raw length is converted to readable text by MiscUtils.formatFileSize.
        helper.setText(R.id.tv_file_length, MiscUtils.formatFileSize(item.getFileLength()));
    }

}
