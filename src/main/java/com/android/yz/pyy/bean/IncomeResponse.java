package com.android.yz.pyy.bean;

import java.util.List;

public class IncomeResponse {

    private boolean lastPage;
    private List<IncomeBean> list;

    public List<IncomeBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class IncomeBean {

        private String desp;
        private String extdata;
        private String status;
        private String changnumrmb;
        private long ctime;
        private long receipttime;

        public String getChangnumrmb() {
            return changnumrmb;
        }

        public long getCtime() {
            return ctime;
        }

        public String getDesp() {
            return desp;
        }

        public String getExtdata() {
            return extdata;
        }

        public long getReceipttime() {
            return receipttime;
        }

        public String getStatus() {
            return status;
        }
    }
}
