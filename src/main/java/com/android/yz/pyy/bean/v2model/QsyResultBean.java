package com.android.yz.pyy.bean.v2model;

public class QsyResultBean {

    private int code;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public static class BodyBean {

        private String title;
        private String video_url;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
