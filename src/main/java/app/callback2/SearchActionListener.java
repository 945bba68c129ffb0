/*
 * Editor action listener for the search boxes of two import screens: kind 0 serves the audio
 * import screen, and every other kind serves the text import screen. When the keyboard's search
 * action fires, the trimmed query is posted on the default EventBus as an AudioSearchEvent and the
 * keyboard is hidden. The audio screen also refreshes its fragments before posting.
 */
package app.callback2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ImportTxtActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.event.AudioSearchEvent;

import java.util.Objects;

import loading.LoadingDialog;
import org.greenrobot.eventbus.EventBus;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    /**
     * Must match the activity's real type, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public SearchActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                ImportAudioActivity audioActivity = (ImportAudioActivity) this.activity;
                int code5 = ImportAudioActivity.DEFAULT_CODE5;
                Objects.requireNonNull(audioActivity);
                // Only the search action is handled; other actions such as done or next pass
                // through unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the audio screen refreshes its fragments before posting; the text
                    // screen posts directly.
                    audioActivity.refreshFragments();
                    String audioSearch = view.getText().toString().trim();
                    EventBus.getDefault().post(new AudioSearchEvent(audioSearch));
                    LoadingDialog.hideKeyboard(audioActivity, audioActivity.etAudio);
                }
                break;
            default:
                ImportTxtActivity txtActivity = (ImportTxtActivity) this.activity;
                int tabIndex = ImportTxtActivity.DEFAULT_TAB_INDEX;
                Objects.requireNonNull(txtActivity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = view.getText().toString().trim();
                    EventBus.getDefault().post(new AudioSearchEvent(searchString));
                    LoadingDialog.hideKeyboard(txtActivity, txtActivity.etAudio);
                }
                break;
        }
        // Returning false in every case, even after a search is handled, marks the action as not
        // consumed, so the editor's default handling still runs.
        return false;
    }
}
