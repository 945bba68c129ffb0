package com.android.yz.pyy.bean;

import java.util.List;

public class CashRecordResponse2 {

    private String rc;
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public static class ModelBean {

        private boolean lastPage;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public static class ListBean {

            private String crgid;
            private String rmb;
            private String ctime;
            private String rctype;
            private String kpzt;
            private boolean check;

            public String getCrgid() {
                return crgid;
            }

            public String getCtime() {
                return ctime;
            }

            public String getKpzt() {
                return kpzt;
            }

            public String getRctype() {
                return rctype;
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
}
