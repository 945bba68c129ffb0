package com.android.yz.pyy.bean.v2model;

import java.util.List;

public class OcrResponse {

    private String rc;
    private String rd;
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public static class ModelBean {

        private int type;
        private List<CommonBean> common;

        public List<CommonBean> getCommon() {
            return common;
        }

        public int getType() {
            return type;
        }

        public static class CommonBean {

            private String text;

            public String getText() {
                return text;
            }
        }
    }
}
