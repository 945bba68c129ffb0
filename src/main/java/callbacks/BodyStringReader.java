package callbacks;

import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;

import io.reactivex.functions.Consumer;

/**
 * 在线背景音乐列表请求失败: 关闭加载框并记录错误
 */
public final class BodyStringReader implements Consumer {
    public final OnlineMusicFragment fragment;

    public BodyStringReader(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        ((Throwable) obj).printStackTrace();
    }
}
