package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;

import io.reactivex.functions.Consumer;

public final class FolderMakeErrorHandler implements Consumer {
    public final FolderMakeActivity activity;
    public final int kind;

    public FolderMakeErrorHandler(FolderMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgressDialog();
        this.activity.showToast("操作失败，请稍后再试");
    }
}
