package com.android.yz.pyy.bean;

import java.util.List;

public class Model4MultiWork {

    private String wkname;
    private String wktype;
    private String musicpath;
    private String higherup;
    private String multiple;
    private List<Multiplayer> multiList;

    public void setHigherup(String higherup) {
        this.higherup = higherup;
    }

    public void setMultiList(List<Multiplayer> multiList) {
        this.multiList = multiList;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public static class Multiplayer {

        private String headpath;
        private String voiceauthor;
        private String speakercode;
        private String speechrate;
        private String textvolume;
        private String intonation;
        private String voicetext;

        public Multiplayer(String headpath, String voiceauthor, String speakercode, String speechrate, String textvolume, String intonation, String voicetext) {
            this.headpath = headpath;
            this.voiceauthor = voiceauthor;
            this.speakercode = speakercode;
            this.speechrate = speechrate;
            this.textvolume = textvolume;
            this.intonation = intonation;
            this.voicetext = voicetext;
        }
    }
}
