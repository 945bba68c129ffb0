package com.android.yz.pyy.bean;

import java.util.List;

public class WorksBean {

    private String wkid;
    private String wkname;
    private String wktype;
    private String exttype;
    private String crgstatus;
    private String musicpath;
    private String shareurl;
    private String voicetext;
    private String voiceauthor;
    private String headpath;
    private String speakercode;
    private String feature;
    private String speechrate;
    private String intonation;
    private String textvolume;
    private String bgname;
    private String bgmusic;
    private String bgvolume;
    private int textdelaytime;
    private int bgdelaytime;
    private int txtnum;
    private long audioutime;
    private long utime;
    private List<MultiListBean> multiList;
    private boolean selected;
    private boolean show;
    private boolean unfold;

    public long getAudioutime() {
        return audioutime;
    }

    public int getBgdelaytime() {
        return bgdelaytime;
    }

    public String getBgmusic() {
        return bgmusic;
    }

    public String getBgname() {
        return bgname;
    }

    public String getBgvolume() {
        return bgvolume;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public String getExttype() {
        return exttype;
    }

    public String getFeature() {
        return feature;
    }

    public String getHeadpath() {
        return headpath;
    }

    public String getIntonation() {
        return intonation;
    }

    public List<MultiListBean> getMultiList() {
        return multiList;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public String getSpeechrate() {
        return speechrate;
    }

    public int getTextdelaytime() {
        return textdelaytime;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public long getUtime() {
        return utime;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public String getWkid() {
        return wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public String getWktype() {
        return wktype;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
