package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;

import java.util.Objects;

public final class CashOrderCallback implements Runnable {

    public final int kind;
    public final Object target;
    public final z2.b_2 result;
    public final String title;
    public final String author;
    public final String content;
    public final int duration;

    public CashOrderCallback(Object target, z2.b_2 result, String title, String author, String content, int duration, int kind) {
        this.kind = kind;
        this.target = target;
        this.result = result;
        this.title = title;
        this.author = author;
        this.content = content;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioAddMusicCallback2 addMusicCallback = (AudioAddMusicCallback2) this.target;
                z2.b_2 addMusicResult = this.result;
                String addMusicTitle = this.title;
                String addMusicAuthor = this.author;
                String addMusicContent = this.content;
                int addMusicDuration = this.duration;
                addMusicCallback.activity.dismissProgressDialog();
                if(z2.h_2.b(addMusicResult.j)) {
                    addMusicCallback.activity.cutBgMusic(addMusicTitle, addMusicAuthor, addMusicContent, addMusicDuration);
                } else if(z2.h_2.a(addMusicResult.j)) {
                    addMusicCallback.activity.showToast("已取消");
                } else {
                    String error = addMusicResult.k;
                    addMusicCallback.activity.showToast("音乐保存中(较耗时) 失败："+error);
                }
                break;
            case 1:
                TalkDubCallback4 talkDubCallback = (TalkDubCallback4) this.target;
                z2.b_2 talkDubResult = this.result;
                String talkDubTitle = this.title;
                String talkDubAuthor = this.author;
                String talkDubContent = this.content;
                int talkDubDuration = this.duration;
                Objects.requireNonNull(talkDubCallback);
                if(z2.h_2.b(talkDubResult.j)) {
                    TalkDubActivity talkDubActivity = talkDubCallback.activity;
                    int talkDubFlag = TalkDubActivity.initialFlag;
                    talkDubActivity.cutBgMusic(talkDubTitle, talkDubAuthor, talkDubContent, talkDubDuration);
                } else if(z2.h_2.a(talkDubResult.j)) {
                    talkDubCallback.activity.dismissProgressDialog();
                    talkDubCallback.activity.showToast("已取消");
                } else {
                    talkDubCallback.activity.dismissProgressDialog();
                    String error = talkDubResult.k;
                    talkDubCallback.activity.showToast("音乐保存中(较耗时) 失败："+error);
                }
                break;
            default:
                TalkMakeResultPoster talkMakeCallback = (TalkMakeResultPoster) this.target;
                z2.b_2 talkMakeResult = this.result;
                String titleCopy = this.title;
                String nameCopy = this.author;
                String contentCopy = this.content;
                int durationCopy = this.duration;
                Objects.requireNonNull(talkMakeCallback);
                if(z2.h_2.b(talkMakeResult.j)) {
                    TalkMakeActivity talkMakeActivity = talkMakeCallback.activity;
                    int talkMakeFlag = TalkMakeActivity.initialFlag;
                    talkMakeActivity.cutBgMusic(titleCopy, nameCopy, contentCopy, durationCopy);
                } else if(z2.h_2.a(talkMakeResult.j)) {
                    talkMakeCallback.activity.dismissProgressDialog();
                    talkMakeCallback.activity.showToast("已取消");
                } else {
                    talkMakeCallback.activity.dismissProgressDialog();
                    String error = talkMakeResult.k;
                    talkMakeCallback.activity.showToast("音乐保存中(较耗时) 失败："+error);
                }
        }
    }
}
