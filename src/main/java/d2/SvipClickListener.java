package d2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.VedioSrtActivity;
import com.android.yz.pyy.dialog.OpenSvipDialog;

public final class SvipClickListener implements OpenSvipDialog.OnSvipClickListener {
    public final VedioSrtActivity activity;
    public final OpenSvipDialog dialog;

    public SvipClickListener(VedioSrtActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOpen() {
        OpenVipActivity.start(this.activity, "字幕提取--导出字幕提示开通会员", 1);
        this.dialog.dismiss();
    }
}
