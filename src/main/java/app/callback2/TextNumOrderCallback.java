package app.callback2;

import com.android.yz.pyy.dialog.TextNumOrderDialog;

/**
 * 文本排序弹窗回调
 */
public final class TextNumOrderCallback implements TextNumOrderDialog.OnClickBottomListener {
}
