/*
 * Binds TalkEntity rows to four layouts and turns one row at a time into an MP3 in the cache
 * directory. make() copies the row's speaker settings into shared fields and trims the text by VIP
 * rules. It then reuses a file named by an MD5 of text and voice settings, or sends the whole text
 * to the TTS API, or splits it at "[N秒]" pause marks into segments. concat() pads segments with
 * their pauses through FFmpeg and joins them. DubHandler messages finish the work: 200 stores the
 * audio on the row, 300 updates progress and 400 reports failure. All per-job state lives in
 * fields, so a new make() overwrites the previous job's.
 */
package com.android.yz.pyy.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.ConcatMusicModel;
import com.android.yz.pyy.bean.ContentModel;
import com.android.yz.pyy.bean.TypedPart;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.dialog.CircleDialog;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.callback2.BackgroundTask;
import app.callback2.DownloadSynthesisCallback;
import app.callback.ResultHandler;
import app.callback.ResponseRouter;
import app.callback.DownloadCallback;

import listener.SynthesisResultConsumer;
import listener.SynthesisErrorConsumer;
import app.callback2.EmptyDialogListener;


import app.ui.dialog.CommonDialog;

import dao.TalkDaoHolder;
import app.network.ApiClient;
import ffmpeg.FFmpegRunner;
import audio.AudioUtils;

import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.SpUtils;
import app.util2.AppUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * View types are 1 tip, 2 left speaker, 3 right speaker and 4 sound effect. A row's getItemType
 * selects the layout registered in the constructor.
 */
public class TalkDubAdapter extends BaseMultiItemQuickAdapter<TalkEntity, BaseViewHolder> {

    /**
     * make() overwrites speed, pitch, emotion, emotionCode, volume, feature and pause from the row
     * before each job. They feed both the cache file name and the TTS request.
     */
    public int speed = 0;
    /**
     * Created lazily by showProgress() and reused afterwards; every dismissal goes through
     * dismissDialog(), which handles it being null.
     */
    public CircleDialog progressDialog;
    public int pitch = 0;
    public int emotion = 50;
    public String emotionCode = "";
    public int volume = 90;
    /**
     * Text of the current job; make() may shorten it to maxLength before any key or request is
     * built.
     */
    public String msgText;
    public String speakerId;
    public String speakerCode;
    /**
     * Compared in make(): "1" exempts only super VIP users from the length cap, "2" has no cap,
     * and any other value exempts both VIP levels.
     */
    public String feature = "0";
    /**
     * "0" or "" enables splitting at pause marks; any other value sends the text in one request.
     */
    public String pause = "0";
    /**
     * sampleRate, effectCode and format are sent unchanged with every TTS request but are left out
     * of the cache file name.
     */
    public String sampleRate = "16K";
    public String effectCode = "0";
    public String format = "2";
    public String fileName;// 文件名称
    /**
     * Final MP3 of the current job, cacheDir/<fileName>.mp3; message 200 reads its duration and
     * stores it on the row.
     */
    public String outputPath;
    public String originPath;// 原始音频
    /**
     * Rebuilt by concat(): one entry per segment file found, in order, each with the delay to
     * place before it.
     */
    public ArrayList<ConcatMusicModel> musicModels = new ArrayList<>();
    /**
     * Text segments of the current split job, each carrying the milliseconds of pause collected
     * before it.
     */
    public ArrayList<ContentModel> contentList = new ArrayList<>();
    public String speakerName;
    /**
     * done out of total requests finished; message 300 turns them into a percentage for the
     * progress dialog.
     */
    public int total = 0;
    public int done = 0;
    /**
     * Character cap read from the stored featureNumber setting, default 100.
     */
    public int maxLength;
    /**
     * Holds only the most recent network subscription; each request method assigns its observer
     * here.
     */
    public Disposable disposable;
    public ExecutorService executor;
    /**
     * When true, message 200 closes the dialog and hands the file to the activity. When false, the
     * dialog stays until the last index and the result is reported through emitter.
     */
    public boolean batchMode = false;
    /**
     * Bound to the looper of the thread that constructs the adapter, because DubHandler uses the
     * no-argument Handler constructor.
     */
    public DubHandler handler = new DubHandler(this);
    /**
     * Must be set before a job with batchMode false finishes: messages 200 and 400 call onNext
     * with currentIndex on it and then onComplete.
     */
    public ObservableEmitter<Integer> emitter;
    /**
     * With batchMode false, message 200 closes the dialog only when currentIndex equals totalCount
     * - 1, e.g. index 2 of 3 rows; the index also numbers the dialog title.
     */
    public int currentIndex = -1;
    public int totalCount = 0;
    /**
     * Row being synthesized; message 200 writes the audio path, the duration and the completion
     * flag back to it and saves it.
     */
    public TalkEntity entity;
    public TalkDubActivity activity;
    public TalkDaoHolder daoHolder;


