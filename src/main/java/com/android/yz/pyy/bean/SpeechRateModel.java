package com.android.yz.pyy.bean;

public class SpeechRateModel {

    private String speechRate;
    private boolean select;

    public SpeechRateModel(String speechRate, boolean select) {
        this.speechRate = speechRate;
        this.select = select;
    }
}
