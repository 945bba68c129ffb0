/*
 * Lists sample texts, each showing a title and body, with a highlighted background and a changed
 * label when the item is selected. All state lives on the list items; the holders only reflect it
 * when bound. Clicks go through the listener, which is cast to TextExampleFragment. A row tap
 * flips the item's showAll flag. A tap on the select label makes the selection exclusive, then
 * posts a TextSampleEvent with the item's title, text and new selected state on the default
 * EventBus. The handler edits the fragment's sampleTextList and redraws the fragment's adapter, so
 * these are expected to be this adapter's list and this adapter.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.event.TextSampleEvent;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;
import com.android.yz.pyy.fragment.makes.TextExampleFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文本样例
 */
public final class TextExampleRecycleViewAdapter extends RecyclerView.Adapter<TextExampleRecycleViewAdapter.ViewHolder> {

    public Context context;
    /**
     * Shared by reference with the owner; bind and count read it on each call, so it must be
     * non-null.
     */
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTexts;
    /**
     * Must be a TextExampleFragment when set, because onClick casts it to one.
     */
    public TextExampleClickListener itemClickListener;  //点击事件

    public TextExampleRecycleViewAdapter(Context context, List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTexts) {
        this.context = context;
        this.sampleTexts = sampleTexts;
    }

    @Override
    public TextExampleRecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_example_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextExampleRecycleViewAdapter.ViewHolder holder, int position) {

        QrySampleTextResponse.AllSampleTextListBean.SampletextListBean listBean = sampleTexts.get(position);
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvContent.setText(listBean.getText());

        // Both branches set background and label, since a recycled holder may still show another
        // item's state.
        if (listBean.isSelect()) {
            holder.llItem.setBackgroundResource(R.color.color_F3DBA4);
            holder.tvSelect.setText("已选择");
        } else {
            holder.llItem.setBackgroundResource(R.color.colorWhite);
            holder.tvSelect.setText("选择");
        }
    }

    @Override
    public int getItemCount() {
        return sampleTexts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ll_item)
        public LinearLayout llItem;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_select)
        public TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
            itemView.setOnClickListener(this);
            // The label shares the row's handler; onClick tells the two apart by checking whether
            // the clicked view's id is tv_select.
            tvSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                TextExampleFragment fragment = (TextExampleFragment) itemClickListener;
                // Guards against -1 from an unbound holder and against the fragment's list having
                // shrunk since binding.
                if (position >= 0 && position < fragment.sampleTextList.size()) {
                    if (view.getId() != R.id.tv_select) {
                        // Tapping the item toggles the expanded state
                        boolean showAll = fragment.sampleTextList.get(position).isShowAll();
                        fragment.sampleTextList.get(position).setShowAll(!showAll);
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        // Single selection: toggle this item, clear all others
                        for (int i = 0; i < fragment.sampleTextList.size(); i++) {
                            // Three items with item 1 unselected become false, true, false after a
                            // label tap on item 1; a second tap on it gives all false.
                            if (i == position) {
                                boolean select = fragment.sampleTextList.get(i).isSelect();
                                fragment.sampleTextList.get(i).setSelect(!select);
                            } else {
                                fragment.sampleTextList.get(i).setSelect(false);
                            }
                        }
                        // Redraws every row, because the loop may have cleared a previously
                        // selected item at another position.
                        fragment.adapter.notifyDataSetChanged();
                        String title = fragment.sampleTextList.get(position).getTitle();
                        String text = fragment.sampleTextList.get(position).getText();
                        // Read after the toggle, so the event carries the new state, which is
                        // false when the tap just deselected the item.
                        boolean select = fragment.sampleTextList.get(position).isSelect();
                        TextSampleEvent event = new TextSampleEvent(title, text, select);
                        // A deselect also posts an event, with select set to false, so subscribers
                        // can clear what the earlier selection set.
                        EventBus.getDefault().post(event);
                    }
                }
            }
        }
    }

    //暴露接口
    public interface TextExampleClickListener {
    }

}
