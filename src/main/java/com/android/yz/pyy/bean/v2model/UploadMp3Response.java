package com.android.yz.pyy.bean.v2model;

public class UploadMp3Response {

    private String rc;
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean {

        private String mp3url;
        private String shareurl;

        public String getMp3url() {
            return mp3url;
        }

        public String getShareurl() {
            return shareurl;
        }
    }
}
