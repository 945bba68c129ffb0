package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.VipUserAssessModel;

import java.util.List;

/**
 * 会员用户评价
 */
public final class VipUserAssessRecycleAdapter extends RecyclerView.Adapter<VipUserAssessRecycleAdapter.ViewHolder> {

    public Context context;
    public List<VipUserAssessModel> assessList;

    public VipUserAssessRecycleAdapter(Context context, List<VipUserAssessModel> assessList) {
        this.context = context;
        this.assessList = assessList;
    }

    @Override
    public VipUserAssessRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_user_assess_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipUserAssessRecycleAdapter.ViewHolder holder, int position) {
        holder.imgAssess.setImageResource(assessList.get(position).getImgId());
    }

    @Override
    public int getItemCount() {
        return assessList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgAssess;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAssess = itemView.findViewById(R.id.img_assess);
        }
    }
}
