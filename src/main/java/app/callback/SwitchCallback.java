/*
 * Routes one callback object to many screens, picking its behaviour from a case number and a
 * target object. The constructor stores the target and the number, and each interface method casts
 * the target to the type it expects, so the pair must match or the cast throws ClassCastException.
 * accept and onItemChildClick branch on caseId, while onFolderNameSet, subscribe and onItemClick
 * ignore it and assume a single target type. Results arrive as ResultV2 responses, Throwables or
 * Booleans and are written into public fields of the target, after which its adapter is refreshed
 * or an EventBus event is posted.
 */
package app.callback;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.DubbingFieldActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ReportListActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.event.ImportAudioSizeEvent;
import com.android.yz.pyy.bean.event.WorksTalkEvent;
import com.android.yz.pyy.bean.v2model.DubbingFieldResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.ImportTxtFragment;
import com.android.yz.pyy.fragment.homeFragment.SpeakerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.network.ApiClient;
import app.callback3.TxtFileDateComparator;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Collections;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SwitchCallback implements Consumer, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, CreateFolderFragment.OnFolderNameListener, ObservableOnSubscribe {
   /**
    * Selects the branch in accept and onItemChildClick; in accept any value other than 0, 1, 3, 4,
    * 5, 7 or 9 (for example 2, 6 or 8) falls to the default branch and is treated as an
    * ImportTxtFragment.
    */
   public final int caseId;
   /**
    * Screen, dialog or fragment whose public fields each branch reads and writes; its runtime type
    * must fit the method and case being used.
    */
   public final Object target;

   @Override
   public final void onFolderNameSet(String name) {
      // Sends a create-folder request for the typed name with the fragment's type; a response goes
      // to ResultHandler with code 14 and an error goes to FOLDER_ERROR.
      MoveDialogFragment fragment = (MoveDialogFragment) target;
      Observable request = ApiClient.getInstance().createFolder(name, fragment.type);
      ResultHandler onSuccess = new ResultHandler(fragment, 14);
      ActionDispatcher onError = ActionDispatcher.FOLDER_ERROR;
      // Completion and subscription are given empty handlers, so only next and error do any work.
      LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      request.subscribe(subscription);
      // The subscription is stored on the fragment, which gives the fragment a handle to the
      // running request.
      fragment.createFolderSubscription = subscription;
   }

   @Override
   public final void accept(Object result) {
      switch (caseId) {
      case 0: {
         MainActivity activity = (MainActivity) target;
         ResultV2 response = (ResultV2) result;
         // Only a zero rc stores the model, so a failed response leaves the previous flag value in
         // place.
         if (!TextUtils.isEmpty("" + response.getRc()) && response.getRc() == 0) {
            activity.featureEnabled = (Boolean) response.getModel();
         }
         return;
      }
      case 1: {
         // Error path: prints the trace, closes the progress dialog and shows a message saying
         // subtitle extraction failed and to try again later.
         BaseActivity activity = (DialogueDetailsActivity) target;
         Throwable error = (Throwable) result;
         error.printStackTrace();
         activity.dismissProgressDialog();
         activity.showToast("提取字幕异常，请稍后再试");
         return;
      }
      case 3: {
         FolderTalkActivity activity = (FolderTalkActivity) target;
         ResultV2 response = (ResultV2) result;
         // The dialog closes whatever the rc is; only rc 0 resets paging to page 1, clears the
         // list before reloading so old rows are not kept, and posts WorksTalkEvent(true) to
         // EventBus subscribers.
         activity.dismissProgressDialog();
         if (response.getRc() == 0) {
            activity.pageIndex = 1;
            activity.allWorks.clear();
            activity.loadWorks();
            EventBus.getDefault().post(new WorksTalkEvent(true));
         }
         return;
      }
      case 4: {
         // Unlike case 1, this error path shows no message and only closes the dialog.
         BaseActivity activity = (ImportAudioActivity) target;
         Throwable error = (Throwable) result;
         error.printStackTrace();
         activity.dismissProgressDialog();
         return;
      }
      case 5: {
         ReportListActivity activity = (ReportListActivity) target;
         ResultV2 response = (ResultV2) result;
         if (response.getRc() == 0) {
            List model = (List) response.getModel();
            // A null or empty model leaves the adapter's current rows in place instead of clearing
            // them.
            if (model != null && model.size() > 0) {
               activity.listAdapter.setNewData(model);
            }
         }
         return;
      }
      case 7: {
         // Same handling as case 4, for the video extraction screen.
         BaseActivity activity = (VideoExtractionActivity) target;
         Throwable error = (Throwable) result;
         error.printStackTrace();
         activity.dismissProgressDialog();
         return;
      }
      case 9: {
         PayDialogFragment fragment = (PayDialogFragment) target;
         Boolean paid = (Boolean) result;
         // Only a true value starts an order status query; false does nothing.
         if (paid) {
            fragment.queryOrderStatus();
         }
         return;
      }
      default: {
         ImportTxtFragment fragment = (ImportTxtFragment) target;
         Boolean found = (Boolean) result;
         // 8 is View.GONE, so the loading view is hidden whether or not files were found.
         fragment.llLoading.setVisibility(8);
         if (found) {
            fragment.adapter.setNewData(fragment.txtFiles);
            // The event carries the selected tab and the number of text files found for it.
            EventBus.getDefault().post(new ImportAudioSizeEvent(fragment.selectedTab, fragment.txtFiles.size()));
            Collections.sort(fragment.txtFiles, new TxtFileDateComparator());
         }
         return;
      }
      }
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      ImportAudioFragment fragment = (ImportAudioFragment) target;
      try {
         // "mounted" is the Environment.MEDIA_MOUNTED state; when storage is not mounted the list
         // is not cleared, so the result depends on what audioFiles already holds.
         if (Environment.getExternalStorageState().equals("mounted")) {
            fragment.audioFiles.clear();
            // The source name is matched against three fixed labels, each with its own folder
            // path; any other name scans the whole external storage root instead.
            if ("文件库".equals(fragment.sourceName)) {
               fragment.scanFolder(new File(fragment.libraryPath).listFiles());
            } else if ("微信".equals(fragment.sourceName)) {
               fragment.scanFolder(new File(fragment.wechatPath).listFiles());
            } else if ("QQ".equals(fragment.sourceName)) {
               fragment.scanFolder(new File(fragment.qqPath).listFiles());
            } else {
               fragment.scanStorage(Environment.getExternalStorageDirectory().listFiles());
            }
         }
         // Example: two files collected gives size 2, so TRUE is emitted; zero gives FALSE.
         if (fragment.audioFiles.size() > 0) {
            Boolean found = Boolean.TRUE;
            emitter.onNext(found);
         } else {
            Boolean found = Boolean.FALSE;
            emitter.onNext(found);
         }
      } catch (Exception e) {
         e.printStackTrace();
         Boolean found = Boolean.FALSE;
         emitter.onNext(found);
      }
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      switch (caseId) {
      case 6: {
         SpeakerActivity activity = (SpeakerActivity) target;
         // Empty lists and out-of-range positions are ignored, so a stale position cannot index
         // past the list.
         if (activity.searchResults.size() != 0 && position >= 0 && position < activity.searchResults.size()) {
            // The selection changes before the view id is checked, so a click on any child view
            // updates selectedSpeaker.
            activity.selectedSpeaker = (SpeakerBean) activity.searchResults.get(position);
            int id = view.getId();
            // cl_play toggles playback, ll_like loads the speaker page for this zbid and position,
            // ll_more flips the unfold flag; any other id only changes the selection.
            if (id != R.id.cl_play) {
               if (id != R.id.ll_like) {
                  if (id == R.id.ll_more) {
                     if (activity.selectedSpeaker.isUnfold()) {
                        activity.selectedSpeaker.setUnfold(false);
                     } else {
                        activity.selectedSpeaker.setUnfold(true);
                     }
                     activity.searchAdapter.notifyItemChanged(position);
                  }
               } else {
                  activity.loadSpeakerPage(activity.selectedSpeaker.getZbid(), position);
               }
            } else {
               // playingIndex is recorded and emotion playback is stopped before either branch
               // runs.
               activity.playingIndex = position;
               activity.stopEmotionPlayback();
               // A nonzero status means this speaker is playing and is stopped. Otherwise, tapping
               // position 2 in four rows sets statuses 0,0,1,0 and then plays its zbmusicurl.
               if (activity.selectedSpeaker.getPlayStatus() != 0) {
                  activity.stopSpeakerPlayback();
               } else {
                  // only the clicked speaker is marked as playing
                  for (int index = 0; index < activity.searchResults.size(); index++) {
                     if (index == position) {
                        ((SpeakerBean) activity.searchResults.get(index)).setPlayStatus(1);
                     } else {
                        ((SpeakerBean) activity.searchResults.get(index)).setPlayStatus(0);
                     }
                  }
                  activity.playUrl(activity.selectedSpeaker.getZbmusicurl());
               }
               // A full refresh is used because the play status of every row may have changed.
               activity.searchAdapter.notifyDataSetChanged();
            }
         }
         return;
      }
      default: {
         SpeakerFragment fragment = (SpeakerFragment) target;
         if (fragment.speakers.size() != 0 && position >= 0 && position < fragment.speakers.size()) {
            // Same flow as case 6, using the fragment's speakers list and adapter.
            fragment.selectedSpeaker = fragment.speakers.get(position);
            int id = view.getId();
            if (id != R.id.cl_play) {
               if (id != R.id.ll_like) {
                  if (id == R.id.ll_more) {
                     if (fragment.selectedSpeaker.isUnfold()) {
                        fragment.selectedSpeaker.setUnfold(false);
                     } else {
                        fragment.selectedSpeaker.setUnfold(true);
                     }
                     fragment.adapter.notifyItemChanged(position);
                  }
               } else {
                  fragment.loadSpeakerPage(fragment.selectedSpeaker.getZbid(), position);
               }
            } else {
               fragment.playingIndex = position;
               fragment.stopEmotionPlayback();
               // Nonzero status stops playback; zero marks only this row as playing and starts its
               // URL.
               if (fragment.selectedSpeaker.getPlayStatus() != 0) {
                  fragment.stopSpeakerPlayback();
               } else {
                  // only the clicked speaker is marked as playing
                  for (int index = 0; index < fragment.speakers.size(); index++) {
                     if (index == position) {
                        fragment.speakers.get(index).setPlayStatus(1);
                     } else {
                        fragment.speakers.get(index).setPlayStatus(0);
                     }
                  }
                  fragment.playUrl(fragment.selectedSpeaker.getZbmusicurl());
               }
               fragment.adapter.notifyDataSetChanged();
            }
         }
         return;
      }
      }
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      DubbingFieldActivity activity = (DubbingFieldActivity) target;
      // Bounds come from dubbingFields while the item is read from the adapter's data, so both
      // lists are expected to hold the same rows.
      if (activity.dubbingFields.size() != 0 && position >= 0 && position < activity.dubbingFields.size()) {
         DubbingFieldResponse response = (DubbingFieldResponse) adapter.getData().get(position);
         if (response.isSelected()) {
            response.setSelected(false);
            // Removal is guarded by contains. Adding is not, so the isSelected flag is what keeps
            // an item from being added twice.
            if (activity.selectedFields.contains(response)) {
               activity.selectedFields.remove(response);
            }
         } else {
            response.setSelected(true);
            activity.selectedFields.add(response);
         }
         // Redraws every row so that each row's selected state is shown.
         activity.adapter.notifyDataSetChanged();
         // the next step button is highlighted only while something is selected
         if (activity.selectedFields.size() > 0) {
            activity.tvNextStep.setBackgroundResource(R.drawable.shape_gradient_ffa001_ff7e05_radius_24);
            activity.tvNextStep.setTextColor(activity.getResources().getColor(R.color.colorWhite));
         } else {
            activity.tvNextStep.setBackgroundResource(R.drawable.shape_f7f8fa_radius_24);
            activity.tvNextStep.setTextColor(activity.getResources().getColor(R.color.color_999999));
         }
      }
   }

   /**
    * Arguments come in the order target then caseId; for example, new SwitchCallback(payFragment,
    * 9) makes accept query the order status when it receives true.
    */
   public SwitchCallback(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }
}
