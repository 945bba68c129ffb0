/*
 * Dialog click listener whose cancel and confirm handlers both do nothing.
 */
package com.android.yz.pyy.activity;

import app.ui.dialog.CommonDialog;

public final class ActionCallback implements CommonDialog.ClickListener {

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onSure() {

    }
}
