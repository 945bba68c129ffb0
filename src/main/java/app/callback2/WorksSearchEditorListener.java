/*
 * When the search screen's keyboard action fires, it posts the trimmed keyword as a
 * WorksSearchEvent on the default EventBus and hides the keyboard for the keyword field.
 */
package app.callback2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.android.yz.pyy.activity.WorksSearchActivity;
import com.android.yz.pyy.bean.event.WorksSearchEvent;
import org.greenrobot.eventbus.EventBus;
import loading.LoadingDialog;

public final class WorksSearchEditorListener implements TextView.OnEditorActionListener {
    public final WorksSearchActivity activity;

    public WorksSearchEditorListener(WorksSearchActivity worksSearchActivity) {
        this.activity = worksSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        WorksSearchActivity worksSearchActivity = this.activity;
        // Only action id 3 starts a search. Returning false in every case leaves the action
        // unconsumed, so the editor's default handling still runs.
        if (actionId == 3) {
            String trim = textView.getText().toString().trim();
            EventBus.getDefault().post(new WorksSearchEvent(trim));
            LoadingDialog.hideKeyboard(worksSearchActivity.activity, worksSearchActivity.etKeyword);
        }
        return false;
    }
}
