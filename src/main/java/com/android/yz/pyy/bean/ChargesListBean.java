package com.android.yz.pyy.bean;

public class ChargesListBean {

    private String jb;
    private String txtmin;
    private String txtmax;

    public String getJb() {
        return jb;
    }

    public String getTxtmax() {
        return txtmax;
    }

    public String getTxtmin() {
        return txtmin;
    }
}
