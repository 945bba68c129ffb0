package com.android.yz.pyy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.bean.VipPriceModel;

import java.util.List;

/**
 * 普通会员列表
 */
public final class VipListRecycleAdapter extends RecyclerView.Adapter<VipListRecycleAdapter.ViewHolder> {

    public Context context;
    public List<VipPriceModel> priceList;

    public VipItemClickListener listener;  //点击事件

    public int selectedPosition = 0;

    public VipListRecycleAdapter(Context context, List<VipPriceModel> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @Override
    public VipListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_price_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VipListRecycleAdapter.ViewHolder holder, int position) {
        VipPriceModel priceModel = priceList.get(position);
        int mTime = Integer.parseInt(priceModel.getTime()); //时长
        String date;
        if (mTime < 30) {
            date = mTime + "天";
        } else if (mTime < 1800) {
            date = mTime / 30 + "个月";
            if (mTime == 30) {
                date = "月度会员";
            } else if (mTime == 90) {
                date = "季度会员";
            } else if (mTime == 360) {
                date = "年度会员";
            }
        } else {
            date = "永久会员";
        }
        //给原价添加删除线
        holder.tvOneOriginalPrice.setPaintFlags(holder.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOneMonth.setText(date);
        holder.tvOneOriginalPrice.setText("¥" + priceModel.getRmbshow());
        holder.tvOneDiscountPrice.setText(priceModel.getRmb());
        holder.llOpenVipItem.setSelected(selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout llOpenVipItem;
        public TextView tvOneDiscountPrice;
        public TextView tvOneOriginalPrice;
        public TextView tvOneMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            llOpenVipItem = itemView.findViewById(R.id.ll_open_vip_item);
            tvOneDiscountPrice = itemView.findViewById(R.id.tv_one_discount_price);
            tvOneOriginalPrice = itemView.findViewById(R.id.tv_one_original_price);
            tvOneMonth = itemView.findViewById(R.id.tv_one_month);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                MyVipActivity activity = (MyVipActivity) listener;
                if (position >= 0 && position < activity.generalPriceList.size()) {
                    VipPriceModel priceModel = activity.generalPriceList.get(position);
                    activity.generalTime = priceModel.getTime();
                    activity.generalVipType = priceModel.getViptype();
                    activity.generalPrice = Double.parseDouble(priceModel.getRmb());
                    selectedPosition = position;
                    notifyDataSetChanged();
                    activity.updateVipTypeUi();
                }
            }
        }
    }

    //暴露接口
    public interface VipItemClickListener {
    }
}
