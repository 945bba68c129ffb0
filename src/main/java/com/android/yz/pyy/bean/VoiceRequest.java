/*
 * Carries a speakerCode, an int speed and a text, set together through the only constructor and
 * changeable afterwards through setters.
 */
package com.android.yz.pyy.bean;

public class VoiceRequest {
    private String speakerCode;
    private int speed;
    private String text;

    /**
     * Because this constructor is declared, Java supplies no no-argument constructor, so every
     * instance needs all three values up front.
     */
    public VoiceRequest(String speakerCode, int speed, String text) {
        this.speakerCode = speakerCode;
        this.speed = speed;
        this.text = text;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public int getSpeed() {
        return speed;
    }

    public String getText() {
        return text;
    }

    public void setSpeakerCode(String speakerCode) {
        this.speakerCode = speakerCode;
    }


    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setText(String text) {
        this.text = text;
    }

}
