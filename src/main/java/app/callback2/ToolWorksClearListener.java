package app.callback2;

import com.android.yz.pyy.activity.ToolWorksActivity;

import refresh.RefreshListener;

public final class ToolWorksClearListener implements RefreshListener {
    public final ToolWorksActivity activity;

    public ToolWorksClearListener(ToolWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReset() {
        this.activity.worksList.clear();
        ToolWorksActivity toolWorksActivity = this.activity;
        toolWorksActivity.pageNum = 1;
        toolWorksActivity.loadWorks(1);
    }
}
