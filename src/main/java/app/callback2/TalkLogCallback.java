package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.TalkDubActivity;

/**
 * 对话配音回调实现
 */
public final class TalkLogCallback implements z2.k_2, z2.e_2, na.b_2 {
    @Override
    public void c(Object errorObj) {
        ((Throwable) errorObj).getMessage();
    }

    @Override
    public void e(z2.j_2 result) {
        int flag = FolderTalkActivity.defaultCode;
        result.toString();
    }

    @Override
    public void f(z2.d_2 applyResponse) {
        int flag = TalkDubActivity.initialFlag;
        applyResponse.toString();
    }
}
