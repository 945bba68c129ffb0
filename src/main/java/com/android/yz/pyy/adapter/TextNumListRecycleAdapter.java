/*
 * Shows a list of text-count packages, each with its discount text, count, price and a
 * struck-through original price, and opens an order dialog when a row's buy button is tapped.
 * onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills those views from the adapter's items list. The click path takes its
 * data from the hosting BuyTextNumActivity instead, because the clickListener is cast to that
 * activity. Before building a TextNumOrderDialog, it checks the activity's userId.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.android.yz.pyy.activity.BuyTextNumActivity;
import com.android.yz.pyy.bean.AppCfgBean;
import com.android.yz.pyy.dialog.TextNumOrderDialog;

import app.callback2.TextNumOrderCallback;
import app.util2.AppUtils2;
import android.support.v4.media.b_2;

import java.util.List;

public final class TextNumListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read on every bind and for the item count, so it must be non-null. The constructor stores
     * the caller's list reference.
     */
    public List<AppCfgBean.ZifubaoBean> items;
    /**
     * When this is null, buy taps do nothing. Any non-null value is cast to BuyTextNumActivity in
     * the click handler.
     */
    public ItemClickListener clickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        AppCfgBean.ZifubaoBean zifubaoBean = items.get(position);
        String textNum = zifubaoBean.getZfnum();
        String rmbshow = zifubaoBean.getRmbshow();
        String rmb = zifubaoBean.getRmb();
        String per = zifubaoBean.getPer();
        // The discount, count and price strings go to their views exactly as the bean holds them.
        holder.tvDiscount.setText(per);
        holder.tvTextNum.setText(textNum);
        holder.tvRmb.setText(rmb);
        b_2.z("¥", rmbshow, holder.tvRmbShow);
        // OR-ing in the flag keeps the view's existing paint flags. Because it is applied on every
        // bind and never removed, every row, recycled or not, shows the original price struck
        // through.
        holder.tvRmbShow.setPaintFlags(holder.tvRmbShow.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.text_num_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only tvBuy receives this click listener, so taps elsewhere on the row do nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        @BindView(R.id.relative_money)
        public RelativeLayout relativeMoney;
        @BindView(R.id.relative_text_num)
        public RelativeLayout relativeTextNum;
        @BindView(R.id.relative_top)
        public RelativeLayout relativeTop;
        @BindView(R.id.tv_buy)
        public TextView tvBuy;
        @BindView(R.id.tv_discount)
        public TextView tvDiscount;
        @BindView(R.id.tv_rmb)
        public TextView tvRmb;
        @BindView(R.id.tv_rmb_show)
        public TextView tvRmbShow;
        @BindView(R.id.tv_rmb_title)
        public TextView tvRmbTitle;
        @BindView(R.id.tv_text_num)
        public TextView tvTextNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because tvBuy stays null until ButterKnife.bind fills it.
            ButterKnife.bind(this, itemView);
            tvBuy.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            ItemClickListener listener = TextNumListRecycleAdapter.this.clickListener;
            if (listener != null) {
                // getAdapterPosition returns -1 while the item is being removed or before layout,
                // which the bounds check below rejects.
                int position = getAdapterPosition();
                // The listener is the hosting activity
                BuyTextNumActivity activity = (BuyTextNumActivity) listener;
                if (position >= 0 && position < activity.zifubaoBeans.size() && v.getId() == R.id.tv_buy) {
                    // TextUtils.isEmpty is true for both null and an empty userId. In that case a
                    // toast asks the user to log in, and no dialog opens.
                    if (TextUtils.isEmpty(activity.userId)) {
                        AppUtils2.showToast("请登陆后再操作");
                    } else {
                        String textNum = activity.zifubaoBeans.get(position).getZfnum();
                        activity.zifubaoBeans.get(position).getRmbshow();
                        String rmb = activity.zifubaoBeans.get(position).getRmb();
                        String per = activity.zifubaoBeans.get(position).getPer();
                        // The dialog receives the package count, price and discount plus the
                        // activity's expiryDate. The original price is not passed.
                        TextNumOrderDialog dialog = new TextNumOrderDialog(activity);
                        dialog.textNum = textNum;
                        dialog.price = rmb;
                        dialog.discount = per;
                        dialog.expireDate = activity.expiryDate;
                        dialog.setOnClickBottomListener(new TextNumOrderCallback());
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Declares no methods; it only types the listener object that onClick casts to the activity.
     */
    public interface ItemClickListener {
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public TextNumListRecycleAdapter(Context context, List<AppCfgBean.ZifubaoBean> items) {
        this.context = context;
        this.items = items;
    }
}
