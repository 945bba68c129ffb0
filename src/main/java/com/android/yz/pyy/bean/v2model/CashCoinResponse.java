/*
 * Models a paged response listing coin account changes, nested in three levels. The outer object
 * holds rid, rc, rd and a ModelBean; the ModelBean holds total, first and last page flags, the
 * current page index, the page count and a list of ListBean entries, each of which is one change
 * record. No class declares a constructor, so each starts with null references, 0 numbers and
 * false flags until its setters run.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

/**
 * An account of cash coins
 */

public class CashCoinResponse {

    /**
     * Null until set, so reading getModel().getList() needs a null check at both levels.
     */
    private ModelBean model;
    private String rid;
    private String rc;
    private String rd;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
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

    public static class ModelBean {
        /**
         * total : 0
         * firstPage : false
         * lastPage : true
         * list : [{"ctime":1532483889000,"did":"1","opercodefrom":"2","changtype":"1","changnumrmb":10,"qd":"3","uid":"2","changnum":"333","opercode":"4","id":3,"desp":"描述"},{"ctime":1532483889000,"did":"1","opercodefrom":"2","changtype":"1","changnumrmb":11,"qd":"3","uid":"2","changnum":"333","opercode":"4","id":3,"desp":"描述"}]
         * curpage : 0
         * pages : 1
         */

        private int total;
        private boolean firstPage;
        private boolean lastPage;
        /**
         * curpage is not checked against pages, so whether more pages remain has to be read from
         * lastPage or by comparing the two.
         */
        private int curpage;
        private int pages;
        /**
         * Null when never set, which callers must tell apart from an empty page.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public int getCurpage() {
            return curpage;
        }

        public void setCurpage(int curpage) {
            this.curpage = curpage;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this model.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One change record that mixes types: ctime is a long, id an int, changnumrmb a double,
         * and the other eight fields are Strings.
         */
        public static class ListBean {
            /**
             * ctime : 1532483889000
             * did : 1
             * opercodefrom : 2
             * changtype : 1
             * changnumrmb : 10.0
             * qd : 3
             * uid : 2
             * changnum : 333
             * opercode : 4
             * id : 3
             * desp : 描述
             */

            private long ctime;
            private String did;
            private String opercodefrom;
            private String changtype;
            /**
             * A double keeps fractions, so 10 arrives as 10.0 and a value such as 0.1 carries
             * binary rounding; summing many entries can show small errors.
             */
            private double changnumrmb;
            private String qd;
            private String uid;
            /**
             * changnum is text even where the sample shows digits, so arithmetic on it needs
             * parsing first.
             */
            private String changnum;
            private String opercode;
            /**
             * Entries should not be keyed by id alone, because the sample shows two entries
             * sharing id 3.
             */
            private int id;
            private String desp;

            /**
             * ctime needs a long, because a 13-digit value such as the sample's 1532483889000
             * exceeds the int maximum of 2147483647.
             */
            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public String getDid() {
                return did;
            }

            public void setDid(String did) {
                this.did = did;
            }

            public String getOpercodefrom() {
                return opercodefrom;
            }

            public void setOpercodefrom(String opercodefrom) {
                this.opercodefrom = opercodefrom;
            }

            public String getChangtype() {
                return changtype;
            }

            public void setChangtype(String changtype) {
                this.changtype = changtype;
            }

            public double getChangnumrmb() {
                return changnumrmb;
            }

            public void setChangnumrmb(double changnumrmb) {
                this.changnumrmb = changnumrmb;
            }

            public String getQd() {
                return qd;
            }

            public void setQd(String qd) {
                this.qd = qd;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getChangnum() {
                return changnum;
            }

            public void setChangnum(String changnum) {
                this.changnum = changnum;
            }

            public String getOpercode() {
                return opercode;
            }

            public void setOpercode(String opercode) {
                this.opercode = opercode;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDesp() {
                return desp;
            }

            public void setDesp(String desp) {
                this.desp = desp;
            }
        }
    }
}
