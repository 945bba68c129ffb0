package com.android.yz.pyy.bean;

import java.util.List;

public class AppCfgBean {

    private String featurenumber;
    private String isskipbind;
    private String ttslimit;
    private String invitationUrl;
    private String cishubao;
    private String qsyappid;
    private String qsyappsecret;
    private String opporeport;
    private String xiaomireport;
    private String iscursor;
    private String vipequityimg;
    private String checksensitive;
    private String speechvender;
    private String zrtype;
    private String zrqyid;
    private String zrkfurl;
    private List<ZifubaoBean> zifubao;

    public String getChecksensitive() {
        return checksensitive;
    }

    public String getCishubao() {
        return cishubao;
    }

    public String getFeaturenumber() {
        return featurenumber;
    }

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public String getIscursor() {
        return iscursor;
    }

    public String getIsskipbind() {
        return isskipbind;
    }

    public String getOpporeport() {
        return opporeport;
    }

    public String getQsyappid() {
        return qsyappid;
    }

    public String getQsyappsecret() {
        return qsyappsecret;
    }

    public String getSpeechvender() {
        return speechvender;
    }

    public String getTtslimit() {
        return ttslimit;
    }

    public String getVipequityimg() {
        return vipequityimg;
    }

    public String getXiaomireport() {
        return xiaomireport;
    }

    public List<ZifubaoBean> getZifubao() {
        return zifubao;
    }

    public String getZrkfurl() {
        return zrkfurl;
    }

    public String getZrqyid() {
        return zrqyid;
    }

    public String getZrtype() {
        return zrtype;
    }

    public static class ZifubaoBean {

        private String zfnum;
        private String rmb;
        private String rmbshow;
        private String per;

        public String getPer() {
            return per;
        }

        public String getRmb() {
            return rmb;
        }

        public String getRmbshow() {
            return rmbshow;
        }

        public String getZfnum() {
            return zfnum;
        }
    }

    public static class CiShubaoBean {

        private String csnum;
        private String rmb;
        private boolean check;

        public String getCsnum() {
            return csnum;
        }

        public String getRmb() {
            return rmb;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
