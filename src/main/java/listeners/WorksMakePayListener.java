package listeners;

import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

public final class WorksMakePayListener implements PayDialogFragment.OnPayClickListener {
    public final WorksMakeFragment fragment;

    public WorksMakePayListener(WorksMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOpenVip() {
        WorksMakeFragment.openVipPage(this.fragment, "支付弹框-开通VIP");
    }

    @Override
    public final void onPaySuccess() {
        WorksMakeFragment worksMakeFragment = this.fragment;
        worksMakeFragment.exportAudio();
        worksMakeFragment.pageNumber = 1;
        worksMakeFragment.worksList.clear();
        this.fragment.loadWorks();
    }
}
