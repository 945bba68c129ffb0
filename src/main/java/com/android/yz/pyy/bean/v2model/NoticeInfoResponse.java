package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class NoticeInfoResponse {

    private String rc;
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean {

        private String type;
        private String content;
        private long starttime;
        private long endtime;

        public String getContent() {
            return content;
        }

        public long getEndtime() {
            return endtime;
        }

        public long getStarttime() {
            return starttime;
        }

        public String getType() {
            return type;
        }
    }
}
