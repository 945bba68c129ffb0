/*
 * Generic reply wrapper: an int rc and String fields rid and rd are stored beside a payload of any
 * type T, each returned unchanged by its getter.
 */
package com.android.yz.pyy.bean.v2model;

public class ResultV2<T> {

    private String rid;
    private int rc;
    private String rd;
    private T model;

    public T getModel() {
        return model;
    }

    public int getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
