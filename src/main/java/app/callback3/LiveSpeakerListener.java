/*
 * Receives speaker data for a LiveVoiceFragment and opens a speaker's detail page when a sample
 * row is tapped. Mode 0 consumes a page of speakers; any other mode stores the collected-speaker
 * list in speakerList. The page handler later reads speakerList to filter pages when collectOnly
 * is set. Page 1 replaces the adapter data, and later pages append to it. Every accepted item is
 * also appended to sampleItems, which this class never clears.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.bean.LiveSpeakersResponse;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class LiveSpeakerListener implements Consumer, BaseQuickAdapter.OnItemClickListener {

    public final int mode;
    public final LiveVoiceFragment fragment;

    public LiveSpeakerListener(LiveVoiceFragment liveVoiceFragment, int mode) {
        this.mode = mode;
        this.fragment = liveVoiceFragment;
    }

    private void onCollectedSpeakersResult(ResultV2 resultV2) {
        if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
            return;
        }
        // Replaces the stored list only on rc 0 with a model; otherwise the previous list stays.
        this.fragment.speakerList = (List) resultV2.getModel();
    }

    private void onSpeakersResult(ResultV2 resultV2) {
        int rc = resultV2.getRc();
        LiveSpeakersResponse liveSpeakersResponse = (LiveSpeakersResponse) resultV2.getModel();
        if (rc == 0 && liveSpeakersResponse != null) {
            LiveVoiceFragment liveVoiceFragment = this.fragment;
            // Copied from the response so paging code can stop requesting once the last page has
            // arrived.
            liveVoiceFragment.noMoreData = liveSpeakersResponse.isLastPage();
            ArrayList arrayList = new ArrayList();
            List<LiveSpeakerResponse> list = liveSpeakersResponse.getList();
            // With no tag ids set, the whole page is shown unfiltered.
            if (TextUtils.isEmpty(this.fragment.stagIds)) {
                if (this.fragment.page == 1) {
                    this.fragment.sampleItems.addAll(liveSpeakersResponse.getList());
                    this.fragment.speakerAdapter.setNewData(liveSpeakersResponse.getList());
                } else {
                    this.fragment.sampleItems.addAll(liveSpeakersResponse.getList());
                    this.fragment.speakerAdapter.addData(liveSpeakersResponse.getList());
                }
                return;
            }
            if (this.fragment.collectOnly) {
                // Keeps page items whose speakerid matches any collected speaker, in speakerList
                // order. Example: collected ids [A, C] and page ids [A, B, C] give [A, C]. A
                // speaker listed twice in speakerList is added twice.
                for (LiveSpeakerResponse liveSpeakerResponse2 : this.fragment.speakerList) {
                    for (LiveSpeakerResponse liveSpeakerResponse3 : list) {
                        if (liveSpeakerResponse2.getSpeakerid().equals(liveSpeakerResponse3.getSpeakerid())) {
                            arrayList.add(liveSpeakerResponse3);
                        }
                    }
                }
                if (this.fragment.page == 1) {
                    this.fragment.sampleItems.addAll(arrayList);
                    this.fragment.speakerAdapter.setNewData(arrayList);
                    return;
                } else {
                    this.fragment.sampleItems.addAll(arrayList);
                    this.fragment.speakerAdapter.addData(arrayList);
                    return;
                }
            }
            if (this.fragment.page == 1) {
                this.fragment.sampleItems.addAll(liveSpeakersResponse.getList());
                this.fragment.speakerAdapter.setNewData(liveSpeakersResponse.getList());
                return;
            } else {
                this.fragment.sampleItems.addAll(liveSpeakersResponse.getList());
                this.fragment.speakerAdapter.addData(liveSpeakersResponse.getList());
                return;
            }
        }
        // On a failed or empty response, steps the page counter back, but never below 1, so the
        // next request asks for the same page again.
        if (this.fragment.page > 1) {
            this.fragment.page--;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                onSpeakersResult((ResultV2) obj);
                return;
            default:
                onCollectedSpeakersResult((ResultV2) obj);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiveVoiceFragment liveVoiceFragment = this.fragment;
        // Ignores taps when sampleList is empty or the position is outside its bounds.
        if (liveVoiceFragment.sampleList.size() == 0 || position < 0 || position >= liveVoiceFragment.sampleList.size()) {
            return;
        }
        LiveSampleResponse liveSampleResponse = (LiveSampleResponse) baseQuickAdapter.getData().get(position);
        // Kept on the fragment so the tapped sample is still known after the detail screen opens.
        liveVoiceFragment.sampleResponse = liveSampleResponse;
        String speakerid = liveSampleResponse.getSpeakerid();
        LiveSpeakerDetailActivity.start(liveVoiceFragment.activity, speakerid);
    }
}
