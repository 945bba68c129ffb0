/*
 * Opens a tone picker seeded with the dialog's current modifyMode, and writes the picked position
 * back into the owning PronunciationCorrectionDialog.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

public final class CustomToneClickListener implements View.OnClickListener {
    public final PronunciationCorrectionDialog dialog;

    public CustomToneClickListener(PronunciationCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PinYinYinDiaoDialog yinDiaoDialog = new PinYinYinDiaoDialog(dialog.context,dialog.modifyMode);
        yinDiaoDialog.selectListener = new PinYinYinDiaoDialog.SelectListener() {
            @Override
            public void onSelect(int position) {
                // The picked index becomes modifyMode and is shown as digits, so position 2
                // displays "2"; the picker then closes itself.
                dialog.modifyMode = position;
                dialog.tv_custom_yindiao.setText(position+"");
                yinDiaoDialog.dismiss();
            }
        };
        yinDiaoDialog.show();
    }
}
