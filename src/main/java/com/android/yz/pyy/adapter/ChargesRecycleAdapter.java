/*
 * Lists price tiers from ChargesListBean items, and each row shows a text-length range and its
 * gold cost. Rows only display data: the holder registers itself for taps, but its handler is
 * empty.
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
import com.android.yz.pyy.bean.ChargesListBean;

import java.util.List;

/*
 * 收费列表
 * */

public final class ChargesRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference, so later changes to this list need a notify call on the adapter before
     * they show.
     */
    public List<ChargesListBean> beans;

    public ChargesRecycleAdapter(Context context, List<ChargesListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate=  LayoutInflater.from(context).inflate(R.layout.item_charges_list,parent,false);
        ViewHolder holder=new ViewHolder(inflate);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        ChargesListBean bean=beans.get(position);
        String jb=bean.getJb();//金币
        // For example, txtmin "1" and txtmax "500" give "1-500字", and jb "10" gives "10金币"; a null
        // part prints as "null".
        String textRange=bean.getTxtmin()+"-"+bean.getTxtmax()+"字";//字数

        String gold= jb+"金币";
        viewHolder.tvTextRange.setText(textRange);
        viewHolder.tvGold.setText(gold);
    }


    @Override
    public final int getItemCount() {
        return beans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_text_range)
        public TextView tvTextRange;
        @BindView(R.id.tv_gold)
        public TextView tvGold;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registering the listener makes the row clickable, though the tap then has no effect.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {

        }
    }




}
