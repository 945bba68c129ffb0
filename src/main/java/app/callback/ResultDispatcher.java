package app.callback;

import com.android.yz.pyy.dialog.PayDialogFragment;

import io.reactivex.functions.Consumer;

public final class ResultDispatcher implements Consumer<Object> {
    public final PayDialogFragment fragment;
    public final int kind;

    public ResultDispatcher(PayDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.queryOrderStatus();
    }
}
