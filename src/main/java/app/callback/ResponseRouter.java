/*
 * Routes callbacks from network results, list taps and dialog buttons to screens, fragments,
 * dialogs and an adapter. One class stands in for many listeners: each instance pairs a `target`
 * with a `variant` number, and each callback method switches on that number and casts `target` to
 * the type that branch expects. `accept` handles RxJava results, either a `ResultV2` response or a
 * `Throwable`. The list-item handlers play voice samples or act on a selected work. `onClose`,
 * `onConfirm` and `onItemClick` ignore `variant` and assume one fixed target type each.
 */
package app.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.BillCharActivity;
import com.android.yz.pyy.activity.DubbingFieldActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.IncomeActivity;
import com.android.yz.pyy.activity.LiveSampleActivity;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.activity.ReportActivity;
import com.android.yz.pyy.activity.ReportListActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.activity.WithdrawActivity;
import com.android.yz.pyy.activity.WithdrawRecordActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.IncomeResponse;
import com.android.yz.pyy.bean.ReportResponse;
import com.android.yz.pyy.bean.WithdrawResponse;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.BillCharResponse;
import com.android.yz.pyy.bean.v2model.CommissionRateResponse;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.MakeTipsDialog;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.fragment.CommonVipFragment;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.service.MediaService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import app.callback3.MoreWorksClickHandler;
import app.util2.AppUtils2;
import app.util2.ServiceUtils;
import app.util2.SpUtils;
import app.util2.TextCheckUtils;


import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

// Shared callback whose behaviour is selected by variant; target is the owning screen or component.
public final class ResponseRouter implements Consumer, ExportSuccessDialog.ConfirmListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, MakeTipsDialog.OnBottomClickListener {
    /**
     * Picks the branch each callback runs. The number is only checked inside the switch of the
     * method that gets called. In `accept`, any value without its own case falls to the
     * `CommonVipFragment` branch. In `onItemChildClick`, any value other than 6 and 18 falls to
     * the `SearchRightFragment` branch.
     */
    public final int variant;
    /**
     * The object every branch reads and writes. It is cast per branch, so pairing it with the
     * wrong `variant` throws `ClassCastException` when the callback fires.
     */
    public final Object target;

