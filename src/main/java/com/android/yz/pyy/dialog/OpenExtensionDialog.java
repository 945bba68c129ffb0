/*
 * Presents a centered prompt with two buttons: one starts ServiceNewActivity and closes the
 * dialog, the other only closes it. onCreate inflates the layout, binds the click handlers, and
 * then sizes the window.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.ServiceNewActivity;
import com.android.yz.pyy.base.BaseDialog;

public class OpenExtensionDialog extends BaseDialog {
    public OpenExtensionDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_extension);
        // Binding must follow setContentView because the binding finds layout_kefu and img_cancel
        // in the already inflated content and throws if either is missing.
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, so with width MATCH_PARENT the visible dialog spans the
            // screen width minus 200 px, whatever the screen density.
            window.getDecorView().setPadding(100, 0, 100, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.layout_kefu, R.id.img_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_kefu:
                Context context = getContext();
                context.startActivity(new Intent(context, ServiceNewActivity.class));
                this.dismiss();
                break;
            case R.id.img_cancel:
                this.dismiss();
                break;
            default:

                break;
        }
    }
}
