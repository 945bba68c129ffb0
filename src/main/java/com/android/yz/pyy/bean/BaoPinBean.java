package com.android.yz.pyy.bean;

import java.util.List;

public class BaoPinBean {

    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public static class InfoListBean {

        private String title;
        private String content;
        private String speakerName;
        private String speakerCode;
        private String zbAvatar;
        private String speed;
        private String pitch;
        private String bgName;
        private String bgMusic;
        private String mp4Url;
        private String mp4Cover;

        public String getBgMusic() {
            return bgMusic;
        }

        public String getBgName() {
            return bgName;
        }

        public String getContent() {
            return content;
        }

        public String getMp4Cover() {
            return mp4Cover;
        }

        public String getMp4Url() {
            return mp4Url;
        }

        public String getPitch() {
            return pitch;
        }

        public String getSpeakerCode() {
            return speakerCode;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public String getSpeed() {
            return speed;
        }

        public String getTitle() {
            return title;
        }

        public String getZbAvatar() {
            return zbAvatar;
        }
    }
}
