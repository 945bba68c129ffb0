package app.callback2;

import app.functions.ResultCallback;
import app.synthesis.DebugCallback;
import app.synthesis.EndResult;

/**
 * TalkMakeActivity 错误回调
 */
public final class TalkMakeErrorCallback implements DebugCallback, ResultCallback {
    /**
     * 错误回调，只读取异常信息
     */
    @Override
    public void onResult(Object error) {
        ((Throwable) error).getMessage(); // 结果未使用
    }
    
    /**
     * 合成结束回调
     */
    @Override
    public void onEvent(EndResult result) {
        result.toString(); // 结果未使用
    }
}
