/*
 * Shared dialog cancel listeners, one constant per screen, that stop running FFmpeg work when the
 * user cancels a progress dialog. Every branch ends in the same call, FFmpegRunner.cancelAll.
 * Branches differ only in which screen's static int they read, and that value is never used.
 * Cancelling from any screen therefore stops all FFmpeg sessions, not only that screen's.
 */
package app.callback2;

import android.content.DialogInterface;

import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;

import ffmpeg.FFmpegRunner;

public final class DialogCancelListener3 implements DialogInterface.OnCancelListener {

    public static final DialogCancelListener3 cancelAudioCut = new DialogCancelListener3(0);
    public static final DialogCancelListener3 cancelAudioToVideo = new DialogCancelListener3(1);
    public static final DialogCancelListener3 cancelAudioVolUp = new DialogCancelListener3(2);
    public static final DialogCancelListener3 cancelDialogueDetails = new DialogCancelListener3(3);
    public static final DialogCancelListener3 cancelFolderTalk = new DialogCancelListener3(4);
    public static final DialogCancelListener3 cancelTalkMake = new DialogCancelListener3(5);
    /**
     * Behaves exactly like cancelTalkMake, since both read the same TalkMakeActivity field before
     * cancelling.
     */
    public static final DialogCancelListener3 cancelTalkMake2 = new DialogCancelListener3(6);
    public static final DialogCancelListener3 cancelVoiceDetail = new DialogCancelListener3(7);
    public static final DialogCancelListener3 cancelImportAudio = new DialogCancelListener3(8);
    public static final DialogCancelListener3 cancelSearchLeft = new DialogCancelListener3(9);
    /**
     * ADD_WHITE_VOICE and INSTANCE are aliases, the same objects as cancelTalkMake and
     * cancelVoiceDetail, so identity comparisons between them hold.
     */
    public static final DialogCancelListener3 ADD_WHITE_VOICE = cancelTalkMake;
    public static final DialogCancelListener3 INSTANCE = cancelVoiceDetail;
    public final int type;

    /**
     * Codes 0 to 8 each have their own case. Code 9 and any other value fall through to the
     * default branch.
     */
    public DialogCancelListener3(int i9) {
        this.type = i9;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The outcome is the same for every type. Only the discarded static read differs, so
        // adding a new code needs no new case unless it must do something else.
        switch (this.type) {
            case 0:
                int i9 = AudioCutActivity.DEFAULT_FLAG;
                FFmpegRunner.cancelAll();
                return;
            case 1:
                int i10 = AudioToVideoActivity.ZERO;
                FFmpegRunner.cancelAll();
                return;
            case 2:
                int i11 = AudioVolUpActivity.defaultMode;
                FFmpegRunner.cancelAll();
                return;
            case 3:
                int i12 = DialogueDetailsActivity.DEFAULT_POSITION;
                FFmpegRunner.cancelAll();
                return;
            case 4:
                int i13 = FolderTalkActivity.defaultCode;
                FFmpegRunner.cancelAll();
                return;
            case 5:
                int i14 = TalkMakeActivity.initialFlag;
                FFmpegRunner.cancelAll();
                return;
            case 6:
                int i15 = TalkMakeActivity.initialFlag;
                FFmpegRunner.cancelAll();
                return;
            case 7:
                int i16 = VoiceDetailActivity.DEFAULT_MODE;
                FFmpegRunner.cancelAll();
                return;
            case 8:
                int i17 = ImportAudioFragment.DEFAULT_INDEX;
                FFmpegRunner.cancelAll();
                return;
            default:
                int i18 = SearchLeftFragment.DEFAULT_INDEX;
                FFmpegRunner.cancelAll();
                return;
        }
    }
}
