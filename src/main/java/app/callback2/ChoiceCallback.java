/*
 * Receives a Boolean result and routes it by kind to the owner screen. Kinds 0 and 1 choose which
 * of two paths to hand to startExtract. Every other kind drives a MakeFragment: on success it
 * either advances segment-by-segment synthesis or resamples the source audio with FFmpeg, and on
 * failure it hides progress and posts message 400.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.bean.ContentModel;
import com.android.yz.pyy.bean.ContentSpeedModel;
import com.android.yz.pyy.fragment.AudioEnhanceCallback;
import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.Md5Utils;

import audio.AudioUtils;

import ffmpeg.FFmpegRunner;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ChoiceCallback implements Consumer {
	public final int kind;

	public final Object owner;
	public final String valueIfTrue;
	public final String tag;
	public final String valueIfFalse;

	public ChoiceCallback(Object owner, String valueIfTrue, String tag, String valueIfFalse, int kind) {
		this.kind = kind; this.owner = owner; this.valueIfTrue = valueIfTrue; this.tag = tag; this.valueIfFalse = valueIfFalse;
	}

	@Override
	public final void accept(Object result) {
		switch (kind) {
			case 0: {
				VideoSrtActivity activity = (VideoSrtActivity) owner;
				Boolean success = (Boolean) result;
				if (success) {
					activity.startExtract(valueIfTrue, tag);
				} else {
					activity.startExtract(valueIfFalse, tag);
				}
				break;
			}
			case 1: {
				VideoToAudioActivity activity = (VideoToAudioActivity) owner;
				Boolean success = (Boolean) result;
				if (success) {
					activity.startExtract(valueIfTrue, tag);
				} else {
					activity.startExtract(valueIfFalse, tag);
				}
				break;
			}
			default: {
				MakeFragment fragment = (MakeFragment) owner;
				Boolean success = (Boolean) result;
				if (success) {
					// A valueIfTrue of "fd" selects segment mode, where valueIfFalse holds the
					// file name of the segment just finished and tag names the list to use.
					boolean isSegment = "fd".equals(valueIfTrue);
					int finished = 0;
					if (isSegment) {
						if ("pause".equals(tag)) {
							// Marks the finished segment first so the scan below passes over it.
							for (ContentModel model : (ArrayList<ContentModel>) fragment.contentList) {
								if (valueIfFalse.equals(model.getFileName())) {
									model.setDownload(true);
								}
							}
							// 依次合成下一个未下载的片段
							for (ContentModel model : (ArrayList<ContentModel>) fragment.contentList) {
								String text = model.getFileText().trim();
								// The name is an MD5 of the trimmed text plus every voice setting,
								// so a change in speaker, style, speed, volume, pitch or
								// background volume gives a new name; a name already set is kept.
								String fileName = new Md5Utils()
										.md5(android.support.v4.media.a_2.q(text).append(fragment.speakerCode).append(fragment.speakerStyle).append(fragment.speed)
										.append(fragment.volume).append(fragment.pitch).append(fragment.bgVolume).toString());
								if (TextUtils.isEmpty(model.getFileName())) {
									model.setFileName(fileName);
								}
								// Starts only the first undownloaded segment and stops; its own
								// callback comes back here to pick the next. With 3 segments and
								// the first 2 done, finished is 2 and the third is synthesized; on
								// the next pass finished reaches 3 and the segments are merged.
								if (!model.isDownload()) {
									fragment.synthesizeSegment(text, fileName, fragment.speed, tag);
									break;
								}
								finished++;
							}
							fragment.finishedCount = finished;
							fragment.handler.sendEmptyMessage(300);
							// An empty list gives 0 == 0 and goes straight to merging.
							if (finished == fragment.contentList.size()) {
								fragment.mergeSegments(tag);
							}
							return;
						}
						// The speed list works like the pause list, except that each segment
						// carries its own speed, used in both its name and its synthesis; any
						// other tag in segment mode does nothing.
						if ("speed".equals(tag)) {
							for (ContentSpeedModel model : (ArrayList<ContentSpeedModel>) fragment.speedContentList) {
								if (valueIfFalse.equals(model.getFileName())) {
									model.setDownload(true);
								}
							}
							// 依次合成下一个未下载的片段
							for (ContentSpeedModel model : (ArrayList<ContentSpeedModel>) fragment.speedContentList) {
								String text = model.getFileText().trim();
								String fileName = new Md5Utils()
										.md5(android.support.v4.media.a_2.q(text).append(fragment.speakerCode).append(fragment.speakerStyle)
										.append(model.getSpeed()).append(fragment.volume).append(fragment.pitch).append(fragment.bgVolume).toString());
								if (TextUtils.isEmpty(model.getFileName())) {
									model.setFileName(fileName);
								}
								if (!model.isDownload()) {
									fragment.synthesizeSegment(text, fileName, model.getSpeed(), tag);
									break;
								}
								finished++;
							}
							fragment.finishedCount = finished;
							fragment.handler.sendEmptyMessage(300);
							if (finished == fragment.speedContentList.size()) {
								fragment.mergeSegments(tag);
							}
							return;
						}
					} else {
						fragment.hideProgress();
						String sourcePath = fragment.sourceAudioPath;
						String outputPath = fragment.enhancedAudioPath;
						fragment.showProgress("提升音质中");
						// Resamples to 44100 Hz at 128 kbit/s, and -y overwrites an existing
						// output; AudioEnhanceCallback handles completion, while the log and
						// statistics callbacks ignore their input.
						FFmpegRunner.execute(String.format(" -y -i %s -ar 44100 -ab 128k %s", sourcePath, outputPath),
								new AudioEnhanceCallback(fragment, outputPath), log -> { }, statistics -> { });
					}
				} else {
					fragment.hideProgress();
					fragment.handler.sendEmptyMessage(400);
				}
				break;
			}
		}
	}
}
