/*
 * Handles SearchLeftFragment results, chosen by mode. Mode 0 takes extracted subtitle text and
 * loads the work detail from it. Mode 1 reloads the list from page 1 after a successful operation.
 * Other modes also post a WorksMakeEvent so other subscribers refresh.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.SearchLeftFragment;

import org.greenrobot.eventbus.EventBus;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 提取字幕后加载详情（mode=0）| 操作成功后刷新列表（mode=1）| 刷新列表并通知作品变化（其他 mode）
 */
public final class SearchResultConsumer implements Consumer {
    public final int mode; public final SearchLeftFragment fragment;
    public SearchResultConsumer(SearchLeftFragment fragment, int mode) { this.mode = mode; this.fragment = fragment; }
    @Override public final void accept(Object param1) {
        switch (this.mode) {
            case 0: { SearchLeftFragment f = this.fragment; ResultV2 r = (ResultV2) param1;
                int flag = SearchLeftFragment.DEFAULT_INDEX; Objects.requireNonNull(f);
                // The model is treated as text: null or empty counts as failure. The server's rd
                // message is preferred over the fixed toast.
                if (r.getRc() != 0 || TextUtils.isEmpty((CharSequence) r.getModel())) { LoadingDialog.dismiss();
                    if (!TextUtils.isEmpty(r.getRd())) f.showToast(r.getRd());
                    else f.showToast("提取字幕失败！"); } else f.loadWorkDetail((String) r.getModel()); return; }
            case 1: { SearchLeftFragment f = this.fragment; ResultV2 r = (ResultV2) param1;
                int flag = SearchLeftFragment.DEFAULT_INDEX; Objects.requireNonNull(f);
                // pageIndex is reset and the list cleared before loadWorks, so the reload starts
                // from the first page without keeping old items.
                LoadingDialog.dismiss(); if (r.getRc() == 0) { f.pageIndex = 1; f.worksList.clear(); f.loadWorks(); } return; }
            default: { SearchLeftFragment f = this.fragment; ResultV2 r = (ResultV2) param1;
                int flag = SearchLeftFragment.DEFAULT_INDEX; Objects.requireNonNull(f);
                // Posts WorksMakeEvent(true) on the default EventBus after the reload starts.
                LoadingDialog.dismiss(); if (r.getRc() == 0) { f.pageIndex = 1; f.worksList.clear(); f.loadWorks(); EventBus.getDefault().post(new WorksMakeEvent(true)); } return; }
        }
    }
}
