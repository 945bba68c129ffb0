package com.android.yz.pyy.bean;

public class ChangeSoundResponse {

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

        public String getMp3url() {
            return mp3url;
        }
    }
}
