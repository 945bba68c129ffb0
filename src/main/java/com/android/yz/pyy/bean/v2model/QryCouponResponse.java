package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class QryCouponResponse {

    private String rc;
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean {

        private String yhqid;
        private String desp;
        private String yhqdesp;
        private String rmb;
        private String rmbtj;
        private String mint;

        public String getDesp() {
            return desp;
        }

        public String getMint() {
            return mint;
        }

        public String getRmb() {
            return rmb;
        }

        public String getRmbtj() {
            return rmbtj;
        }

        public String getYhqdesp() {
            return yhqdesp;
        }

        public String getYhqid() {
            return yhqid;
        }
    }
}
