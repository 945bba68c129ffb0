/*
 * Keeps LiveVoiceTextActivity's counter and draft in step with its input box: after each edit the
 * character count label is refreshed and the full text is saved through SpUtils under
 * "cacheLiveText".
 */
package app.callback2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import com.android.yz.pyy.activity.LiveVoiceTextActivity;
import com.android.yz.pyy.base.BaseApplication;

public final class LiveVoiceTextWatcher implements TextWatcher {
    public final LiveVoiceTextActivity activity;

    public LiveVoiceTextWatcher(LiveVoiceTextActivity liveVoiceTextActivity) {
        this.activity = liveVoiceTextActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LiveVoiceTextActivity liveVoiceTextActivity = this.activity;
        EditText editText = liveVoiceTextActivity.etInput;
        // Nothing happens while etInput is null.
        if (editText != null) {
            // The count is taken after stripMarkup, so it can be lower than the raw length, while
            // the raw text with markup is what gets saved.
            int length = AppUtils2.stripMarkup(editText.getText().toString()).length();
            liveVoiceTextActivity.tvTextNumber.setText("字数  " + length);
            Context context = BaseApplication.appContext;
            SpUtils.putString(context, "cacheLiveText", liveVoiceTextActivity.etInput.getText().toString());
        }
    }

    /**
     * Only the finished edit matters, so the earlier hooks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
