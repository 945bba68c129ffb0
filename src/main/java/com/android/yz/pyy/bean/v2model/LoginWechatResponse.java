package com.android.yz.pyy.bean.v2model;

public class LoginWechatResponse {

    private UserinfoBean userinfo;
    private UserrichBean userrich;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public UserrichBean getUserrich() {
        return userrich;
    }

    public static class UserinfoBean {

        private int id;
        private String uid;
        private String did;
        private String phone;
        private String nickname;
        private String avatar;
        private String wechatopenid;
        private String alipayunqid;
        private String agent;
        private String isnew;
        private String ctime;

        public String getAgent() {
            return agent;
        }

        public String getAlipayunqid() {
            return alipayunqid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCtime() {
            return ctime;
        }

        public String getDid() {
            return did;
        }

        public int getId() {
            return id;
        }

        public String getIsnew() {
            return isnew;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public String getWechatopenid() {
            return wechatopenid;
        }
    }

    public static class UserrichBean {

        private String jb;
        private String viptype;
        private String viptime;
        private String sviptype;
        private String sviptime;
        private String sonnum;
        private String jbcashrmb;
        private String jbcashingrmb;
        private String jbcashedrmb;

        public String getJb() {
            return jb;
        }

        public String getJbcashedrmb() {
            return jbcashedrmb;
        }

        public String getJbcashingrmb() {
            return jbcashingrmb;
        }

        public String getJbcashrmb() {
            return jbcashrmb;
        }

        public String getSonnum() {
            return sonnum;
        }

        public String getSviptime() {
            return sviptime;
        }

        public String getSviptype() {
            return sviptype;
        }

        public String getViptime() {
            return viptime;
        }

        public String getViptype() {
            return viptype;
        }
    }
}
