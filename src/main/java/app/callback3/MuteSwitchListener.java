/*
 * Applies the paragraph mute switch on the make screen. It tells the user the new state and stores
 * it both on the fragment and in shared preferences under mute_switch. It then reruns the task
 * when the input box holds text.
 */
package app.callback3;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.SpUtils;

public final class MuteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MakeFragment fragment;

    public MuteSwitchListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MakeFragment fragment = this.fragment;
        int requestCode = MakeFragment.REQUEST_CODE;
        if (isChecked) {
            fragment.showToast("段落静音功能已开启");
        } else {
            fragment.showToast("段落静音功能已关闭");
        }
        // The flag is saved to preferences as well as the fragment, so the choice outlasts this
        // screen instance.
        fragment.isMuted = isChecked;
        SpUtils.putBoolean(fragment.activity, "mute_switch", isChecked);

        // The text is read fresh from the edit box so a rerun uses the current contents. With
        // empty input nothing is restarted, and only the stored flag changes.
        fragment.inputText = fragment.etInput.getText().toString();
        if (!TextUtils.isEmpty(fragment.inputText)) {
            fragment.startTask();
        }
    }
}
