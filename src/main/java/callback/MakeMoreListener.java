package callback;

import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.popupWindow.MakeMoreWindow;

public final class MakeMoreListener implements MakeMoreWindow.OnMorePopupListener {
    public final MakeFragment fragment;

    public MakeMoreListener(MakeFragment fragment) {
        this.fragment = fragment;
    }
}
