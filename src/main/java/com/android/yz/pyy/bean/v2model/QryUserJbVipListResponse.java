package com.android.yz.pyy.bean.v2model;

import com.android.yz.pyy.bean.VipPricesResponse;

public class QryUserJbVipListResponse {

    private String rc;
    private VipPricesResponse model;

    public String getRc() {
        return rc;
    }

    public VipPricesResponse getModel() {
        return model;
    }
}
