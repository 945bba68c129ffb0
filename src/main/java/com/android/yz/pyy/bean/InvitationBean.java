/*
 * Models one page of a paged result: page counters and flags at the top level, plus a list of
 * entries of the nested ListBean type. The counters and flags are set one by one and nothing here
 * keeps them consistent. For example, firstPage is not derived from curpage, and total need not
 * match the list size.
 */
package com.android.yz.pyy.bean;

import java.util.List;

public class InvitationBean {

    private int curpage;
    private boolean firstPage;
    private boolean lastPage;
    private int pages;
    private int total;
    /**
     * Null until setList is called; getList returns this same reference, so a caller that changes
     * the returned list changes this object's contents.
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
     * Each entry keeps four string values, including ctime as a String rather than a number, so
     * any date or time handling is up to the caller.
     */
    public static class ListBean {

        private String ctime;
        private String nickname;
        private String sonid;
        private String sontype;

        public String getCtime() {
            return ctime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSonid() {
            return sonid;
        }

        public String getSontype() {
            return sontype;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSonid(String sonid) {
            this.sonid = sonid;
        }

        public void setSontype(String sontype) {
            this.sontype = sontype;
        }
    }
}
