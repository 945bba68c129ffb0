/*
 * Presents a bottom sheet with share-image and share-link rows. The constructor applies the
 * publicDialog style, and onCreate inflates the layout, binds both rows, then reshapes the window
 * before attaching click listeners to the rows.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class ExtensionDialog extends BaseDialog {


    @BindView(R.id.layout_share_img)
    public LinearLayout layout_share_img;
    @BindView(R.id.layout_share_link)
    public LinearLayout layout_share_link;


    public OnExtensionListener listener;


    public interface OnExtensionListener {

    }

    public ExtensionDialog(Context context) {
        super(context, R.style.publicDialog);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_extension);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Window setup is skipped if getWindow returns null.
        if (window != null) {
            // The width is edited on these params and takes effect only when setAttributes writes
            // them back below.
            WindowManager.LayoutParams params = window.getAttributes();
            window.setWindowAnimations(R.style.share_animation);
            //设置显示在底部
            window.setGravity(Gravity.BOTTOM);
            // Zeroing the decor view's padding lets the MATCH_PARENT width reach the screen edges
            // instead of being inset by that padding.
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }


        layout_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        layout_share_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


}
