package com.android.yz.pyy.bean;

public class MakeWorksRequest {

    private String optype;
    private String wkname;
    private String voiceauthor;
    private String speakercode;
    private String headpath;
    private String speakerlevel;
    private String bgname;
    private String bgmusic;
    private String voicetext;
    private String speechrate;
    private String intonation;
    private String textvolume;
    private String bgvolume;
    private String textdelaytime;
    private String musicpath;
    private String shareurl;
    private String wkid;
    private String oldwkid;
    private String wktype;
    private String folderid;
    private String emotion;
    private String bgdelaytime;
    private String exttype;
    private String videopath;
    private String subtitle;

    public MakeWorksRequest(String optype, String wkname, String voiceauthor, String speakercode, String headpath, String speakerlevel, String bgname, String bgmusic, String voicetext, String speechrate, String intonation, String textvolume, String bgvolume, String textdelaytime, String musicpath, String shareurl, String wkid, String oldwkid, String wktype, String folderid, String emotion, String bgdelaytime, String exttype, String videopath, String subtitle) {
        this.optype = optype;
        this.wkname = wkname;
        this.voiceauthor = voiceauthor;
        this.speakercode = speakercode;
        this.headpath = headpath;
        this.speakerlevel = speakerlevel;
        this.bgname = bgname;
        this.bgmusic = bgmusic;
        this.voicetext = voicetext;
        this.speechrate = speechrate;
        this.intonation = intonation;
        this.textvolume = textvolume;
        this.bgvolume = bgvolume;
        this.textdelaytime = textdelaytime;
        this.musicpath = musicpath;
        this.shareurl = shareurl;
        this.wkid = wkid;
        this.oldwkid = oldwkid;
        this.wktype = wktype;
        this.folderid = folderid;
        this.emotion = emotion;
        this.bgdelaytime = bgdelaytime;
        this.exttype = exttype;
        this.videopath = videopath;
        this.subtitle = subtitle;
    }
}
