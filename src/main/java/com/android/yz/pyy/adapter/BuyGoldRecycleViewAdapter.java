/*
 * Lists gold-purchase packages and keeps exactly one of them marked as selected. onBindViewHolder
 * shows the price and gold amount, an optional struck-through old price and an optional discount
 * label, and highlights the selected package. The click handler casts itemClickListener to
 * BuyingGoldActivity and copies the clicked package's money and gold into the activity. It then
 * marks that package as the only selected model and refreshes through the activity's adapter.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BuyingGoldActivity;
import com.android.yz.pyy.bean.model.BuyGoldModel;

import java.util.List;

public final class BuyGoldRecycleViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<BuyGoldModel> buyGoldModels;

    public BuyGoldRecycleViewAdapter(Context context, List<BuyGoldModel> buyGoldModels) {
        this.context = context;
        this.buyGoldModels = buyGoldModels;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterView = LayoutInflater.from(context).inflate(R.layout.item_buygold_list, parent, false);
        RecyclerView.ViewHolder answerViewHolder = new BuyGoldRecycleViewAdapter.ViewHolder(inflaterView);
        return answerViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        BuyGoldModel buyGoldModel = buyGoldModels.get(position);

        String money = buyGoldModel.getMoney();
        String oldmoney = buyGoldModel.getOldMoney();
        String gold = buyGoldModel.getGold();
        String zhekou = buyGoldModel.getZhekou();
        boolean select = buyGoldModel.isSelect();

        android.support.v4.media.b_2.z(money, "元", viewHolder.tvPayMoney);
        viewHolder.tvGold.setText(gold + "金币");

        // A null or empty oldmoney hides the old price. Both branches set visibility because
        // recycled holders may carry the other state.
        if (TextUtils.isEmpty(oldmoney)) {
            viewHolder.tvOldMoney.setVisibility(View.GONE);
        } else {
            viewHolder.tvOldMoney.setVisibility(View.VISIBLE);
            android.support.v4.media.b_2.z(oldmoney, "元", viewHolder.tvOldMoney);
            // OR-ing in the strike-through flag keeps the view's other paint flags.
            viewHolder.tvOldMoney.setPaintFlags(viewHolder.tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (TextUtils.isEmpty(zhekou)) {
            viewHolder.tvZhekou.setVisibility(View.GONE);
        } else {
            viewHolder.tvZhekou.setVisibility(View.VISIBLE);
            viewHolder.tvZhekou.setText(zhekou);
        }

        // Selection sets both the row background and the price colour, in each branch, so a
        // recycled row never keeps the look of its last position.
        if (select) {
            viewHolder.rlSelectMoney.setBackgroundResource(R.drawable.bg_ff613e_3_white_stroke);
            android.support.v4.media.b_2.t(context, R.color.color_FF613E, viewHolder.tvPayMoney);
        } else {
            viewHolder.rlSelectMoney.setBackgroundResource(R.drawable.buygold_default_shape);
            android.support.v4.media.b_2.t(context, R.color.color_1A1A1A, viewHolder.tvPayMoney);
        }


    }

    @Override
    public final int getItemCount() {
        return buyGoldModels.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_zhekou)
        public TextView tvZhekou;
        @BindView(R.id.tv_pay_money)
        public TextView tvPayMoney;
        @BindView(R.id.tv_old_money)
        public TextView tvOldMoney;
        @BindView(R.id.ll_show_money)
        public LinearLayout llShowMoney;
        @BindView(R.id.tv_gold)
        public TextView tvGold;
        @BindView(R.id.ll_show_gold)
        public LinearLayout llShowGold;
        @BindView(R.id.rl_select_money)
        public RelativeLayout rlSelectMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the whole row is clickable, so onClick does not check view ids.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            if (itemClickListener != null) {
                final int currentPosition = getAdapterPosition();
                // itemClickListener must be a BuyingGoldActivity. Its onitemclick is not called
                // here; the activity's fields and list are written directly instead.
                BuyingGoldActivity activity = (BuyingGoldActivity) itemClickListener;
                // A position of -1 (NO_POSITION) or one past the activity's list is ignored.
                if (currentPosition >= 0
                        && currentPosition < activity.list.size()) {
                    activity.rmbAmount = ((BuyGoldModel) activity.list.get(currentPosition)).getMoney();
                    activity.jbAmount = ((BuyGoldModel) activity.list.get(currentPosition)).getGold();
                    // only the clicked item stays selected
                    for (int i = 0; i < activity.list.size(); i++) {
                        // For example, clicking index 1 of 3 leaves the flags false, true, false,
                        // which the refresh below draws as a single highlighted row.
                        if (i == currentPosition) {
                            ((BuyGoldModel) activity.list.get(i)).setSelect(true);
                        } else {
                            ((BuyGoldModel) activity.list.get(i)).setSelect(false);
                        }
                    }
                    activity.mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * When this is not set, clicks on a row do nothing.
     */
    public BuyGoldItemClickListener itemClickListener;

    public interface BuyGoldItemClickListener {
        void onitemclick(int position, Object data);
    }
}
