/*
 * Applies a chosen pronunciation from the correction dialog to the polyphonic-word views. The
 * holder supplies both the activity and the word being corrected. The text is written as the word
 * followed by the replacement between '#' marks.
 */
package app.callback2;

import android.widget.TextView;

import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

public final class PolyphonicUpdateListener implements PronunciationCorrectionDialog.PronunciationListener {
    public final PolyphonicCheckCallback holder;

    public PolyphonicUpdateListener(PolyphonicCheckCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void replaceWord(String replaceText, boolean isAll) {
        // The index into polyphonicList is reused as the child index of layout_text. Children must
        // therefore line up one-for-one with the list, or getChildAt yields the wrong view or
        // null.
        if (this.holder.activity.polyphonicList != null && this.holder.activity.polyphonicList.size() > 0) {
            if (isAll) {
                for (int i = 0; i < this.holder.activity.polyphonicList.size(); i++) {
                    // For "apply to all", each entry whose word equals the held word is rewritten.
                    // With word "A" and replacement "b", every match shows "A#b#".
                    if (this.holder.word.equals(this.holder.activity.polyphonicList.get(i).getWord())) {
                        ((TextView) this.holder.activity.layout_text.getChildAt(i)).setText(new StringBuilder().append(this.holder.word).append("#").append(replaceText).append("#").toString());
                    }
                }
                return;
            }
            // A single replacement touches only the child at currentIndex, and only if that index
            // is within the list size.
            if (this.holder.activity.polyphonicList.size() > this.holder.activity.currentIndex) {
                ((TextView) this.holder.activity.layout_text.getChildAt(this.holder.activity.currentIndex)).setText(new StringBuilder().append(this.holder.word).append("#").append(replaceText).append("#").toString());

            }
        }
    }
}
