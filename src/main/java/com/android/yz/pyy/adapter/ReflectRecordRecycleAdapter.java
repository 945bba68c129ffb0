/*
 * Lists withdrawal records from RevenueDetailsBean, one row per ListBean, showing time,
 * description and amount. Binding formats the numeric ctime through AppUtils2.formatDate and
 * passes the description through MiscUtils.nullToDashes. The amount is printed with
 * String.valueOf. Rows register a click handler that does nothing.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.RevenueDetailsBean;

import java.util.List;

import codec2.MiscUtils;
import app.util2.AppUtils2;

/**
 * 提现记录
 */
public final class ReflectRecordRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RevenueDetailsBean.ListBean> beans;

    public ReflectRecordRecycleAdapter(Context context, List<RevenueDetailsBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reflect_record_details_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.tv_operation)
        public TextView tv_operation;

        @BindView(R.id.tv_money)
        public TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReflectRecordRecycleAdapter.ViewHolder viewHolder = (ReflectRecordRecycleAdapter.ViewHolder) holder;
        RevenueDetailsBean.ListBean listBean = beans.get(position);
        long tv_time = listBean.getCtime();
        double tv_money = listBean.getChangnumrmb();
        viewHolder.tv_time.setText(AppUtils2.formatDate(tv_time));
        viewHolder.tv_operation.setText(MiscUtils.nullToDashes(listBean.getDesp()));
        // String.valueOf on a double gives Java's default form, e.g. 10 shows as "10.0", 12.5 as
        // "12.5", and ten million as "1.0E7".
        viewHolder.tv_money.setText(String.valueOf(tv_money));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so a null list given to the constructor
        // fails here on the first layout.
        return beans.size();
    }
}
