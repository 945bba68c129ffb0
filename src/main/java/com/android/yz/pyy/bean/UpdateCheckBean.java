/*
 * Pairs an int code with one nested DataBean of seven values: a long size, an int flag, and
 * strings for md5, update info, version, url and icon url. Nothing here reads, checks or derives
 * any of them.
 */
package com.android.yz.pyy.bean;

public class UpdateCheckBean {

    /**
     * Null until setData is called, so getData().getUrl() throws a NullPointerException on an
     * object whose data was never set.
     */
    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * A long, so sizes above the int maximum of 2,147,483,647 fit.
         */
        private long dataSize;
        private int flag;
        /**
         * Only stored; nothing here computes a digest or compares it with downloaded bytes.
         */
        private String md5;
        private String updateInfo;
        private String updateVersion;
        private String url;
        private String urlIcon;

        public long getDataSize() {
            return dataSize;
        }

        public int getFlag() {
            return flag;
        }

        public String getMd5() {
            return md5;
        }

        public String getUpdateInfo() {
            return updateInfo;
        }

        public String getUpdateVersion() {
            return updateVersion;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlIcon() {
            return urlIcon;
        }

        public void setDataSize(long dataSize) {
            this.dataSize = dataSize;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setUpdateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
        }

        public void setUpdateVersion(String updateVersion) {
            this.updateVersion = updateVersion;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlIcon(String urlIcon) {
            this.urlIcon = urlIcon;
        }
    }
}
