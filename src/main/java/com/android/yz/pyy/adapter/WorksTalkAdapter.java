/*
 * Binds WorksBean entries into the recycler_item_works_talk layout, showing the name, text, a
 * speaker tier label and the update day, plus free and paid markers. Each bean's show flag puts
 * its row into batch-management mode, where the selection mark appears and the more and download
 * buttons are disabled. Its selected flag sets the mark's selected state. Taps on the more and
 * download views reach the adapter's child-click listener.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.WorksBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.TextCheckUtils;

public class WorksTalkAdapter extends BaseQuickAdapter {

    public WorksTalkAdapter() {
        super(R.layout.recycler_item_works_talk);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        WorksBean worksBean = (WorksBean) object;
        // item内容
        holder.setText(R.id.tv_name, worksBean.getWkname());
        // Exttype "2" shows the free icon and crgstatus "1" shows the paid label. Every other
        // value, null included, hides them.
        if ("2".equals(worksBean.getExttype())) {
            holder.getView(R.id.iv_free).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_free).setVisibility(View.GONE);
        }
        if ("1".equals(worksBean.getCrgstatus())) {
            holder.getView(R.id.tv_paid).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_paid).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(worksBean.getVoicetext())) {
            holder.getView(R.id.tv_words).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_words).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_words, worksBean.getVoicetext());
        }
        // Feature "1" labels the speaker 超级主播, and any other value falls back to 普通主播, so the
        // voice author's name is not shown here.
        if ("1".equals(worksBean.getFeature())) {
            holder.setText(R.id.tv_speaker_name, "超级主播");
        } else {
            holder.setText(R.id.tv_speaker_name, "普通主播");
        }

        holder.setText(R.id.tv_update_time, TextCheckUtils.formatTime(worksBean.getUtime(), TextCheckUtils.DateFormatType.ONLY_DAY));
        // 是否处于批量管理状态
        if (worksBean.isShow()) {
            holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_more).setEnabled(false);
            holder.getView(R.id.tv_download).setEnabled(false);
        } else {
            holder.getView(R.id.iv_selected).setVisibility(View.GONE);
            holder.getView(R.id.iv_more).setEnabled(true);
            holder.getView(R.id.tv_download).setEnabled(true);
        }
        // 被选中状态
        if (worksBean.isSelected()) {
            holder.getView(R.id.iv_selected).setSelected(true);
        } else {
            holder.getView(R.id.iv_selected).setSelected(false);
        }
        holder.addOnClickListener(R.id.iv_more);
        holder.addOnClickListener(R.id.tv_download);
    }
}
