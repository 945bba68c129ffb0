/*
 * Runs when a MediaPlayer finishes, with mode choosing the screen held in target. Mode 0 resets
 * the selected emotion's play status on SpeakerActivity. Mode 2 resets TalkMakeActivity's playback
 * flags and background player. Every other mode clears the playing speaker's status in
 * SpeakerFragment. Mode 1 handles TalkDubActivity: it compares message text length against
 * textLimit and the user's VIP and SVIP status, and may call playWithFeature or show a
 * SuperVipDialog.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.text.TextUtils;

import app.util2.AppUtils2;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.dialog.SuperVipDialog;
import com.android.yz.pyy.fragment.homeFragment.SpeakerFragment;
import com.android.yz.pyy.greendao.entity.TalkEntity;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public PlaybackCompletionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0: {
                SpeakerActivity speakerActivity = (SpeakerActivity) this.target;
                EmotionBean playingEmotion = speakerActivity.selectedEmotion;
                if (playingEmotion != null) {
                    playingEmotion.setPlayStatus(0);
                }
                speakerActivity.emotionAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                // isPlaying is cleared first, in both the continuous and the single-message path.
                TalkDubActivity talkDubActivity = (TalkDubActivity) this.target;
                talkDubActivity.isPlaying = false;
                // In continuous mode the index goes back to 0 and the whole list is scanned. A
                // null or empty list returns at once.
                if (talkDubActivity.continuous) {
                    talkDubActivity.setCurrentIndex(0);
                    ArrayList<TalkEntity> talkEntities = talkDubActivity.talkList;
                    if (talkEntities == null || talkEntities.size() <= 0) return;

                    // feature "1" needs SVIP, other features need VIP once the text passes the limit
                    for (TalkEntity entity : (ArrayList<TalkEntity>) talkDubActivity.talkList) {
                        // Only LEFT and RIGHT messages are checked, and the first entry that
                        // triggers an action ends the method, so at most one call or dialog
                        // happens.
                        if (!TalkEntity.TalkDubType.LEFT.getType().equals(entity.getMsgType()) &&
                                !TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType())) continue;
                        String role = entity.getSpeaker().getFeature();
                        // Example with textLimit 100 and a 120-character text under feature "1"
                        // without SVIP. Without VIP, playWithFeature("1") is called; with VIP, a
                        // SuperVipDialog is shown instead. Text of 100 characters or fewer passes.
                        if ("1".equals(role)) {
                            if (!AppUtils2.isSvipValid()) {
                                String text = entity.getMsgText();
                                if (!TextUtils.isEmpty(text) && text.length() > talkDubActivity.textLimit) {
                                    if (!AppUtils2.isVipValid()) {
                                        talkDubActivity.playWithFeature(role);
                                        return;
                                    } else {
                                        SuperVipDialog dialog = new SuperVipDialog(talkDubActivity.context);
                                        dialog.setOnSuperVipClickListener(new VipDialogListener2(talkDubActivity));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Feature "2" is skipped. For any other feature, only a user with
                            // neither VIP nor SVIP and text over textLimit triggers
                            // playWithFeature.
                            if ("2".equals(role)) continue;
                            if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                                String text = entity.getMsgText();
                                if (!TextUtils.isEmpty(text) && text.length() > talkDubActivity.textLimit) {
                                    talkDubActivity.playWithFeature(role);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when no entry triggered an action. The single-message path below is
                    // not run in continuous mode.
                    return;
                }
                // In single-message mode, only currentEntity is marked as no longer playing and
                // checked.
                talkDubActivity.currentEntity.setPlaying(false);
                talkDubActivity.adapter.notifyDataSetChanged();
                if (TalkEntity.TalkDubType.LEFT.getType().equals(talkDubActivity.currentEntity.getMsgType()) ||
                        TalkEntity.TalkDubType.RIGHT.getType().equals(talkDubActivity.currentEntity.getMsgType())) {
                    String role = talkDubActivity.currentEntity.getSpeaker().getFeature();
                    // Applies the same feature rules as the continuous scan, limited to
                    // currentEntity: "2" is never checked, "1" needs SVIP, and other features pass
                    // with either VIP level.
                    if (!"2".equals(role)) {
                        if ("1".equals(role)) {
                            if (!AppUtils2.isSvipValid()) {
                                String text = talkDubActivity.currentEntity.getMsgText();
                                if (!TextUtils.isEmpty(text) && text.length() > talkDubActivity.textLimit) {
                                    if (!AppUtils2.isVipValid()) {
                                        talkDubActivity.playWithFeature(role);
                                    } else {
                                        SuperVipDialog dialog = new SuperVipDialog(talkDubActivity.context);
                                        dialog.setOnSuperVipClickListener(new VipDialogListener2(talkDubActivity));
                                        dialog.show();
                                    }
                                }
                            }
                            return;
                        }
                        if (AppUtils2.isVipValid() || AppUtils2.isSvipValid()) return;
                        String text = talkDubActivity.currentEntity.getMsgText();
                        if (!TextUtils.isEmpty(text) && text.length() > talkDubActivity.textLimit) {
                            talkDubActivity.playWithFeature(role);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            // Resets all three playback flags and the play buttons, then stops and resets
            // bgMediaPlayer so the background track ends along with the main one.
            case 2: {
                TalkMakeActivity talkMakeActivity = (TalkMakeActivity) this.target;
                talkMakeActivity.isPlayingMain = false;
                talkMakeActivity.isPaused = false;
                talkMakeActivity.isResumable = false;
                talkMakeActivity.updatePlayButtons(0);
                talkMakeActivity.bgMediaPlayer.stop();
                talkMakeActivity.bgMediaPlayer.reset();
                // Feature "2" skips all checks. Feature "1" without SVIP and text longer than
                // maxTextLength shows showVipDialog when VIP is also missing, and a SuperVipDialog
                // otherwise. Any other feature shows showVipDialog only when both VIP levels are
                // missing and the text is over the limit.
                if (!"2".equals(talkMakeActivity.feature)) {
                    if ("1".equals(talkMakeActivity.feature)) {
                        if (!AppUtils2.isSvipValid()) {
                            if (talkMakeActivity.etInput.getText().toString().length() > talkMakeActivity.maxTextLength) {
                                if (!AppUtils2.isVipValid()) {
                                    talkMakeActivity.showVipDialog();
                                } else {
                                    SuperVipDialog dialog = new SuperVipDialog(talkMakeActivity.context);
                                    dialog.setOnSuperVipClickListener(new TalkMakeVipListener(talkMakeActivity));
                                    dialog.show();
                                }
                            }
                        }
                    } else if (!AppUtils2.isVipValid()) {
                        if (!AppUtils2.isSvipValid()) {
                            if (talkMakeActivity.etInput.getText().toString().length() > talkMakeActivity.maxTextLength) {
                                talkMakeActivity.showVipDialog();
                            }
                        }
                    }
                }
                return;
            }
            // Every mode other than 0 to 2 treats target as SpeakerFragment. It picks searchList
            // while searching and speakerList otherwise, with the matching adapter.
            default: {
                SpeakerFragment speakerFragment2 = (SpeakerFragment) this.target;
                if (!speakerFragment2.isSearching) {
                    List<SpeakerBean> speakerBeanList = speakerFragment2.speakerList;
                    // playingPosition must be below the list size and not -1. For example,
                    // position 3 in a five-item list resets item 3 and refreshes only that row,
                    // while -1 changes nothing.
                    if (speakerBeanList != null && speakerBeanList.size() > 0 && speakerFragment2.playingPosition < speakerFragment2.speakerList.size()) {
                        int playingSpeakerPosition = speakerFragment2.playingPosition;
                        if (playingSpeakerPosition != -1) {
                            speakerFragment2.speakerList.get(playingSpeakerPosition).setPlayStatus(0);
                            speakerFragment2.speakerAdapter.notifyItemChanged(speakerFragment2.playingPosition);
                        }
                    }
                } else {
                    ArrayList<SpeakerBean> arrayList = speakerFragment2.searchList;
                    if (arrayList != null && arrayList.size() > 0 && speakerFragment2.playingPosition < speakerFragment2.searchList.size()) {
                        int playingSpeakerPosition = speakerFragment2.playingPosition;
                        if (playingSpeakerPosition != -1) {
                            ((SpeakerBean) speakerFragment2.searchList.get(playingSpeakerPosition)).setPlayStatus(0);
                            speakerFragment2.searchAdapter.notifyItemChanged(speakerFragment2.playingPosition);
                        }
                    }
                }
            }
        }
    }
}