    public TalkDubAdapter(TalkDubActivity activity, List<TalkEntity> data) {
        super(data);
        this.activity = activity;
        // Ties item type ids to layouts; convert() binds data only for 2, 3 and 4, so type 1 shows
        // its layout as inflated.
        addItemType(1, R.layout.recycler_item_talk_dub_tip);
        // 主播
        addItemType(2, R.layout.recycler_item_talk_dub_left);
        addItemType(3, R.layout.recycler_item_talk_dub_right);
        addItemType(4, R.layout.recycler_item_talk_dub_effect);
        // The stored featureNumber must parse as a decimal integer, otherwise construction throws
        // NumberFormatException.
        maxLength = Integer.parseInt(SpUtils.getString(BaseApplication.appContext, "featureNumber", "100"));
        daoHolder=TalkDaoHolder.getInstance();
    }


    /**
     * Runs a BackgroundTask for the given music path on a single worker thread. The executor is
     * created on first use or after a shutdown, so tasks queue in submission order.
     */
    public final void runTask(String musicPath) {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        BackgroundTask lrcParser = new BackgroundTask(musicPath, 1);
        // The Thread is never started; the executor calls its run(), which runs lrcParser on the
        // executor's own thread.
        Thread runner = new Thread(lrcParser);
        executor.execute(runner);
    }


