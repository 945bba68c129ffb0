package com.android.yz.pyy.bean.v2model;

public class CashOrderResponse extends CashOrderResponse2 {

    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean extends CashOrderResponse2 {
    }
}
