/*
 * Keeps the live-work page and the row index that LiveWorkRemindListener and
 * LiveWorkTitleDialogListener read through their parent reference to find the work's wkid.
 */
package app.callback3;

import com.android.yz.pyy.dialog.LiveWorksMoreDialog;
import com.android.yz.pyy.fragment.LiveWorkFragment;

/**
 * 直播作品更多操作监听器
 * 保存所属页面和操作项索引
 */
public final class LiveWorkMoreListener
        implements LiveWorksMoreDialog.OnClickBottomListener {

    // 所属的直播作品页面
    public final LiveWorkFragment fragment;

    // 操作项的索引位置
    public final int index;

    /**
     * 构造方法
     * @param fragment 所属的直播作品页面
     * @param index 操作项的索引位置
     */
    public LiveWorkMoreListener(LiveWorkFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }
}
