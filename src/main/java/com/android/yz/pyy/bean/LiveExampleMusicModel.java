/*
 * Mutable holder for one item's values: a numeric id and two long time values, alongside strings
 * for label, name, description, URL and speakerid, plus an int playStatus. No method reads one
 * field to set another, so every value is exactly what was last set.
 */
package com.android.yz.pyy.bean;

public class LiveExampleMusicModel {
    /**
     * Defaults to 0 until set; nothing here restricts which int values are allowed.
     */
    private int playStatus;
    /**
     * Kept as long rather than int, so values beyond 2,147,483,647 fit without truncation.
     */
    private long ctime;
    private int id;
    private String label;
    private String sounddesp;
    private String soundname;
    private String soundurl;
    private String speakerid;
    private long utime;

    public long getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getSounddesp() {
        return sounddesp;
    }

    public String getSoundname() {
        return soundname;
    }

    public String getSoundurl() {
        return soundurl;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public long getUtime() {
        return utime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSounddesp(String sounddesp) {
        this.sounddesp = sounddesp;
    }

    public void setSoundname(String soundname) {
        this.soundname = soundname;
    }

    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }
}
