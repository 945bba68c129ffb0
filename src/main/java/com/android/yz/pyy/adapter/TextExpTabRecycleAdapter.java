package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.TextExampleActivity;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;

import java.util.List;

import app.util2.SpUtils;

/**
 * 文本样例分类
 */
public final class TextExpTabRecycleAdapter extends RecyclerView.Adapter<TextExpTabRecycleAdapter.ViewHolder> {

    public Context context;
    public List<QrySampleTextResponse.AllSampleTextListBean> tabList;
    public TextExpTabItemClickListener itemClickListener;  //点击事件

    public TextExpTabRecycleAdapter(Context context, List<QrySampleTextResponse.AllSampleTextListBean> tabList) {
        this.context = context;
        this.tabList = tabList;
    }

    @Override
    public TextExpTabRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dubbing_tab_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextExpTabRecycleAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(tabList.get(position).getCatname());
        if (((TextExampleActivity) context).savedPosition == position) {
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
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                TextExampleActivity activity = (TextExampleActivity) itemClickListener;
                if (position >= 0 && position < activity.tabList.size()) {
                    // 记住选中的分类
                    activity.savedPosition = position;
                    SpUtils.putInt(activity, "textExpPosition", position);
                    notifyDataSetChanged();
                    activity.filterSampleTexts(position);
                }
            }
        }
    }

    //暴露接口
    public interface TextExpTabItemClickListener {
    }
}
