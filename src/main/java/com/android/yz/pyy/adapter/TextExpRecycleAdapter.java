/*
 * Lists sample texts that can be expanded, collapsed and picked for use. Binding reads each item's
 * showAll flag to choose the content's line limit, the arrow image and the toggle label, so
 * expansion is stored on the list items rather than on the holders. Clicks go through the
 * listener, which is cast to TextExampleActivity. A row tap flips showAll on the activity's
 * textList entry and redraws textAdapter. A tap on the use area puts the title and text into a
 * result intent, sets result code 401 and finishes the activity. The activity's textList and
 * textAdapter are therefore expected to be this adapter's list and this adapter.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.TextExampleActivity;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;

import java.util.List;

/**
 * 文本样例列表
 */
public final class TextExpRecycleAdapter extends RecyclerView.Adapter<TextExpRecycleAdapter.ViewHolder> {

    public Context context;
    /**
     * Shared with the owner rather than copied; bind and count read it each time, so it must be
     * non-null.
     */
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> textList;
    /**
     * Must be a TextExampleActivity when set, because onClick casts it to one.
     */
    public TextExpItemClickListener itemClickListener;  //点击事件

    public TextExpRecycleAdapter(Context context, List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> textList) {
        this.context = context;
        this.textList = textList;
    }

    @Override
    public TextExpRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_exp_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextExpRecycleAdapter.ViewHolder holder, int position) {

        QrySampleTextResponse.AllSampleTextListBean.SampletextListBean listBean = textList.get(position);
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvContent.setText(listBean.getText());

        if (listBean.isShowAll()) {
            // Expanded shows up to 8 lines and collapsed shows 2, so content longer than 8 lines
            // stays cut off even when expanded.
            holder.tvContent.setMaxLines(8);
            holder.imgSelect.setImageResource(R.drawable.select_up);
            holder.tvSelect.setText("收起");
        } else {
            // Both branches set the lines, image and label, because a recycled holder may still
            // show another item's state.
            holder.tvContent.setMaxLines(2);
            holder.imgSelect.setImageResource(R.drawable.select_down);
            holder.tvSelect.setText("展开");
        }
    }

    @Override
    public int getItemCount() {
        return textList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.img_select)
        public ImageView imgSelect;
        @BindView(R.id.tv_select)
        public TextView tvSelect;
        @BindView(R.id.linear_select)
        public LinearLayout linearSelect;
        @BindView(R.id.img_use)
        public ImageView imgUse;
        @BindView(R.id.tv_use)
        public TextView tvUse;
        @BindView(R.id.linear_use)
        public LinearLayout linearUse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
            itemView.setOnClickListener(this);
            // Among the child views, only the use container gets its own click handler; onClick
            // separates it from the row by id, and every other id counts as an expand toggle.
            linearUse.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                TextExampleActivity activity = (TextExampleActivity) itemClickListener;
                // Rejects -1 from a holder that has no bound position, and any index past the end
                // of the activity's list.
                if (position >= 0 && position < activity.textList.size()) {
                    // Title and text are read before the branch, but only the use branch needs
                    // them.
                    String title = ((QrySampleTextResponse.AllSampleTextListBean.SampletextListBean) activity.textList.get(position))
                            .getTitle();
                    String text = ((QrySampleTextResponse.AllSampleTextListBean.SampletextListBean) activity.textList.get(position))
                            .getText();
                    if (view.getId() != R.id.linear_use) {
                        // Tapping the item toggles the expanded state
                        boolean showAll = ((QrySampleTextResponse.AllSampleTextListBean.SampletextListBean) activity.textList.get(position))
                                .isShowAll();
                        ((QrySampleTextResponse.AllSampleTextListBean.SampletextListBean) activity.textList.get(position))
                                .setShowAll(!showAll);
                        // Redraws the whole list so the tapped row picks up its new line limit,
                        // image and label.
                        activity.textAdapter.notifyDataSetChanged();
                    } else {
                        // Return the chosen text to the caller
                        Intent intent = new Intent();
                        intent.putExtra("title", title);
                        intent.putExtra("content", text);
                        // The receiving screen must check for result code 401 and read the extras
                        // under the keys "title" and "content".
                        activity.setResult(401, intent);
                        // Finishing right after setResult delivers the chosen text to the calling
                        // screen as this one closes.
                        activity.finish();
                    }
                }
            }
        }
    }

    //暴露接口
    public interface TextExpItemClickListener {
    }


}
