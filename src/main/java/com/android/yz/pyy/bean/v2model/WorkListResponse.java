/*
 * Holds one page of a listed result: paging values beside a list of ListBean records, each exposed
 * through plain getter and setter pairs. Nothing ties the values together, so pages, total,
 * firstPage, lastPage and the list size are whatever was last set, and they may disagree. A new
 * instance reads null for curpage and list, false for both flags and 0 for the counts. Callers
 * reading list must therefore handle null before iterating.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

/**
 * Uses the implicit no-arg constructor, so fields may be filled in any order and nothing is
 * required before a getter is called.
 */
public class WorkListResponse {

    /**
     * curpage is text while pages and total are int. Comparing the current page with pages, for
     * example checking page 3 of 3, means parsing curpage first, and Integer.parseInt throws
     * NumberFormatException on a non-numeric value.
     */
    private String curpage;
    /**
     * The two flags are stored independently. A single-page result could hold true for both, but
     * the class neither sets nor checks that.
     */
    private boolean firstPage;
    private boolean lastPage;
    private int pages;
    private int total;
    /**
     * setList keeps the given reference and getList returns it, so elements added or removed
     * through either side change what this object holds. A null list stays null.
     */
    private List<ListBean> list;

    public String getCurpage() {
        return curpage;
    }

    public void setCurpage(String curpage) {
        this.curpage = curpage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested record for one entry of list. It repeats the 25 fields of
     * SignWorkResponse.ModelBean and adds appid, txtnum, zbid, crgid, qd, multiple, smpid,
     * emotion, emotiondegree, feature and multiList, but the two types share no supertype.
     */
    public static class ListBean {

        /**
         * The long and int fields (id, bgdelaytime, textdelaytime, ctime, utime, txtnum) read 0
         * when never set, so a missing value and a stored zero look the same.
         */
        private long id;
        private String wkid;
        private String wkname;
        private String exttype;
        private String headpath;
        private String musicpath;
        private String crgstatus;
        private String appid;
        private String did;
        private String intonation;
        private String speechrate;
        private String voicetext;
        private String bgmusic;
        private String bgname;
        /**
         * As in ModelBean, the volumes are text and the two delays are int. A volume must be
         * parsed before any numeric use, while a delay can never be null.
         */
        private String bgvolume;
        private int bgdelaytime;
        private int textdelaytime;
        private String textvolume;
        private String uid;
        private long ctime;
        private long utime;
        private String wktype;
        private String speakercode;
        /**
         * Unlike its String neighbours this is an int, so it cannot be null and starts at 0.
         */
        private int txtnum;
        private String shareurl;
        private String voiceauthor;
        private String zbid;
        private String crgid;
        private String qd;
        /**
         * Held as a String, not a number or boolean, so any test on it is a string comparison.
         */
        private String multiple;
        private String status;
        private String smpid;
        private String emotion;
        private String emotiondegree;
        private String feature;
        /**
         * Declared as Object, so the class fixes no shape for this value. Callers must check its
         * runtime type with instanceof before casting, and the value may be null.
         */
        private Object multiList;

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

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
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

        public String getSpeakercode() {
            return speakercode;
        }

        public void setSpeakercode(String speakercode) {
            this.speakercode = speakercode;
        }

        public int getTxtnum() {
            return txtnum;
        }

        public void setTxtnum(int txtnum) {
            this.txtnum = txtnum;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getVoiceauthor() {
            return voiceauthor;
        }

        public void setVoiceauthor(String voiceauthor) {
            this.voiceauthor = voiceauthor;
        }

        public String getZbid() {
            return zbid;
        }

        public void setZbid(String zbid) {
            this.zbid = zbid;
        }

        public String getCrgid() {
            return crgid;
        }

        public void setCrgid(String crgid) {
            this.crgid = crgid;
        }

        public String getQd() {
            return qd;
        }

        public void setQd(String qd) {
            this.qd = qd;
        }

        public String getMultiple() {
            return multiple;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSmpid() {
            return smpid;
        }

        public void setSmpid(String smpid) {
            this.smpid = smpid;
        }

        public String getEmotion() {
            return emotion;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public String getEmotiondegree() {
            return emotiondegree;
        }

        public void setEmotiondegree(String emotiondegree) {
            this.emotiondegree = emotiondegree;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * Returns the stored Object reference unchanged. A wrong cast by the caller fails with
         * ClassCastException at that point, not here.
         */
        public Object getMultiList() {
            return multiList;
        }

        /**
         * Accepts any object, including null, without checks.
         */
        public void setMultiList(Object multiList) {
            this.multiList = multiList;
        }
    }
}
