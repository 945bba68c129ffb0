/*
 * Holds two separately set lists of sample-music records: a flat list whose items carry their
 * category fields inline, and a grouped list where each group holds the category fields once plus
 * a nested list of items without them. Both item classes otherwise share the same nineteen fields;
 * the grouped item adds an int playStatus that the flat item lacks. Every method only stores or
 * returns a field, so nothing keeps the two lists consistent with each other, and both start as
 * null.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class SampleMusicV3Response {

    /**
     * Grouped list; each element carries the category fields and its own samplemusicList.
     */
    private List<AllSampleMusicListBean> allSampleMusicList;
    /**
     * Flat list; each element repeats the category fields, so two items in one category hold the
     * same values separately.
     */
    private List<DefaultSampleMusicListBean> defaultSampleMusicList;

    /**
     * Returns the stored reference or null; the list is not copied, so changes made through it
     * alter this response.
     */
    public List<AllSampleMusicListBean> getAllSampleMusicList() {
        return allSampleMusicList;
    }

    public List<DefaultSampleMusicListBean> getDefaultSampleMusicList() {
        return defaultSampleMusicList;
    }

    public void setAllSampleMusicList(List<AllSampleMusicListBean> allSampleMusicList) {
        this.allSampleMusicList = allSampleMusicList;
    }

    public void setDefaultSampleMusicList(List<DefaultSampleMusicListBean> defaultSampleMusicList) {
        this.defaultSampleMusicList = defaultSampleMusicList;
    }

    /**
     * Flat item with 23 fields: the 19 it shares with SamplemusicListBean plus cattype, catname,
     * catsubtype and catsubname, and no playStatus.
     */
    public static class DefaultSampleMusicListBean {

        /**
         * size is a String, so no numeric form is imposed here; it is returned exactly as set, or
         * null.
         */
        private String size;
        /**
         * id and sortno are int and read as 0 when unset, so 0 cannot tell an absent value from a
         * real zero.
         */
        private int id;
        private String catsubtype;
        private String stype;
        /**
         * rmb and jb are held as text; compare or add them only after parsing, and handle null.
         */
        private String rmb;
        private String bgid;
        private String catname;
        private String volfront;
        private String isedit;
        private String voleback;
        private String shareurl;
        private String catsubname;
        private String smpname;
        /**
         * ctime and utime are long, the only fields here that are neither int nor String.
         */
        private long ctime;
        private long utime;
        private String cattype;
        private String smptext;
        private String jb;
        private int sortno;
        private String ssubtype;
        private String musicurl;
        private String smpstatus;
        private String smpid;

        public String getBgid() {
            return bgid;
        }

        public String getCatname() {
            return catname;
        }

        public String getCatsubname() {
            return catsubname;
        }

        public String getCatsubtype() {
            return catsubtype;
        }

        public String getCattype() {
            return cattype;
        }

        public long getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public String getIsedit() {
            return isedit;
        }

        public String getJb() {
            return jb;
        }

        public String getMusicurl() {
            return musicurl;
        }

        public String getRmb() {
            return rmb;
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

        public String getSsubtype() {
            return ssubtype;
        }

        public String getStype() {
            return stype;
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

        public void setBgid(String bgid) {
            this.bgid = bgid;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public void setCatsubname(String catsubname) {
            this.catsubname = catsubname;
        }

        public void setCatsubtype(String catsubtype) {
            this.catsubtype = catsubtype;
        }

        public void setCattype(String cattype) {
            this.cattype = cattype;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsedit(String isedit) {
            this.isedit = isedit;
        }

        public void setJb(String jb) {
            this.jb = jb;
        }

        public void setMusicurl(String musicurl) {
            this.musicurl = musicurl;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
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

        public void setSsubtype(String ssubtype) {
            this.ssubtype = ssubtype;
        }

        public void setStype(String stype) {
            this.stype = stype;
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
    }

    /**
     * Category group: the four category Strings are stored once per group rather than on each
     * item, and samplemusicList holds the items of that group.
     */
    public static class AllSampleMusicListBean {

        private String catname;
        private String catsubname;
        private String catsubtype;
        private String cattype;
        /**
         * Null until set; a group with an empty list is distinct from one whose list was never
         * set.
         */
        private List<SamplemusicListBean> samplemusicList;

        public String getCatname() {
            return catname;
        }

        public String getCatsubname() {
            return catsubname;
        }

        public String getCatsubtype() {
            return catsubtype;
        }

        public String getCattype() {
            return cattype;
        }

        public List<SamplemusicListBean> getSamplemusicList() {
            return samplemusicList;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public void setCatsubname(String catsubname) {
            this.catsubname = catsubname;
        }

        public void setCatsubtype(String catsubtype) {
            this.catsubtype = catsubtype;
        }

        public void setCattype(String cattype) {
            this.cattype = cattype;
        }

        public void setSamplemusicList(List<SamplemusicListBean> samplemusicList) {
            this.samplemusicList = samplemusicList;
        }

        /**
         * Grouped item; to know its category a caller needs the enclosing AllSampleMusicListBean,
         * since this class has no category fields.
         */
        public static class SamplemusicListBean {

            private String size;
            private int id;
            private String jb;
            private int sortno;
            private String stype;
            private String rmb;
            private String bgid;
            private String volfront;
            private String isedit;
            private String voleback;
            private String shareurl;
            private String smpname;
            private long ctime;
            private long utime;
            private String smptext;
            private String ssubtype;
            private String musicurl;
            private String smpstatus;
            private String smpid;
            /**
             * Appears only on this item type, reads 0 until set, and setPlayStatus changes it on
             * the object in place, so other references to the same item see the change.
             */
            private int playStatus;

            public String getBgid() {
                return bgid;
            }

            public long getCtime() {
                return ctime;
            }

            public int getId() {
                return id;
            }

            public String getIsedit() {
                return isedit;
            }

            public String getJb() {
                return jb;
            }

            public String getMusicurl() {
                return musicurl;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public String getRmb() {
                return rmb;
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

            public String getSsubtype() {
                return ssubtype;
            }

            public String getStype() {
                return stype;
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

            public void setBgid(String bgid) {
                this.bgid = bgid;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsedit(String isedit) {
                this.isedit = isedit;
            }

            public void setJb(String jb) {
                this.jb = jb;
            }

            public void setMusicurl(String musicurl) {
                this.musicurl = musicurl;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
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

            public void setSsubtype(String ssubtype) {
                this.ssubtype = ssubtype;
            }

            public void setStype(String stype) {
                this.stype = stype;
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
        }
    }
}
