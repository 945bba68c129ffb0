/*
 * Shared cancel listeners for progress dialogs, one static instance per screen, each keyed by an
 * integer index. Whichever instance a dialog uses, onCancel ends up calling FFmpegRunner.cancel(),
 * so the index tells instances apart but does not change behaviour.
 */
package app.callback2;

import android.content.DialogInterface;

import ffmpeg.FFmpegRunner;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {
  public static final ActivityCancelListener addMusicCancel = new ActivityCancelListener(0);
  public static final ActivityCancelListener cutCancel = new ActivityCancelListener(1);
  public static final ActivityCancelListener shortenMuteCancel = new ActivityCancelListener(2);
  public static final ActivityCancelListener splitCancel = new ActivityCancelListener(3);
  public static final ActivityCancelListener volUpCancel = new ActivityCancelListener(4);
  public static final ActivityCancelListener importAudioCancel = new ActivityCancelListener(5);
  public static final ActivityCancelListener talkDubCancel = new ActivityCancelListener(6);
  public static final ActivityCancelListener talkDubRecordCancel = new ActivityCancelListener(7);
  public static final ActivityCancelListener talkMakeCancel = new ActivityCancelListener(8);
  public static final ActivityCancelListener videoSrtCancel = new ActivityCancelListener(9);
  public static final ActivityCancelListener videoToAudioCancel = new ActivityCancelListener(10);
  /**
   * This is an alias of talkMakeCancel, not a new instance, so both names share index 8 and an
   * identity comparison between them is true.
   */
  public static final ActivityCancelListener CONCAT_BG_MUSIC = talkMakeCancel;

  /**
   * Picks the switch branch in onCancel. The static instances use 0 to 10, and 10 or any other
   * value falls into the default branch.
   */
  public final int index;

  public ActivityCancelListener(int index) {
    this.index = index;
  }

  // every screen cancels the running media task when its progress dialog is cancelled
  @Override
  public void onCancel(DialogInterface dialog) {
    // Every case, default included, makes the same FFmpegRunner.cancel() call, so a listener built
    // with a new index behaves like the existing ones without a new case.
    switch (index) {
      case 0:
        FFmpegRunner.cancel();
        break;
      case 1:
        FFmpegRunner.cancel();
        break;
      case 2:
        FFmpegRunner.cancel();
        break;
      case 3:
        FFmpegRunner.cancel();
        break;
      case 4:
        FFmpegRunner.cancel();
        break;
      case 5:
        FFmpegRunner.cancel();
        break;
      case 6:
        FFmpegRunner.cancel();
        break;
      case 7:
        FFmpegRunner.cancel();
        break;
      case 8:
        FFmpegRunner.cancel();
        break;
      case 9:
        FFmpegRunner.cancel();
        break;
      default:
        FFmpegRunner.cancel();
        break;
    }
  }
}
