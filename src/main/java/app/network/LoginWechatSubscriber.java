package app.network;

import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import operators.AudioDecodeSource;
import reactive.ObservableEmitter;
import reactive.ObservableSource;

/**
 * Emits no value and completes immediately.
 */
public final class LoginWechatSubscriber implements ObservableSource<ResultV2<LoginWechatResponse>> {
    public LoginWechatSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse>> emitter) {
        ((AudioDecodeSource.ResultEmitter) emitter).complete();
    }
}
