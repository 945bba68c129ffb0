/*
 * Provides a CommonDialog click listener whose onSure and onCancel callbacks both do nothing.
 */
package com.android.yz.pyy.adapter;

import app.ui.dialog.CommonDialog;

public final class BottomClickListener implements CommonDialog.ClickListener {

    @Override
    public final void onSure() {

    }

    @Override
    public final void onCancel() {

    }

}
