package listener;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;
import com.android.yz.pyy.dialog.AuditionZeroDialog;
import com.android.yz.pyy.dialog.BuyTextNumDialog;

import app.callback2.EmptyDialogListener;
import app.listener.TalkDubAuditionListener;
import app.listener.TalkDubAuditionTxtListener;
import app.listener.TalkDubBuyListener;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SynthesisResultConsumer implements Consumer {
    public final TalkDubAdapter adapter;

    public SynthesisResultConsumer(TalkDubAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        TalkDubAdapter adapter = this.adapter;
        ResultV2<SyncTtsResponse> result = (ResultV2<SyncTtsResponse>) obj;
        int rc = result.getRc();
        SyncTtsResponse model = result.getModel();
        if (rc == 0 && model != null) {
            adapter.verifyAndDownload(model.getAudiourl(), adapter.originPath, "zt", adapter.fileName);
            return;
        }
        adapter.dismissDialog();
        if (rc == 1701) {
            BuyTextNumDialog dialog = new BuyTextNumDialog(adapter.activity);
            dialog.setOnClickBottomListener(new TalkDubBuyListener(adapter, dialog));
            dialog.show();
        } else if (rc == 1704) {
            CommonDialog dialog2 = new CommonDialog(adapter.activity);
            dialog2.title = "提示";
            dialog2.content = "后台异常或文本有问题\n请检查文本或联系客服";
            dialog2.setOnClickBottomListener(new EmptyDialogListener());
            dialog2.show();
        } else if (rc == 1705 || rc == 1706) {
            AuditionZeroDialog dialog3 = new AuditionZeroDialog(adapter.activity);
            dialog3.setOnClickBottomListener(new TalkDubAuditionListener(adapter));
            dialog3.show();
        } else if (rc == 1707) {
            AuditionTxtZeroDialog dialog4 = new AuditionTxtZeroDialog(adapter.activity);
            dialog4.setOnClickBottomListener(new TalkDubAuditionTxtListener(adapter));
            dialog4.show();
        } else if (rc == 1201) {
            LoginActivity.start8(adapter.activity);
        } else {
            AppUtils2.showToast("合成失败，请重试！");
        }
    }
}
