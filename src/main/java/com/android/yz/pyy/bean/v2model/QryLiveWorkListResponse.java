package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class QryLiveWorkListResponse {

    private boolean lastPage;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class ListBean {

        private String wkid;
        private String wkname;
        private String speakername;
        private String voicetext;
        private String txtnum;
        private String crgstatus;
        private String processstatus;

        public String getWkid() {
            return wkid;
        }

        public String getWkname() {
            return wkname;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getVoicetext() {
            return voicetext;
        }

        public String getTxtnum() {
            return txtnum;
        }

        public String getCrgstatus() {
            return crgstatus;
        }

        public String getProcessstatus() {
            return processstatus;
        }
    }
}
