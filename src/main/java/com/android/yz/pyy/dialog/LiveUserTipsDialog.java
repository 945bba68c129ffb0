/*
 * Static tips dialog that inflates its layout, binds it, and pins the window to the bottom of the
 * screen at full width; it has no clicks or listener.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class LiveUserTipsDialog extends BaseDialog {

    public LiveUserTipsDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_user_tips);
        ButterKnife.bind(this);

        // Skipped when the dialog has no window. Otherwise the parameters get MATCH_PARENT width
        // before being applied.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(getWindow(), 0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
    }
}
