package callback;

import android.view.View;

import com.android.yz.pyy.activity.ReportActivity;
import com.android.yz.pyy.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickRouter implements BaseQuickAdapter.OnItemClickListener {
    public final ReportActivity activity;
    public final int kind;

    public ItemClickRouter(ReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportActivity reportActivity = this.activity;
        if (position < 0 || position >= reportActivity.tagList.size()) {
            return;
        }
        ReportTagBean tag = reportActivity.tagList.get(position);
        tag.setSelected(!tag.isSelected());
        if (tag.isSelected()) {
            if (!reportActivity.selectedTags.contains(tag.getStagid())) {
                reportActivity.selectedTags.add(tag.getStagid());
            }
        } else {
            reportActivity.selectedTags.remove(tag.getStagid());
        }
        adapter.notifyItemChanged(position);
    }
}
