/*
 * Routes results, list clicks and dialog close events to one screen object, with the integer kind
 * chosen at construction deciding what happens. The handler can act as an RxJava Consumer for
 * request or task results, as a list item click listener, or as a dialog close listener. Each kind
 * casts target and the incoming value to fixed concrete types, so a kind paired with the wrong
 * target or result type fails with ClassCastException. accept handles kinds 0, 2, 3, 4, 6, 9, 10,
 * 11, 12, 14, 16, 18 and 99, and treats any other kind as TwoLevelFragment paging. onItemClick
 * handles kinds 1, 5, 7, 8, 13 and 15, and treats any other kind as a SpeakerFragment click.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.BillCharActivity;
import com.android.yz.pyy.activity.DubbingFieldActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.EnterAccountActivity;
import com.android.yz.pyy.activity.LiveSampleActivity;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.ReportActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.CharNumResponse;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.EffectBean;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.IncomeResponse;
import com.android.yz.pyy.bean.InviteResponse;
import com.android.yz.pyy.bean.ReportTagBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.ImportAudioSizeEvent;
import com.android.yz.pyy.bean.event.RefreshFoldersEvent;
import com.android.yz.pyy.bean.v2model.BillCharBean;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.EffectDialogFragment;
import com.android.yz.pyy.dialog.MakeTipsDialog;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.TwoLevelFragment;
import com.android.yz.pyy.fragment.homeFragment.SpeakerFragment;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback2.DialogCancelListener2;
import app.callback2.ExportProgressCallback;
import app.callback2.LoggingCallback3;
import app.callback2.TalkDubSaveListener;

import app.callback3.SearchLeftErrorHandler;
import app.callback3.SearchLeftLogListener;
import app.callback3.SearchLeftProgressCallback;

import ffmpeg.FFmpegRunner;
import engine.GlideImageEngine;
import loading.LoadingDialog;
import app.progress.ProgressListener;
import io.reactivex.functions.Consumer;
import codec2.MiscUtils;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResultHandler implements Consumer, BaseQuickAdapter.OnItemClickListener, MakeTipsDialog.OnBottomClickListener, ProgressListener.Callback {

    // 回调类型
    public final int kind;

    // 回调目标对象
    public final Object target;

    /**
     * Shared instance with a null target; it is only safe because kind 99 never reads target, only
     * the Throwable passed in.
     */
    public static final ResultHandler reportError = new ResultHandler(null, 99);

    /**
     * The value passed in depends on kind: ResultV2 for server replies, Boolean for task outcomes,
     * and Throwable for kinds 10, 12 and 99.
     */
    @Override
    public final void accept(Object result) {
        // 根据 kind 执行不同的逻辑
        switch (kind) {
            case 99: {
                // 举报提交失败只记录错误
                ((Throwable) result).printStackTrace();
                break;
            }
            // Shows at most one coupon dialog per reply, because the first coupon that qualifies
            // returns at once; if none qualifies, nothing is shown.
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                ResultV2 response = (ResultV2) result;
                // A non-zero rc or a null model ends the handling quietly, with no dialog and no
                // toast.
                if (response.getRc() != 0 || response.getModel() == null) {
                    return;
                }

                List model = (List) response.getModel();
                if (model != null && model.size() > 0) {
                    for (int i = 0; i < model.size(); ++i) {
                        CouponResponse coupon = (CouponResponse) model.get(i);
                        if ("1".equals(coupon.getStatus())) {
                            // Only status "1" coupons are considered. Subtype "1001" also needs
                            // both the VIP and SVIP checks to be false, while "1002" shows for
                            // anyone. Example: for [status "0"/1002, status "1"/1001 with a valid
                            // VIP, status "1"/1002], the first coupon is skipped on status, the
                            // second on membership, and the third is shown.
                            if ("1001".equals(coupon.getCjsubtype())) {
                                // 普通用户
                                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                                    mainActivity.showCouponDialog(coupon.getRmb(), coupon.getDesp(), coupon.getYhqid(), coupon.getCjsubtype());
                                    return;
                                }
                            } else if ("1002".equals(coupon.getCjsubtype())) {
                                mainActivity.showCouponDialog(coupon.getRmb(), coupon.getDesp(), coupon.getYhqid(), coupon.getCjsubtype());
                                return;
                            }
                        }
                    }
                }
                break;
            }

            // The flag is stored only when rc is 0. On any reply, though, the dialog closes, the
            // main screen opens and this activity finishes. After a failure the flag stays unset,
            // so kind 9 may route to this screen again on a later launch.
            case 2: {
                DubbingFieldActivity fieldActivity = (DubbingFieldActivity) target;
                ResultV2 response = (ResultV2) result;
                if (response.getRc() == 0) {
                    // 记录已进入过配音场，下次直接跳过
                    SpUtils.putBoolean(fieldActivity.activity, "enter_dubbing_field", true);
                }
                fieldActivity.dismissProgressDialog();
                fieldActivity.startActivity(new Intent(fieldActivity.activity, MainActivity.class));
                fieldActivity.finish();
                break;
            }

            // The Boolean is the outcome of the srt download. On success, the file at videoPath is
            // scanned if it exists; the MP4SRT branch then uses that same file as the subtitle
            // source.
            case 3: {
                EditExportActivity exportActivity = (EditExportActivity) target;
                Boolean success = (Boolean) result;
                exportActivity.dismissProgressDialog();
                if (success) {
                    FFmpegRunner.logInfo("字幕提取");
                    if (FileUtils2.exists(exportActivity.videoPath)) {
                        FileUtils2.scanFile(exportActivity.activity, exportActivity.videoPath);
                    }
                    String format = exportActivity.exportFormat;
                    // Burning subtitles needs both outputPath (the ffmpeg input) and videoPath
                    // (the subtitle file). Example: workTitle "demo" gives subtitlePath
                    // "demo_mp4_字幕" and coverPath mp4Dir + "/demo_mp4_字幕.mp4".
                    if ("MP4SRT".equals(format)) {
                        CustomProgressDialog dialog = new CustomProgressDialog(exportActivity.activity);
                        dialog.text = "MP4(字幕)导出中...";
                        dialog.show();
                        if (FileUtils2.exists(exportActivity.outputPath) && FileUtils2.exists(exportActivity.videoPath)) {
                            StringBuilder builder = new StringBuilder();
                            exportActivity.subtitlePath = builder.append(exportActivity.workTitle).append("_mp4_字幕").toString();
                            builder = new StringBuilder();
                            exportActivity.coverPath = builder.append(FileUtils2.mp4Dir).append("/").append(exportActivity.subtitlePath).append(".mp4").toString();
                            // Registers font folders so the subtitles filter can find fonts to
                            // draw text; the empty map adds no font name mappings.
                            FFmpegKitConfig.setFontDirectoryList(exportActivity.activity, Arrays.asList("/system/fonts", "app/src/main/assets/fonts"), Collections.emptyMap());
                            // The -y flag overwrites any earlier coverPath file, and the subtitles
                            // filter draws the videoPath file onto outputPath at font size 20. The
                            // progress dialog is handed to ExportProgressCallback along with the
                            // activity.
                            FFmpegRunner.execute(String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", exportActivity.outputPath, exportActivity.videoPath, 20, exportActivity.coverPath), new ExportProgressCallback(exportActivity, dialog), new LoggingCallback3(), new GlideImageEngine());
                            // The cancel listener is attached only after the ffmpeg run has been
                            // started.
                            dialog.setOnCancelListener(DialogCancelListener2.editExportCancel);
                        } else {
                            dialog.dismiss();
                            AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                        }
                    } else {
                        // Modes 0 and 1 both share videoPath and differ only in the last argument
                        // (0 versus 2). Mode 2 only shows the saved path, and any other mode does
                        // nothing.
                        int mode = exportActivity.exportMode;
                        if (mode == 0) {
                            ShareUtils.shareFile(exportActivity.activity, exportActivity.videoPath, true, 0);
                        } else if (mode == 1) {
                            ShareUtils.shareFile(exportActivity.activity, exportActivity.videoPath, true, 2);
                        } else if (mode == 2) {
                            // The message uses audioPath as the base name, not videoPath. Example:
                            // audioPath "a1" gives "文件路径：存储卡/Download/0_peiyin_srt/a1.srt".
                            StringBuilder pathText = new StringBuilder("文件路径：存储卡/Download/0_peiyin_srt/").append(exportActivity.audioPath);
                            String message = pathText.append(".srt").toString();
                            exportActivity.showExportSuccess(message);
                        }
                    }
                } else {
                    exportActivity.showToast("下载srt失败，请稍后再试");
                }
                break;
            }

            // Paged list: page 1 replaces the adapter data and later pages append to it, while
            // noMoreData follows isLastPage. A failed reply changes neither the list nor pageNum.
            case 4: {
                EnterAccountActivity accountActivity = (EnterAccountActivity) target;
                ResultV2 response = (ResultV2) result;
                if (response.getRc() == 0 && response.getModel() != null) {
                    accountActivity.noMoreData = ((IncomeResponse) response.getModel()).isLastPage();
                    if (accountActivity.pageNum == 1) {
                        accountActivity.adapter.setNewData(((IncomeResponse) response.getModel()).getList());
                    } else {
                        accountActivity.adapter.addData(((IncomeResponse) response.getModel()).getList());
                    }
                }
                break;
            }

            // Shows the remaining count only on success; otherwise the label keeps its previous
            // text.
            case 6: {
                OpenVipActivity vipActivity = (OpenVipActivity) target;
                ResultV2 response = (ResultV2) result;
                if (response.getRc() == 0 && response.getModel() != null) {
                    int remaining = ((CharNumResponse) response.getModel()).getRemaining();
                    StringBuilder builder = new StringBuilder();
                    String text = builder.append("本月剩余合成字数（超级主播）：").append(remaining).append("字").toString();
                    vipActivity.tvSvipCharNum.setText(text);
                }
                break;
            }

            // A false result does nothing, so the splash stays on screen. With the stored flag
            // set, it always goes to MainActivity and finishes. Without the flag, a non-empty
            // "did" opens DubbingFieldActivity and leaves the splash unfinished; an empty or
            // missing "did" goes to MainActivity and finishes.
            case 9: {
                SplashActivity splashActivity = (SplashActivity) target;
                Boolean passed = (Boolean) result;
                if (passed) {
                    // 未进入过配音场时，按 did 决定打开配音场还是首页
                    if (!SpUtils.getBoolean(splashActivity.activity, "enter_dubbing_field", false)) {
                        // The default "" makes a missing "did" key behave like an empty one, which
                        // routes to MainActivity.
                        if (MiscUtils.isNotEmptyNonNull(SpUtils.getString(splashActivity.activity, "did", ""))) {
                            Context context = splashActivity.activity;
                            context.startActivity(new Intent(context, DubbingFieldActivity.class));
                        } else {
                            splashActivity.startActivity(new Intent(splashActivity.activity, MainActivity.class));
                            splashActivity.finish();
                        }
                    } else {
                        splashActivity.startActivity(new Intent(splashActivity.activity, MainActivity.class));
                        splashActivity.finish();
                    }
                }
                break;
            }

            // An error result still calls runInBackground with audioPath, so the activity carries
            // on after logging instead of stopping.
            case 10: {
                TalkMakeActivity makeActivity = (TalkMakeActivity) target;
                Throwable error = (Throwable) result;
                error.printStackTrace();
                FFmpegRunner.logError("失败");
                makeActivity.runInBackground(makeActivity.audioPath);
                break;
            }

            // Success needs rc 0 and a non-empty model; the model is cast to a CharSequence and a
            // String, so a model of any other type would throw here.
            case 11: {
                VideoExtractionActivity extractionActivity = (VideoExtractionActivity) target;
                ResultV2 response = (ResultV2) result;
                if (response.getRc() == 0 && !TextUtils.isEmpty((CharSequence) response.getModel())) {
                    extractionActivity.onExtractSuccess((String) response.getModel());
                } else {
                    // On failure, the server's rd text is preferred, and the fixed "文案提取失败"
                    // message is shown only when rd is empty.
                    extractionActivity.dismissProgressDialog();
                    if (!TextUtils.isEmpty(response.getRd())) {
                        AppUtils2.showToast(response.getRd());
                    } else {
                        AppUtils2.showToast("文案提取失败");
                    }
                }
                break;
            }

            // Same error pattern as kind 10: the throwable is logged and runTask is still called
            // with the adapter's outputPath.
            case 12: {
                TalkDubAdapter dubAdapter = (TalkDubAdapter) target;
                Throwable error = (Throwable) result;
                error.printStackTrace();
                FFmpegRunner.logError("失败");
                dubAdapter.runTask(dubAdapter.outputPath);
                break;
            }

            // On rc 0, the dialog reloads its own folder list and posts RefreshFoldersEvent(true)
            // so other subscribers also refresh. Failures are silent.
            case 14: {
                MoveDialogFragment moveFragment = (MoveDialogFragment) target;
                ResultV2 response = (ResultV2) result;
                if (response.getRc() == 0) {
                    moveFragment.requestFolders();
                    EventBus eventBus = EventBus.getDefault();
                    eventBus.post(new RefreshFoldersEvent(true));
                }
                break;
            }

            // The loading view is hidden whatever the outcome, but the list and the size event are
            // updated only on success. Example: 3 files loaded under the selected tab post
            // ImportAudioSizeEvent(tab, 3).
            case 16: {
                ImportAudioFragment importFragment = (ImportAudioFragment) target;
                Boolean loaded = (Boolean) result;
                importFragment.llLoading.setVisibility(8);
                if (loaded) {
                    importFragment.adapter.setNewData(importFragment.audioFiles);
                    EventBus eventBus = EventBus.getDefault();
                    String tab = importFragment.selectedTab;
                    List files = importFragment.audioFiles;
                    int size = files.size();
                    ImportAudioSizeEvent sizeEvent = new ImportAudioSizeEvent(tab, size);
                    eventBus.post(sizeEvent);
                }
                break;
            }

            // Mirrors kind 3 for a fragment. tempName is the subtitle file and fileBaseName is the
            // base name, while coverPath takes the base name and fileName the full mp4 path. The
            // static LoadingDialog is closed instead of an activity dialog.
            case 18: {
                SearchLeftFragment searchFragment = (SearchLeftFragment) target;
                Boolean success = (Boolean) result;
                LoadingDialog.dismiss();
                if (success) {
                    FFmpegRunner.logInfo("字幕提取");
                    if (FileUtils2.exists(searchFragment.tempName)) {
                        FileUtils2.scanFile(searchFragment.context, searchFragment.tempName);
                    }
                    String format = searchFragment.exportFormat;
                    if ("MP4SRT".equals(format)) {
                        CustomProgressDialog dialog = new CustomProgressDialog(searchFragment.context);
                        dialog.text = "MP4(字幕)导出中...";
                        dialog.show();
                        if (FileUtils2.exists(searchFragment.outputPath) && FileUtils2.exists(searchFragment.tempName)) {
                            StringBuilder builder = new StringBuilder();
                            searchFragment.coverPath = builder.append(searchFragment.fileBaseName).append("_mp4_字幕").toString();
                            builder = new StringBuilder();
                            searchFragment.fileName = builder.append(FileUtils2.mp4Dir).append("/").append(searchFragment.coverPath).append(".mp4").toString();
                            FFmpegKitConfig.setFontDirectoryList(searchFragment.context, Arrays.asList("/system/fonts", "app/src/main/assets/fonts"), Collections.emptyMap());
                            FFmpegRunner.execute(String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", searchFragment.outputPath, searchFragment.tempName, 20, searchFragment.fileName), new SearchLeftProgressCallback(searchFragment, dialog), new SearchLeftLogListener(), new SearchLeftErrorHandler());
                            dialog.setOnCancelListener(DialogCancelListener2.searchLeftCancel);
                        } else {
                            dialog.dismiss();
                            AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                        }
                    } else {
                        int type = searchFragment.exportType;
                        if (type == 0) {
                            ShareUtils.shareFile(searchFragment.context, searchFragment.tempName, true, 0);
                        } else if (type == 1) {
                            ShareUtils.shareFile(searchFragment.context, searchFragment.tempName, true, 2);
                        } else if (type == 2) {
                            // Unlike kind 3, the path message is built from tempFile, not from the
                            // file that was scanned.
                            StringBuilder pathText = new StringBuilder("文件路径：存储卡/Download/0_peiyin_srt/").append(searchFragment.tempFile);
                            String message = pathText.append(".srt").toString();
                            searchFragment.showExportSuccess(message);
                        }
                    }
                } else {
                    searchFragment.showToast("下载srt失败，请稍后再试");
                }
                break;
            }

            // Covers every kind not listed above. Page 1 replaces the data and later pages append
            // to it.
            default: {
                TwoLevelFragment levelFragment = (TwoLevelFragment) target;
                ResultV2 response = (ResultV2) result;
                if (response.getRc() == 0 && response.getModel() != null) {
                    levelFragment.hasNoMoreData = ((InviteResponse) response.getModel()).isLastPage();
                    if (levelFragment.pageIndex == 1) {
                        levelFragment.adapter.setNewData(((InviteResponse) response.getModel()).getList());
                    } else {
                        levelFragment.adapter.addData(((InviteResponse) response.getModel()).getList());
                    }
                }
                // A failed reply past page 1 steps pageIndex back by one, e.g. from 3 to 2; page 1
                // is never lowered.
                if ((response.getRc() != 0 || response.getModel() == null) && levelFragment.pageIndex > 1) {
                    levelFragment.pageIndex--;
                }
                break;
            }
        }
    }

    /**
     * Kinds 5, 13 and 15 and the default check position against the screen's own list before use.
     * Kinds 1, 7 and 8 do not check the position.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 根据 kind 执行不同的逻辑
        switch (kind) {
            // Example: a 350-character txt is cut to its first 200 characters before the toast;
            // null or empty text shows nothing.
            case 1: {
                BaseActivity billActivity = (BillCharActivity) target;
                List data = adapter.getData();
                BillCharBean bill = (BillCharBean) data.get(position);
                String txt = bill.getTxt();
                if (!TextUtils.isEmpty(txt)) {
                    if (txt.length() > 200) {
                        txt = txt.substring(0, 200);
                    }

                    billActivity.showToast("配音文案(只显示前200字)：" + txt);
                    return;
                }

                return;
            }

            // Stores the tapped sample as selectedSample before opening the detail screen with its
            // speaker id.
            case 5: {
                LiveSampleActivity sampleActivity = (LiveSampleActivity) target;
                int count = sampleActivity.samples.size();
                if (count != 0 && position >= 0 && position < sampleActivity.samples.size()) {
                    List data = adapter.getData();
                    sampleActivity.selectedSample = (LiveSampleResponse) data.get(position);
                    LiveSampleResponse sample = sampleActivity.selectedSample;
                    String speakerId = sample.getSpeakerid();
                    LiveSpeakerDetailActivity.start(sampleActivity.activity, speakerId);
                    return;
                }

                return;
            }

            // Flips the tapped tag, then rebuilds selectedTags from tagList as a new list in list
            // order. Example: tags A, B, C with A and C selected give [A's stagid, C's stagid].
            case 7: {
                ReportActivity reportActivity = (ReportActivity) target;
                List data = adapter.getData();
                ReportTagBean tag = (ReportTagBean) data.get(position);
                boolean selected = tag.isSelected();
                if (selected) {
                    tag.setSelected(false);
                } else {
                    tag.setSelected(true);
                }

                reportActivity.selectedTags = new ArrayList<>();

                for (int i = 0; i < reportActivity.tagList.size(); i++) {
                    if (reportActivity.tagList.get(i).isSelected()) {
                        reportActivity.selectedTags.add(reportActivity.tagList.get(i).getStagid());
                    }
                }

                adapter.notifyDataSetChanged();
                break;
            }

            // Both playbacks stop before the switch. Exactly the tapped category is marked
            // selected, and its speaker list feeds the bottom adapter. A position outside
            // classifyList deselects every category and leaves speakerList unchanged.
            case 8: {
                SpeakerActivity speakerActivity = (SpeakerActivity) target;
                speakerActivity.stopSpeakerPlayback();
                speakerActivity.stopEmotionPlayback();

                for (int i = 0; i < speakerActivity.classifyList.size(); ++i) {
                    if (i == position) {
                        speakerActivity.classifyList.get(i).setSelected(true);
                        speakerActivity.speakerList = speakerActivity.classifyList.get(i).getZhuboList();
                        speakerActivity.bottomAdapter.setNewData(speakerActivity.speakerList);
                    } else {
                        speakerActivity.classifyList.get(i).setSelected(false);
                    }
                }

                speakerActivity.tabAdapter.notifyDataSetChanged();
                speakerActivity.scrollToSelectedSpeaker();
                break;
            }

            // The sheet closes before the effect is added. The listener is cast to
            // TalkDubSaveListener, so any other listener type throws.
            case 13: {
                EffectDialogFragment effectFragment = (EffectDialogFragment) target;
                int count = effectFragment.effects.size();
                if (count != 0 && position >= 0 && position < effectFragment.effects.size()) {
                    List data = adapter.getData();
                    EffectBean effect = (EffectBean) data.get(position);
                    effectFragment.dismissDialog(false, false);
                    EffectDialogFragment.EffectSelectListener listener = effectFragment.listener;
                    if (listener != null) {
                        TalkDubActivity dubActivity = ((TalkDubSaveListener) listener).activity;
                        if (effect != null) {
                            // The effect becomes a completed effect-type message in the current
                            // talk. It is inserted through the DAO first, then appended in memory,
                            // and the list scrolls to the new last item.
                            TalkEntity entity = new TalkEntity();
                            entity.setTalkId(dubActivity.currentTalkId());
                            entity.setMsgType(TalkEntity.TalkDubType.EFFECT.getType());
                            entity.setMsgText(effect.getEffectName());
                            entity.setAudioUrl(effect.getEffectPath());
                            entity.setMakeComplete(true);
                            dubActivity.talkDao.insert(entity);
                            dubActivity.talkList.add(entity);
                            dubActivity.adapter.notifyDataSetChanged();
                            dubActivity.recyclerView.scrollToPosition(dubActivity.talkList.size() - 1);
                        }
                    }
                }

                return;
            }

            // Stores the tapped folder's id and name, then marks selected every folder whose id
            // equals it, so duplicate ids would all be marked.
            case 15: {
                SaveNameFragment saveFragment = (SaveNameFragment) target;
                int count = saveFragment.folders.size();
                if (count != 0 && position >= 0 && position < saveFragment.folders.size()) {
                    List data = adapter.getData();
                    FolderResponse folder = (FolderResponse) data.get(position);
                    saveFragment.folderId = folder.getFolderid();
                    String folderName = folder.getFoldername();
                    saveFragment.tvFolder.setText(folderName);

                    for (FolderResponse item : (ArrayList<FolderResponse>) saveFragment.folders) {
                        item.setSelected(saveFragment.folderId.equals(item.getFolderid()));
                    }

                    saveFragment.folderAdapter.notifyDataSetChanged();
                    // Works as a dropdown toggle. If the folder list is visible (0), it is hidden
                    // with grey text and the plain arrow. Otherwise it is shown with orange text
                    // and a tinted red arrow.
                    if (saveFragment.llFolders.getVisibility() == 0) {
                        saveFragment.llFolders.setVisibility(8);
                        saveFragment.tvFolder.setTextColor(saveFragment.getResources().getColor(R.color.color_333333));
                        saveFragment.ivArrow.setImageResource(R.drawable.ic_save_arrow);
                        return;
                    }

                    saveFragment.llFolders.setVisibility(View.VISIBLE);
                    saveFragment.tvFolder.setTextColor(saveFragment.getResources().getColor(R.color.color_FF932F));
                    saveFragment.ivArrow.setImageResource(R.drawable.ic_save_arrow_red);
                    saveFragment.ivArrow.setImageTintList(ColorStateList.valueOf(-27857));
                    return;
                }

                return;
            }

            // Reads the speaker from the fragment's speakers list, not from the adapter. The bean
            // is posted as sticky, so subscribers that register later still receive the latest
            // one. "1" and "0.6" parse to 1.0 and 0.6.
            default: {
                SpeakerFragment speakerFragment = (SpeakerFragment) target;
                int count = speakerFragment.speakers.size();
                if (count != 0 && position >= 0 && position < speakerFragment.speakers.size()) {
                    SpeakerBean speaker = speakerFragment.selectedSpeaker = (SpeakerBean) speakerFragment.speakers.get(position);
                    EditWorksBean worksBean = new EditWorksBean("", speaker.getZbcover(), speakerFragment.selectedSpeaker.getSpeakername(),
                            speakerFragment.selectedSpeaker.getSpeakercode(), speakerFragment.selectedSpeaker.getSpeed(), speakerFragment.selectedSpeaker.getPitch(), "", "",
                            Double.parseDouble("1"), Double.parseDouble("0.6"), 0, 0, "");
                    EventBus.getDefault().postSticky(worksBean);
                    return;
                }

                return;
            }
        }
    }

    /**
     * Ignores kind: target must be a MakeTipsDialog, which is simply dismissed.
     */
    @Override
    public final void onClose() {
        MakeTipsDialog dialog = (MakeTipsDialog) target;
        dialog.dismiss();
    }

    /**
     * No checks are made here. Whether later casts succeed depends on passing a target that
     * matches the kind.
     */
    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
