/*
 * Caps the talk-make input at the activity's maximum length and keeps the "typed/maximum" counter
 * label current after every edit.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yz.pyy.activity.TalkMakeActivity;

public final class TalkMakeWordCounter implements TextWatcher {

    public final TalkMakeActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int num = s.length();
        TalkMakeActivity activity = this.activity;
        int i = TalkMakeActivity.initialFlag;
        // Text longer than the limit is cut to its first getMaxWordCount() characters and the
        // cursor moved to the end. Example: pasting 105 characters with a maximum of 100 keeps the
        // first 100 and puts the cursor at 100. Because setText re-enters this watcher, the label
        // ends as "100/100".
        if (num > activity.getMaxWordCount()) {
            this.activity.etInput.setText(s.toString().substring(0, this.activity.getMaxWordCount()));
            this.activity.etInput.setSelection(this.activity.getMaxWordCount());
        }
        this.activity.tvWordsNum.setText(this.activity.etInput.getText().length() + "/" + this.activity.getMaxWordCount());
    }

    public TalkMakeWordCounter(TalkMakeActivity activity) {
        this.activity = activity;
    }
}
