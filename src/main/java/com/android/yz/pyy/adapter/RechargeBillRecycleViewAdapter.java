/*
 * Shows cash record rows from CashRecordResponse, each with a type title, time and amount.
 * onBindViewHolder turns the record type into a label and puts a minus sign before the amount. It
 * shows the load-all label only on the row whose position equals selectedPosition. Rows cannot be
 * clicked, since the holder never registers itself as a click listener.
 */
package com.android.yz.pyy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.CashRecordResponse;

import java.util.List;

/**
 * 消费明细
 */
public final class RechargeBillRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CashRecordResponse.ModelBean.ListBean> beans;
    /**
     * Any negative value, including the starting -1, matches no row because positions start at 0.
     * After changing it, refresh the adapter so the label moves.
     */
    public int selectedPosition = -1; // 初始化未选中状态为-1

    public RechargeBillRecycleViewAdapter(Context context, List<CashRecordResponse.ModelBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_bill_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_gold_number)
        public TextView tvGoldNumber;
        @BindView(R.id.tv_load_all)
        public TextView tvLoadAll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CashRecordResponse.ModelBean.ListBean listBean = beans.get(position);
        String rctype = listBean.getRctype();
        String content = "";
        // Only rctype "1" means recharge; any other value, including null, is labelled cash
        // spending. Calling equals on the literal avoids a NullPointerException when rctype is
        // null.
        if ("1".equals(rctype)) {
            content = "充值";
        } else {
            content = "现金消费";
        }
        String tvGoldNumberContent = listBean.getRmb();
        String tvTimeContent = listBean.getCtime();
        viewHolder.tvTitle.setText(content);
        viewHolder.tvTime.setText(tvTimeContent);
        // Every row gets the minus sign, recharge rows included, e.g. rmb "30" is shown as "- 30".
        viewHolder.tvGoldNumber.setText("- " + tvGoldNumberContent);
        // 判断当前位置是否被选中
        if (selectedPosition == position) {
            viewHolder.tvLoadAll.setVisibility(View.VISIBLE); // 显示查看全文
        } else {
            viewHolder.tvLoadAll.setVisibility(View.GONE);   // 隐藏查看全文
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}
