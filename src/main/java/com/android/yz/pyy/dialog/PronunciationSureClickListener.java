package com.android.yz.pyy.dialog;

import android.text.TextUtils;
import android.view.View;

public final class PronunciationSureClickListener implements View.OnClickListener {
    public final PronunciationCorrectionDialog dialog;

    public PronunciationSureClickListener(PronunciationCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String replaceText = dialog.selectedPinyin;
        //自定义发音 + 音调
        if (!TextUtils.isEmpty(dialog.customYindiao)) {
            replaceText = dialog.customYindiao + dialog.modifyMode;
        }
        if (!TextUtils.isEmpty(replaceText) && dialog.listener != null) {
            dialog.listener.replaceWord(replaceText, dialog.modifyAllFlag);
        }
        dialog.dismiss();
    }
}
