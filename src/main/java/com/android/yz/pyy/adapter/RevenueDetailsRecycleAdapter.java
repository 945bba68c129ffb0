/*
 * Shows income detail records as a list. Each row shows the record's formatted time, a name taken
 * from extdata, an operation text taken from desp, and the amount with a leading plus sign. The
 * adapter keeps the caller's list by reference and reads it on every bind and count. Changes to
 * that list therefore appear only after the caller notifies the adapter. Each ViewHolder gets its
 * TextViews from ButterKnife when it is created.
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
 * 我的收入-明细
 */
public final class RevenueDetailsRecycleAdapter extends RecyclerView.Adapter<RevenueDetailsRecycleAdapter.ViewHolder> {

    public Context context;
    /**
     * Shared with the caller rather than copied; it must be non-null, since getItemCount and
     * onBindViewHolder both read it directly.
     */
    public List<RevenueDetailsBean.ListBean> items;

    public RevenueDetailsRecycleAdapter(Context context, List<RevenueDetailsBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RevenueDetailsRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_revenue_details_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RevenueDetailsRecycleAdapter.ViewHolder holder, int position) {

        // Position comes from RecyclerView and is below getItemCount, so the get stays in range
        // while the list is unchanged.
        RevenueDetailsBean.ListBean listBean = items.get(position);

        long ctime = listBean.getCtime();
        double changnumrmb = listBean.getChangnumrmb(); //金额

        String time = AppUtils2.formatDateTime(ctime);
        holder.tv_time.setText(time);

        String extdata = listBean.getExtdata();
        holder.tv_name.setText(MiscUtils.nullToDashes(extdata));

        String type = listBean.getDesp();
        holder.tv_operation.setText(MiscUtils.nullToDashes(type));

        // The plus sign is added unconditionally and the number uses Java's double-to-string form,
        // so 12.5 shows as "+12.5" and 10 shows as "+10.0".
        String money = "+" + changnumrmb;
        holder.tv_money.setText(money);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.tv_name)
        public TextView tv_name;

        @BindView(R.id.tv_operation)
        public TextView tv_operation;

        @BindView(R.id.tv_money)
        public TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
