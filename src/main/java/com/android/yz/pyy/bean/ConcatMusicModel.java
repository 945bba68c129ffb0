package com.android.yz.pyy.bean;

public class ConcatMusicModel {

    private String filePath;
    private int delayTime;

    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getFilePath() {
        return filePath;
    }
}