    /**
     * Sends a verify request once the cache directory exists and neither file argument is empty.
     * Success goes to DownloadCallback with targetPath and tempFileName, and errors go to
     * ResponseRouter.
     */
    public final void verifyAndDownload(String musicFile, String txtFile, String targetPath, String tempFileName) {
        String dragonDir = FileUtils2.cacheDir;
        if (!FileUtils2.isFileExist(dragonDir)) {
            FileUtils2.getOrCreateDir(dragonDir);
        }
        // Empty input closes any progress dialog first, so a dialog opened for this job does not
        // stay on screen.
        if (TextUtils.isEmpty(musicFile) || TextUtils.isEmpty(txtFile)) {
            dismissDialog();
            AppUtils2.showToast("音频开小差了，合成失败");
            return;
        }
        Observable observable = ApiClient.getInstance().verifyRequest(musicFile, txtFile);
        LambdaObserver observer = new LambdaObserver<>(new DownloadCallback(this, targetPath, tempFileName, 3), new ResponseRouter(this, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // LambdaObserver is itself a Disposable, so the subscription can be cancelled through this
        // field.
        disposable = observer;
    }


    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Binds rows by view type: 2 and 3 share the speaker-row code, 4 uses the effect-row code, and
     * any other type is left unbound.
     */
    @Override
    public final void convert(BaseViewHolder helper, TalkEntity item) {
        int status = helper.getItemViewType();
        SpeakerBean speaker;
        switch (status) {
            case 2:
            case 3:
                // 配音台
                speaker = item.getSpeaker();
                // A blank cover falls back to the default head image. Otherwise Glide crops the
                // cover to the view and shows that same default while loading and on error.
                if (!TextUtils.isEmpty(speaker.getZbcover())) {
                    ((com.bumptech.glide.RequestBuilder) android.support.v4.media.a_2.g((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext)
                            .load(speaker.getZbcover()).centerCrop()).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                            .into((ImageView) helper.getView(R.id.iv_speaker_head));
                } else {
                    helper.setImageResource(R.id.iv_speaker_head, R.drawable.unlogin_head);
                }
                if (!TextUtils.isEmpty(speaker.getSpeakername())) {
                    helper.setText(R.id.tv_speaker_name, speaker.getSpeakername());
                } else {
                    helper.setText(R.id.tv_speaker_name, "主播");
                }
                if (!TextUtils.isEmpty(item.getMsgText())) {
                    helper.setText(R.id.tv_message, item.getMsgText());
                } else {
                    helper.setText(R.id.tv_message, "");
                }
                if (item.isShowMore()) {
                    helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_more).setVisibility(View.GONE);
                }
                // Only finished rows show a play icon and a duration; unfinished ones show the
                // not-made icon and an empty time.
                if (item.isMakeComplete()) {
                    if (item.isPlaying()) {
                        android.support.v4.media.a_2.w(helper, R.id.iv_gif, View.VISIBLE, R.id.iv_status, View.GONE);
                    } else {
                        android.support.v4.media.a_2.w(helper, R.id.iv_gif, View.GONE, R.id.iv_status, View.VISIBLE);
                    }
                    // The side of the play icon follows the row type: left for 2, right for 3.
                    if (item.getItemType() == 2) {
                        helper.setBackgroundRes(R.id.iv_status, R.drawable.ic_talk_dub_left_status_play);
                    } else if (item.getItemType() == 3) {
                        helper.getView(R.id.iv_status).setBackgroundResource(R.drawable.ic_talk_dub_right_status_play);
                    }
                    // Duration is stored in whole seconds by message 200 and shown as two-digit
                    // minutes and seconds. For example, 125 gives "02:05" and 754 gives "12:34".
                    // Minutes do not wrap, so 3700 gives "61:40".
                    int duration = item.getAudioDuration();
                    int min = duration / 60;
                    String minute;
                    StringBuilder minBuilder = new StringBuilder();
                    if (min < 10) {
                        minBuilder.append("0");
                        minBuilder.append(min);
                    } else {
                        minBuilder.append(min);
                        minBuilder.append("");
                    }
                    minute = minBuilder.toString();
                    int second = duration % 60;
                    String secondTime;
                    StringBuilder timeBuilder = new StringBuilder();
                    if (second < 10) {
                        secondTime = timeBuilder.append("0").append(second).toString();
                    } else {
                        secondTime = timeBuilder.append(second).append("").toString();
                    }
                    StringBuilder timeSetBuilder = new StringBuilder();
                    String time = timeSetBuilder.append(minute).append(":").append(secondTime).toString();
                    helper.setText(R.id.tv_time, time);
                } else {
                    android.support.v4.media.a_2.w(helper, R.id.iv_gif, View.GONE, R.id.iv_status, View.VISIBLE);
                    helper.getView(R.id.iv_status).setBackgroundResource(R.drawable.ic_talk_dub_not_make);
                    helper.setText(R.id.tv_time, "");
                }
                // Registers these child views so the adapter's item-child click and long-click
                // listeners receive their taps.
                helper.addOnLongClickListener(R.id.tv_message);
                helper.addOnClickListener(R.id.iv_speaker_head);
                helper.addOnClickListener(R.id.tv_message);
                helper.addOnClickListener(R.id.iv_status);
                helper.addOnClickListener(R.id.iv_delete);
                helper.addOnClickListener(R.id.iv_up);
                helper.addOnClickListener(R.id.iv_down);
                break;
            case 4:
                // 音效配乐
                if (!TextUtils.isEmpty(item.getMsgText())) {
                    helper.setText(R.id.tv_message, item.getMsgText());
                } else {
                    helper.setText(R.id.tv_message, "音效");
                }
                if (item.isShowMore()) {
                    helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ll_more).setVisibility(View.GONE);
                }
                // Effect rows always use the left play icon and set the status views only when
                // finished.
                if (item.isMakeComplete()) {
                    helper.setBackgroundRes(R.id.iv_status, R.drawable.ic_talk_dub_left_status_play);
                    if (item.isPlaying()) {
                        android.support.v4.media.a_2.w(helper, R.id.iv_gif, View.VISIBLE, R.id.iv_status, View.GONE);
                    } else {
                        android.support.v4.media.a_2.w(helper, R.id.iv_gif, View.GONE, R.id.iv_status, View.VISIBLE);
                    }
                }
                // Effect rows register no tap on a head or the message, only a long-press on the
                // text plus the status, delete and move buttons.
                helper.addOnLongClickListener(R.id.tv_message);
                helper.addOnClickListener(R.id.iv_status);
                helper.addOnClickListener(R.id.iv_delete);
                helper.addOnClickListener(R.id.iv_up);
                helper.addOnClickListener(R.id.iv_down);
                break;
            default:
                break;
        }
    }

    //合成单条对话，完成后播放
    public final void setPlaying(TalkEntity entity, boolean single) {
        make(entity, single);
    }

    /**
     * Starts synthesis for one row. Settings are copied into fields first, so even an early return
     * for empty text leaves them replaced. The length cap runs before the cache key, so the key
     * matches the text actually sent.
     */
    public final void make(TalkEntity entity, boolean batch) {
        this.entity = entity;
        this.batchMode = batch;
        // 文本
        msgText = entity.getMsgText();
        // 主播信息
        SpeakerBean speaker = entity.getSpeaker();
        speakerId = speaker.getZbid();
        speakerName = speaker.getSpeakername();
        speakerCode = speaker.getSpeakercode();
        // getVol must be a decimal integer string, or this throws before any check runs.
        volume = Integer.parseInt(speaker.getVol());
        feature = speaker.getFeature();
        pause = speaker.getPause();
        speed = entity.getSpeakerSpeed();
        pitch = entity.getSpeakerPitch();
        emotion = entity.getSpeakerEmotion();
        emotionCode = entity.getEmotionCode();
        entity.getEmotionTitle();
        if (TextUtils.isEmpty(msgText)) {
            AppUtils2.showToast("请先输入文本内容");
            return;
        }
        // 英语主播无法合成中文
        if (speakerName != null && speakerName.contains("英语")) {
            boolean hasChinese = AppUtils2.hasChinese(msgText);
            if (hasChinese) {
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.title = "提示";
                dialog.content = "英语主播无法合成中文，请修改文本或者重新选择主播。";
                dialog.setOnClickBottomListener(new BottomClickListener());
                dialog.show();
                return;
            }
        }
        // Example with maxLength 100: a 150-character text is cut to its first 100 characters
        // unless the user's VIP level exempts this feature value.
        if ("1".equals(feature)) {
            // 不是超级vip时,文本长度不能超过max
            if (!AppUtils2.isSvipValid()) {
                if (msgText.length() > maxLength) {
                    msgText = msgText.substring(0, maxLength);
                }
            }
        } else if ("2".equals(feature)) {
            // 不作长度限制
        } else {
            // 其他主播,判断当前是否是超级vip或者普通vip
            if (!AppUtils2.isSvipValid() && !AppUtils2.isVipValid()) {
                // 非vip用户截断到最大长度
                if (msgText.length() > maxLength) {
                    msgText = msgText.substring(0, maxLength);
                }
            }
        }
        // If stripMarkup leaves nothing, the job stops; this check sees the already truncated
        // text.
        String result = AppUtils2.stripMarkup(msgText);
        if (result.length() == 0) {
            AppUtils2.showToast("文本内容必须包含文字");
            return;
        }
        // 判断缓存路径是否存在
        String dragonDir = FileUtils2.cacheDir;
        if (!FileUtils2.isFileExist(dragonDir)) {
            FileUtils2.getOrCreateDir(dragonDir);
        }
        Md5Utils ut = new Md5Utils();
        // The same text, speaker id, volume, speed, pitch, emotion and emotion code give the same
        // file name, so repeating a row skips the network.
        fileName = ut.md5(msgText + speakerId + volume + speed + pitch + emotion + emotionCode);
        StringBuilder filePathBuilder = new StringBuilder();
        outputPath = filePathBuilder.append(dragonDir).append("/").append(fileName).append(".mp3").toString();
        StringBuilder originBuilder = new StringBuilder();
        originPath = originBuilder.append(dragonDir).append("/origin-").append(fileName).append(".mp3").toString();
        // An existing zero-byte file is treated as missing and synthesized again.
        if (FileUtils2.isFileExist(outputPath) && FileUtils2.getFileSize(outputPath) > 0) {
            // 原音频在本地缓存中有,直接加载
            Message message = Message.obtain();
            message.what = 200;
            // A cache hit also goes through the handler, so message 200 does the same bookkeeping
            // for cached and fresh audio.
            handler.sendMessage(message);
        } else {
            // 原音频在本地缓存中没有,需要进行合成
            if (!"0".equals(pause) && !"".equals(pause)) {
                // pause 不为 0 时整段合成，否则按停顿标记拆分合成后再拼接
                synthesize();
            } else {
                // 匹配 [0.5秒]、[1秒] 这类停顿标记，包括小数
                Pattern pattern = Pattern.compile("\\[(\\d+\\.?\\d*)秒]");
                Matcher matcher = pattern.matcher(msgText);
                // 没有停顿标记时整段合成
                if (!matcher.find()) {
                    synthesize();
                    return;
                }
                // 按停顿标记拆分为文本片段和停顿片段
                int lastIndex = 0;
                List<TypedPart> parts = new ArrayList<>();
                // Worked example: "你好[0.5秒]世界[1秒]" yields text 你好, silence 0.5, text 世界 and
                // silence 1.0. A [0秒] mark adds no silence part.
                while (matcher.find(lastIndex)) {
                    int startIdx = matcher.start();
                    int lastPatternIdx = matcher.end();
                    float pauseSeconds = 0f;
                    try {
                        String group = matcher.group(1);
                        if (group != null) {
                            pauseSeconds = Float.parseFloat(group);
                        }
                    } catch (Exception ignored) {
                        pauseSeconds = 0f;
                    }
                    String text = msgText.substring(lastIndex, startIdx);
                    if (text.length() > 0) {
                        parts.add(TypedPart.normal(text));
                    }
                    if (pauseSeconds > 0) {
                        parts.add(TypedPart.silence(String.valueOf(pauseSeconds)));
                    }
                    lastIndex = lastPatternIdx;
                }
                String remain = msgText.substring(lastIndex);
                if (remain.length() > 0) {
                    parts.add(TypedPart.normal(remain));
                }
                parts.toString();
                contentList.clear();
                // Silences accumulate, in milliseconds, into the delay of the next kept segment.
                // In the example, 你好 gets 0 and 世界 gets 500, while the trailing 1.0 has no
                // following text and is dropped. Adjacent marks add up, so [0.5秒][1秒] gives 1500.
                int delayTime = 0;
                for (TypedPart part : parts) {
                    if (part.type == 1) {
                        String delay = part.text;
                        float delayF = Float.parseFloat(delay);
                        // The cast truncates, e.g. 1.25 gives 1250 and 0.0004 gives 0.
                        delayTime += (int) (delayF * 1000);
                        continue;
                    }
                    String content = part.text.trim();
                    String noMarkupResult = AppUtils2.stripMarkup(content);
                    // 去掉标记后没有文字则跳过该片段
                    if (TextUtils.isEmpty(noMarkupResult)) {
                        // Skipped segments do not reset delayTime, so their pause moves onto the
                        // next kept segment.
                        continue;
                    }
                    // 只含标点则跳过该片段
                    if (content.replaceAll("\\p{P}", "").length() == 0) {
                        continue;
                    }
                    ContentModel contentModel = new ContentModel(content, delayTime, false, "");
                    contentList.add(contentModel);
                    delayTime = 0;
                }
                contentList.toString();
                // If every segment was skipped, total and done are both 0 and the loop does
                // nothing. concat() then runs on an empty list and only closes the dialog.
                total = contentList.size();
                done = 0;
                showProgress("正在合成");
                // Requests only the first segment not marked downloaded and stops there; later
                // segments are not requested from this loop.
                for (ContentModel model : contentList) {
                    StringBuilder contentBuilder = new StringBuilder();
                    String fileText = contentBuilder.append(model.getFileText()).toString();
                    fileText = fileText.trim();
                    Md5Utils ut2 = new Md5Utils();
                    // The segment name uses the trimmed segment text with the same parameters as
                    // the whole-text key, matching the path concat() looks up.
                    String md5Name = ut2.md5(fileText + speakerId + volume + speed + pitch + emotion + emotionCode);
                    String fileName = model.getFileName();
                    if (TextUtils.isEmpty(fileName)) {
                        model.setFileName(md5Name);
                    }
                    if (!model.isDownload()) {
                        synthesizeSegment(fileText, md5Name);
                        break;
                    } else {
                        done++;
                    }
                }
                handler.sendEmptyMessage(300);
                // concat() runs directly from here only when every model was already downloaded.
                if (done == contentList.size()) {
                    concat();
                }
            }
        }
    }

    /**
     * Handles results on the handler's thread and holds the adapter weakly, so messages arriving
     * after the adapter is collected are dropped.
     */
    public static final class DubHandler extends Handler {

        public WeakReference<TalkDubAdapter> adapterRef;

        public DubHandler(TalkDubAdapter adapter) {
            super();
            this.adapterRef = new WeakReference<TalkDubAdapter>(adapter);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            TalkDubAdapter adapter = this.adapterRef.get();
            if (adapter != null) {
                switch (msg.what) {
                    case 200:
                        if (!adapter.batchMode) {
                            // With batchMode false, the dialog stays open across rows until the
                            // last index is done.
                            if (adapter.totalCount - 1 == adapter.currentIndex) {
                                adapter.dismissDialog();
                            }
                        } else {
                            adapter.dismissDialog();
                        }
                        // The duration is divided by 1000 and floored at 1, so 400 becomes 1 and
                        // 2500 becomes 2; the row then shows 00:01 or 00:02.
                        int duration = AudioUtils.getDuration(adapter.outputPath);
                        int seconds = duration / 1000;
                        if (seconds == 0) {
                            seconds = 1;
                        }
                        adapter.entity.setAudioUrl(adapter.outputPath);
                        adapter.entity.setAudioDuration(seconds);
                        adapter.entity.setMakeComplete(true);
                        // The row is saved through daoHolder and the whole list is redrawn, not
                        // just this item.
                        adapter.daoHolder.save(adapter.entity);
                        adapter.notifyDataSetChanged();
                        if (!adapter.batchMode) {
                            // Emits the finished index and completes the emitter; the other path
                            // instead passes the file path to the activity with false.
                            adapter.emitter.onNext(Integer.valueOf(adapter.currentIndex));
                            adapter.emitter.onComplete();
                        } else {
                            adapter.activity.onAudioReady(adapter.outputPath, false);
                        }
                        break;
                    case 300:
                        int progress = 0;
                        // Example: done 1 of total 3 gives 33. 3 of 3 gives 100, which is shown as
                        // 99, so this message never displays 100.
                        if (adapter.done > 0 && adapter.total > 0) {
                            progress = (int) (adapter.done / (float) adapter.total * 100);
                        }
                        if (adapter.progressDialog != null && adapter.progressDialog.isShowing()) {
                            if (progress == 100) {
                                adapter.progressDialog.setProgress(99);
                            } else {
                                adapter.progressDialog.setProgress(progress);
                            }
                        }
                        break;
                    case 400:
                        adapter.dismissDialog();
                        // On failure the failed row's index is still emitted and the emitter
                        // completed when batchMode is false.
                        if (!adapter.batchMode) {
                            adapter.emitter.onNext(Integer.valueOf(adapter.currentIndex));
                            adapter.emitter.onComplete();
                        }
                        // The message lists possible causes, including two pause marks with no
                        // text between them.
                        CommonDialog dialog = new CommonDialog(adapter.mContext);
                        dialog.title = "制作中断";
                        dialog.content = "1、请检查文本中是否含有特殊字符。\n2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n3、请检查网络环境是否异常。\n4、是否自己取消的。\n5、如有其他疑问，可以咨询客服。";
                        dialog.setOnClickBottomListener(new EmptyDialogListener());
                        dialog.show();
                        break;
                }
            }
        }
    }

    /**
     * Reuses one dialog; each call replaces the title and restarts progress at 0.
     */
    public final void showProgress(String title) {
        if (progressDialog == null) {
            progressDialog = new CircleDialog(mContext);
        }
        progressDialog.title = title;
        progressDialog.show();
        progressDialog.setProgress(0);
    }

    /**
     * Sends the whole msgText in one TTS request. Success goes to SynthesisResultConsumer and
     * errors to SynthesisErrorConsumer, both given this adapter.
     */
    public final void synthesize() {
        if (TextUtils.isEmpty(msgText)) {
            AppUtils2.showToast("请先输入文本内容");
            return;
        }
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        Md5Utils ut = new Md5Utils();
        // 用户id,设备id,文本内容,主播id,语速,音调拼接后的md5值
        String md5key = ut.md5(userId + did + msgText + speakerId + speed + pitch);
        // A single request counts as the whole job for progress.
        total = 1;
        done = 0;
        if (!batchMode) {
            // currentIndex is 0-based, so index 0 shows as 第1条.
            showProgress("正在合成第" + (currentIndex + 1) + "条对话");
        } else {
            showProgress("正在合成");
        }
        FFmpegRunner.cancelTask(speakerCode);
        // msgText is passed both as the text to read and as the last argument.
        Observable observable = ApiClient.getInstance().syncTts(msgText,
                speakerId,
                String.valueOf(volume),
                String.valueOf(speed),
                String.valueOf(pitch), sampleRate,
                effectCode,
                format,
                emotionCode,
                String.valueOf(emotion),
                md5key, msgText);
        LambdaObserver observer = new LambdaObserver<>(new SynthesisResultConsumer(this), new SynthesisErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
    }


    /**
     * Requests one segment. The result is handed to DownloadSynthesisCallback with
     * cacheDir/<fileName>.mp3 as the target, and errors go to ResultHandler.
     */
    public final void synthesizeSegment(String fileText, String fileName) {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        Md5Utils ut = new Md5Utils();
        // The key is built from the full msgText, not the segment, so all segments of one row send
        // the same key.
        String md5key = ut.md5(userId + did + msgText + speakerId + speed + pitch);
        String dragonDir = FileUtils2.cacheDir;
        StringBuilder pathBuilder = new StringBuilder();
        // Uses the same cacheDir/<md5>.mp3 form that concat() checks for each segment.
        String tempFilePath = pathBuilder.append(dragonDir).append("/").append(fileName).append(".mp3").toString();
        FFmpegRunner.cancelTask(speakerCode);
        Observable observable = ApiClient.getInstance().syncTts(fileText,
                speakerId,
                String.valueOf(volume),
                String.valueOf(speed),
                String.valueOf(pitch),
                sampleRate,
                effectCode,
                format,
                emotionCode,
                String.valueOf(emotion),
                md5key, msgText);
        LambdaObserver observer = new LambdaObserver<>(new DownloadSynthesisCallback(this, tempFilePath, fileName, 3), new ResultHandler(this, 12), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
    }

    /**
     * Collects segment files in contentList order and stops at the first missing one, so only a
     * leading run of finished segments is joined.
     */
    public final void concat() {
        musicModels.clear();
        for (int i = 0; i < contentList.size(); i++) {
            Md5Utils ut = new Md5Utils();
            String vString = ut.md5(contentList.get(i).getFileText().trim() + speakerId + volume + speed + pitch + emotion + emotionCode);
            StringBuilder pathBuilder = new StringBuilder();
            String downloadFilePath = pathBuilder.append(FileUtils2.cacheDir).append("/").append(vString).append(".mp3").toString();
            if (FileUtils2.isFileExist(downloadFilePath)) {
                ConcatMusicModel model = new ConcatMusicModel(downloadFilePath, contentList.get(i).getDelayTime());
                musicModels.add(model);
            } else {
                break;
            }
        }
        // When no file is found, the dialog closes without message 200, so the row stays
        // unfinished.
        if (musicModels.size() > 0) {
            // A single segment is delayed straight into outputPath and reported done with message
            // 200 right after addDelay.
            if (musicModels.size() == 1) {
                int delayTime = musicModels.get(0).getDelayTime();
                addDelay(musicModels.get(0).getFilePath(), outputPath, musicModels.get(0).getDelayTime());
                Message msg = Message.obtain();
                msg.what = 200;
                handler.sendMessage(msg);
            } else {
                // Each segment is written with its delay to cacheDir/0.mp3, 1.mp3 and so on. These
                // names are shared by every job and overwritten through -y.
                for (int i = 0; i < musicModels.size(); i++) {
                    int cacheDelayTime = musicModels.get(i).getDelayTime();
                    int templateDelayTime = cacheDelayTime;
                    StringBuilder builder = new StringBuilder();
                    String cacheFilePath = builder.append(FileUtils2.cacheDir).append("/").append(i).append(".mp3").toString();
                    addDelay(musicModels.get(i).getFilePath(), cacheFilePath, templateDelayTime);
                }
                StringBuilder cachePathBuilder = new StringBuilder();
                String cacheDir = cachePathBuilder.append(FileUtils2.cacheDir).toString();
                String outputFilePath = outputPath;
                // For two segments the command is " -y -i <dir>/0.mp3 -i <dir>/1.mp3
                // -filter_complex [0:0][1:0]concat=n=2:v=0:a=1[a] -map [a] <outputPath>", audio
                // only.
                StringBuilder commandBuilder = new StringBuilder();
                commandBuilder.append(" -y");
                int len = musicModels.size();
                for (int i = 0; i < len; i++) {
                    String filename = i + ".mp3";
                    commandBuilder.append(" -i ").append(cacheDir).append("/").append(filename);
                }
                commandBuilder.append(" -filter_complex ").append("[0:0][1:0]concat=n=").append(len)
                        .append(":v=0:a=1[a] -map [a] ").append(outputFilePath);
                String connectCommand = commandBuilder.toString();
                // Hands the join to FFmpegRunner.runAsync with TalkDubUiCallback for the outcome;
                // the log and statistics callbacks discard their input.
                FFmpegRunner.runAsync(connectCommand,
                        new TalkDubUiCallback(this),
                        log -> { },
                        statistics -> { });
            }
        } else {
            dismissDialog();
        }
    }

    /**
     * Resamples to 44100 Hz at 128 kbit/s and delays both channels by delayTime milliseconds, e.g.
     * 500 gives adelay=500|500; -y overwrites outputPath.
     */
    public final void addDelay(String originPath, String outputPath, int delayTime) {
        String setDelayCommand = String.format(" -y -i %s -ar 44100 -ab 128k -filter_complex adelay=%s|%s %s", originPath, delayTime, delayTime, outputPath);
        FFmpegRunner.run(setDelayCommand);
    }
}
