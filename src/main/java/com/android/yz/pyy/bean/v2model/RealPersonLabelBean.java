/*
 * Holds two mutable lists in one container: speaker entries, each with text attributes plus nested
 * sound and video lists, and tag groups, each with its own list of tags carrying a checked flag.
 * Every class here only stores what its setters receive and returns it from its getters; no method
 * validates, copies or derives a value. Two speaker-entry classes have nearly the same fields, but
 * only LivelistBean can be placed in the top-level list. Nested classes that share a simple name
 * under different outer classes are separate types, so their lists cannot be assigned to one
 * another.
 */
package com.android.yz.pyy.bean.v2model;


import java.util.List;

public class RealPersonLabelBean {

    /**
     * Speaker entries; null until setLivelist is called, since no constructor or initializer
     * assigns it. The element type is LivelistBean, not LivelistBean2, so LivelistBean2 objects
     * cannot be added here.
     */
    private List<LivelistBean> livelist;
    /**
     * Tag groups, each with its own nested tag list; like livelist it starts as null and is
     * replaced wholesale by its setter.
     */
    private List<TglistBean> tglist;

    /**
     * Returns the stored reference itself, so adding or removing elements through it changes the
     * list this bean holds, and a caller must handle null when nothing was set.
     */
    public List<LivelistBean> getLivelist() {
        return livelist;
    }

