/*
 * Models a paged list of top-up records in three levels: the outer object holds rid, rc, rd and a
 * ModelBean, which holds endRow, first and last page flags and a list of ListBean rows. No class
 * declares a constructor, so each starts with nulls, 0 and false until its setters run. Unlike
 * CashCoinResponse, every ListBean field here, even ctime, jb and rmb, is a String.
 */
package com.android.yz.pyy.bean.v2model;

import java.util.List;

/**
 * 充值记录
 */

public class CashRecordResponse {

    /**
     * Null until set, so getModel().getList() needs a check at both levels.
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

        private int endRow;
        private boolean firstPage;
        private boolean lastPage;
        /**
         * Null until set, and lastPage is the only end-of-data signal here, since no total or page
         * count is held.
         */
        private List<ListBean> list;

        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All five row fields are text, so sorting by ctime or summing rmb needs parsing
             * first; as strings, "9" sorts after "10".
             */
            private String ctime;
            private String jb;
            private String rctype;
            private String rmb;
            private String status;

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getJb() {
                return jb;
            }

            public void setJb(String jb) {
                this.jb = jb;
            }

            public String getRctype() {
                return rctype;
            }

            public void setRctype(String rctype) {
                this.rctype = rctype;
            }

            public String getRmb() {
                return rmb;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
