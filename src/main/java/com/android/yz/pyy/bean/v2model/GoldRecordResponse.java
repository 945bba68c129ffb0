package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class GoldRecordResponse {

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

            private String desp;
            private String changtype;
            private String changnum;
            private String opercodefrom;
            private long ctime;

            public String getChangnum() {
                return changnum;
            }

            public String getChangtype() {
                return changtype;
            }

            public long getCtime() {
                return ctime;
            }

            public String getDesp() {
                return desp;
            }

            public String getOpercodefrom() {
                return opercodefrom;
            }
        }
    }
}
