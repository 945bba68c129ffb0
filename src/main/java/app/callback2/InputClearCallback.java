/*
 * Confirm handler for a CommonDialog in TalkMakeActivity: on confirm it empties the text input and
 * resets the word counter, while cancel does nothing.
 */
package app.callback2;

import android.widget.EditText;
import android.widget.TextView;

import com.android.yz.pyy.activity.TalkMakeActivity;

import app.ui.dialog.CommonDialog;

/**
 * 清空输入框回调
 */
public final class InputClearCallback implements CommonDialog.ClickListener {
    public final TalkMakeActivity activity;

    public InputClearCallback(TalkMakeActivity talkMakeActivity) {
        this.activity = talkMakeActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        EditText editText = this.activity.etInput;
        editText.setText("");
        TextView textView = this.activity.tvWordsNum;
        // Builds the counter text as "0/" followed by the maximum, for example "0/5000" when
        // getMaxWordCount returns 5000.
        StringBuilder sb = android.support.v4.media.a_2.q("0/");
        sb.append(this.activity.getMaxWordCount());
        textView.setText(sb.toString());
    }
}
