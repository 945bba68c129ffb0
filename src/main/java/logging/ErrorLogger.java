package logging;

import java.util.List;

import com.yanzhenjie.permission.Action;

import app.util2.AppUtils2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable>, ObservableOnSubscribe<Boolean>, Action<List<String>> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();
    public static final ErrorLogger DEFAULT = INSTANCE;
    public static final ErrorLogger RECORDS_ERROR = INSTANCE;
    public static final ErrorLogger DENIED_ACTION = INSTANCE;
    public static final ErrorLogger FOLDER_TALK = INSTANCE;
    public static final ErrorLogger IMPORT_AUDIO = INSTANCE;
    public static final ErrorLogger VOICE_DETAIL = INSTANCE;
    public static final ErrorLogger WORKS_MAKE = INSTANCE;

    // 轮询服务端处理进度的间隔
    public static final long POLL_INTERVAL_MILLIS = 3000;

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        Thread.sleep(POLL_INTERVAL_MILLIS);
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public void onAction(List<String> deniedPermissions) {
        AppUtils2.showToast("没有相机权限，无法使用该功能");
    }
}
