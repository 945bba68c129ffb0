/*
 * Handles results for WorksTalkFragment by type. Type 0 takes a ResultV2 and, on rc 0, restarts
 * the works list from page 1. Type 1 treats the value as a subtitle-extraction error and shows a
 * message. Any other type prints the error and only closes the loading dialog.
 */
package app.callback3;

import com.android.yz.pyy.bean.event.ManageWorksEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import loading.LoadingDialog;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

/**
 * 工作对话回调
 * 用于处理异步操作结果的回调实现类
 */
public final class WorksTalkResultCallback implements Consumer {
    public final WorksTalkFragment fragment;
    public final int type;

    /**
     * 构造方法
     * @param fragment WorksTalkFragment实例
     * @param type 回调类型标识
     */
    public WorksTalkResultCallback(WorksTalkFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0:
                WorksTalkFragment fragment = this.fragment;
                ResultV2 resultV2 = (ResultV2) result;
                LoadingDialog.dismissLoading();
                if (resultV2.getRc() == 0) {
                    // pageNo is set to 1 and allWorks emptied before loadWorks, so the reload
                    // begins with no earlier entries in the list.
                    fragment.pageNo = 1;
                    fragment.allWorks.clear();
                    fragment.loadWorks();
                    // A ManageWorksEvent "refresh" is posted on EventBus only when the fragment's
                    // deleteAll flag is set.
                    if (fragment.deleteAll) {
                        EventBus.getDefault().post(new ManageWorksEvent("refresh"));
                    }
                }
                break;
            case 1:
                ((Throwable) result).printStackTrace();
                LoadingDialog.dismissLoading();
                this.fragment.showMessage("提取字幕异常，请稍后再试");
                break;
            default:
                ((Throwable) result).printStackTrace();
                LoadingDialog.dismissLoading();
                break;
        }
    }
}
