package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import app.callback2.PolyphonicUpdateListener;

import com.android.yz.pyy.activity.PronunciationCorrectionActivity;

public final class PronunciationConfirmClickListener implements View.OnClickListener {
    public final PronunciationCorrectionDialog dialog;

    public PronunciationConfirmClickListener(PronunciationCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String text = dialog.text;
        PolyphonicUpdateListener updateListener = (PolyphonicUpdateListener) dialog.listener;
        int size = updateListener.holder.activity.textList.size();
        PronunciationCorrectionActivity activity = updateListener.holder.activity;
        int index = activity.selectIndex;
        //更新了多音字
        if (size > index) {
            ((TextView) activity.layout_text.getChildAt(index)).setText(text);
        }
        dialog.dismiss();
    }
}
