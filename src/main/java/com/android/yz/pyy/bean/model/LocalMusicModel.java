package com.android.yz.pyy.bean.model;

public class LocalMusicModel {

    private String musicName;
    private String musicPath;
    private String musicSize;
    private int playStatus;

    public LocalMusicModel(String musicName, String musicPath, String musicSize, int playStatus) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicSize = musicSize;
        this.playStatus = playStatus;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getMusicSize() {
        return musicSize;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
