package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class QrySampleTonesResponse {

    private boolean lastPage;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class ListBean {

        private String speakerid;
        private String speakername;
        private String cover;
        private String soundname;
        private String soundurl;
        private String label;
        private int playStatus;

        public String getCover() {
            return cover;
        }

        public String getLabel() {
            return label;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public String getSoundname() {
            return soundname;
        }

        public String getSoundurl() {
            return soundurl;
        }

        public String getSpeakername() {
            return speakername;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }
    }
}
