/*
 * Handles two jobs for the works-making fragment: folder item clicks, which open the folder screen
 * with the folder's id and name, and RxJava results chosen by mode. Mode 1 reports a subtitle
 * extraction error. Mode 2 takes a work-detail response and, for type "1" works, stores the work's
 * fields on the fragment and carries out its pending detailAction. Any other mode only prints the
 * error and closes loading.
 */
package app.callback3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import loading.LoadingDialog;
import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class WorksFolderClickListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
    /**
     * Set at construction; selects the branch in accept and has no effect on item clicks.
     */
    public final int mode;
    public final WorksMakeFragment worksFragment;

    public WorksFolderClickListener(WorksMakeFragment worksFragment, int mode) {
        this.mode = mode;
        this.worksFragment = worksFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorksMakeFragment thiz = (WorksMakeFragment) this.worksFragment;
        // Bounds are checked against the fragment's folders list while the item is read from the
        // adapter's data, so both must hold the same entries.
        if (thiz.folders.size() == 0 || position < 0 || position >= thiz.folders.size()) {
            return;
        }

        FolderResponse item = (FolderResponse) adapter.getData().get(position);
        String folderId = item.getFolderid();
        String folderName = item.getFoldername();
        // The id and name reach the folder screen as extras under "folder_id" and "folder_name".
        Bundle bundle = new Bundle();
        bundle.putString("folder_id", folderId);
        bundle.putString("folder_name", folderName);
        Intent intent = new Intent(thiz.getActivity(), FolderMakeActivity.class);
        intent.putExtras(bundle);
        thiz.startActivity(intent);
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 1: {
                WorksMakeFragment thiz = this.worksFragment;
                Throwable throwable = (Throwable) result;
                throwable.printStackTrace();
                LoadingDialog.dismissLoading();
                thiz.showToast("提取字幕异常，请稍后再试");
                return;
            }
            case 2: {
                WorksMakeFragment thiz = this.worksFragment;
                ResultV2 resultV2 = (ResultV2) result;
                int rc = resultV2.getRc();
                WorksBean model = (WorksBean) resultV2.getModel();
                // Only rc 0 with a model changes anything. Unlike the error branches, this branch
                // never closes the loading dialog.
                if (rc == 0 && model != null) {
                    thiz.workId = model.getWkid();
                    thiz.workType = model.getWktype();
                    thiz.musicPath = model.getMusicpath();
                    // Only type "1" works go further than storing id, type and music path.
                    if ("1".equals(thiz.workType)) {
                        thiz.voiceText = model.getVoicetext();
                        thiz.crgStatus = model.getCrgstatus();
                        // The price comes from the text length through AppUtils2.getChargeRmb and
                        // also picks the detail screen's label.
                        thiz.payMoney = AppUtils2.getChargeRmb(thiz.voiceText.length());
                        // detailAction decides the follow-up: "1" opens the detail screen, "2"
                        // exports with an empty id, "3" extracts subtitles, "5" exports with the
                        // work id, and "4" does nothing here.
                        if ("1".equals(thiz.detailAction)) {
                            // The label depends only on whether the price string is "0": a free
                            // price gets the within-10-characters text, and any other price gets
                            // the already-paid text.
                            String payText = "0".equals(thiz.payMoney) ? "10字以内，免费导出"
                                    : "已付费，免费导出";

                            Intent intent = new Intent(thiz.activity, VoiceDetailActivity.class);
                            intent.putExtra("title", model.getWkname());
                            intent.putExtra("headUrl", model.getHeadpath());
                            intent.putExtra("name", model.getVoiceauthor());
                            intent.putExtra("musicLrc", "");
                            intent.putExtra("musicPath", model.getMusicpath());
                            intent.putExtra("content", model.getVoicetext());
                            intent.putExtra("speakerCode", model.getSpeakercode());
                            intent.putExtra("speechRate", model.getSpeechrate());
                            intent.putExtra("intonation", model.getIntonation());
                            intent.putExtra("bgMusicName", model.getBgname());
                            intent.putExtra("bgMusicUrl", model.getBgmusic());
                            // The volumes are boxed as Double, so the detail screen must read them
                            // as double extras.
                            intent.putExtra("textVolume", Double.valueOf(model.getTextvolume()));
                            intent.putExtra("bgVolume", Double.valueOf(model.getBgvolume()));
                            intent.putExtra("textDelayTime", model.getTextdelaytime());
                            intent.putExtra("bgDelayTime", model.getBgdelaytime());
                            intent.putExtra("shareUrl", model.getShareurl());
                            intent.putExtra("payMoney", thiz.payMoney);
                            intent.putExtra("showText", payText);
                            intent.putExtra("crgstatus", model.getCrgstatus());
                            intent.putExtra("exttype", model.getExttype());
                            intent.putExtra("wkid", model.getWkid());
                            intent.putExtra("sourcePage", "作品页面");
                            intent.putExtra("audioutime", model.getAudioutime());
                            thiz.startActivity(intent);
                        } else if ("2".equals(thiz.detailAction)) {
                            thiz.exportWork(model, "");
                        } else if ("3".equals(thiz.detailAction)) {
                            thiz.extractSubtitle();
                        } else if ("4".equals(thiz.detailAction)) {
                        } else if ("5".equals(thiz.detailAction)) {
                            thiz.exportWork(model, thiz.workId);
                        }
                    }
                }
                return;
            }
            // Reached by any mode other than 1 and 2.
            default: {
                WorksMakeFragment thiz = this.worksFragment;
                Throwable throwable = (Throwable) result;
                throwable.printStackTrace();
                LoadingDialog.dismissLoading();
                return;
            }
        }
    }
}
