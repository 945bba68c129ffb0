/*
 * Lists invitation records. Each row, inflated from item_invitation_details_list, shows the bean's
 * ctime, nickname and sonid in three text views. The rows register a click handler that does
 * nothing, and the adapter keeps no selection or listener state.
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
import com.android.yz.pyy.bean.InvitationBean;

import java.util.List;

public final class InvitationDetailsRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<InvitationBean.ListBean> items;

    public InvitationDetailsRecycleAdapter(Context mContext, List<InvitationBean.ListBean> mList) {
        context = mContext;
        // Keeps a reference to the caller's list rather than a copy, and getItemCount reads its
        // size, so a null list fails at the first count.
        items = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invitation_details_list, parent, false);
        return new InvitationDetailsRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvitationDetailsRecycleAdapter.ViewHolder vh = (InvitationDetailsRecycleAdapter.ViewHolder) holder;

        // The position comes from RecyclerView within 0 to getItemCount()-1. The get stays in
        // range as long as the caller does not shrink the list without notifying the adapter.
        InvitationBean.ListBean bean = items.get(position);
        vh.tv_time.setText(bean.getCtime());
        vh.tv_name.setText(bean.getNickname());
        vh.tv_id.setText(bean.getSonid());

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
        @BindView(R.id.tv_id)
        public TextView tv_id;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Setting a listener makes the row clickable, even though onClick ignores the event.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 条目点击无处理
        }
    }

}
