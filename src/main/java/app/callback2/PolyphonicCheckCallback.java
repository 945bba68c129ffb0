/*
 * Handles the reply to a polyphonic-character lookup for one word. When rc is 0, each string in
 * the model becomes an unchecked PolyphonicCheckBean, and the beans are shown in a
 * PronunciationCorrectionDialog together with the activity's text; any other rc shows a failure
 * toast.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.PronunciationCorrectionActivity;
import com.android.yz.pyy.bean.PolyphonicCheckBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class PolyphonicCheckCallback implements Consumer {
    public final PronunciationCorrectionActivity activity;
    public final String word;
    public PolyphonicCheckCallback(PronunciationCorrectionActivity activity, String word) {
        this.activity = activity;
        this.word = word;
    }

    @Override
    public final void accept(Object o) {
        ResultV2 resultV2 = (ResultV2) o;
        if (!TextUtils.isEmpty("" + resultV2.getRc()) && resultV2.getRc() == 0) {
            List<String> list = (List<String>) resultV2.getModel();
            ArrayList<PolyphonicCheckBean> polyphonicCheckBeans = new ArrayList<>();
            // When rc is 0 but the list is null or empty, no dialog opens and no toast appears;
            // only the progress dialog is closed.
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    PolyphonicCheckBean polyphonicCheckBean = new PolyphonicCheckBean();
                    polyphonicCheckBean.setWord(list.get(i));
                    polyphonicCheckBean.setCheck(false);
                    polyphonicCheckBeans.add(polyphonicCheckBean);
                }
                PronunciationCorrectionDialog dialog = new PronunciationCorrectionDialog(activity, word, polyphonicCheckBeans, activity.text);
                dialog.listener = new PolyphonicUpdateListener(this);
                dialog.show();
            }
        } else {
            AppUtils2.showToast("获取该字符多音字失败");
        }
        // Runs after every branch, so the progress dialog closes whether the lookup failed, came
        // back empty or opened the dialog.
        activity.dismissProgressDialog();
    }
}
