/*
 * Holds a reply with the same rid, rc, rd and model slots as ResultV2, but with rc kept as a
 * String and the model fixed to a nested ModelBean of two values.
 */
package com.android.yz.pyy.bean.v2model;

public class SmsCodeResponse {

    private String rid;
    private String rc;
    private String rd;
    private ModelBean model;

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

    public static class ModelBean {

        private String rescode;
        /**
         * retsec is an int and reads 0 when never set, while rescode reads null.
         */
        private int retsec;

        public String getRescode() {
            return rescode;
        }

        public int getRetsec() {
            return retsec;
        }

        public void setRescode(String rescode) {
            this.rescode = rescode;
        }

        public void setRetsec(int retsec) {
            this.retsec = retsec;
        }
    }
}