    /**
     * Stores the pair unchanged. Nothing is checked here, so a mismatched `target` and `variant`
     * only fails later, when a callback casts `target`.
     */
    public ResponseRouter(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    /**
     * Handles taps on child views inside list rows. Variants 6 and 18 toggle sample playback, and
     * any other variant acts on a work in a search result list.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id;
        MoreWorksFragment newInstance;
        switch (this.variant) {
            case 6:
                LiveSampleActivity liveSampleActivity = (LiveSampleActivity) this.target;
                // Rejects taps when the list is empty or the position is out of range. Adapter
                // data can lag behind `sampleList` during a refresh.
                if (liveSampleActivity.sampleList.size() == 0 || position < 0 || position >= liveSampleActivity.sampleList.size()) {
                    return;
                }
                // The tapped item comes from the adapter's data, not from `sampleList`. It becomes
                // `selectedSample` even when the tapped view is not the play button.
                LiveSampleResponse liveSampleResponse = (LiveSampleResponse) baseQuickAdapter.getData().get(position);
                liveSampleActivity.selectedSample = liveSampleResponse;
                String soundurl = liveSampleResponse.getSoundurl();
                String soundname = liveSampleActivity.selectedSample.getSoundname();
                // Only the play button changes playback. Taps on any other child view just update
                // the selection above.
                if (view.getId() == R.id.iv_play) {
                    liveSampleActivity.playingIndex = position;
                    // A nonzero status means this row is already playing, so a second tap stops it
                    // instead of restarting it.
                    if (((LiveSampleResponse) liveSampleActivity.sampleList.get(position)).getPlayStatus() != 0) {
                        liveSampleActivity.stopPlayback();
                    } else {
                        // Marks only the tapped row as playing and clears every other row. For
                        // example, with three samples and a tap on index 1, the statuses become 0,
                        // 1, 0.
                        for (int index = 0; index < liveSampleActivity.sampleList.size(); index++) {
                            if (index == position) {
                                ((LiveSampleResponse) liveSampleActivity.sampleList.get(index)).setPlayStatus(1);
                            } else {
                                ((LiveSampleResponse) liveSampleActivity.sampleList.get(index)).setPlayStatus(0);
                            }
                        }
                        // Sends the close action to `MediaService` only when it is running, which
                        // keeps a stopped service from being started just to close it.
                        if (ServiceUtils.isServiceRunning(liveSampleActivity.activity, MediaService.class.getName())) {
                            Intent intent = new Intent(liveSampleActivity.activity, MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            liveSampleActivity.startService(intent);
                        }
                        // Passes the sample's name and URL to `FFmpegRunner` before the local
                        // player is prepared.
                        FFmpegRunner.play(soundname, soundurl);
                        try {
                            // The player is created lazily on the first play, so later taps reuse
                            // the same instance.
                            if (liveSampleActivity.mediaPlayer == null) {
                                liveSampleActivity.initMediaPlayer();
                            }
                            // `reset` returns the player to the idle state that `setDataSource`
                            // requires, even if a previous sample is still loaded. `prepareAsync`
                            // then returns at once and prepares in the background.
                            liveSampleActivity.mediaPlayer.reset();
                            liveSampleActivity.mediaPlayer.setDataSource(soundurl);
                            liveSampleActivity.mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Redraws the list in both cases, so the play icons match the new statuses.
                    liveSampleActivity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Same flow as variant 6, but for the fragment version of the sample list. The service
            // is reached through the fragment's host activity.
            case 18:
                LiveVoiceFragment liveVoiceFragment = (LiveVoiceFragment) this.target;
                if (liveVoiceFragment.sampleList.size() == 0 || position < 0 || position >= liveVoiceFragment.sampleList.size()) {
                    return;
                }
                LiveSampleResponse liveSampleResponse2 = (LiveSampleResponse) baseQuickAdapter.getData().get(position);
                liveVoiceFragment.sampleResponse = liveSampleResponse2;
                String soundurl2 = liveSampleResponse2.getSoundurl();
                String soundname2 = liveVoiceFragment.sampleResponse.getSoundname();
                if (view.getId() == R.id.iv_play) {
                    liveVoiceFragment.playingIndex = position;
                    if (liveVoiceFragment.sampleList.get(position).getPlayStatus() != 0) {
                        liveVoiceFragment.stopPlayback();
                    } else {
                        for (int index = 0; index < liveVoiceFragment.sampleList.size(); index++) {
                            if (index == position) {
                                liveVoiceFragment.sampleList.get(index).setPlayStatus(1);
                            } else {
                                liveVoiceFragment.sampleList.get(index).setPlayStatus(0);
                            }
                        }
                        if (ServiceUtils.isServiceRunning(liveVoiceFragment.activity, MediaService.class.getName())) {
                            Intent intent2 = new Intent(liveVoiceFragment.activity, MediaService.class);
                            intent2.setAction("com.yz.studio.booknotify.CLOSE");
                            liveVoiceFragment.activity.startService(intent2);
                        }
                        FFmpegRunner.play(soundname2, soundurl2);
                        try {
                            if (liveVoiceFragment.mediaPlayer == null) {
                                liveVoiceFragment.initMediaPlayer();
                            }
                            liveVoiceFragment.mediaPlayer.reset();
                            liveVoiceFragment.mediaPlayer.setDataSource(soundurl2);
                            liveVoiceFragment.mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    liveVoiceFragment.sampleAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Search results of works. The tapped work's fields are copied into the fragment
            // before any action, so later downloads and menu actions read these fields.
            default:
                SearchRightFragment searchRightFragment2 = (SearchRightFragment) this.target;
                if (searchRightFragment2.workList.size() == 0 || position < 0 || position >= searchRightFragment2.workList.size()) {
                    return;
                }
                searchRightFragment2.selectedWork = (WorksBean) baseQuickAdapter.getData().get(position);
                searchRightFragment2.wkId = searchRightFragment2.selectedWork.getWkid();
                searchRightFragment2.wkName = searchRightFragment2.selectedWork.getWkname();
                searchRightFragment2.musicPath = searchRightFragment2.selectedWork.getMusicpath();
                searchRightFragment2.audioUtime = searchRightFragment2.selectedWork.getAudioutime();
                searchRightFragment2.shareUrl = searchRightFragment2.selectedWork.getShareurl();
                // Builds a share link when the work has none: for example, base `"B"` and work id
                // `"42"` give `"B42"`. If the base is empty too, `shareUrl` stays empty.
                if (TextUtils.isEmpty(searchRightFragment2.shareUrl) && !TextUtils.isEmpty(searchRightFragment2.shareBaseUrl)) {
                    searchRightFragment2.shareUrl = searchRightFragment2.shareBaseUrl + searchRightFragment2.wkId;
                }
                id = view.getId();
                // The more button opens the works menu and the download text starts a download.
                // Any other child view only updates the selection fields.
                if (id != R.id.iv_more) {
                    if (id == R.id.tv_download) {
                        // A work with no `audioUtime` shows a tip instead of downloading.
                        // Otherwise the download waits for storage permission, and the activity's
                        // permission dialog is shown when it is missing.
                        if (TextCheckUtils.isEmpty(searchRightFragment2.audioUtime)) {
                            searchRightFragment2.showEmptyTip();
                            return;
                        } else if (AppUtils2.hasStoragePermission(searchRightFragment2.activity)) {
                            searchRightFragment2.startDownload();
                            return;
                        } else {
                            searchRightFragment2.activity.showStorageDialog();
                            return;
                        }
                    }
                    return;
                }
                // The menu is opened in `"talk"` mode, and its clicks go to a handler bound to
                // this fragment.
                newInstance = MoreWorksFragment.newInstance("talk");
                newInstance.setOnMoreWorksClickListener(new MoreWorksClickHandler(searchRightFragment2));
                newInstance.show(searchRightFragment2.getFragmentManager(), "MoreWorksFragment");
                return;
        }
    }

    /**
     * Receives an RxJava emission. The branch decides whether `obj` is a `ResultV2` response or a
     * `Throwable` from an error path.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            // On success, clears the stored `parent_uid` by writing an empty string. A failed
            // result leaves it as it was.
            case 0: {
                BaseActivity mainActivity = (MainActivity) this.target;
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0) {
                    SpUtils.putString(mainActivity.activity, "parent_uid", "");
                }
                return;
            }
            // Paged bill list. Page 1 replaces the adapter's data and later pages append to it.
            // `isLastPage` from the response sets `noMoreData`.
            case 1: {
                BillCharActivity billCharActivity = (BillCharActivity) this.target;
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0 && result.getModel() != null) {
                    billCharActivity.noMoreData = ((BillCharResponse) result.getModel()).isLastPage();
                    if (billCharActivity.page == 1) {
                        billCharActivity.adapter.setNewData(((BillCharResponse) result.getModel()).getList());
                    } else {
                        billCharActivity.adapter.addData(((BillCharResponse) result.getModel()).getList());
                    }
                }
                // On failure or an empty model, steps the page counter back so it matches the last
                // page that loaded. For example, a failed page 3 leaves `page` at 2. Page 1 is
                // never decremented.
                if ((result.getRc() != 0 || result.getModel() == null) && billCharActivity.page > 1) {
                    billCharActivity.page--;
                }
                return;
            }
            // Error path: prints the throwable, shows its `toString` as a toast and closes the
            // loading indicator.
            case 2: {
                BaseActivity dubbingFieldActivity = (DubbingFieldActivity) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                dubbingFieldActivity.showToast(throwable.toString());
                dubbingFieldActivity.dismissLoading();
                return;
            }
            // Error path: closes loading first, then shows a fixed prefix followed by the
            // throwable's message.
            case 3: {
                BaseActivity editExportActivity = (EditExportActivity) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                editExportActivity.dismissLoading();
                editExportActivity.showToast("\u4e0b\u8f7dsrt\u5931\u8d25\uff1a" + throwable.getMessage());
                return;
            }
            // Paged income list with the same replace-or-append rule keyed on `pageNo`. This
            // branch does not change `pageNo`.
            case 5: {
                IncomeActivity incomeActivity = (IncomeActivity) this.target;
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0 && result.getModel() != null) {
                    incomeActivity.noMoreData = ((IncomeResponse) result.getModel()).isLastPage();
                    if (incomeActivity.pageNo == 1) {
                        incomeActivity.adapter.setNewData(((IncomeResponse) result.getModel()).getList());
                    } else {
                        incomeActivity.adapter.addData(((IncomeResponse) result.getModel()).getList());
                    }
                }
                return;
            }
            // Shows the two commission rates. Each rate arrives as a fractional string, is
            // multiplied by 100 and cut to an int: `"0.5"` gives 50 and `"0.25"` gives 25. A
            // string that is not a number makes `parseDouble` throw.
            case 7: {
                PopularizeActivity popularizeActivity = (PopularizeActivity) this.target;
                ResultV2 result = (ResultV2) obj;
                int rc = result.getRc();
                if (rc == 0 && result.getModel() != null) {
                    CommissionRateResponse model = (CommissionRateResponse) result.getModel();
                    if (model != null) {
                        String perparent = model.getPerparent();
                        String pergrand = model.getPergrand();
                        int oneRate = (int) (Double.parseDouble(perparent) * 100.0);
                        int twoRate = (int) (Double.parseDouble(pergrand) * 100.0);
                        String oneRateText = oneRate + "%";
                        String twoRateText = twoRate + "%";
                        // The rate with a percent sign fills the formatted labels and the intro
                        // text. The second pair of text views gets the bare number.
                        popularizeActivity.tvOneRate.setText(String.format(popularizeActivity.getResources().getString(R.string.one_level_rate), oneRateText));
                        popularizeActivity.tvTwoRate.setText(String.format(popularizeActivity.getResources().getString(R.string.two_level_rate), twoRateText));
                        popularizeActivity.tvOneRate2.setText(String.valueOf(oneRate));
                        popularizeActivity.tvTwoRate2.setText(String.valueOf(twoRate));
                        popularizeActivity.tv6.setText(String.format(popularizeActivity.getResources().getString(R.string.rate_intro), oneRateText, twoRateText));
                    }
                } else {
                    // Runs for a nonzero code and also for code 0 with no model, so
                    // `handleErrorCode` can receive 0.
                    AppUtils2.handleErrorCode(popularizeActivity.activity, rc);
                }
                return;
            }
            // Error path: prints the throwable and closes the loading indicator, with no toast.
            case 9: {
                BaseActivity videoExtractionActivity = (VideoExtractionActivity) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                videoExtractionActivity.dismissLoading();
                return;
            }
            // Error path: prints the throwable, closes loading and shows a fixed toast.
            case 10: {
                BaseActivity voiceDetailActivity = (VoiceDetailActivity) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                voiceDetailActivity.dismissLoading();
                voiceDetailActivity.showToast("\u63d0\u53d6\u5b57\u5e55\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            // Withdraw request. Loading is closed before the result is checked, so it closes on
            // both outcomes. Success reports the `"review"` state and reloads the screen data.
            // Failure reports `"fail"` and passes the code on.
            case 11: {
                WithdrawActivity withdrawActivity = (WithdrawActivity) this.target;
                ResultV2 result = (ResultV2) obj;
                withdrawActivity.dismissLoading();
                int rc = result.getRc();
                if (rc == 0) {
                    withdrawActivity.onWithdrawResult("review");
                    withdrawActivity.refreshData();
                } else {
                    withdrawActivity.onWithdrawResult("fail");
                    AppUtils2.handleErrorCode(withdrawActivity.activity, rc);
                }
                return;
            }
            // Paged withdraw-record list, using the same replace, append and roll-back rules as
            // the bill list.
            case 12: {
                WithdrawRecordActivity withdrawRecordActivity = (WithdrawRecordActivity) this.target;
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0 && result.getModel() != null) {
                    withdrawRecordActivity.noMoreData = ((WithdrawResponse) result.getModel()).isLastPage();
                    if (withdrawRecordActivity.page == 1) {
                        withdrawRecordActivity.adapter.setNewData(((WithdrawResponse) result.getModel()).getList());
                    } else {
                        withdrawRecordActivity.adapter.addData(((WithdrawResponse) result.getModel()).getList());
                    }
                }
                if ((result.getRc() != 0 || result.getModel() == null) && withdrawRecordActivity.page > 1) {
                    withdrawRecordActivity.page--;
                }
                return;
            }
            // Error path for the adapter: prints the throwable, closes its dialog and sends
            // message 400 to its handler.
            case 13: {
                TalkDubAdapter talkDubAdapter = (TalkDubAdapter) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                talkDubAdapter.dismissDialog();
                talkDubAdapter.handler.sendEmptyMessage(400);
                return;
            }
            // Fills the move-to-folder list. A failed response leaves the list and the empty view
            // untouched.
            case 14: {
                MoveDialogFragment moveDialogFragment = (MoveDialogFragment) this.target;
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0 && result.getModel() != null) {
                    List model = (List) result.getModel();
                    if (model != null && model.size() > 0) {
                        // `fileCount` counts every folder returned, including the one being moved
                        // from. For example, four folders, one of them the source, give
                        // `fileCount` 4 and a list of 3.
                        moveDialogFragment.fileCount = model.size();
                        moveDialogFragment.folders = new ArrayList<>();
                        for (int i = 0; i < model.size(); i++) {
                            // Marks the folder whose id matches the current selection. When
                            // nothing is selected, each folder keeps the flag it arrived with.
                            if (moveDialogFragment.selectedFolder != null) {
                                ((FolderResponse) model.get(i))
                                        .setSelected(((FolderResponse) model.get(i)).getFolderid()
                                        .equals(moveDialogFragment.selectedFolder.getFolderid()));
                            }
                            // Leave out the folder the works are being moved from
                            if (!((FolderResponse) model.get(i)).getFolderid().equals(moveDialogFragment.folderId)) {
                                moveDialogFragment.folders.add((FolderResponse) model.get(i));
                            }
                        }
                        // The values 0 and 8 are `View.VISIBLE` and `View.GONE`. The list shows
                        // only when at least one target folder remains, and the empty view shows
                        // otherwise.
                        if (moveDialogFragment.folders.size() > 0) {
                            moveDialogFragment.recyclerView.setVisibility(0);
                            moveDialogFragment.llEmpty.setVisibility(8);
                            moveDialogFragment.adapter.setNewData(moveDialogFragment.folders);
                        } else {
                            moveDialogFragment.recyclerView.setVisibility(8);
                            moveDialogFragment.llEmpty.setVisibility(0);
                        }
                    } else {
                        // An empty folder list shows the empty view, the same as when every folder
                        // was filtered out.
                        moveDialogFragment.recyclerView.setVisibility(8);
                        moveDialogFragment.llEmpty.setVisibility(0);
                    }
                }
                return;
            }
            // Order status query after a payment. Loading is hidden before the result is read,
            // whatever the outcome.
            case 15: {
                PayDialogFragment payDialogFragment = (PayDialogFragment) this.target;
                ResultV2 result = (ResultV2) obj;
                LoadingDialog.hideLoading();
                int rc = result.getRc();
                if (rc == 0 && result.getModel() != null) {
                    String status = ((BaseQueryOrderResponse2) result.getModel()).getStatus();
                    if ("0".equals(status)) {
                        // Order still pending: query again, at most 10 times
                        int queryCount = payDialogFragment.retryCount;
                        // Counts queries made so far. For example, at 9 the count becomes 10 and
                        // one more query is scheduled. A later pending result then finds 10 and
                        // shows the wait toast instead.
                        if (queryCount < 10) {
                            payDialogFragment.retryCount = queryCount + 1;
                            PollDelaySource source = PollDelaySource.INSTANCE;
                            // Builds the next query from `PollDelaySource` on the IO scheduler and
                            // handles its result on the main thread, through a `ResultDispatcher`
                            // bound to this dialog with variant 9.
                            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(payDialogFragment, 9));
                        } else {
                            payDialogFragment.showToast("\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u8bf7\u7a0d\u540e");
                        }
                    } else if ("1".equals(status)) {
                        payDialogFragment.showToast("\u652f\u4ed8\u6210\u529f");
                        payDialogFragment.dismiss();
                        PayDialogFragment.OnPayClickListener listener = payDialogFragment.listener;
                        if (listener != null) {
                            listener.onPaySuccess();
                        }
                    }
                } else {
                    // Failure shows a fixed toast, then passes the code to the shared error
                    // handler using the dialog's context.
                    payDialogFragment.showToast("\u67e5\u8be2\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    AppUtils2.handleErrorCode(payDialogFragment.context, rc);
                }
                return;
            }
            // Folder picker. `addAll` appends the returned folders to whatever `folders` already
            // holds.
            case 16: {
                SaveNameFragment saveNameFragment = (SaveNameFragment) this.target;
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0 && result.getModel() != null) {
                    saveNameFragment.folders.addAll((Collection) result.getModel());
                }
                // Runs even when the request failed, so the existing folders are re-marked.
                // Exactly the folders whose id equals `folderId` end up selected.
                for (FolderResponse response : (ArrayList<FolderResponse>) saveNameFragment.folders) {
                    response.setSelected(saveNameFragment.folderId.equals(response.getFolderid()));
                }
                // The same list instance goes to the adapter, so the adapter and the fragment
                // share it.
                saveNameFragment.folderAdapter.setNewData(saveNameFragment.folders);
                return;
            }
            // Every variant without its own case ends here and is treated as a VIP result for
            // `CommonVipFragment`.
            default:
                CommonVipFragment.handleResult((CommonVipFragment) this.target, (ResultV2) obj);
                return;
        }
    }

    /**
     * Ignores `variant`: `target` must be the dialog itself, which is closed.
     */
    @Override // com.android.yz.pyy.dialog.MakeTipsDialog.OnBottomClickListener
    public final void onClose() {
        ((MakeTipsDialog) this.target).dismiss();
    }

    /**
     * Ignores `variant` and closes the export dialog held in `target`.
     */
    @Override // com.android.yz.pyy.dialog.ExportSuccessDialog.ConfirmListener
    public final void onConfirm() {
        ((ExportSuccessDialog) this.target).dismiss();
    }

    /**
     * Opens the report screen for the tapped row. The row's `ReportResponse` is serialized with
     * Gson into the `"reportStr"` extra, alongside the list activity's work id and report type.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ReportListActivity reportListActivity = (ReportListActivity) this.target;
        ReportResponse reportResponse = (ReportResponse) baseQuickAdapter.getData().get(position);
        String json = new Gson().toJson(reportResponse);
        Intent intent = new Intent(reportListActivity, ReportActivity.class);
        intent.putExtra("wkId", reportListActivity.wkId);
        intent.putExtra("reportType", reportListActivity.reportType);
        intent.putExtra("reportStr", json);
        reportListActivity.startActivity(intent);
    }
}
