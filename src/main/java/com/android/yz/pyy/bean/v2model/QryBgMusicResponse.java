package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class QryBgMusicResponse {

    private String rc;
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean {

        private String catname;
        private List<BgmusicListBean> bgmusicList;

        public List<BgmusicListBean> getBgmusicList() {
            return bgmusicList;
        }

        public String getCatname() {
            return catname;
        }

        public static class BgmusicListBean {

            private String bgname;
            private String bgmusicurl;
            private int bgtimelen;
            private String bgstatus;
            private int playStatus;

            public String getBgmusicurl() {
                return bgmusicurl;
            }

            public String getBgname() {
                return bgname;
            }

            public String getBgstatus() {
                return bgstatus;
            }

            public int getBgtimelen() {
                return bgtimelen;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}
