/*
 * Drives the save path of TalkDubActivity's dialogue dubbing. onSaveName cleans the chosen name
 * and starts saving; kind 2 turns an upload response into a multi-speaker work sent to the server;
 * other kinds report errors. A long press on a message bubble flags that entry to show its extra
 * actions. Submit results go to TalkDubSaveListener and submit errors to a new instance of this
 * class with kind 3, and the submit subscription is stored on the activity.
 */
package app.callback2;

import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.bean.Model4MultiWork;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import app.network.ApiClient;
import app.network.MoreTtsMakeUploadMapper;
import mappers.ErrorRetryMapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import android.support.v4.media.SourceTransforms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.RequestBody;
import io.reactivex.internal.functions.Functions;

public final class TalkDubSaveCallback implements BaseQuickAdapter.OnItemChildLongClickListener, SaveNameFragment.SaveNameListener, Consumer {
    public final TalkDubActivity talkActivity;
    public final int kind;

    public TalkDubSaveCallback(TalkDubActivity talkDubActivity, int i) {
        this.kind = i;
        this.talkActivity = talkDubActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                TalkDubActivity talkDubActivity = this.talkActivity;
                UploadMp3Response uploadMp3Response = (UploadMp3Response) obj;
                int i = TalkDubActivity.DEFAULT_CODE2;
                // The dialog is dismissed before rc is checked, so a failed upload ends with
                // neither dialog nor toast.
                talkDubActivity.dismissProgressDialog();
                String rc = uploadMp3Response.getRc();
                UploadMp3Response.ModelBean model = uploadMp3Response.getModel();
                if ("0".equals(rc) && model != null) {
                    String mp3url = model.getMp3url();
                    // The work gets type "1", the cleaned name and higherUp from onSaveName, the
                    // uploaded mp3 URL as its music path, and multiple set to "1".
                    Model4MultiWork model4MultiWork = new Model4MultiWork();
                    model4MultiWork.setWktype("1");
                    model4MultiWork.setWkname(talkDubActivity.workName);
                    model4MultiWork.setMusicpath(mp3url);
                    model4MultiWork.setHigherup(talkDubActivity.higherUp);
                    model4MultiWork.setMultiple("1");
                    ArrayList arrayList = new ArrayList();
                    // Only LEFT and RIGHT entries become Multiplayer items, each with its
                    // speaker's cover, name and code, speed, volume and pitch as strings, and its
                    // text; e.g. entries [other, LEFT, RIGHT] give two items.
                    for (int i2 = 0; i2 < talkDubActivity.talkEntities.size(); i2++) {
                        TalkEntity talkEntity = (TalkEntity) talkDubActivity.talkEntities.get(i2);
                        if (TalkEntity.TalkDubType.LEFT.getType().equals(talkEntity.getMsgType()) || TalkEntity.TalkDubType.RIGHT.getType().equals(talkEntity.getMsgType())) {
                            arrayList.add(new Model4MultiWork.Multiplayer(talkEntity.getSpeaker().getZbcover(), talkEntity.getSpeaker().getSpeakername(), talkEntity.getSpeaker().getSpeakercode(), String.valueOf(talkEntity.getSpeakerSpeed()), String.valueOf(talkEntity.getSpeakerVolume()), String.valueOf(talkEntity.getSpeakerPitch()), talkEntity.getMsgText()));
                        }
                    }
                    // With no speaker entries nothing is sent and a toast says there is no anchor
                    // dubbing to save.
                    if (arrayList.size() == 0) {
                        talkDubActivity.showToast("保存失败，没有合成主播的配音");
                        return;
                    }
                    model4MultiWork.setMultiList(arrayList);
                    // Upload the multi-speaker work and handle the answer on the main thread
                    ApiClient apiClient = ApiClient.getInstance();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("model4MultiWork", model4MultiWork);
                    // The model is wrapped by V2Request, turned into JSON with Gson and passed
                    // through apiClient.encode before being sent as the body with
                    // ApiClient.MEDIA_TYPE.
                    HashMap<String, Object> wrapped = V2Request.wrap(map);
                    Gson gson = new Gson();
                    String body = apiClient.encode(gson.toJson(wrapped));
                    RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
                    Observable source = apiClient.api.submitMultiWork(requestBody);
                    MoreTtsMakeUploadMapper mapper = new MoreTtsMakeUploadMapper(apiClient, gson);
                    // The request runs on the io scheduler and results arrive on the Android main
                    // thread, so the listeners may touch views; the same Gson instance goes to the
                    // response mapper.
                    Observable mapped = source.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ErrorRetryMapper retryMapper = new ErrorRetryMapper();
                    Observable scheduled = SourceTransforms.wrap(mapped.map(retryMapper));
                    LambdaObserver subscription = new LambdaObserver<>(new TalkDubSaveListener(talkDubActivity), new TalkDubSaveCallback(talkDubActivity, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    scheduled.subscribe(subscription);
                    // Storing the observer gives the activity a Disposable for cancelling the
                    // submit.
                    talkDubActivity.saveSubscription = subscription;
                    return;
                }
                return;
            // Any kind other than 2 treats obj as a Throwable and toasts its toString; unlike kind
            // 2 it leaves the progress dialog alone.
            default:
                TalkDubActivity talkDubActivity2 = this.talkActivity;
                Throwable th = (Throwable) obj;
                int i3 = TalkDubActivity.DEFAULT_CODE2;
                Objects.requireNonNull(talkDubActivity2);
                th.printStackTrace();
                talkDubActivity2.showToast(th.toString());
                return;
        }
    }

    @Override
    public final void onSaveName(String str, String str2) {
        TalkDubActivity talkDubActivity = this.talkActivity;
        int i = TalkDubActivity.DEFAULT_CODE2;
        Objects.requireNonNull(talkDubActivity);
        // Removes newlines, spaces, and ASCII and full-width punctuation from the name, e.g. "My
        // work!" becomes "Mywork"; letters, digits, underscores and hyphens stay.
        talkDubActivity.workName = str.replaceAll("[\\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\uff01\u00a5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f\"]+", "");
        talkDubActivity.higherUp = str2;
        // An empty pendingEntities list saves an empty work; otherwise the pending entries are
        // saved.
        if (talkDubActivity.pendingEntities.size() == 0) {
            talkDubActivity.saveEmptyWork();
        } else {
            talkDubActivity.saveWork(talkDubActivity.pendingEntities);
        }
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TalkDubActivity talkDubActivity = this.talkActivity;
        int i2 = TalkDubActivity.DEFAULT_CODE2;
        Objects.requireNonNull(talkDubActivity);
        // Only long presses on tv_message react, and every path returns false, reporting the long
        // click as not consumed.
        if (view.getId() == R.id.tv_message) {
            // The scan starts at index 1, so entry 0 keeps its flag; the pressed entry gets
            // showMore true and all others false, e.g. pressing 3 of five leaves only 3 expanded.
            int i3 = 1;
            while (i3 < talkDubActivity.talkEntities.size()) {
                if (i3 == i) {
                    ((TalkEntity) talkDubActivity.talkEntities.get(i3)).setShowMore(true);
                } else {
                    ((TalkEntity) talkDubActivity.talkEntities.get(i3)).setShowMore(false);
                }
                i3++;
            }
            // A full refresh is used because several rows may change their flag at once.
            talkDubActivity.adapter.notifyDataSetChanged();
            return false;
        }
        return false;
    }
}
