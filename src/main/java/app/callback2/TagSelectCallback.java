package app.callback2;

import com.android.yz.pyy.adapter.TagsMoreAdapter;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.android.yz.pyy.popupWindow.TagsMorePopupWindow;

public final class TagSelectCallback implements TagsMoreAdapter.OnTagClickListener {
    public final TagsMorePopupWindow target;

    public TagSelectCallback(TagsMorePopupWindow target) {
        this.target = target;
    }

    @Override
    public final void onTagClick(LiveTagsResponse parent, LiveTagResponse tag, int index) {
        this.target.selectedTags.put(parent.getBtagid(), tag);
    }
}
