package app.callback3;

import com.android.yz.pyy.fragment.WorksMakeFragment;

import io.reactivex.functions.Consumer;
import loading.LoadingDialog;

/**
 * 文件夹操作请求出错: 收起加载框并提示
 */
public final class MoveError implements Consumer {
    public final WorksMakeFragment fragment;
    public final int kind;

    public MoveError(WorksMakeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        LoadingDialog.dismissLoading();
        fragment.showToast("操作失败，请稍后再试");
    }
}
