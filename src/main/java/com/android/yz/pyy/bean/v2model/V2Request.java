package com.android.yz.pyy.bean.v2model;

import app.util2.SpUtils;
import com.android.yz.pyy.base.BaseApplication;
import java.util.HashMap;

public class V2Request {

    public static HashMap<String, Object> wrap(HashMap<String, Object> model) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("uid", SpUtils.getString(BaseApplication.appContext, "userId", ""));
        request.put("did", SpUtils.getString(BaseApplication.appContext, "did", ""));
        request.put("qd", SpUtils.getString(BaseApplication.appContext, "qd", ""));
        request.put("bimei", SpUtils.getString(BaseApplication.appContext, "bimei", ""));
        request.put("simei", SpUtils.getString(BaseApplication.appContext, "simei", ""));
        request.put("ver", SpUtils.getString(BaseApplication.appContext, "appVersionCode", ""));
        request.put("mtime", String.valueOf(System.currentTimeMillis()));
        request.put("model", model);
        return request;
    }
}
