/*
 * Lists super-VIP price plans and tracks which one is selected. On bind, a plan's time, read as a
 * number of days, becomes a duration label. The original price is struck through, the current
 * price is shown, and the row at selectedPosition is marked selected. A row tap casts the listener
 * to MyVipActivity and copies the tapped plan's time, VIP type and price into that activity. It
 * then moves the selection on the activity's svipListAdapter, redraws it, refreshes the activity's
 * VIP UI and logs an analytics event. The activity's svipPriceList and svipListAdapter are
 * therefore expected to be this adapter's list and this adapter.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.bean.SVipPriceModel;

import java.util.List;

import analytics.AnalyticsConfig;

/**
 * 超级会员列表
 */
public final class SVipListRecycleAdapter extends RecyclerView.Adapter<SVipListRecycleAdapter.ViewHolder> {

    public Context context;
    public List<SVipPriceModel> priceList;

    public SVipListRecycleAdapter.SVipItemClickListener listener;  //点击事件

    /**
     * Index of the highlighted plan; it starts at 0, so the first plan shows as selected before
     * any tap.
     */
    public int selectedPosition = 0;

    public SVipListRecycleAdapter(Context context, List<SVipPriceModel> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @Override
    public SVipListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.svip_price_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SVipListRecycleAdapter.ViewHolder holder, int position) {

        SVipPriceModel priceModel = priceList.get(position);

        String time = priceModel.getTime();
        String pertype = priceModel.getPertype();
        priceModel.getPer();
        String RMB = priceModel.getRmbshow();  //原价
        String price = priceModel.getRmb(); //现价
        // time must be a decimal integer string; a null or non-numeric value makes parseInt throw
        // NumberFormatException during bind.
        int mTime = Integer.parseInt(time); //时长

        String date = "";
        // Days under 30 show the count, so 7 gives "7天". Values from 30 to 1799 show whole months
        // by integer division, so 60 gives "2个月" and 45 gives "1个月". Exactly 30, 90 or 360 are
        // replaced by their fixed membership names. 1800 and above all get one fixed label.
        if (mTime < 30) {
            date = mTime + "天";
        } else if (mTime >= 30 && mTime < 1800) {
            int i = mTime / 30;
            date = i + "个月";
            if (mTime == 30) {
                date = "月度会员";
            } else if (mTime == 90) {
                date = "季度会员";
            } else if (mTime == 360) {
                date = "年度会员";
            }
        } else {
            date = "永久免费";
        }

        if ("0".equals(pertype) || "1".equals(pertype)) {
        } else if ("2".equals(pertype)) {
        }

        //给原价添加删除线
        int i = Paint.STRIKE_THRU_TEXT_FLAG;
        // The strike-through flag is ORed into the existing flags so other paint flags are kept;
        // every row sets it, so recycled holders never need it cleared.
        holder.tvOneOriginalPrice.setPaintFlags(holder.tvOneOriginalPrice.getPaintFlags() | i);

        holder.tvOneMonth.setText(date);
        holder.tvOneOriginalPrice.setText("¥" + RMB);
        holder.tvOneDiscountPrice.setText(price);

        // Both branches set the selected state because holders are reused for other positions, and
        // a stale true would otherwise highlight the wrong plan.
        if (selectedPosition == position) {
            holder.llOpenSVipItem.setSelected(true);

        } else {
            holder.llOpenSVipItem.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ll_open_svip_item)
        public LinearLayout llOpenSVipItem;

        @BindView(R.id.tv_one_discount_price)
        public TextView tvOneDiscountPrice;
        @BindView(R.id.linear_price)
        public LinearLayout linearPrice;
        @BindView(R.id.tv_one_original_price)
        public TextView tvOneOriginalPrice;
        @BindView(R.id.tv_one_month)
        public TextView tvOneMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens until a listener is assigned; that listener must be a MyVipActivity,
            // because it is cast to one.
            if (listener != null) {
                int position = getAdapterPosition();
                MyVipActivity activity = (MyVipActivity) listener;
                // getAdapterPosition returns -1 while the holder has no bound position, and the
                // upper bound guards against the activity's list having shrunk.
                if (position >= 0 && position < activity.svipPriceList.size()) {
                    activity.superTime = activity.svipPriceList.get(position).getTime();
                    activity.superVipType = activity.svipPriceList.get(position).getViptype();
                    SVipListRecycleAdapter adapter = activity.svipListAdapter;
                    adapter.selectedPosition = position;
                    // Rebinding every row clears the old highlight and sets the new one in a
                    // single pass.
                    adapter.notifyDataSetChanged();
                    // The price is parsed after the selection has moved and been redrawn, so
                    // getRmb must be a numeric string for the VIP UI update to run.
                    activity.superPrice = Double.parseDouble(activity.svipPriceList.get(position).getRmb());
                    activity.updateVipTypeUi();
                    // The event name ends with the tapped index, so taps on the first and third
                    // plans log names ending in 0 and 2.
                    AnalyticsConfig.onEvent("超级会员价格标签" + position);
                }
            }
        }
    }


    //暴露接口
    public interface SVipItemClickListener {
    }

}
