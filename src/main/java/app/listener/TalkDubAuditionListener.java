package app.listener;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.dialog.AuditionZeroDialog;

public final class TalkDubAuditionListener implements AuditionZeroDialog.OnClickBottomListener {
    public final TalkDubAdapter adapter;

    public TalkDubAuditionListener(TalkDubAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onBottomClick() {
        OpenVipActivity.start9(this.adapter.activity, "工具-对话配音", 1);
    }
}
