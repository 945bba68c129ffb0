package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class QrySampleTextResponse {

    private List<AllSampleTextListBean> allSampleTextList;

    public List<AllSampleTextListBean> getAllSampleTextList() {
        return allSampleTextList;
    }

    public static class AllSampleTextListBean {

        private String catname;
        private List<SampletextListBean> sampletextList;

        public String getCatname() {
            return catname;
        }

        public List<SampletextListBean> getSampletextList() {
            return sampletextList;
        }

        public static class SampletextListBean {

            private String title;
            private String text;
            private String status;
            private boolean showAll;
            private boolean select;

            public String getStatus() {
                return status;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public boolean isSelect() {
                return select;
            }

            public boolean isShowAll() {
                return showAll;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setShowAll(boolean showAll) {
                this.showAll = showAll;
            }
        }
    }
}
