/*
 * Handles editor actions for two fragments, chosen by the mode given at construction. Mode 0
 * treats the host as a LiveVoiceFragment search box. Any other mode treats it as the MakeFragment
 * text input. The search path shows the sample area, runs a search with the trimmed text and hides
 * the keyboard. The input path reacts to Enter by removing a mute tag at the cursor. Both paths
 * return false, so the action is never reported as consumed.
 */
package app.callback3;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import base.BaseFragment;
import app.callback2.ActivityTask;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.fragment.MakeFragment;
import loading.LoadingDialog;
import app.util2.AppUtils2;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Picks the handler in onEditorAction; the fragment must be the matching subclass or the cast
     * in that handler throws.
     */
    public final int mode;
    public final BaseFragment fragment;

    public EditorActionListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LiveVoiceFragment liveVoiceFragment = (LiveVoiceFragment) this.fragment;
        // 3 is the IME search action; any other action leaves the view's default handling alone.
        if (actionId != 3) {
            return false;
        }
        String trim = textView.getText().toString().trim();
        liveVoiceFragment.setSampleVisible(true);
        liveVoiceFragment.search(trim);
        LoadingDialog.hideKeyboard(liveVoiceFragment.getContext(), liveVoiceFragment.etSearch);
        return false;
    }

    private boolean onInputAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MakeFragment makeFragment = (MakeFragment) this.fragment;
        // 66 is the Enter key code; a null event, as sent for soft-keyboard actions, or
        // sendOnEnter being off skips all edits.
        if (keyEvent != null && keyEvent.getKeyCode() == 66 && makeFragment.sendOnEnter) {
            makeFragment.muteHandled = true;
            String obj = makeFragment.etInput.getText().toString();
            if (!TextUtils.isEmpty(obj)) {
                int selectionStart = makeFragment.etInput.getSelectionStart();
                String substring = obj.substring(0, selectionStart);
                if (!TextUtils.isEmpty(substring) && !TextUtils.isEmpty(AppUtils2.stripMarkup(substring))) {
                    String trim = AppUtils2.stripMarkupLite(substring).trim();
                    // Nothing to do when the text before the cursor already ends in a 13-char mute tag
                    if (trim.length() < 13 || !trim.substring(trim.length() - 13).startsWith("[p_mute_")) {
                        // Runs only when a full 13-character tag can still fit after the cursor.
                        // Example: "hello" plus a tag plus "world" with the cursor at 5; the
                        // remainder starts with the tag, indexOf gives 0, length is 5, and
                        // characters 5 to 18 are deleted.
                        if (selectionStart <= obj.length() - 13) {
                            String substring2 = obj.substring(selectionStart);
                            if (AppUtils2.stripMarkupLite(substring2).trim().startsWith("[p_mute_")) {
                                int indexOf = substring2.indexOf("[p_mute_");
                                if (indexOf != -1) {
                                    String substring3 = substring2.substring(0, indexOf);
                                    // Offset of the tag in the full text: the characters before
                                    // the cursor plus any characters skipped before the tag in the
                                    // remainder.
                                    int length = substring.length() + substring3.length();
                                    Editable editableText = makeFragment.etInput.getEditableText();
                                    // Keeps the deleted 13-character range inside the editable's
                                    // current length.
                                    if (length <= editableText.length() - 13) {
                                        editableText.delete(length, length + 13);
                                    }
                                }
                                makeFragment.etInput.post(new ActivityTask(makeFragment, 4));
                            } else {
                                // When no tag leads the remainder, or too little text follows the
                                // cursor, the fragment's own removeMuteAt handles the cursor
                                // position.
                                makeFragment.removeMuteAt(selectionStart);
                            }
                        } else {
                            makeFragment.removeMuteAt(selectionStart);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                return onSearchAction(textView, actionId, keyEvent);
            default:
                return onInputAction(textView, actionId, keyEvent);
        }
    }
}
