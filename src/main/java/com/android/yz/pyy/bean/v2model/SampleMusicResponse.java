/*
 * Holds a reply whose model is a list of entries rather than one object, next to the rc, rd and
 * rid strings. Each ModelBean is a flat set of fields with hand-written getters and setters. The
 * class does no checks, conversion or copying: getModel() hands back the very list that setModel()
 * stored.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class SampleMusicResponse {

    private String rc;
    private String rd;
    private String rid;

    /**
     * A list here, unlike the single model object in the other responses of this package; it stays
     * null until set, so check it before iterating.
     */
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * One entry: ids and names, URLs for the main and background audio, length and volume
     * settings, all kept exactly as set.
     */
    public static class ModelBean {
        private String bgid;
        private String bgmusicurl;
        private String bgname;
        /**
         * ctime and utime are long; headlen, id, sortno and taillen are int; every other field is
         * a string.
         */
        private long ctime;
        /**
         * headlen and taillen are plain ints that read 0 until set; no unit is fixed here.
         */
        private int headlen;
        private int id;
        private String musicurl;
        private String shareurl;
        /**
         * size and speed are strings, so parse them before comparing or sorting, since as text
         * "10" sorts before "9".
         */
        private String size;
        private String smpid;
        private String smpname;
        private String smpstatus;
        private String smptext;
        /**
         * sortno is kept as given; nothing here sorts the list by it.
         */
        private int sortno;
        private String speakername;
        private String speed;
        private int taillen;
        private long utime;
        /**
         * voleback and volfront are two separate strings with no shared range check.
         */
        private String voleback;
        private String volfront;
        private String zbcover;
        private String zbid;

        public String getBgid() {
            return bgid;
        }

        public String getBgmusicurl() {
            return bgmusicurl;
        }

        public String getBgname() {
            return bgname;
        }

        public long getCtime() {
            return ctime;
        }

        public int getHeadlen() {
            return headlen;
        }

        public int getId() {
            return id;
        }

        public String getMusicurl() {
            return musicurl;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getSize() {
            return size;
        }

        public String getSmpid() {
            return smpid;
        }

        public String getSmpname() {
            return smpname;
        }

        public String getSmpstatus() {
            return smpstatus;
        }

        public String getSmptext() {
            return smptext;
        }

        public int getSortno() {
            return sortno;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getSpeed() {
            return speed;
        }

        public int getTaillen() {
            return taillen;
        }

        public long getUtime() {
            return utime;
        }

        public String getVoleback() {
            return voleback;
        }

        public String getVolfront() {
            return volfront;
        }

        public String getZbcover() {
            return zbcover;
        }

        public String getZbid() {
            return zbid;
        }

        public void setBgid(String bgid) {
            this.bgid = bgid;
        }

        public void setBgmusicurl(String bgmusicurl) {
            this.bgmusicurl = bgmusicurl;
        }

        public void setBgname(String bgname) {
            this.bgname = bgname;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setHeadlen(int headlen) {
            this.headlen = headlen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMusicurl(String musicurl) {
            this.musicurl = musicurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSmpid(String smpid) {
            this.smpid = smpid;
        }

        public void setSmpname(String smpname) {
            this.smpname = smpname;
        }

        public void setSmpstatus(String smpstatus) {
            this.smpstatus = smpstatus;
        }

        public void setSmptext(String smptext) {
            this.smptext = smptext;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setTaillen(int taillen) {
            this.taillen = taillen;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setVoleback(String voleback) {
            this.voleback = voleback;
        }

        public void setVolfront(String volfront) {
            this.volfront = volfront;
        }

        public void setZbcover(String zbcover) {
            this.zbcover = zbcover;
        }

        /**
         * This is the last accessor pair: with no Lombok annotations here, a new field needs its
         * getter and setter written by hand.
         */
        public void setZbid(String zbid) {
            this.zbid = zbid;
        }
    }
}
