/*
 * Shows purchasable packs, each with a count and a price in yuan, and keeps a single checked pack
 * highlighted with an orange border and text. A tap casts listener to BuyFrequencyActivity and
 * shows a login toast if its userId is empty. Otherwise it copies the pack's csnum and rmb into
 * selectedCsnum and selectedRmb, unchecks every pack in ciShuList, checks the tapped one and
 * refreshes ciShuAdapter. Binding reads items while the tap writes ciShuList, so they must be the
 * same list for the highlight to follow the tap.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BuyFrequencyActivity;
import com.android.yz.pyy.bean.AppCfgBean;

import java.util.List;

/**
 * 次数包列表Adapter
 */
public final class CiShuNumListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AppCfgBean.CiShubaoBean> items;
    /**
     * Only used through a cast to BuyFrequencyActivity; while it is null, taps do nothing.
     */
    public CiShuNumItemListener listener;

    public CiShuNumListRecycleAdapter(Context context, List<AppCfgBean.CiShubaoBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate=  LayoutInflater.from(context).inflate(R.layout.cishu_num_list_item,parent,false);
        ViewHolder holder=new ViewHolder(inflate);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        AppCfgBean.CiShubaoBean bean=items.get(position);
        // The count is shown as given, and the price gets a yuan sign, so "9.9" becomes "¥9.9".
        String csNum=bean.getCsnum(); //次数包条数
        String rmb=bean.getRmb();//金额
        viewHolder.tvTextNum.setText(csNum);
        viewHolder.tvRmb.setText("¥"+rmb);
        // Every color and the background are set in both branches because recycled holders would
        // otherwise keep the last item's look; only the price color is the same in both.
        if (bean.isCheck()){
            viewHolder.relativeTop.setBackground(context.getResources().getDrawable(R.drawable.bg_ff932f_10_stroke));
            viewHolder.tvTextNum.setTextColor(context.getResources().getColor(R.color.color_FF932F));
            viewHolder.tv_ci.setTextColor(context.getResources().getColor(R.color.color_FF932F));
            viewHolder.tvRmb.setTextColor(context.getResources().getColor(R.color.color_FC4221));
        }else {
            viewHolder.relativeTop.setBackground(context.getResources().getDrawable(R.drawable.bg_dcdee0_10_stroke));
            viewHolder.tvTextNum.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.tv_ci.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.tvRmb.setTextColor(context.getResources().getColor(R.color.color_FC4221));
        }

    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_text_num)
        public TextView tvTextNum;
        @BindView(R.id.tv_ci)
        public TextView tv_ci;
        @BindView(R.id.relative_top)
        public RelativeLayout relativeTop;
        @BindView(R.id.tv_rmb)
        public TextView tvRmb;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (listener!=null){
                // A position of -1, which is reported during updates, fails the check below and
                // the tap is dropped.
                int adapterPosition = getAdapterPosition();
                BuyFrequencyActivity activity = (BuyFrequencyActivity) listener;
                if (adapterPosition >= 0 && adapterPosition < activity.ciShuList.size()){
                    // A null or empty userId counts as not logged in, and nothing is selected.
                    if (TextUtils.isEmpty(activity.userId)){
                        activity.showToast("请登陆后再操作");
                    }else {
                        activity.selectedCsnum = activity.ciShuList.get(adapterPosition).getCsnum();
                        activity.selectedRmb = activity.ciShuList.get(adapterPosition).getRmb();
                        // Unchecking every pack before checking one keeps exactly one checked:
                        // tapping pack 2 after pack 0 leaves only pack 2 checked.
                        for (int i = 0; i < activity.ciShuList.size(); i++) {
                            activity.ciShuList.get(i).setCheck(false);
                        }
                        activity.ciShuList.get(adapterPosition).setCheck(true);
                        activity.ciShuAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public interface CiShuNumItemListener{
    }
}
