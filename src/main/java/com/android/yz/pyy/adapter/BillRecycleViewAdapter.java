/*
 * Shows a list of gold-coin records, one row per ListBean in the supplied list. The list is used
 * directly rather than copied, so changes to it show only after the adapter is notified.
 * onBindViewHolder builds a signed amount whose colour depends on the change type, falls back to a
 * fixed label by source code when a record has no description, formats the time, and shows the
 * extra tvLoadAll view only on the row at selectedPosition.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.GoldRecordResponse;

import java.util.List;

import app.util2.AppUtils2;

public final class BillRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<GoldRecordResponse.ModelBean.ListBean> listBeans;
    /**
     * -1 matches no row because positions start at 0, so by default tvLoadAll is hidden on every
     * row.
     */
    public int selectedPosition = -1;//选中的位置

    public BillRecycleViewAdapter(Context context, List<GoldRecordResponse.ModelBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GoldRecordResponse.ModelBean.ListBean listBean = listBeans.get(position);
        String desp = listBean.getDesp();
        String changtype = listBean.getChangtype();
        String changnum = listBean.getChangnum();
        long ctime = listBean.getCtime();
        String text = "";
        // Only changtype "1" counts as income with a "+" prefix and colour color_DE1C31. Any other
        // value, including null, takes the "-" branch with color_333333.
        if ("1".equals(changtype)) {//收入
            text = a_2.r("+", changnum);
            a_2.z(context, R.color.color_DE1C31, viewHolder.tvGoldNumber);
        } else {//支出
            text = a_2.r("-", changnum);
            a_2.z(context, R.color.color_333333, viewHolder.tvGoldNumber);
        }

        String opercodefrom = listBean.getOpercodefrom();
        // The source-code label is used only when desp is null or empty. For example, with desp
        // null and opercodefrom "3", the title becomes "提现". Codes outside "1" to "8", or a null
        // code, give "其他".
        if (TextUtils.isEmpty(desp)) {
            if ("1".equals(opercodefrom)) {
                desp = "充值";
            } else if ("2".equals(opercodefrom)) {
                desp = "消费";
            } else if ("3".equals(opercodefrom)) {
                desp = "提现";
            } else if ("4".equals(opercodefrom)) {
                desp = "app操作";
            } else if ("5".equals(opercodefrom)) {
                desp = "分销下级";
            } else if ("6".equals(opercodefrom)) {
                desp = "活动";
            } else if ("7".equals(opercodefrom)) {
                desp = "现金消费";
            } else if ("8".equals(opercodefrom)) {
                desp = "系统操作";
            } else {
                desp = "其他";
            }
        }
        viewHolder.tvTitle.setText(desp);
        viewHolder.tvTime.setText(AppUtils2.formatDateTime(ctime));
        viewHolder.tvGoldNumber.setText(text);
        // Visibility is set in both branches because rows are recycled, and a row that was once
        // selected would otherwise keep showing tvLoadAll. A change to selectedPosition appears
        // only after the affected rows are rebound.
        if (selectedPosition == position) {
            viewHolder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLoadAll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Bound through ButterKnife.bind, so the annotated fields are filled before the constructor
     * returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_gold_number)
        public TextView tvGoldNumber;
        @BindView(R.id.tv_load_all)
        public TextView tvLoadAll;
        @BindView(R.id.tv_danwei)
        public TextView tvDanwei;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
