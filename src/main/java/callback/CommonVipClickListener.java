package callback;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class CommonVipClickListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioAddMusicActivity activity;

    public CommonVipClickListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onOpenClick() {
        OpenVipActivity.start(this.activity.activity, "工具-添加背景音乐", 0);
    }
}
