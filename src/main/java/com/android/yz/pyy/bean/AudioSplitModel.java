package com.android.yz.pyy.bean;

public class AudioSplitModel {

    private String musicTitle;
    private String musicPath;
    private String musicLocalPath;
    private String headUrl;
    private String speakerName;
    private String bgMusicName;
    private String itemType;
    private int pauseTime;
    private int playStatus;

    public AudioSplitModel(String musicTitle, String musicPath, String musicLocalPath, String headUrl, String speakerName, String bgMusicName, String itemType, int pauseTime, int playStatus) {
        this.musicTitle = musicTitle;
        this.musicPath = musicPath;
        this.musicLocalPath = musicLocalPath;
        this.headUrl = headUrl;
        this.speakerName = speakerName;
        this.bgMusicName = bgMusicName;
        this.itemType = itemType;
        this.pauseTime = pauseTime;
        this.playStatus = playStatus;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMusicLocalPath() {
        return musicLocalPath;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    public int getPauseTime() {
        return pauseTime;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public void setMusicLocalPath(String musicLocalPath) {
        this.musicLocalPath = musicLocalPath;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
