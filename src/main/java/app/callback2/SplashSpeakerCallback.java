/*
 * Serves the splash screen in two roles. As an ObservableOnSubscribe, it blocks the subscribing
 * thread for delayMillis and then emits true once without calling onComplete; an interrupt prints
 * the trace and emits nothing. As a Consumer, it takes the speaker response and seeds default
 * speaker preferences. Each key is written only while it is still empty, so later launches keep
 * the saved choices.
 */
package app.callback2;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import app.util2.SpUtils;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SplashSpeakerCallback implements ObservableOnSubscribe, Consumer {
   public final SplashActivity activity;

    @Override
    public void accept(Object data) {
        SplashActivity context = this.activity;
        ResultV2 m = (ResultV2) data;
        Objects.requireNonNull(context);
        int rc = m.getRc();
        SpeakerResponse object = (SpeakerResponse) m.getModel();
        // A nonzero rc, a null model, or a null or empty default list leaves the preferences
        // untouched.
        if (rc == 0 && object != null) {
            List<SpeakerBean> ttszhuboList = object.getDefaultTtszhuboList();
            if (ttszhuboList != null && ttszhuboList.size() > 0) {
                // 未保存过时，取前四个主播并默认选中第一个
                String talkSpeakers = SpUtils.getString(context.activity, "talk_speakers", "");
                if (TextUtils.isEmpty(talkSpeakers)) {
                    List<SpeakerBean> list = new ArrayList<>();
                    // Keeps only the first four speakers and marks only the first as selected; a
                    // list of six gives four entries with the first selected. setSelected changes
                    // the shared beans, so when both keys are empty the speakerSelectInfo JSON
                    // below also has selected set.
                    for (int i = 0; i < ttszhuboList.size(); i++) {
                        if (i < 4) {
                            ttszhuboList.get(i).setSelected(i == 0);
                            list.add(ttszhuboList.get(i));
                        }
                    }
                    String json2 = new Gson().toJson(list);
                    SpUtils.putString(context.activity, "talk_speakers", json2);
                }

                String speakerSelectInfo = SpUtils.getString(context.activity, "speakerSelectInfo", "");
                if (TextUtils.isEmpty(speakerSelectInfo)) {
                    String json2 = new Gson().toJson(ttszhuboList.get(0));
                    SpUtils.putString(context.activity, "speakerSelectInfo", json2);
                }
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        SplashActivity context = this.activity;
        Objects.requireNonNull(context);
        try {
            Thread.sleep(context.delayMillis);
            observableEmitter.onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public SplashSpeakerCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
