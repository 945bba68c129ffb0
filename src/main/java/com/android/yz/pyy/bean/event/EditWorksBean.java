package com.android.yz.pyy.bean.event;

public class EditWorksBean {

    private String content;
    private String headUrl;
    private String speakerName;
    private String speakerCode;
    private String speechRate;
    private String intonation;
    private String bgMusicName;
    private String bgMusicUrl;
    private double textVolume;
    private double bgVolume;
    private int textDelayTime;
    private int bgDelayTime;
    private String folderId;

    public EditWorksBean(String content, String headUrl, String speakerName, String speakerCode, String speechRate, String intonation, String bgMusicName, String bgMusicUrl, double textVolume, double bgVolume, int textDelayTime, int bgDelayTime, String folderId) {
        this.content = content;
        this.headUrl = headUrl;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.intonation = intonation;
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.folderId = folderId;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public String getBgMusicUrl() {
        return bgMusicUrl;
    }

    public double getBgVolume() {
        return bgVolume;
    }

    public String getContent() {
        return content;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIntonation() {
        return intonation;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public String getSpeechRate() {
        return speechRate;
    }

    public int getTextDelayTime() {
        return textDelayTime;
    }

    public double getTextVolume() {
        return textVolume;
    }
}
