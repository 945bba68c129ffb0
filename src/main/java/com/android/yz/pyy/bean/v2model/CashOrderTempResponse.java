package com.android.yz.pyy.bean.v2model;

public class CashOrderTempResponse {

    private String rc;
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean extends CashOrderResponse2 {
    }
}
