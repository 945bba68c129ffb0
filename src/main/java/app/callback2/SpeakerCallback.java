/*
 * Drives the speaker selection screen. As a Consumer it takes the speaker catalogue response; as a
 * row child-click listener it handles play, like and expand taps. The two roles share state only
 * through the activity's fields.
 */
package app.callback2;

import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class SpeakerCallback implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
  public final SpeakerActivity activity;

  public SpeakerCallback(SpeakerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object response) {
    ResultV2 resultV2 = (ResultV2) response;
    activity.dismissProgressDialog();
    if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
      SpeakerResponse r = (SpeakerResponse) resultV2.getModel();
      activity.classifyList = r.getTtsZhuboAllList();
      // An empty or null classify list returns before allSpeakers is rebuilt, so the earlier
      // allSpeakers stays as it was.
      if (activity.classifyList == null || activity.classifyList.size() <= 0) {
        return;
      }
      activity.allSpeakers = new ArrayList<>();
      for (SpeakerClassifyBean classify : activity.classifyList) {
        activity.allSpeakers.addAll(classify.getZhuboList());
      }
      activity.loadSpeakerList(true);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // An empty list or an out-of-range position ignores the tap; this also guards the get call
    // below.
    if (activity.speakerList.size() != 0) {
      if (position < 0 || position >= activity.speakerList.size()) {
        return;
      }
      activity.selectedSpeaker = activity.speakerList.get(position);
      int viewId = view.getId();
      // cl_play toggles playback, ll_like calls loadSpeakerPage with the zbid and position, and
      // ll_more flips unfold and redraws that one row. Any other view only updates
      // selectedSpeaker.
      if (viewId != R.id.cl_play) {
        if (viewId != R.id.ll_like) {
          if (viewId == R.id.ll_more) {
            if (activity.selectedSpeaker.isUnfold()) {
              activity.selectedSpeaker.setUnfold(false);
            } else {
              activity.selectedSpeaker.setUnfold(true);
            }
            activity.bottomAdapter.notifyItemChanged(position);
          }
        } else {
          activity.loadSpeakerPage(activity.selectedSpeaker.getZbid(), position);
        }
      } else {
        activity.playingIndex = position;
        activity.stopEmotionPlayback();
        // A non-zero playStatus means this row is playing, so the tap stops it. Otherwise every
        // row is set to 0, this row to 1, and its zbmusicurl is played. For example, tapping row 2
        // while row 0 plays leaves only row 2 marked.
        if (activity.selectedSpeaker.getPlayStatus() != 0) {
          activity.stopSpeakerPlayback();
        } else {
          for (int i = 0; i < activity.speakerList.size(); i++) {
            if (i == position) {
              activity.speakerList.get(i).setPlayStatus(1);
            } else {
              activity.speakerList.get(i).setPlayStatus(0);
            }
          }
          activity.playSpeaker(activity.selectedSpeaker.getZbmusicurl());
        }
        activity.bottomAdapter.notifyDataSetChanged();
      }
    }
  }
}
