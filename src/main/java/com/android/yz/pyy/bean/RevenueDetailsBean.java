/*
 * Same paging shape as InvitationBean (curpage, pages, total, the first and last page flags, and a
 * list), but with its own nested ListBean carrying twelve values per entry. Every field is set
 * independently and none is computed from another, so callers must supply consistent paging values
 * themselves.
 */
package com.android.yz.pyy.bean;

import java.util.List;

public class RevenueDetailsBean {

    private int curpage;
    private boolean firstPage;
    private boolean lastPage;
    private int pages;
    private int total;
    /**
     * getList returns this same reference, which is null until set; an empty list and a null list
     * are different states that the caller must tell apart.
     */
    private List<ListBean> list;

    public int getCurpage() {
        return curpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setCurpage(int curpage) {
        this.curpage = curpage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Separate from InvitationBean.ListBean despite the shared name. The two types are not
     * interchangeable, so code that uses both must qualify each by its outer class.
     */
    public static class ListBean {

        /**
         * changnum is kept as a String while changnumrmb is a double; neither is converted into
         * the other here, so the two can disagree.
         */
        private String changnum;
        /**
         * As a double it is subject to binary floating-point rounding, so a value such as 0.1 is
         * stored only approximately; formatting for display is left to the caller.
         */
        private double changnumrmb;
        private String changtype;
        /**
         * A long here, unlike the String ctime in InvitationBean.ListBean, so values beyond the
         * int range fit without truncation.
         */
        private long ctime;
        private String desp;
        private String did;
        private String extdata;
        /**
         * Defaults to 0 when never set, so a 0 here cannot distinguish an unset id from a real
         * one.
         */
        private int id;
        private String opercode;
        private String opercodefrom;
        private String qd;
        private String uid;

        public String getChangnum() {
            return changnum;
        }

        public double getChangnumrmb() {
            return changnumrmb;
        }

        public String getChangtype() {
            return changtype;
        }

        public long getCtime() {
            return ctime;
        }

        public String getDesp() {
            return desp;
        }

        public String getDid() {
            return did;
        }

        public String getExtdata() {
            return extdata;
        }

        public int getId() {
            return id;
        }

        public String getOpercode() {
            return opercode;
        }

        public String getOpercodefrom() {
            return opercodefrom;
        }

        public String getQd() {
            return qd;
        }

        public String getUid() {
            return uid;
        }

        public void setChangnum(String changnum) {
            this.changnum = changnum;
        }

        public void setChangnumrmb(double changnumrmb) {
            this.changnumrmb = changnumrmb;
        }

        public void setChangtype(String changtype) {
            this.changtype = changtype;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setExtdata(String extdata) {
            this.extdata = extdata;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpercode(String opercode) {
            this.opercode = opercode;
        }

        public void setOpercodefrom(String opercodefrom) {
            this.opercodefrom = opercodefrom;
        }

        public void setQd(String qd) {
            this.qd = qd;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
