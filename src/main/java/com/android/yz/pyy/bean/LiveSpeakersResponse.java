package com.android.yz.pyy.bean;

import java.util.List;

public class LiveSpeakersResponse {

    private boolean lastPage;
    private List<LiveSpeakerResponse> list;

    public List<LiveSpeakerResponse> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
