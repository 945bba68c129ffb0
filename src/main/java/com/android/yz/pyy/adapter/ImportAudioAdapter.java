/*
 * Shows AudioFileBean entries in recycler_item_import_audio rows with the file name, a day-only
 * date, a formatted size and a play control driven by the item's play status. convert registers
 * iv_play for child clicks so the owner can react to play taps.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.AudioFileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import codec2.MiscUtils;
import app.util2.TextCheckUtils;

public class ImportAudioAdapter extends BaseQuickAdapter<AudioFileBean, BaseViewHolder> {

    public ImportAudioAdapter() {
        super(R.layout.recycler_item_import_audio);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AudioFileBean item) {
        // A null or empty name is shown as an empty string.
        if (!TextUtils.isEmpty(item.getFileName())) {
            helper.setText(R.id.tv_file_name, item.getFileName());
        } else {
            helper.setText(R.id.tv_file_name, "");
        }

        helper.setText(R.id.tv_file_date, TextCheckUtils.formatDate(item.getFileDate(),
                TextCheckUtils.DateFormatType.ONLY_DAY));
        helper.setText(R.id.tv_file_length, MiscUtils.formatFileSize(item.getFileLength()));
        // Status 1 makes iv_play INVISIBLE rather than GONE, so it keeps its space while pb shows.
        // Status 2 shows ic_play_2, and any other value shows ic_stop_2.
        if (item.getPlayStatus() == 1) {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.drawable.ic_play_2);
        } else {
            android.support.v4.media.a_2.w(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.drawable.ic_stop_2);
        }
        // Taps on iv_play are delivered to the item-child click listener set by the owner.
        helper.addOnClickListener(R.id.iv_play);
    }

}
