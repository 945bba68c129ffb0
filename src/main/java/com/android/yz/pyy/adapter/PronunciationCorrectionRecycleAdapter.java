package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.PolyphonicCheckBean;
import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

import java.util.List;

/**
 * 多音字读音列表
 */
public final class PronunciationCorrectionRecycleAdapter extends RecyclerView.Adapter<PronunciationCorrectionRecycleAdapter.ViewHolder> {

    public Context context;
    public List<PolyphonicCheckBean> wordList;
    public ItemListener itemListener;  //点击事件

    public PronunciationCorrectionRecycleAdapter(Context context, List<PolyphonicCheckBean> wordList) {
        this.context = context;
        this.wordList = wordList;
    }

    @Override
    public PronunciationCorrectionRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pronunciation_correction_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PronunciationCorrectionRecycleAdapter.ViewHolder holder, int position) {
        PolyphonicCheckBean bean = wordList.get(position);
        holder.tvWord.setText(bean.getWord());
        holder.tvWord.setSelected(bean.isCheck());
    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvWord;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWord = itemView.findViewById(R.id.tv_word);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                int position = getAdapterPosition();
                PronunciationCorrectionDialog dialog = (PronunciationCorrectionDialog) itemListener;
                if (position >= 0 && position < dialog.polyphonicList.size()) {
                    // 单选读音
                    for (int i = 0; i < dialog.polyphonicList.size(); i++) {
                        dialog.polyphonicList.get(i).setCheck(i == position);
                    }
                    dialog.selectedIndex = position;
                    dialog.selectedPinyin = dialog.polyphonicList.get(position).getWord();
                    notifyDataSetChanged();
                }
            }
        }
    }

    //暴露接口
    public interface ItemListener {
    }
}
