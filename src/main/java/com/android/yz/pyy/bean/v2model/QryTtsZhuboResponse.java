/*
 * Carries a speaker-list reply in two shapes: a flat list of default entries, each with its own
 * category fields, and a list of category groups, each holding its own entries. The outer class
 * has hand-written accessors. The nested beans get their no-argument constructors, getters and
 * setters from Lombok annotations, so those accessors do not appear in the source. Nothing here
 * checks or links the two lists, and both stay null until set.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

public class QryTtsZhuboResponse {
    /**
     * Flat entries; unlike the grouped entries below, each one carries catname, cattype,
     * catsubname and catsubtype itself.
     */
    private List<DefaultTtszhuboListBean> defaultTtszhuboList;
    /**
     * Grouped entries: a single entry is reached through a group's getZhuboList(), which is null
     * if the group was never given a list.
     */
    private List<TtsZhuboAllListBean> ttsZhuboAllList;

    public List<DefaultTtszhuboListBean> getDefaultTtszhuboList() {
        return defaultTtszhuboList;
    }

    public List<TtsZhuboAllListBean> getTtsZhuboAllList() {
        return ttsZhuboAllList;
    }

    public void setDefaultTtszhuboList(List<DefaultTtszhuboListBean> defaultTtszhuboList) {
        this.defaultTtszhuboList = defaultTtszhuboList;
    }

    public void setTtsZhuboAllList(List<TtsZhuboAllListBean> ttsZhuboAllList) {
        this.ttsZhuboAllList = ttsZhuboAllList;
    }

    /**
     * Lombok builds one accessor pair per field, named from the field, so catname gives
     * getCatname() and setCatname().
     */
    @NoArgsConstructor
    @Getter
    @Setter
    public static class DefaultTtszhuboListBean {
        private String catname;
        private String cattype;
        private long ctime;
        private String emotion;
        private String emotionTitle;
        private String emotionCode;
        private String feature;
        private String hot;
        private int id;
        private int isbgmusic;
        private String isemotion;
        private String ispitch;
        private String language;
        private String pause;
        /**
         * pitch, pitchmin and pitchmax are plain strings, as are the speed and vol triples, so any
         * range check or number parse is left to the caller, which must cope with text that is not
         * numeric.
         */
        private String pitch;
        private String pitchmax;
        private String pitchmin;
        private String powerno;
        private String samplerate;
        private String speakercode;
        private String speakername;
        private String speed;
        private String speedmax;
        private String speedmin;
        private String status;
        private String ttstype;
        private int txtnum;
        private long utime;
        private String vendor;
        private String vendorcode;
        private String vol;
        private String volmax;
        private String volmin;
        private String zbcover;
        private String zbdesp;
        private String zbid;
        private String zbmusicurl;
        private int zbsortno;
        private String zbstatus;
        private int zbuplimit;
        private String catsubname;
        private String catsubtype;
        /**
         * For a boolean whose name starts with is, Lombok drops the prefix, so this field gets
         * isSelect() and setSelect(), not isIsSelect(); playStatus below starts at 0.
         */
        private boolean isSelect;
        private int playStatus;
    }

    @NoArgsConstructor
    @Getter
    @Setter
    public static class TtsZhuboAllListBean {
        private String catname;
        private String cattype;
        /**
         * Entries of this group; a null here is not replaced with an empty list.
         */
        private List<ZhuboListBean> zhuboList;

        /**
         * Shares most fields with DefaultTtszhuboListBean but has no category, status,
         * emotionTitle or emotionCode fields, and adds isCollected, polyphonic, issvipzb, erhuayin
         * and isUnfold.
         */
        @NoArgsConstructor
        @Getter
        @Setter
        public static class ZhuboListBean {
            private long ctime;
            private String emotion;
            private String feature;
            private String hot;
            private int id;
            private int isbgmusic;
            private String isemotion;
            private String ispitch;
            private String language;
            private String pause;
            private String pitch;
            private String pitchmax;
            private String pitchmin;
            private String powerno;
            private String samplerate;
            private String speakercode;
            private String speakername;
            private String speed;
            private String speedmax;
            private String speedmin;
            private String ttstype;
            private int txtnum;
            private long utime;
            private String vendor;
            private String vendorcode;
            private String vol;
            private String volmax;
            private String volmin;
            private String zbcover;
            private String zbdesp;
            private String zbid;
            private String zbmusicurl;
            private int zbsortno;
            private String zbstatus;
            private int zbuplimit;
            /**
             * Accessors are isCollected() and setCollected(), by the same Lombok rule as isSelect.
             */
            private boolean isCollected;
            private int playStatus;
            private String polyphonic;
            private String issvipzb;
            private String erhuayin;
            /**
             * The only field with an explicit start value; false is also the Java default, so a
             * new instance reads the same either way; accessors are isUnfold() and setUnfold().
             */
            private boolean isUnfold = false;
        }
    }
}
