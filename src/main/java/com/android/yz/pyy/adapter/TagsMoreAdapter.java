package com.android.yz.pyy.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TagsMoreAdapter extends BaseQuickAdapter<LiveTagsResponse, BaseViewHolder> {
    public OnTagClickListener listener;

    public TagsMoreAdapter() {
        super(R.layout.recycler_item_tags_more);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveTagsResponse item) {
        helper.setText(R.id.tv_title, item.getBtagname());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        LiveTagAdapter tagAdapter = new LiveTagAdapter();
        recyclerView.setAdapter(tagAdapter);
        List<LiveTagResponse> tags = item.getList();
        tagAdapter.setNewData(tags);
        // 每组标签单选
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < tags.size(); i++) {
                tags.get(i).setSelected(i == position);
            }
            adapter.notifyDataSetChanged();
            LiveTagResponse tag = tags.get(position);
            item.setSelectedTagName(tag.getStagname());
            if (listener != null) {
                listener.onTagClick(item, tag, position);
            }
        });
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(LiveTagsResponse parent, LiveTagResponse tag, int index);
    }
}
