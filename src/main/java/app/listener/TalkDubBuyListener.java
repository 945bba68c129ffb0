package app.listener;

import com.android.yz.pyy.activity.BuyTextNumActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.dialog.BuyTextNumDialog;

public final class TalkDubBuyListener implements BuyTextNumDialog.BottomListener {
    public final TalkDubAdapter adapter;
    public final BuyTextNumDialog dialog;

    public TalkDubBuyListener(TalkDubAdapter adapter, BuyTextNumDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        BuyTextNumActivity.launch(this.adapter.activity);
    }
}
