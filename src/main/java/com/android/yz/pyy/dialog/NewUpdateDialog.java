/*
 * Update prompt dialog that shows an optional image, an optional button text and a close icon that
 * can be hidden. title, imageUrl and type are read only in onCreate, so they must be set before it
 * runs. Taps on the confirm and close views reach onClick through the generated binding, and both
 * act only when a listener is set.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.UpdateActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;
import com.bumptech.glide.Glide;

import app.callback.UpdateDialogListener;

/**
 * 更新dialog
 */

public class NewUpdateDialog extends BaseDialog {
    @BindView(R.id.img_update_info)
    public ImageView imgUpdateInfo;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rl_body)
    public RelativeLayout rlBody;
    @BindView(R.id.img_close)
    public ImageView imgClose;

    /**
     * When non-empty, replaces the confirm button's text.
     */
    public String title;
    /**
     * Without a listener, both buttons do nothing.
     */
    public OnUpdateDialogClickListener clickListener = null;
    /**
     * When non-empty, loaded with Glide into imgUpdateInfo using the application context.
     */
    public String imageUrl;
    public String type;//为"2"时不显示关闭按钮

    /**
     * Has no methods; onClick casts any listener set here to UpdateDialogListener to reach its
     * dialog, context and url.
     */
    public interface OnUpdateDialogClickListener {
    }

    public NewUpdateDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOnClickBottomListener(OnUpdateDialogClickListener listener) {
        this.clickListener = listener;
    }

    @OnClick(
            {
                    R.id.tv_sure,
                    R.id.img_close,
            })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (clickListener != null) {
                    ((UpdateDialogListener) clickListener).dialog.dismiss();
                }
                break;
            case R.id.tv_sure:
                if (clickListener != null) {
                    UpdateDialogListener listener = (UpdateDialogListener) clickListener;
                    listener.dialog.dismiss();
                    // Opens UpdateActivity with the listener's url and isAuto set to true, after
                    // dismissing the dialog.
                    Intent intent = new Intent(listener.context, UpdateActivity.class);
                    intent.putExtra("url", listener.url);
                    intent.putExtra("isAuto", true);
                    listener.context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_update);
        // Binding must follow setContentView so that the views exist.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(title)) {
            tvSure.setText(title);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(BaseApplication.appContext).load(imageUrl).dontAnimate().into(imgUpdateInfo);
        }

        // "2" hides the close icon, leaving only the confirm button; any other value, null
        // included, shows it.
        if ("2".equals(type)) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
    }
}
