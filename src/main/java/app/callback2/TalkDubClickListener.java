/*
 * Handles taps on child views in TalkDubActivity's dialogue list and, as an RxJava Consumer, the
 * end of a download for the same screen. A tap first records the tapped entity as selectedEntity,
 * which the play, edit, delete and reorder actions then use. Reordering changes the activity's
 * entity list and its DAO together. mode only decides how accept reads its argument.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import app.ui.dialog.CommonDialog;
import io.reactivex.functions.Consumer;

import java.util.Collections;

public final class TalkDubClickListener implements BaseQuickAdapter.OnItemChildClickListener, Consumer {
    public final int mode;
    public final TalkDubActivity activity;
    public TalkDubClickListener(TalkDubActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps on an empty list or at an out-of-range position before any state changes.
        if (activity.entities.size() == 0 || position < 0 || position >= activity.entities.size()) {
            return;
        }
        // Set before the switch, so every branch, and anything that reads selectedEntity later,
        // sees the tapped entity.
        activity.selectedEntity = (TalkEntity) adapter.getData().get(position);
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_status:
                // Any running playback stops first. Effect entries and finished entries then
                // toggle between stopping and playing their audio URL, while unfinished entries
                // are only marked playing in the adapter.
                if (activity.isPlaying) {
                    activity.stopPlayback();
                }
                if (TalkEntity.TalkDubType.EFFECT.getType().equals(activity.selectedEntity.getMsgType())) {
                    if (activity.selectedEntity.isPlaying()) {
                        activity.stopPlayback();
                    } else {
                        activity.playAudio(activity.selectedEntity.getAudioUrl(), false);
                    }
                } else {
                    if (activity.selectedEntity.isMakeComplete()) {
                        if (activity.selectedEntity.isPlaying()) {
                            activity.stopPlayback();
                        } else {
                            activity.playAudio(activity.selectedEntity.getAudioUrl(), false);
                        }
                    } else {
                        activity.adapter.setPlaying(activity.selectedEntity, true);
                    }
                }
                break;
            case R.id.tv_message:
                if (activity.isPlaying) {
                    activity.stopPlayback();
                }
                Intent intent = new Intent(activity.activity, TalkMakeActivity.class);
                // The entity is passed as JSON under "talkEntityStr", and request code 300 marks
                // the result that comes back.
                intent.putExtra("talkEntityStr", new Gson().toJson(activity.selectedEntity));
                activity.startActivityForResult(intent, 300);
                break;
            case R.id.iv_speaker_head:
                Intent intent2 = new Intent(activity, SpeakerActivity.class);
                activity.startActivityForResult(intent2, 700);
                break;
            case R.id.iv_delete:
                //删除对话
                if (activity.isPlaying) {
                    activity.stopPlayback();
                }
                CommonDialog dialog = new CommonDialog(activity.activity);
                dialog.content = "确定要删除该对话？";
                dialog.cancelText = "取消";
                dialog.sureText = "删除";
                dialog.setOnClickBottomListener(new TalkDeleteCallback(activity));
                dialog.show();
                break;
            case R.id.iv_up://上移
                // Position 1 is the highest row this move accepts. Any other row swaps with the
                // one above it; for example, position 3 swaps with 2.
                if (position == 1) {
                    activity.showToast("当前对话已在最上方");
                    return;
                }
                Collections.swap(activity.entities, position, position - 1);
                // Clears each entity's NonSenseId, then empties the DAO and refills it from the
                // reordered list before the adapter redraws.
                for (TalkEntity entity : activity.entities) {
                    entity.setNonSenseId(null);
                }
                activity.talkDao.clearAll();
                activity.talkDao.saveAll(activity.entities);
                activity.adapter.notifyDataSetChanged();
                break;
            case R.id.iv_down://下移
                // The last index cannot move down; with four entries, position 3 shows the bottom
                // toast.
                if (position == activity.entities.size() - 1) {
                    activity.showToast("当前对话已在最下方");
                    return;
                }
                Collections.swap(activity.entities, position, position + 1);
                for (TalkEntity entity : activity.entities) {
                    entity.setNonSenseId(null);
                }
                activity.talkDao.clearAll();
                activity.talkDao.saveAll(activity.entities);
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void accept(Object o) {
        // mode 1 expects a Boolean download result and shows a toast only on false. Any other mode
        // expects a Throwable, prints it and closes the dialog.
        switch (mode) {
            default:
                Throwable throwable = (Throwable) o;
                int code = TalkDubActivity.DEFAULT_CODE;
                throwable.printStackTrace();
                activity.dismissProgressDialog();
                break;
            case 1:
                Boolean success = (Boolean) o;
                int code1 = TalkDubActivity.DEFAULT_CODE;
                activity.dismissProgressDialog();
                if (!success) {
                    activity.showToast("下载失败，请稍后再试");
                }
                break;
        }
    }

    

}
