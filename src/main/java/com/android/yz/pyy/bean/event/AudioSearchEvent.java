package com.android.yz.pyy.bean.event;

public class AudioSearchEvent {

    private String keyWord;

    public AudioSearchEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
