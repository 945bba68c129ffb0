package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;

import java.util.List;

import app.util2.SpUtils;

/**
 * 背景音乐分类
 */
public final class MusicTabRecycleAdapter extends RecyclerView.Adapter<MusicTabRecycleAdapter.ViewHolder> {

    public Context context;
    public List<QryBgMusicResponse.ModelBean> tabList;
    public MusicTabItemClickListener listener;  //点击事件

    public MusicTabRecycleAdapter(Context context, List<QryBgMusicResponse.ModelBean> tabList) {
        this.context = context;
        this.tabList = tabList;
    }

    @Override
    public MusicTabRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dubbing_tab_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MusicTabRecycleAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(tabList.get(position).getCatname());
        boolean selected = listener != null && ((OnlineMusicFragment) listener).selectedTab == position;
        if (selected) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_FF932F));
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FF932F_8));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_999));
            holder.linearLayout.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            linearLayout = itemView.findViewById(R.id.dubbing_tab_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                OnlineMusicFragment fragment = (OnlineMusicFragment) listener;
                if (position >= 0 && position < fragment.tabList.size()) {
                    fragment.stopPlaying();
                    fragment.selectedTab = position;
                    SpUtils.putInt(BaseApplication.context, "bgMusicPosition", position);
                    notifyDataSetChanged();
                    fragment.selectTab(position);
                }
            }
        }
    }

    //暴露接口
    public interface MusicTabItemClickListener {
    }
}