    public List<TglistBean> getTglist() {
        return tglist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getLivelist.
     */
    public void setLivelist(List<LivelistBean> livelist) {
        this.livelist = livelist;
    }

    public void setTglist(List<TglistBean> tglist) {
        this.tglist = tglist;
    }

    /**
     * Variant of LivelistBean with the same fields plus soundlist; its nested SoundinfoBean and
     * VideoBean are its own types, and its VideoBean keeps the use count as an int instead of a
     * String.
     */
    public static class LivelistBean2 {
        private String cover;
        private String cpid;
        /**
         * ctime and utime are the only long fields; unset they read as 0, unlike the String
         * fields, which read as null.
         */
        private long ctime;
        private String desp;
        private String fittype;
        private String gender;
        /**
         * hot, initprice, musicnum, price and score are kept as String, so any numeric comparison
         * or sorting on them needs parsing by the caller, which must also cope with null.
         */
        private String hot;
        private String initprice;
        private String isonline;
        private String musicnum;
        /**
         * playStatus is a plain int with no range check; it reads 0 until set, and each
         * SoundinfoBean carries a separate playStatus of its own that is not linked to this one.
         */
        private int playStatus;
        private String price;
        private String score;
        /**
         * sortno is an int, so an entry whose setter was never called reads as 0, which cannot be
         * told apart from a real 0.
         */
        private int sortno;
        /**
         * soundlist and soundinfo share the element type but are independent fields; setting one
         * leaves the other unchanged, and LivelistBean has only soundinfo.
         */
        private List<SoundinfoBean> soundlist;

        public List<SoundinfoBean> getSoundlist() {
            return soundlist;
        }

        public void setSoundlist(List<SoundinfoBean> soundlist) {
            this.soundlist = soundlist;
        }

        /**
         * Second sound list of this class; its accessors sit with the other getters and setters
         * below, apart from the soundlist pair above.
         */
        private List<SoundinfoBean> soundinfo;
        private String speakerid;
        private String speakername;
        private String stagid;
        private String stagname;
        private String status;
        private String tctagname;
        private long utime;
        /**
         * Elements are this class's own VideoBean, which is not assignable to
         * LivelistBean.VideoBean even though most fields match.
         */
        private List<VideoBean> videolist;
        private String voicestyle;
        private String worktime;
        private String zbrank;

        public String getCover() {
            return cover;
        }

        public String getCpid() {
            return cpid;
        }

        public long getCtime() {
            return ctime;
        }

        public String getDesp() {
            return desp;
        }

        public String getFittype() {
            return fittype;
        }

        public String getGender() {
            return gender;
        }

        public String getHot() {
            return hot;
        }

        public String getInitprice() {
            return initprice;
        }

        public String getIsonline() {
            return isonline;
        }

        public String getMusicnum() {
            return musicnum;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getScore() {
            return score;
        }

        public int getSortno() {
            return sortno;
        }

        public List<SoundinfoBean> getSoundinfo() {
            return soundinfo;
        }

        public String getSpeakerid() {
            return speakerid;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getStagid() {
            return stagid;
        }

        public String getStagname() {
            return stagname;
        }

        public String getStatus() {
            return status;
        }

        public String getTctagname() {
            return tctagname;
        }

        public long getUtime() {
            return utime;
        }

        public List<VideoBean> getVideolist() {
            return videolist;
        }

        public String getVoicestyle() {
            return voicestyle;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getZbrank() {
            return zbrank;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public void setFittype(String fittype) {
            this.fittype = fittype;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setInitprice(String initprice) {
            this.initprice = initprice;
        }

        public void setIsonline(String isonline) {
            this.isonline = isonline;
        }

        public void setMusicnum(String musicnum) {
            this.musicnum = musicnum;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public void setSoundinfo(List<SoundinfoBean> soundinfo) {
            this.soundinfo = soundinfo;
        }

        public void setSpeakerid(String speakerid) {
            this.speakerid = speakerid;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public void setStagid(String stagid) {
            this.stagid = stagid;
        }

        public void setStagname(String stagname) {
            this.stagname = stagname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTctagname(String tctagname) {
            this.tctagname = tctagname;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setVideolist(List<VideoBean> videolist) {
            this.videolist = videolist;
        }

        public void setVoicestyle(String voicestyle) {
            this.voicestyle = voicestyle;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public void setZbrank(String zbrank) {
            this.zbrank = zbrank;
        }

        /**
         * Per-sound record holding its own mutable playStatus and an int timelen, so a value can
         * be set on each sound independently of the entry's playStatus.
         */
        public static class SoundinfoBean {

            private String label;
            private int playStatus;
            private String soundname;
            private String soundurl;
            private int timelen;

            public String getLabel() {
                return label;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public String getSoundname() {
                return soundname;
            }

            public String getSoundurl() {
                return soundurl;
            }

            public int getTimelen() {
                return timelen;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }

            public void setSoundname(String soundname) {
                this.soundname = soundname;
            }

            public void setSoundurl(String soundurl) {
                this.soundurl = soundurl;
            }

            public void setTimelen(int timelen) {
                this.timelen = timelen;
            }
        }

        /**
         * Declares a five-argument constructor and therefore has no implicit no-argument
         * constructor, so every instance is built with all values supplied.
         */
        public static class VideoBean {

            private String vicover;
            private String viurl;
            private String viname;
            private int usenum;
            private int timelen;

            /**
             * Arguments are assigned in order; for example new VideoBean(cover, url, name, 3, 12)
             * yields getUserNum() 3 and getTimelen() 12.
             */
            public VideoBean(String vicover, String viurl, String viname, int usenum, int timelen) {
                this.vicover = vicover;
                this.viurl = viurl;
                this.viname = viname;
                this.usenum = usenum;
                this.timelen = timelen;
            }

            public int getTimelen() {
                return timelen;
            }

            /**
             * Accessor names use UserNum while the field is usenum; callers reach it only through
             * getUserNum and setUserNum.
             */
            public int getUserNum() {
                return usenum;
            }

            public String getVicover() {
                return vicover;
            }

            public String getViname() {
                return viname;
            }

            public String getViurl() {
                return viurl;
            }

            public void setTimelen(int timelen) {
                this.timelen = timelen;
            }

            public void setUserNum(int userNum) {
                this.usenum = userNum;
            }

            public void setVicover(String vicover) {
                this.vicover = vicover;
            }

            public void setViname(String viname) {
                this.viname = viname;
            }

            public void setViurl(String viurl) {
                this.viurl = viurl;
            }
        }

    }

    /**
     * The speaker-entry type held by the top-level livelist; it has soundinfo but no soundlist,
     * and its nested VideoBean stores the use count as a String.
     */
    public static class LivelistBean {
        private String cover;
        private String cpid;
        private long ctime;
        private String desp;
        private String fittype;
        private String gender;
        private String hot;
        private String initprice;
        private String isonline;
        private String musicnum;
        private int playStatus;
        private String price;
        private String score;
        private int sortno;
        /**
         * Holds this class's own SoundinfoBean, a different type from LivelistBean2.SoundinfoBean
         * despite the identical fields.
         */
        private List<SoundinfoBean> soundinfo;
        private String speakerid;
        private String speakername;
        private String stagid;
        private String stagname;
        private String status;
        private String tctagname;
        private long utime;
        private List<VideoBean> videolist;
        private String voicestyle;
        private String worktime;
        private String zbrank;

        public String getCover() {
            return cover;
        }

        public String getCpid() {
            return cpid;
        }

        public long getCtime() {
            return ctime;
        }

        public String getDesp() {
            return desp;
        }

        public String getFittype() {
            return fittype;
        }

        public String getGender() {
            return gender;
        }

        public String getHot() {
            return hot;
        }

        public String getInitprice() {
            return initprice;
        }

        public String getIsonline() {
            return isonline;
        }

        public String getMusicnum() {
            return musicnum;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getScore() {
            return score;
        }

        public int getSortno() {
            return sortno;
        }

        /**
         * Returns the live list or null; iterating it without a null check throws
         * NullPointerException when the field was never set.
         */
        public List<SoundinfoBean> getSoundinfo() {
            return soundinfo;
        }

        public String getSpeakerid() {
            return speakerid;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getStagid() {
            return stagid;
        }

        public String getStagname() {
            return stagname;
        }

        public String getStatus() {
            return status;
        }

        public String getTctagname() {
            return tctagname;
        }

        public long getUtime() {
            return utime;
        }

        public List<VideoBean> getVideolist() {
            return videolist;
        }

        public String getVoicestyle() {
            return voicestyle;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getZbrank() {
            return zbrank;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public void setFittype(String fittype) {
            this.fittype = fittype;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setInitprice(String initprice) {
            this.initprice = initprice;
        }

        public void setIsonline(String isonline) {
            this.isonline = isonline;
        }

        public void setMusicnum(String musicnum) {
            this.musicnum = musicnum;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public void setSoundinfo(List<SoundinfoBean> soundinfo) {
            this.soundinfo = soundinfo;
        }

        public void setSpeakerid(String speakerid) {
            this.speakerid = speakerid;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public void setStagid(String stagid) {
            this.stagid = stagid;
        }

        public void setStagname(String stagname) {
            this.stagname = stagname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTctagname(String tctagname) {
            this.tctagname = tctagname;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setVideolist(List<VideoBean> videolist) {
            this.videolist = videolist;
        }

        public void setVoicestyle(String voicestyle) {
            this.voicestyle = voicestyle;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public void setZbrank(String zbrank) {
            this.zbrank = zbrank;
        }

        /**
         * Same five fields as the sound record in LivelistBean2, each defaulting to null or 0
         * until its setter runs.
         */
        public static class SoundinfoBean {

            private String label;
            private int playStatus;
            private String soundname;
            private String soundurl;
            private int timelen;

            public String getLabel() {
                return label;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public String getSoundname() {
                return soundname;
            }

            public String getSoundurl() {
                return soundurl;
            }

            public int getTimelen() {
                return timelen;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }

            public void setSoundname(String soundname) {
                this.soundname = soundname;
            }

            public void setSoundurl(String soundurl) {
                this.soundurl = soundurl;
            }

            public void setTimelen(int timelen) {
                this.timelen = timelen;
            }
        }

        /**
         * Also lacks a no-argument constructor because it declares one taking all five values;
         * here userNum is a String, so a count is carried as text, for example "12" rather than
         * 12.
         */
        public static class VideoBean {

            private String vicover;
            private String viurl;
            private String viname;
            private String userNum;
            private int timelen;

            /**
             * Stores each argument unchanged; passing null for any String leaves that getter
             * returning null.
             */
            public VideoBean(String vicover, String viurl, String viname, String userNum, int timelen) {
                this.vicover = vicover;
                this.viurl = viurl;
                this.viname = viname;
                this.userNum = userNum;
                this.timelen = timelen;
            }

            public int getTimelen() {
                return timelen;
            }

            public String getUserNum() {
                return userNum;
            }

            public String getVicover() {
                return vicover;
            }

            public String getViname() {
                return viname;
            }

            public String getViurl() {
                return viurl;
            }

            public void setTimelen(int timelen) {
                this.timelen = timelen;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }

            public void setVicover(String vicover) {
                this.vicover = vicover;
            }

            public void setViname(String viname) {
                this.viname = viname;
            }

            public void setViurl(String viurl) {
                this.viurl = viurl;
            }
        }
    }

    /**
     * A tag group: an id and a name, a nested list of tags, plus seletTabItemId and isSelect,
     * which setters change on the object itself rather than on a copy.
     */
    public static class TglistBean {

        private String btagid;
        private String btagname;
        /**
         * seletTabItemId is spelled as it stands and is reached only through getSeletTabItemId and
         * setSeletTabItemId.
         */
        private String seletTabItemId;
        /**
         * isSelect starts as false; its accessors are isSelect and setSelect, so no getIsSelect
         * exists.
         */
        private boolean isSelect;

        public String getSeletTabItemId() {
            return seletTabItemId;
        }

        public void setSeletTabItemId(String seletTabItemId) {
            this.seletTabItemId = seletTabItemId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier;
         * calling it changes this group in place for every holder of the reference.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Tags within this group; declared after the selection accessors but otherwise an ordinary
         * field that starts as null.
         */
        private List<ListBean> list;

        public String getBtagid() {
            return btagid;
        }

        public String getBtagname() {
            return btagname;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setBtagid(String btagid) {
            this.btagid = btagid;
        }

        public void setBtagname(String btagname) {
            this.btagname = btagname;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single tag with its id, name and a checked flag that starts false and changes only
         * through setCheck.
         */
        public static class ListBean {
            private String stagid;
            private String stagname;
            private boolean isCheck;

            public String getStagid() {
                return stagid;
            }

            public String getStagname() {
                return stagname;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setStagid(String stagid) {
                this.stagid = stagid;
            }

            public void setStagname(String stagname) {
                this.stagname = stagname;
            }
        }
    }
}
