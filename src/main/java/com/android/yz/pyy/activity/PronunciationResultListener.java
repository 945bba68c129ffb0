/*
 * Renders a pronunciation-check result into the activity's layout_text, adding one TextView per
 * word in list order. Words flagged isMulti are drawn in the main color with a minimum tappable
 * size, centered, and given a WordClickListener that carries the word index. Each such word also
 * has appended the text of every WordMark in the activity's parts whose index equals that word's
 * position. A non-zero rc shows a failure toast instead, and the progress dialog is dismissed on
 * both paths.
 */
package com.android.yz.pyy.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.callback2.WordClickListener;
import app.util2.AppUtils2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class PronunciationResultListener implements Consumer {
    public final PronunciationCorrectionActivity activity;

    @Override
    public final void accept(Object result) {
        ResultV2 res = (ResultV2) result;
        if (TextUtils.isEmpty("" + res.getRc()) || res.getRc() != 0) {
            AppUtils2.showToast("检测失败");
        } else {
            // The model replaces the activity's words list; a null model renders nothing, but the
            // dialog is still dismissed below.
            activity.words = (List) res.getModel();
            if (activity.words != null) {
                for (int i = 0; i < activity.words.size(); i++) {
                    if (activity.words.get(i).isMulti()) {
                        TextView tv = new TextView(activity);
                        tv.setText(activity.words.get(i).getWord());
                        tv.setTextSize(16);
                        tv.setPadding(10, 5, 10, 5);
                        tv.setTextColor(activity.getResources().getColor(R.color.main_color));
                        //多音字可点击：给它一个手指点得到的大小
                        int tapSize = Math.round(40 * activity.getResources().getDisplayMetrics().density);
                        tv.setMinWidth(tapSize);
                        tv.setMinHeight(tapSize);
                        tv.setGravity(android.view.Gravity.CENTER);
                        tv.setOnClickListener(new WordClickListener(this, i));
                        // Every part is scanned for each clickable word, so a word with several
                        // matching marks gets each mark's text appended in parts order.
                        for (int j = 0; j < activity.parts.size(); j++) {
                            if (i == ((PronunciationCorrectionActivity.WordMark) activity.parts.get(j)).index) {
                                tv.setText(tv.getText() + ((PronunciationCorrectionActivity.WordMark) activity.parts.get(j)).text);
                            }
                        }
                        // Views are appended to whatever layout_text already holds; this method
                        // removes nothing.
                        activity.layout_text.addView(tv);
                    } else {
                        TextView tv = new TextView(activity);
                        tv.setText(activity.words.get(i).getWord());
                        tv.setTextSize(16);
                        tv.setPadding(10, 5, 10, 5);
                        activity.layout_text.addView(tv);
                    }
                }
            }
        }
        activity.dismissProgressDialog();
    }

    public PronunciationResultListener(PronunciationCorrectionActivity activity) {
        this.activity = activity;
    }
}
