/*
 * Resets playback state when a MediaPlayer finishes, with kind choosing the owner: 0 an
 * audio-split screen, 1 a works list, anything else a MakeFragment. The list owners set the
 * playing item's status back to 0 and refresh their adapter. The fragment clears its trial and
 * sample flags, resets its player and may show an upgrade dialog.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.widget.EditText;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.ToolWorksActivity;
import com.android.yz.pyy.bean.AudioSplitModel;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.AppUtils2;

public final class PlaybackCompletionListener4 implements MediaPlayer.OnCompletionListener {
	public final int kind;

	public final Object owner;

	public PlaybackCompletionListener4(Object owner, int kind) {
		this.kind = kind; this.owner = owner;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		switch (kind) {
			case 0:
				onAudioSplitCompletion((AudioSplitActivity) owner, mp);
				break;
			case 1:
				onToolWorksCompletion((ToolWorksActivity) owner, mp);
				break;
			default:
				onMakeFragmentCompletion((MakeFragment) owner, mp);
				break;
		}
	}

	private void onAudioSplitCompletion(AudioSplitActivity activity, MediaPlayer mp) {
		activity.isPreviewing = false;
		if (activity.playMode == 1) {
			// The index check skips the reset when nothing is selected (-1) or the list is now
			// shorter than the index.
			if (activity.audioModels != null &&
					activity.audioModels.size() > 0 &&
					activity.selectedIndex < activity.audioModels.size() &&
					activity.selectedIndex != -1) {

				AudioSplitModel model = (AudioSplitModel) activity.audioModels.get(activity.selectedIndex);
				model.setPlayStatus(0);
				activity.audioAdapter.notifyDataSetChanged();
			}
		} else if (activity.playMode == 2) {// 更新按钮文本
			activity.tvPlay.setText("点击试听");
		}
	}

	private void onToolWorksCompletion(ToolWorksActivity activity, MediaPlayer mp) {
		if (activity.worksList != null &&
				activity.worksList.size() > 0 &&
				activity.playingPosition < activity.worksList.size() &&
				activity.playingPosition != -1) {
			WorksModel model = (WorksModel) activity.worksList.get(activity.playingPosition);
			model.setPlayStatus(0);
			activity.adapter.notifyDataSetChanged();
		}
	}

	private void onMakeFragmentCompletion(MakeFragment fragment, MediaPlayer mp) {
		fragment.trialPlaying = false;
		fragment.trialPaused = false;
		fragment.samplePlaying = false;
		fragment.samplePaused = false;

		fragment.updatePlayState(0);
		// stop and then reset return the player to its idle state, so a new data source can be set
		// for the next preview.
		fragment.mediaPlayer.stop();
		fragment.mediaPlayer.reset();


		// 试听结束后检查字数是否超过免费上限
		if ("2".equals(fragment.qualityMode)) {
			// 此模式不做限制检查
		} else if ("1".equals(fragment.qualityMode)) {
			// Mode "1" checks only users without SVIP. Over the free limit, a non-VIP sees the
			// limit dialog and a VIP the SVIP dialog. With a limit of 300 and 350 characters, a
			// VIP without SVIP gets showSvipDialog; exactly 300 shows nothing, because the test is
			// strictly greater.
			boolean isSvipValid = AppUtils2.isSvipValid();

			if (!isSvipValid) {
				// Role-based making (type 3) measures roleTextLength; other types measure the text
				// box.
				if (fragment.makeType == 3) {
					if (fragment.roleTextLength > fragment.freeTrialLimit) {
						if (!AppUtils2.isVipValid()) {
							fragment.showLimitDialog();
						} else {
							fragment.showSvipDialog();
						}
					}
				} else {
					EditText etInput = fragment.etInput;
					if (etInput.getText().toString().length() > fragment.freeTrialLimit) {
						if (!AppUtils2.isVipValid()) {
							fragment.showLimitDialog();
						} else {
							fragment.showSvipDialog();
						}
					}
				}
			}
		} else {
			// Any other mode, including a null one, checks only users with neither VIP nor SVIP
			// and offers only the limit dialog.
			if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
				if (fragment.makeType == 3) {
					if (fragment.roleTextLength > fragment.freeTrialLimit) {
						fragment.showLimitDialog();
					}
				} else {
					EditText etInput = fragment.etInput;
					if (etInput.getText().toString().length() > fragment.freeTrialLimit) {
						fragment.showLimitDialog();
					}
				}
			}
		}
	}
}
