package app.callback3;

import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.util2.AppUtils2;
import result.ResultCallback;
import speech.DebugCallback;
import speech.EndResult;

/**
 * 语音对话服务异常处理，统一提示"服务异常，请稍后再试"
 */
public final class ServiceErrorHandler implements DebugCallback, ResultCallback {
    @Override public final void onResult(Object param1) { String msg = ((Throwable) param1).getMessage();
        AppUtils2.showToast("服务异常，请稍后再试"); }
    @Override public final void onEnd(EndResult param1) { int flag = WorksTalkFragment.zeroCode;
        String ctx = param1.toString(); }
}
