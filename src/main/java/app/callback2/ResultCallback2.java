/*
 * Handles results from several screens, with kind naming the owner type and what extra holds. As a
 * Consumer it finishes batch exports, marks special characters, polls a video text extraction,
 * reports download errors or reacts to a VIP unlock. As a Function it turns a raw response body
 * into a parsed result through ApiClient. The export kinds share one countdown, and the polling
 * kind schedules each further status query through StatusQueryCallback until the job ends or the
 * retry cap is reached.
 */
package app.callback2;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.tasks.RetryDelay;

import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.SpecialCharActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.google.gson.Gson;

import app.network.ApiClient;
import app.util2.FileUtils2;



import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.ResponseBody;

public final class ResultCallback2 implements Consumer, Function {
	public final int kind;

	public final Object owner;
	public final Object extra;

	public ResultCallback2(Object owner, Object extra, int kind) {
		this.kind = kind; this.owner = owner; this.extra = extra;
	}

	@Override
	public final void accept(Object result) {
		switch (kind) {
			case 0: {
				FolderMakeActivity activity = (FolderMakeActivity) owner;
				CustomProgressDialog dialog = (CustomProgressDialog) extra;
				Boolean success = (Boolean) result;
				dialog.dismiss();
				if (success) {
					// Every finished export lowers the counter, but only a success that brings it
					// to 0 shows the path. With 3 exports: success gives 2, failure 1, success 0,
					// and the path appears. If the last one fails instead, the counter still
					// reaches 0 but no path is shown.
					if (--activity.exportRemaining == 0) {
						activity.showExportPath("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
					}
				} else {
					activity.showToast("导出失败，请稍后再试");
					activity.exportRemaining--;
				}
				break;
			}
			case 1: {
				FolderTalkActivity activity = (FolderTalkActivity) owner;
				CustomProgressDialog dialog = (CustomProgressDialog) extra;
				Boolean success = (Boolean) result;
				dialog.dismiss();
				if (success) {
					if (--activity.exportRemaining == 0) {
						activity.showExportPath("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
					}
				} else {
					activity.showToast("导出失败，请稍后再试");
					activity.exportRemaining--;
				}
				break;
			}
			case 2: {
				SpecialCharActivity activity = (SpecialCharActivity) owner;
				String text = (String) extra;
				ResultV2 response = (ResultV2) result;
				activity.dismissLoading();
				// The model is read as a list of Integer character offsets into text; a failed
				// call and an empty list both fall back to showing the text unmarked.
				if (response.getRc() == 0 && response.getModel() != null) {
					List positions = (List) response.getModel();
					if (positions != null && positions.size() > 0) {
						SpannableStringBuilder builder = new SpannableStringBuilder(text);
						// 将每个特殊字符标红
						for (int i = 0; i < positions.size(); i++) {
							Integer position = (Integer) positions.get(i);
							// Each span covers exactly one character, from position to position +
							// 1.
							builder.setSpan(new ForegroundColorSpan(-65536), position, position.intValue() + 1, 34);
						}
						activity.showToast(android.support.v4.media.a_2.q("检测出").append(positions.size())
								.append("处特殊字符").toString());
						activity.tvResult.setText(android.support.v4.media.a_2.q("有").append(positions.size())
								.append("处特殊字符").toString());
						activity.etInput.setText(builder);
						// Puts the caret after the replaced text.
						activity.etInput.setSelection(builder.length());
					} else {
						activity.showToast("没有特殊字符");
						activity.tvResult.setText("没有特殊字符");
						activity.etInput.setText(text);
						activity.etInput.setSelection(text.length());
					}
				} else {
					activity.showToast("没有特殊字符");
					activity.tvResult.setText("没有特殊字符");
					activity.etInput.setText(text);
					activity.etInput.setSelection(text.length());
				}
				break;
			}
			case 3: {
				VideoExtractionActivity activity = (VideoExtractionActivity) owner;
				String taskId = (String) extra;
				ResultV2 response = (ResultV2) result;
				if (response.getRc() == 0 && response.getModel() != null) {
					String processState = ((AsyncProcessResponse) response.getModel()).getProcessState();
					// A processState of "0" leads to another query, "2" to the result, and any
					// other value to a failure message.
					if ("0".equals(processState)) {
						// 仍在处理中，最多再查询 72 次
						int queryCount = activity.queryCount;
						// queryCount lives on the activity across retries, so the cap is 72
						// queries in all for the task. Each retry waits through RetryDelay.DEFAULT
						// on the io scheduler, delivers on the main thread and carries the same
						// taskId.
						if (queryCount < 72) {
							activity.queryCount = queryCount + 1;
							RetryDelay delay = RetryDelay.DEFAULT;
							Observable.create(delay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
									.subscribe(new StatusQueryCallback(activity, taskId, 6));
						} else {
							activity.dismissLoading();
							activity.showToast("文案提取失败");
						}
					} else if ("2".equals(processState)) {
						activity.dismissLoading();
						String processText = ((AsyncProcessResponse) response.getModel()).getProcessText();
						// An empty result text only dismisses the loading view; otherwise the temp
						// file is deleted and the result screen opens, labelled MP3 when fileType
						// is 1 and MP4 for any other value.
						if (!TextUtils.isEmpty(processText)) {
							String type = activity.fileType == 1 ? "MP3" : "MP4";
							FileUtils2.deleteFile(activity.tempPath);
							ExtractCompleteActivity.start(activity, type, processText, activity.selectedFile.getFileName(), activity.selectedFile.getFileLength());
						}
					} else {
						activity.dismissLoading();
						activity.showToast("文案提取失败，请稍后再试");
					}
				} else {
					activity.dismissLoading();
					activity.showToast("文案提取失败，请稍后再试");
				}
				break;
			}
			case 4: {
				VoiceDetailActivity activity = (VoiceDetailActivity) owner;
				CustomProgressDialog dialog = (CustomProgressDialog) extra;
				// Kinds 4 and 6 receive a Throwable rather than a Boolean, and show its message
				// after closing the dialog.
				Throwable error = (Throwable) result;
				error.printStackTrace();
				dialog.dismiss();
				activity.showToast("下载失败：" + error.getMessage());
				break;
			}
			case 5: {
				SearchLeftFragment fragment = (SearchLeftFragment) owner;
				String value = (String) extra;
				Boolean success = (Boolean) result;
				if (success) {
					// Only a success acts; a failure is ignored.
					fragment.handleVipUnlocked(value);
				}
				break;
			}
			case 6: {
				SearchRightFragment fragment = (SearchRightFragment) owner;
				CustomProgressDialog dialog = (CustomProgressDialog) extra;
				Throwable error = (Throwable) result;
				error.printStackTrace();
				dialog.dismiss();
				fragment.showToast("下载失败：" + error.getMessage());
				break;
			}
			default: {
				// Default covers kind 7 and any other value, with the same export countdown as
				// kinds 0 and 1 but on pendingExportCount.
				WorksMakeFragment fragment = (WorksMakeFragment) owner;
				CustomProgressDialog dialog = (CustomProgressDialog) extra;
				Boolean success = (Boolean) result;
				dialog.dismiss();
				if (success) {
					if (--fragment.pendingExportCount == 0) {
						fragment.showExportPath("批量导出的文件路径：存储卡/Download/0_peiyin_mp3/目录下");
					}
				} else {
					fragment.showToast("导出失败，请稍后再试");
					fragment.pendingExportCount--;
				}
				break;
			}
		}
	}

	@Override
	public final Object apply(Object retrofitResponse) {
		// apply ignores kind: owner must be the ApiClient and extra the Gson instance, and the
		// response body goes to ApiClient's static parser.
		return ApiClient.parseXiaomiResult(((ApiClient) owner), (Gson) extra, (ResponseBody) retrofitResponse);
	}
}
