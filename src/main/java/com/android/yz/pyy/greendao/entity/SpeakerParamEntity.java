package com.android.yz.pyy.greendao.entity;

public class SpeakerParamEntity {

    private Long nonSenseId;
    private String speakerId;
    private double speakerVolume;
    private int speakerSpeed;
    private int speakerPitch;
    private int speakerEmotion;
    private String emotionCode;
    private String emotionTitle;

    public SpeakerParamEntity() {
    }

    public SpeakerParamEntity(Long nonSenseId, String speakerId, double speakerVolume, int speakerSpeed, int speakerPitch, int speakerEmotion, String emotionCode, String emotionTitle) {
        this.nonSenseId = nonSenseId;
        this.speakerId = speakerId;
        this.speakerVolume = speakerVolume;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerEmotion = speakerEmotion;
        this.emotionCode = emotionCode;
        this.emotionTitle = emotionTitle;
    }

    public String getEmotionCode() {
        return emotionCode;
    }

    public String getEmotionTitle() {
        return emotionTitle;
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public int getSpeakerEmotion() {
        return speakerEmotion;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public int getSpeakerPitch() {
        return speakerPitch;
    }

    public int getSpeakerSpeed() {
        return speakerSpeed;
    }

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public void setEmotionCode(String emotionCode) {
        this.emotionCode = emotionCode;
    }

    public void setEmotionTitle(String emotionTitle) {
        this.emotionTitle = emotionTitle;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public void setSpeakerEmotion(int speakerEmotion) {
        this.speakerEmotion = speakerEmotion;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public void setSpeakerPitch(int speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public void setSpeakerSpeed(int speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public void setSpeakerVolume(double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }
}
