/*
 * Holds one speaker's identity and voice settings as a mutable value object, from name, head image
 * and code to speed, pitch and volume. All fields except speakerPosition are Strings, so flags
 * such as issvipzb and isemotion and numbers such as speed, pitch and volume are kept as text, and
 * any parsing is left to callers. The constructor fills all nineteen fields at once, and each
 * field also has its own getter and setter, so an instance can be changed in place after it is
 * built.
 */
package com.android.yz.pyy.bean.event;

public class SmartAnchorBean {
    private String speakerName;//发音人name
    private String speakerHead;//发音人头像
    private String speakerCode;//发音人code
    /**
     * The only primitive field, so unlike the others it can never be null.
     */
    private int speakerPosition;//发音人position
    private String speakerInfo;//发音人信息
    private String speakerZbid;//发音人zbid
    private String pause;
    private String ispitch;
    private String emotion;
    private String feature;
    private String issvipzb;//是否是vip zb
    private String isemotion;//是否发音人有情绪
    private String emotionCode;//情绪code
    private String emotionTitle;//情绪名字
    private String speed;//语速
    private String pitch;//语调
    private String volume;//音量
    private String polyphonic;//多音字
    private String erhuayin;//儿化音

    /**
     * Copies each argument into the field of the same name with no checks, so null or empty
     * strings are stored as given; because eighteen of the nineteen parameters are Strings,
     * passing two of them in the wrong order still compiles.
     */
    public SmartAnchorBean(String speakerName, String speakerHead, String speakerCode, int speakerPosition, String speakerInfo, String speakerZbid, String pause, String ispitch, String emotion, String feature, String issvipzb, String isemotion, String emotionCode, String emotionTitle, String speed, String pitch, String volume,String polyphonic,String erhuayin) {
        this.speakerName = speakerName;
        this.speakerHead = speakerHead;
        this.speakerCode = speakerCode;
        this.speakerPosition = speakerPosition;
        this.speakerInfo = speakerInfo;
        this.speakerZbid = speakerZbid;
        this.pause = pause;
        this.ispitch = ispitch;
        this.emotion = emotion;
        this.feature = feature;
        this.issvipzb = issvipzb;
        this.isemotion = isemotion;
        this.emotionCode = emotionCode;
        this.emotionTitle = emotionTitle;
        this.speed = speed;
        this.pitch = pitch;
        this.volume = volume;
        this.polyphonic = polyphonic;
        this.erhuayin = erhuayin;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getEmotionCode() {
        return emotionCode;
    }

    public String getEmotionTitle() {
        return emotionTitle;
    }

    public String getFeature() {
        return feature;
    }

    public String getIsemotion() {
        return isemotion;
    }

    public String getIspitch() {
        return ispitch;
    }

    public String getIssvipzb() {
        return issvipzb;
    }

    public String getPause() {
        return pause;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public String getSpeakerHead() {
        return speakerHead;
    }

    public String getSpeakerInfo() {
        return speakerInfo;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public int getSpeakerPosition() {
        return speakerPosition;
    }

    public String getSpeakerZbid() {
        return speakerZbid;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    /**
     * Each setter changes one field only, so paired values such as emotionCode and emotionTitle
     * stay consistent only if both are set together.
     */
    public void setEmotionCode(String emotionCode) {
        this.emotionCode = emotionCode;
    }

    public void setEmotionTitle(String emotionTitle) {
        this.emotionTitle = emotionTitle;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setIsemotion(String isemotion) {
        this.isemotion = isemotion;
    }

    public void setIspitch(String ispitch) {
        this.ispitch = ispitch;
    }

    public void setIssvipzb(String issvipzb) {
        this.issvipzb = issvipzb;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public void setSpeakerCode(String speakerCode) {
        this.speakerCode = speakerCode;
    }

    public void setSpeakerHead(String speakerHead) {
        this.speakerHead = speakerHead;
    }

    public void setSpeakerInfo(String speakerInfo) {
        this.speakerInfo = speakerInfo;
    }

    public void setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
    }

    /**
     * No bounds check is made, so a negative or out-of-range position is stored as given.
     */
    public void setSpeakerPosition(int speakerPosition) {
        this.speakerPosition = speakerPosition;
    }

    public void setSpeakerZbid(String speakerZbid) {
        this.speakerZbid = speakerZbid;
    }

    /**
     * Speed, pitch and volume come back as raw text; nothing here converts or range-checks them,
     * so numeric use must parse the strings and handle malformed ones.
     */
    public String getSpeed() {
        return speed;
    }

    public String getPitch() {
        return pitch;
    }

    public String getVolume() {
        return volume;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPolyphonic() {
        return polyphonic;
    }

    public void setPolyphonic(String polyphonic) {
        this.polyphonic = polyphonic;
    }

    public String getErhuayin() {
        return erhuayin;
    }

    public void setErhuayin(String erhuayin) {
        this.erhuayin = erhuayin;
    }
}
