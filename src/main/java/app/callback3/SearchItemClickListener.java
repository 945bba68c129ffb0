/*
 * Serves SearchLeftFragment in two ways. accept handles a failed srt download by printing the
 * error, closing the loader and showing the message. onItemClick copies the clicked work's fields
 * into fragment state and fills in a missing share link. It then shows the expired dialog, blocks
 * finished recordings (type "2"), or starts resynthesis with operation "1".
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util2.AppUtils2;
import app.util2.TextCheckUtils;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 搜索列表下载字幕失败（onResult）或列表项点击（onItemClick）
 */
public final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
    public final SearchLeftFragment fragment;
    @Override public final void accept(Object param1) { SearchLeftFragment f = this.fragment; Throwable err = (Throwable) param1;
        int flag = SearchLeftFragment.DEFAULT_INDEX; Objects.requireNonNull(f);
        err.printStackTrace(); LoadingDialog.dismiss(); f.showToast("下载srt失败：" + err.getMessage()); }
    @Override public final void onItemClick(BaseQuickAdapter param1, View param2, int param3) { SearchLeftFragment f = this.fragment;
        // The position is checked against worksList, but the item is read from the adapter's data,
        // so the two lists must match.
        if (f.worksList.size() != 0 && param3 >= 0 && param3 < f.worksList.size()) { WorksBean item = (WorksBean) param1.getData().get(param3);
            f.workId = (f.currentWork = item).getWkid(); f.fileBaseName = item.getWkname(); f.type = item.getWktype();
            f.audioUrl = item.getMusicpath(); f.worksId = item.getSpeakercode(); item.getVoiceauthor();
            item.getHeadpath(); f.worksTitle = item.getBgname(); f.free = item.getExttype();
            f.duration = item.getAudioutime(); f.vip = item.getCrgstatus(); f.status = item.getTxtnum();
            // The price is derived from the text count stored in status through getChargeRmb.
            f.price = AppUtils2.getChargeRmb(f.status); f.shareLink = item.getShareurl();
            // Fallback link: prefix "p/" and workId "42" give "p/42"; it is built only when the
            // item has no link and a prefix is set.
            if (TextUtils.isEmpty(f.shareLink) && !TextUtils.isEmpty(f.shareUrlPrefix)) f.shareLink = f.shareUrlPrefix + f.workId;
            // The expiry check comes first, so an expired work never reaches resynthesis.
            if (TextCheckUtils.isExpired(f.duration)) { f.showExpiredDialog(); return; }
            if ("2".equals(f.type)) f.showToast("成品录音，无法查看详情");
            else { f.operation = "1"; f.resynthesize(); }
        }
    }
    public SearchItemClickListener(SearchLeftFragment fragment) { this.fragment = fragment; }
}
