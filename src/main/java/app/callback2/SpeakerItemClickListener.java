/*
 * Serves SpeakerActivity both as a list item click handler and as an RxJava error consumer. A
 * click on a valid row stores that speaker as selected and returns it as JSON with a default
 * emotion title and an empty emotion code, then finishes the activity. The error path dismisses
 * the progress dialog and shows an operation-failed toast.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

public final class SpeakerItemClickListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
    public final SpeakerActivity activity;

    @Override
    public final void accept(Object obj) {
        BaseActivity speakerActivity = this.activity;
        int i = SpeakerActivity.DEFAULT_INDEX;
        speakerActivity.dismissProgressDialog();
        speakerActivity.showToast("操作失败");
    }

    public SpeakerItemClickListener(SpeakerActivity speakerActivity) {
        this.activity = speakerActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SpeakerActivity speakerActivity = this.activity;
        // An empty list or a position outside 0..size-1 is ignored, so get(i) cannot throw; for
        // example, i=3 with three speakers does nothing.
        if (speakerActivity.speakerList.size() != 0 && i >= 0 && i < speakerActivity.speakerList.size()) {
            speakerActivity.selectedSpeaker = speakerActivity.speakerList.get(i);
            Intent intent = new Intent();
            intent.putExtra("speaker", new Gson().toJson(speakerActivity.selectedSpeaker));
            intent.putExtra("emotion_title", "通用");
            intent.putExtra("emotion_code", "");
            // -1 is Activity.RESULT_OK, so the caller receives the selection as a successful
            // result.
            speakerActivity.setResult(-1, intent);
            speakerActivity.finish();
        }
    }
}
