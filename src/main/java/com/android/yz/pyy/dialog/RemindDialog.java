/*
 * Shows a two-button confirmation dialog whose texts come from fields a caller sets, with fixed
 * fallbacks for any left empty. refreshTexts copies those fields into the views in onCreate and
 * again on every show, so values changed between shows appear at the next opening. Taps are passed
 * to the RemindListener, and onClick never dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class RemindDialog extends BaseDialog {

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.tv_message)
  public TextView tvMessage;

  @BindView(R.id.tv_cancel)
  public TextView tvCancel;

  @BindView(R.id.tv_sure)
  public TextView tvSure;

  public String title;
  public String message;
  public String sureText;
  public String cancelText;
  public RemindListener listener;

  public interface RemindListener {
    void onCancelClick();

    void onSureClick();
  }

  public RemindDialog(Context context) {
    super(context, R.style.publicDialog);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_remind);
    ButterKnife.bind(this);
    // An outside tap closes the dialog without calling either listener method.
    setCanceledOnTouchOutside(true);
    refreshTexts();
  }

  @Override
  public final void show() {
    // On the first call super.show runs onCreate, so the views are bound before refreshTexts
    // touches them.
    super.show();
    refreshTexts();
  }

  public final void refreshTexts() {
    // TextUtils.isEmpty treats null and "" alike, so an unset title shows 提示 and an unset message
    // shows 确定删除所选作品？.
    if (!TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    } else {
      tvTitle.setText("提示");
    }
    if (!TextUtils.isEmpty(message)) {
      tvMessage.setText(message);
    } else {
      tvMessage.setText("确定删除所选作品？");
    }
    if (!TextUtils.isEmpty(cancelText)) {
      tvCancel.setText(cancelText);
    } else {
      tvCancel.setText(R.string.cancel_text);
    }
    if (!TextUtils.isEmpty(sureText)) {
      tvSure.setText(sureText);
    } else {
      tvSure.setText(R.string.sure_text);
    }
  }

  /**
   * Only stores the value; it reaches the view at the next refreshTexts, such as the next show.
   */
  public void setTitleText(String title) {
    this.title = title;
  }

  public void setMessageText(String message) {
    this.message = message;
  }

  public void setOnClickBottomListener(RemindListener listener) {
    this.listener = listener;
  }

  @OnClick({R.id.tv_cancel, R.id.tv_sure})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        if (listener != null) {
          listener.onCancelClick();
        }
        break;
      case R.id.tv_sure:
        if (listener != null) {
          listener.onSureClick();
        }
        break;
      default:
        break;
    }
  }
}
