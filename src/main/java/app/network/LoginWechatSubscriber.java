/*
 * Serves as a ResultV2<LoginWechatResponse> observable source that emits nothing, so subscribers
 * receive onComplete with no login result item.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits no value and completes immediately.
 */
public final class LoginWechatSubscriber implements ObservableOnSubscribe<ResultV2<LoginWechatResponse>> {
    public LoginWechatSubscriber() {}

    @Override
    public void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse>> emitter) {
        // No onNext comes before this, so each subscriber just completes.
        emitter.onComplete();
    }
}
