/*
 * One object serves both the request's error path and the list's item clicks, and both act on the
 * same SpeakerActivity.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * SpeakerActivity：
 *   onResult    — 请求出错时打印异常并关闭进度弹窗
 *   onItemClick — 选中发音人后通过 setResult 返回并关闭页面
 */
public final class SpeakerSelectCallback implements Consumer, BaseQuickAdapter.OnItemClickListener {
    public final SpeakerActivity speakerActivity;

    public SpeakerSelectCallback(SpeakerActivity activity) {
        this.speakerActivity = activity;
    }


    @Override
    public void accept(Object result) {
        Throwable error = (Throwable) result;
        error.printStackTrace();
        speakerActivity.dismissProgressDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes searchResults, not the adapter's data, so an empty list or an
        // out-of-range position is ignored instead of throwing.
        if (speakerActivity.searchResults.size() == 0 || position < 0 || position >= speakerActivity.searchResults.size()) return;
        speakerActivity.selectedSpeaker = (SpeakerBean) speakerActivity.searchResults.get(position);
        Intent data = new Intent();
        // The caller receives the speaker as Gson JSON under "speaker", with the emotion fixed to
        // the 通用 title and an empty code.
        data.putExtra("speaker", new Gson().toJson(speakerActivity.selectedSpeaker));
        data.putExtra("emotion_title", "通用");
        data.putExtra("emotion_code", "");
        // The result is set before finish() so that the caller receives it.
        speakerActivity.setResult(Activity.RESULT_OK, data);
        speakerActivity.finish();
    }
}
