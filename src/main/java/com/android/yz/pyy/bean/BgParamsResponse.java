package com.android.yz.pyy.bean;

public class BgParamsResponse {

    private boolean hasBgMusic;
    private String bgMusicName;
    private double speakerVolume;
    private double bgVolume;
    private int speakerDelayTime;
    private int bgDelayTime;
    private boolean diminution;
    private boolean loop;
    private int bgLoopIntervalTime;

    public BgParamsResponse(boolean hasBgMusic, String bgMusicName, double speakerVolume, double bgVolume, int speakerDelayTime, int bgDelayTime, boolean diminution, boolean loop, int bgLoopIntervalTime) {
        this.hasBgMusic = hasBgMusic;
        this.bgMusicName = bgMusicName;
        this.speakerVolume = speakerVolume;
        this.bgVolume = bgVolume;
        this.speakerDelayTime = speakerDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.diminution = diminution;
        this.loop = loop;
        this.bgLoopIntervalTime = bgLoopIntervalTime;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public int getBgLoopIntervalTime() {
        return bgLoopIntervalTime;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public double getBgVolume() {
        return bgVolume;
    }

    public int getSpeakerDelayTime() {
        return speakerDelayTime;
    }

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public boolean isDiminution() {
        return diminution;
    }

    public boolean isHasBgMusic() {
        return hasBgMusic;
    }

    public boolean isLoop() {
        return loop;
    }
}
