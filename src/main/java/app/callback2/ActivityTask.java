/*
 * Runs one of several small jobs chosen by kind, casting owner to the type that kind expects.
 * Kinds 0 and 1 call Thread.sleep, so they block the thread that runs them while they wait on
 * playback, then post message 100 to the owner's handler. The other kinds act at once, and a kind
 * with no case, such as 6, does nothing.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.os.HandlerThread;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.ImportTxtFragment;
import com.android.yz.pyy.fragment.MakeFragment;

import app.worker.TaskHost;

public final class ActivityTask implements Runnable {
	public final int kind;

	public final Object owner;

	public ActivityTask(Object owner, int kind) {
		this.kind = kind; this.owner = owner;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				DialogueDetailsActivity activity = (DialogueDetailsActivity) owner;
				try {
					// Polls once a second: each pass posts message 100, and the loop ends as soon
					// as the service reports that playback has stopped.
					while (activity.mediaService.isPlaying()) {
						activity.handler.sendEmptyMessage(100);
						Thread.sleep(1000);
					}
				} catch (InterruptedException ex) {// 线程被中断时处理
					ex.printStackTrace();
					Thread.currentThread().interrupt(); // 重新设置中断状态
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			}
			case 1: {
				TalkMakeActivity activity = (TalkMakeActivity) owner;
				try {
					MediaPlayer mediaPlayer = activity.mediaPlayer;
					if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
						// The wait starts only when a player exists and is idle; the delay is in
						// seconds, so a value of 2 sleeps 2000 ms.
						Thread.sleep(activity.speakerDelayTime * 1000);
						activity.handler.sendEmptyMessage(100);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt(); // 重新设置中断状态
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 2:
				((ImportAudioFragment) owner).adapter.notifyDataSetChanged();
				break;
			case 3:
				((ImportTxtFragment) owner).adapter.notifyDataSetChanged();
				break;
			case 4:
				((MakeFragment) owner).handler.sendEmptyMessage(600);
				break;
			case 5:
				((TaskHost) owner).runPending();
				break;
			case 7:
				((HandlerThread) owner).quit();
				break;
		}
	}
}
