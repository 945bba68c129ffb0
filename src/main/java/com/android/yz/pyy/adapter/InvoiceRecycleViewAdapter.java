/*
 * Shows cash records as rows with a type title, time, amount, invoice-state icon and check image.
 * onCreateViewHolder inflates item_invoice_list, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills them from the record at that position. The record's kpzt
 * code picks the state icon, the click listener and whether the check image shows. Its isCheck
 * flag picks the check image, and the adapter-wide selectedPosition decides which single row shows
 * tvLoadAll. The items list is kept as the reference the caller passed in.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.CashRecordResponse2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class InvoiceRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CashRecordResponse2.ModelBean.ListBean> items;
    public InvoiceItemListener listener;
    /**
     * Position of the one row that shows tvLoadAll. The value -1 matches no adapter position, so
     * no row shows it until this field is set. The class never changes it itself, so rows only
     * update after the caller notifies the adapter.
     */
    public int selectedPosition = -1;

    /**
     * 条目项监听
     */
    public interface InvoiceItemListener {
    }

    public InvoiceRecycleViewAdapter(Context context, List<CashRecordResponse2.ModelBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params resolve.
        view = inflater.inflate(R.layout.item_invoice_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        CashRecordResponse2.ModelBean.ListBean item = items.get(position);
        String tvTitle = "";
        // Any rctype other than "1", including null, is shown as cash spending; "1".equals avoids
        // a null check.
        if ("1".equals(item.getRctype())) {
            tvTitle = "充值";
        } else {
            tvTitle = "现金消费";
        }
        String tvGoldNumber = item.getRmb();
        String timeGold = item.getCtime();
        h.tvTitle.setText(tvTitle);
        h.tvTime.setText(timeGold);
        // The amount string is shown unchanged with 元 appended, so "12.50" shows as "12.50元".
        h.tvGoldNumber.setText(tvGoldNumber + "元");
        String kpzt = item.getKpzt();
        // Only kpzt "0" makes the row selectable: its tap goes to InvoiceItemCheckClickListener
        // and the check image is visible. "1" and "2" attach detail listeners and hide the check
        // image with INVISIBLE, which keeps its space in the layout.
        if ("0".equals(kpzt)) {//未开票
            RequestBuilder gg = (RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.u(R.drawable.icon_invoice_not_invoicing,
                    Glide.with(context))).diskCacheStrategy(DiskCacheStrategy.DATA);
            gg.into(h.img_invoice_state);
            h.itemView.setOnClickListener(new InvoiceItemCheckClickListener(this, item));
            h.img_check.setVisibility(View.VISIBLE);
        } else if ("1".equals(kpzt)) {
            RequestBuilder gg = (RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.u(R.drawable.icon_invoice_examineimg,
                    Glide.with(context))).diskCacheStrategy(DiskCacheStrategy.DATA);
            gg.into(h.img_invoice_state);
            h.itemView.setOnClickListener(new InvoiceDetailClickListener(this, item));
            h.img_check.setVisibility(View.INVISIBLE);
        } else if ("2".equals(kpzt)) {
            RequestBuilder gg = (RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.u(R.drawable.icon_invoice_invoicing,
                    Glide.with(context))).diskCacheStrategy(DiskCacheStrategy.DATA);
            gg.into(h.img_invoice_state);
            h.itemView.setOnClickListener(new InvoiceDetailOpenClickListener(this, item));
            h.img_check.setVisibility(View.INVISIBLE);
        }
        //        设置选中状态
        if (item.isCheck()) {
            // isCheck only chooses which image img_check shows; whether img_check is visible was
            // already set above from kpzt.
            RequestBuilder ggCheck = (RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.u(R.drawable.icon_invoice_check,
                    Glide.with(context))).diskCacheStrategy(DiskCacheStrategy.DATA);
            ggCheck.into(h.img_check);
        } else {
            RequestBuilder ggNotCheck = (RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.u(R.drawable.icon_invoice_not_check,
                    Glide.with(context))).diskCacheStrategy(DiskCacheStrategy.DATA);
            ggNotCheck.into(h.img_check);
        }

        // Comparing with the bound position shows tvLoadAll on at most one row. Every other row
        // sets it GONE, which also clears it on recycled views.
        if (selectedPosition == position) {
            h.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            h.tvLoadAll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_gold_number)
        public TextView tvGoldNumber;
        @BindView(R.id.img_invoice_state)
        public ImageView img_invoice_state;
        @BindView(R.id.tv_load_all)
        public TextView tvLoadAll;
        @BindView(R.id.img_check)
        public ImageView img_check;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields once per holder, before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }


}
