package com.android.yz.pyy.bean;

import java.util.List;

public class InviteResponse {

    private boolean lastPage;
    private List<InviteBean> list;

    public List<InviteBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class InviteBean {

        private String sonid;
        private String nickname;
        private String ctime;

        public String getCtime() {
            return ctime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSonid() {
            return sonid;
        }
    }
}
