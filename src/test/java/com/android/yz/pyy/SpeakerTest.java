package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.SpeakerBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {
    @Rule
    public final AppHost host = new AppHost();

    // on 更换主播 the user keeps a favourite, finds no voice once, then picks one: the Make tab speaks with it,
    // and the favourite is listed under 收藏 the next time the voices open
    @Test
    public void pickedVoiceShowsOnTheMakeTabAndTheFavouriteUnderCollected() throws Exception {
        MainActivity main = host.startMain();
        SpeakerActivity voices = openVoices(main);
        SpeakerBean favourite = voices.speakerList.get(1);
        AppHost.tap(AppHost.row(voices.rvBottom, favourite.getSpeakername()).findViewById(R.id.ll_like));
        assertTrue(host.runUntil(favourite::isCollected, 10000));

        voices.etSearch.setText("没有这个主播");
        assertEquals(View.VISIBLE, voices.llEmpty.getVisibility());
        assertEquals(View.GONE, voices.rvSearch.getVisibility());
        SpeakerBean picked = voices.allSpeakers.get(voices.allSpeakers.size() - 1);
        voices.etSearch.setText(picked.getSpeakername());
        assertTrue(host.runUntil(() -> voices.rvSearch.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(voices.rvSearch, picked.getSpeakername()));
        assertTrue(voices.isFinishing());
        AppHost.returnResult(main, voices);
        assertEquals(picked.getSpeakername(), main.makeFragment.tvSpeakerName.getText().toString());
        assertEquals(picked.getZbid(), main.makeFragment.speakerId);

        SpeakerActivity reopened = openVoices(main);
        assertEquals("收藏", reopened.classifyList.get(0).getCatname());
        assertEquals(1, reopened.bottomAdapter.getData().size());
        AppHost.row(reopened.rvBottom, favourite.getSpeakername());
    }

    private SpeakerActivity openVoices(MainActivity main) throws InterruptedException {
        host.current = main;
        AppHost.tap(main.findViewById(R.id.tv_change_speaker));
        SpeakerActivity voices = (SpeakerActivity) host.follow();
        assertTrue(host.runUntil(() -> !voices.bottomAdapter.getData().isEmpty(), 10000));
        return voices;
    }
}
