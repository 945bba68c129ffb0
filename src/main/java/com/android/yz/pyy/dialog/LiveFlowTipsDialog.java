/*
 * Tips dialog with one read button. When a listener is set, the button opens the voice-text screen
 * for the current speaker and sound, records an analytics event and closes the dialog. The stored
 * listener is cast to LiveFlowTipsListener, whose activity, soundName, soundUrl and dialog fields
 * supply everything the click needs. Any other listener implementation fails with a
 * ClassCastException at the cast.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.activity.LiveVoiceTextActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.umeng.analytics.MobclickAgent;

import app.callback2.LiveFlowTipsListener;
import collections.MapBuilder;
import ffmpeg.FFmpegRunner;

import java.util.HashMap;

public class LiveFlowTipsDialog extends BaseDialog {
    public OnClickBottomListener clickBottomListener;

    public LiveFlowTipsDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_flow_tips);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_read:
                // With no listener the click does nothing and the dialog stays open.
                if (clickBottomListener != null) {
                    LiveFlowTipsListener listener = (LiveFlowTipsListener) clickBottomListener;
                    LiveSpeakerDetailActivity activity = listener.activity;
                    String speakerDetailJson = activity.speakerDetailJson;
                    String soundName = listener.soundName;
                    String soundUrl = listener.soundUrl;
                    // The intent carries the activity's speaker detail JSON plus the listener's
                    // sound name and URL as extras.
                    Intent intent = new Intent(activity, LiveVoiceTextActivity.class);
                    intent.putExtra("speakerDetail", speakerDetailJson);
                    intent.putExtra("soundName", soundName);
                    intent.putExtra("soundUrl", soundUrl);
                    activity.startActivity(intent);
                    String speakerName = listener.activity.speakerInfo.getSpeakername();
                    String speakerId = listener.activity.speakerInfo.getSpeakerid();
                    // The event payload holds four keys: anchorName and anchorCode from the
                    // activity's speakerInfo, and soundName and soundUrl from the listener.
                    // speakerInfo must be non-null.
                    HashMap map = MapBuilder.of("anchorName", speakerName, "anchorCode", speakerId);
                    map.put("soundName", listener.soundName);
                    map.put("soundUrl", listener.soundUrl);
                    // The event is logged against a context held statically by FFmpegRunner.
                    MobclickAgent.onEventObject(FFmpegRunner.context, "anchor_used_by_reference", map);
                    // Closes the dialog referenced by the listener rather than calling dismiss on
                    // this instance directly.
                    listener.dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.clickBottomListener = onClickBottomListener;
    }

    // Marker type; the click handler casts it to the host's concrete listener.
    public interface OnClickBottomListener {
    }
}
