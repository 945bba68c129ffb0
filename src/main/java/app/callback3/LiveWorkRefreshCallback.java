/*
 * Resets LiveWorkFragment to page 1 and reloads it, both when the user pulls to refresh and when
 * an RxJava result with rc 0 arrives.
 */
package app.callback3;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.LiveWorkFragment;
import io.reactivex.functions.Consumer;

/**
 * 直播作品刷新回调
 * 刷新或操作成功后重新加载第一页
 */
public final class LiveWorkRefreshCallback
        implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, Consumer {
    public final LiveWorkFragment fragment;

    public LiveWorkRefreshCallback(LiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadData(1);
    }

    @Override
    public void accept(Object result) {
        // Only rc 0 triggers the reload; any other rc leaves the list and page untouched.
        if (((ResultV2) result).getRc() == 0) {
            fragment.page = 1;
            fragment.loadData(1);
        }
    }
}
