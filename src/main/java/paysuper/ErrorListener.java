package paysuper;

import android.view.View;

import com.android.yz.pyy.fragment.pay.PaySuperFragment;

import io.reactivex.functions.Consumer;

public final class ErrorListener implements Consumer {
    public final PaySuperFragment fragment;

    public ErrorListener(PaySuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        fragment.tvSvipTextNum.setVisibility(View.GONE);
    }
}
