/*
 * Serves two unrelated callbacks through shared Object fields. As an RxJava Consumer, it takes a
 * Boolean download result, dismisses the progress dialog held in extra, and then shares the file
 * at the path in data, shows where it was saved, or saves it, depending on the owner's shareTarget
 * and format. Type 0 uses a VoiceDetailActivity owner and also reports events; any other type uses
 * a SearchRightFragment. As an item-click listener, owner is a TagsMoreAdapter, extra its tag list
 * and data the tag group, and the tapped tag becomes the only selection.
 */
package app.callback2;

import android.view.View;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.adapter.TagsMoreAdapter;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.popupWindow.TagsMorePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util2.FileUtils2;
import app.util2.ShareUtils;
import io.reactivex.functions.Consumer;
import ffmpeg.FFmpegRunner;

import java.util.List;

public final class DownloadResultCallback implements Consumer, BaseQuickAdapter.OnItemClickListener {
    /**
     * Chooses the accept branch only; onItemClick does not read it.
     */
    public final int type;
    public final Object owner;
    public final Object extra;
    public final Object data;
    public DownloadResultCallback(Object owner, Object extra, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            default:
                SearchRightFragment searchRightFragment = (SearchRightFragment) owner;
                CustomProgressDialog progressDialog5 = (CustomProgressDialog) extra;
                String musicPath = (String) data;
                boolean isSuccess = (boolean) o;
                int interpolatorType = SearchRightFragment.DEFAULT_CODE4;
                // Dismissed before the result is checked, so the dialog closes on success and
                // failure alike.
                progressDialog5.dismiss();
                if (isSuccess) {
                    //通知系统图库刷新
                    if (FileUtils2.exists(musicPath)) {
                        FileUtils2.scanFile(searchRightFragment.context, musicPath);
                    }

                    // shareTarget 0 shares with mode 0, shareTarget 1 with mode 2, and any other
                    // value only shows the path. For example, shareTarget 1 with format "MP3"
                    // calls shareFile(context, musicPath, true, 2). The format test is exact and
                    // null-safe, so "mp3" or null takes the saveFile path.
                    if (searchRightFragment.shareTarget == 0) {
                        if ("MP3".equals(searchRightFragment.format)) {
                            ShareUtils.shareFile(searchRightFragment.context, musicPath, true, 0);
                        } else {
                            //MP4下载
                            searchRightFragment.saveFile(musicPath, searchRightFragment.fileName);
                        }
                    } else if (searchRightFragment.shareTarget == 1) {
                        if ("MP3".equals(searchRightFragment.format)) {
                            ShareUtils.shareFile(searchRightFragment.context, musicPath, true, 2);
                        } else {
                            //MP4下载
                            searchRightFragment.saveFile(musicPath, searchRightFragment.fileName);
                        }
                    } else {
                        if ("MP3".equals(searchRightFragment.format)) {
                            // The message is built from fixed folder text, fileName and ".mp3";
                            // musicPath plays no part in it.
                            searchRightFragment.showSavePath("文件路径：存储卡/Download/0_peiyin_mp3/" + searchRightFragment.fileName + ".mp3");
                        } else {
                            //MP4下载
                            searchRightFragment.saveFile(musicPath, searchRightFragment.fileName);
                        }
                    }
                } else {
                    searchRightFragment.showToast("下载失败，请稍后再试");
                }
                break;
            case 0:
                VoiceDetailActivity voiceDetailActivity = (VoiceDetailActivity) owner;
                CustomProgressDialog progressDialog = (CustomProgressDialog) extra;
                String musicPath1 = (String) data;
                boolean isSuccess1 = (boolean) o;
                int duration2 = VoiceDetailActivity.DEFAULT_CODE3;
                progressDialog.dismiss();
                if (isSuccess1) {
                    //通知系统图库刷新
                    if (FileUtils2.exists(musicPath1)) {
                        FileUtils2.scanFile(voiceDetailActivity.activity, musicPath1);
                    }

                    if (voiceDetailActivity.shareTarget == 0) {
                        if ("MP3".equals(voiceDetailActivity.format)) {
                            ShareUtils.shareFile(voiceDetailActivity.activity, musicPath1, true, 0);
                            // Each MP3 branch here reports an event tagged "wx", "qq" or
                            // "download_phone_mp3" with the work's name and id; non-MP3 saves
                            // report nothing.
                            FFmpegRunner.reportEvent("wx", voiceDetailActivity.workName, voiceDetailActivity.workId);
                        } else {
                            //MP4下载
                            voiceDetailActivity.saveFile(musicPath1, voiceDetailActivity.fileName);
                        }
                    } else if (voiceDetailActivity.shareTarget == 1) {
                        if ("MP3".equals(voiceDetailActivity.format)) {
                            ShareUtils.shareFile(voiceDetailActivity.activity, musicPath1, true, 2);
                            FFmpegRunner.reportEvent("qq", voiceDetailActivity.workName, voiceDetailActivity.workId);
                        } else {
                            //MP4下载
                            voiceDetailActivity.saveFile(musicPath1, voiceDetailActivity.fileName);
                        }
                    } else {
                        if ("MP3".equals(voiceDetailActivity.format)) {
                            voiceDetailActivity.showSavePath("文件路径：存储卡/Download/0_peiyin_mp3/" + voiceDetailActivity.fileName + ".mp3");
                            FFmpegRunner.reportEvent("download_phone_mp3", voiceDetailActivity.workName, voiceDetailActivity.workId);
                        } else {
                            //MP4下载
                            voiceDetailActivity.saveFile(musicPath1, voiceDetailActivity.fileName);
                        }
                    }
                } else {
                    voiceDetailActivity.showToast("下载失败，请稍后再试");
                }
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TagsMoreAdapter tagsMoreAdapter = (TagsMoreAdapter) owner;
        List<LiveTagResponse> tagList1 = (List<LiveTagResponse>) extra;
        LiveTagsResponse tagRsp = (LiveTagsResponse) data;
        LiveTagResponse item = (LiveTagResponse) adapter.getData().get(position);
        // Only the tapped index is set selected and every other tag is cleared. position indexes
        // both this list and adapter.getData(), so the two lists must share the same order.
        for (int ix = 0; ix < tagList1.size(); ix++) {
            if (ix == position) {
                tagList1.get(ix).setSelected(true);
            } else {
                tagList1.get(ix).setSelected(false);
            }
        }
        // Redraws every row because the previously selected tag may be anywhere in the list.
        adapter.notifyDataSetChanged();
        // With no listener, only the list changes. Otherwise the listener must be a
        // TagSelectCallback whose target is a TagsMorePopupWindow, or the casts throw.
        if (null != tagsMoreAdapter.listener) {
            TagsMorePopupWindow tagsMorePopupWindow = (TagsMorePopupWindow) ((TagSelectCallback) tagsMoreAdapter.listener).target;
            int code = TagsMorePopupWindow.DEFAULT_CODE;
            // Stores the chosen tag's name on its group and files the tag in the popup's map under
            // the group's btagid.
            tagRsp.setSelectedTagName(item.getStagname());
            tagsMorePopupWindow.selectedTagMap.put(tagRsp.getBtagid(), item);
        }
    }
}
