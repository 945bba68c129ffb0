/*
 * Handles the two buttons of a common dialog on the about screen. Cancel does nothing. Confirm
 * copies the activity's record text to the clipboard, then opens the record URL from string
 * resources with a view intent.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AboutActivity;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;

public final class AboutUpdateListener implements CommonDialog.ClickListener {
    public final AboutActivity activity;

    public AboutUpdateListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // app.ui.dialog.CommonDialog.ClickListener
    public final void onCancel() {
    }

    @Override // app.ui.dialog.CommonDialog.ClickListener
    public final void onSure() {
        // When the text is null or empty the whole step is skipped, so neither the clipboard nor
        // the browser is touched.
        if (!TextUtils.isEmpty(activity.putOnRecordText)) {
            AppUtils2.copyToClipboard(activity.activity, activity.putOnRecordText);
            Uri parse = Uri.parse(activity.getResources().getString(R.string.record_url));
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
