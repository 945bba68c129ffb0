/*
 * Holds a reply made of three string fields and one nested ModelBean record, each reached only
 * through its getter and setter pair. No method checks, converts or copies anything. A setter
 * stores the value or reference as given, and the matching getter returns it unchanged. A new
 * instance starts with every object field null and every numeric field zero, so a caller must set
 * model before reading through it.
 */
package com.android.yz.pyy.bean.v2model;

/**
 * With no declared constructor, the class gets the implicit no-arg one. An instance can be made
 * empty and filled field by field in any order, and rc, rd and rid stay null until set.
 */
public class SignWorkResponse {

    /**
     * Null until setModel is called, so chaining getModel().getWkid() on a fresh instance throws
     * NullPointerException. The setter keeps the caller's reference, so later changes made through
     * that reference show up here.
     */
    private ModelBean model;
    private String rc;
    private String rd;
    private String rid;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Static nested, so it can be created with new SignWorkResponse.ModelBean() without an outer
     * instance. Its 25 fields share many names with WorkListResponse.ListBean, but the two types
     * have no common supertype. One cannot be passed where the other is expected, so values must
     * be copied field by field.
     */
    public static class ModelBean {

        /**
         * id, ctime and utime are long while most other fields are String. A fresh bean reads 0
         * for each of them, which cannot be told apart from a stored zero.
         */
        private long id;
        private String wkid;
        private String wkname;
        private String exttype;
        private String headpath;
        private String musicpath;
        private String crgstatus;
        private String did;
        private String intonation;
        private String speechrate;
        private String voicetext;
        private String bgmusic;
        private String bgname;
        /**
         * bgvolume and textvolume are held as text while bgdelaytime and textdelaytime are int.
         * Any arithmetic on a volume needs a parse first, and an unset delay reads as 0 rather
         * than null.
         */
        private String bgvolume;
        private int bgdelaytime;
        private int textdelaytime;
        private String textvolume;
        private String uid;
        private String status;
        private long ctime;
        private long utime;
        private String wktype;
        private String speakercode;
        private String shareurl;
        private String voiceauthor;

        public String getVoiceauthor() {
            return voiceauthor;
        }

        public void setVoiceauthor(String voiceauthor) {
            this.voiceauthor = voiceauthor;
        }

        public String getSpeakercode() {
            return speakercode;
        }

        public void setSpeakercode(String speakercode) {
            this.speakercode = speakercode;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getWkid() {
            return wkid;
        }

        public void setWkid(String wkid) {
            this.wkid = wkid;
        }

        public String getWkname() {
            return wkname;
        }

        public void setWkname(String wkname) {
            this.wkname = wkname;
        }

        public String getExttype() {
            return exttype;
        }

        public void setExttype(String exttype) {
            this.exttype = exttype;
        }

        public String getHeadpath() {
            return headpath;
        }

        public void setHeadpath(String headpath) {
            this.headpath = headpath;
        }

        public String getMusicpath() {
            return musicpath;
        }

        public void setMusicpath(String musicpath) {
            this.musicpath = musicpath;
        }

        public String getCrgstatus() {
            return crgstatus;
        }

        public void setCrgstatus(String crgstatus) {
            this.crgstatus = crgstatus;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getIntonation() {
            return intonation;
        }

        public void setIntonation(String intonation) {
            this.intonation = intonation;
        }

        public String getSpeechrate() {
            return speechrate;
        }

        public void setSpeechrate(String speechrate) {
            this.speechrate = speechrate;
        }

        public String getVoicetext() {
            return voicetext;
        }

        public void setVoicetext(String voicetext) {
            this.voicetext = voicetext;
        }

        public String getBgmusic() {
            return bgmusic;
        }

        public void setBgmusic(String bgmusic) {
            this.bgmusic = bgmusic;
        }

        public String getBgname() {
            return bgname;
        }

        public void setBgname(String bgname) {
            this.bgname = bgname;
        }

        public String getBgvolume() {
            return bgvolume;
        }

        public void setBgvolume(String bgvolume) {
            this.bgvolume = bgvolume;
        }

        public int getBgdelaytime() {
            return bgdelaytime;
        }

        public void setBgdelaytime(int bgdelaytime) {
            this.bgdelaytime = bgdelaytime;
        }

        public int getTextdelaytime() {
            return textdelaytime;
        }

        public void setTextdelaytime(int textdelaytime) {
            this.textdelaytime = textdelaytime;
        }

        public String getTextvolume() {
            return textvolume;
        }

        public void setTextvolume(String textvolume) {
            this.textvolume = textvolume;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored long as is; this class applies no unit or range, so a 0 here may
         * simply mean the field was never set.
         */
        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public long getUtime() {
            return utime;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public String getWktype() {
            return wktype;
        }

        public void setWktype(String wktype) {
            this.wktype = wktype;
        }
    }
}
