/*
 * On confirm, opens OpenVipActivity from SearchRightFragment for a result, passing a source page,
 * an operation type of 0 and isSetResult true; cancel does nothing.
 */
package app.callback3;

import android.content.Intent;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.fragment.SearchRightFragment;

import app.ui.dialog.CommonDialog;

/**
 * 搜索VIP开通监听器
 * 提示开通VIP对话框回调实现类
 */
public final class SearchVipOpenListener
        implements CommonDialog.ClickListener {
    public final SearchRightFragment fragment;

    public SearchVipOpenListener(SearchRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onSure() {
        SearchRightFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.context, OpenVipActivity.class);
        intent.putExtra("sourcePage", "对话作品列表-导出作品");
        intent.putExtra("currentOptType", 0);
        intent.putExtra("isSetResult", true);
        // The outcome returns to SearchRightFragment's onActivityResult under request code 1000.
        fragment.startActivityForResult(intent, 1000);
    }
}
