/*
 * Cancel listener shared by several audio, video and search screens. Each static instance carries
 * an index, and cancelling its dialog calls the static FFmpegRunner.cancel(). The index only
 * decides which screen class's static initialFlag is read before that call. Every branch ends in
 * the same cancel call and returns.
 */
package app.callback2;

import android.content.DialogInterface;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import ffmpeg.FFmpegRunner;

/**
 * 弹窗取消监听
 */
public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    // Singleton instances for each Activity
    public static final DialogCancelListener2 audioAddMusicCancel = new DialogCancelListener2(0);
    public static final DialogCancelListener2 audioChangeCancel = new DialogCancelListener2(1);
    public static final DialogCancelListener2 audioFormatCancel = new DialogCancelListener2(2);
    public static final DialogCancelListener2 audioModifyCancel = new DialogCancelListener2(3);
    public static final DialogCancelListener2 dialogueDetailsCancel = new DialogCancelListener2(4);
    public static final DialogCancelListener2 editExportCancel = new DialogCancelListener2(5);
    public static final DialogCancelListener2 folderMakeCancel = new DialogCancelListener2(6);
    public static final DialogCancelListener2 talkDubCancel = new DialogCancelListener2(7);
    public static final DialogCancelListener2 talkMakeCancel = new DialogCancelListener2(8);
    public static final DialogCancelListener2 talkMakeAltCancel = new DialogCancelListener2(9);
    public static final DialogCancelListener2 videoExtractionCancel = new DialogCancelListener2(10);
    public static final DialogCancelListener2 noopCancel = new DialogCancelListener2(11);
    public static final DialogCancelListener2 searchLeftCancel = new DialogCancelListener2(12);
    public static final DialogCancelListener2 searchRightCancel = new DialogCancelListener2(13);
    public static final DialogCancelListener2 worksMakeCancel = new DialogCancelListener2(14);
    /**
     * Alias of talkMakeCancel, so it is the same object and takes the index 8 branch.
     */
    public static final DialogCancelListener2 CUT_BG_MUSIC = talkMakeCancel;
    /**
     * Alias of searchRightCancel, so it takes the index 13 branch.
     */
    public static final DialogCancelListener2 INSTANCE = searchRightCancel;

    /**
     * Selects the switch branch in onCancel. Values 0 to 13 have their own cases, and any other
     * value, including 14 and negatives, goes to the default branch.
     */
    public final int index; // 0-14, corresponds to activity type

    /**
     * Accepts any int without a range check, so an index outside 0 to 13 behaves like
     * worksMakeCancel.
     */
    public DialogCancelListener2(int index) {
        this.index = index;
    }

    /**
     * The dialog argument is never read; the cancel goes through the static FFmpegRunner.cancel(),
     * not through the dialog that was dismissed.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (index) {
            case 0: {
                int flag = AudioAddMusicActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 1: {
                int flag = AudioChangeActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 2: {
                int flag = AudioFormatConversionActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 3: {
                int flag = AudioModifyActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 4: {
                int flag = DialogueDetailsActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 5: {
                int flag = EditExportActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 6: {
                int flag = FolderMakeActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 7: {
                int flag = TalkDubActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 8: {
                int flag = TalkMakeActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            // Index 9 reads the same TalkMakeActivity flag as index 8, so talkMakeAltCancel and
            // talkMakeCancel act the same.
            case 9: {
                int flag = TalkMakeActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 10: {
                int flag = VideoExtractionActivity.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            // Index 11, noopCancel, reads no flag. Despite its name, it still calls
            // FFmpegRunner.cancel().
            case 11:
                FFmpegRunner.cancel();
                return;
            case 12: {
                int flag = SearchLeftFragment.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            case 13: {
                int flag = SearchRightFragment.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
            // Handles index 14, worksMakeCancel, and any index outside 0 to 13.
            default: {
                int flag = WorksMakeFragment.initialFlag;
                FFmpegRunner.cancel();
                return;
            }
        }
    }
}
