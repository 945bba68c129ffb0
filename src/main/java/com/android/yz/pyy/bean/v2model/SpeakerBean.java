package com.android.yz.pyy.bean.v2model;

public class SpeakerBean {

    private String zbid;
    private String speakername;
    private String speakercode;
    private String zbcover;
    private String zbmusicurl;
    private String feature;
    private String vendor;
    private String emotion;
    private String isemotion;
    private String ispitch;
    private String pitch;
    private String speed;
    private String vol;
    private String pause;
    private String polyphonic;
    private String erhuayin;
    private int playStatus;
    private boolean selected;
    private boolean collected;
    private boolean unfold;

    public String getEmotion() {
        return emotion;
    }

    public String getErhuayin() {
        return erhuayin;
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

    public String getPause() {
        return pause;
    }

    public String getPitch() {
        return pitch;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getPolyphonic() {
        return polyphonic;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public String getSpeakername() {
        return speakername;
    }

    public String getSpeed() {
        return speed;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVol() {
        return vol;
    }

    public String getZbcover() {
        return zbcover;
    }

    public String getZbid() {
        return zbid;
    }

    public String getZbmusicurl() {
        return zbmusicurl;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
