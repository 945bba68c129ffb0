/*
 * Links the pay dialog to the search fragment. Opening VIP starts the VIP screen for a result, and
 * a completed payment runs the export and then reloads the works list from its first page.
 */
package app.callback3;

import android.content.Intent;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;

public final class PayDialogListener implements PayDialogFragment.OnPayClickListener {
    public final SearchLeftFragment searchFragment;

    public PayDialogListener(SearchLeftFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public void onOpenVip() {
        SearchLeftFragment thiz = this.searchFragment;
        Intent intent = new Intent(thiz.activity, OpenVipActivity.class);
        intent.putExtra("sourcePage", "支付弹框-开通VIP");
        intent.putExtra("currentOptType", 0);
        intent.putExtra("isSetResult", true);
        // Request code 1000 is the code under which the result comes back to the fragment.
        thiz.startActivityForResult(intent, 1000);
    }

    @Override
    public void onPaySuccess() {
        SearchLeftFragment thiz = this.searchFragment;
        thiz.handleExport();
        // The page index and the list are reset before loadWorks, so the reload starts at page 1
        // on an empty list.
        thiz.pageIndex = 1;
        thiz.worksList.clear();
        this.searchFragment.loadWorks();
    }
}
