/*
 * Holds a paged reply: the rc, rd and rid strings sit beside a model that carries page counters
 * and one page of records. A reader goes from the response to getModel() to getList(), and each
 * step may return null. Every class here uses plain hand-written accessors with no checks.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class QueryCashoutResponse {
    private ModelBean model;
    /**
     * rc, rd and rid are kept as raw strings; no code here reads or checks them.
     */
    private String rc;
    private String rd;
    private String rid;

    public ModelBean getModel() {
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

    public void setModel(ModelBean model) {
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
     * Page counters are stored as given: nothing ties firstPage or lastPage to curpage and pages,
     * so keep them consistent if you set them by hand.
     */
    public static class ModelBean {
        private int curpage;
        private boolean firstPage;
        private boolean lastPage;
        private int pages;
        /**
         * list holds one page only, so list.size() can be smaller than total, for example 10
         * records shown out of a total of 35.
         */
        private int total;
        private List<ListBean> list;

        public int getCurpage() {
            return curpage;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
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

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record; all four fields are strings, ctime included, so parsing the time or the jb
         * and rmb amounts is left to the caller.
         */
        public static class ListBean {
            private String ctime;
            private String jb;
            private String rmb;
            private String status;

            public String getCtime() {
                return ctime;
            }

            public String getJb() {
                return jb;
            }

            public String getRmb() {
                return rmb;
            }

            public String getStatus() {
                return status;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setJb(String jb) {
                this.jb = jb;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
