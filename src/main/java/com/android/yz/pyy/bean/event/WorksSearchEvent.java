package com.android.yz.pyy.bean.event;

public class WorksSearchEvent {

    private String keyWord;

    public WorksSearchEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
