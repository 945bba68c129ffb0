/*
 * Holds a reply with the rc, rd and rid strings and a model made of two integer counters, remjb
 * and remsec.
 */
package com.android.yz.pyy.bean.v2model;

public class RewardTaskResponse {
    private ModelBean model;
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
     * Both counters are int and read 0 until set, so a value that was never set cannot be told
     * apart from a real zero.
     */
    public static class ModelBean {
        private int remjb;
        private int remsec;

        public int getRemjb() {
            return remjb;
        }

        public int getRemsec() {
            return remsec;
        }

        public void setRemjb(int remjb) {
            this.remjb = remjb;
        }

        public void setRemsec(int remsec) {
            this.remsec = remsec;
        }
    }
}
