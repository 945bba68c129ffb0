package com.android.yz.pyy.bean;

import java.util.List;

public class WithdrawResponse {

    private boolean lastPage;
    private List<WithdrawBean> list;

    public List<WithdrawBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class WithdrawBean {

        private String rmb;
        private String desp;
        private String status;
        private String ctime;

        public String getCtime() {
            return ctime;
        }

        public String getDesp() {
            return desp;
        }

        public String getRmb() {
            return rmb;
        }

        public String getStatus() {
            return status;
        }
    }
}
