/*
 * Holds the result of placing a top-up order: an id in crgid, payment data as one string in
 * orderstr4alipay, and a structured Orderparams4webchatBean with seven parameters. All fields are
 * set through setters. The nested bean maps incoming keys by field name except for packagewx, and
 * its toString joins the seven values into one text.
 */
package com.android.yz.pyy.bean.v2model;

import com.alibaba.fastjson.annotation.JSONField;

import com.google.gson.annotations.SerializedName;

/**
 * 充值返回的数据
 */

public class CashOrderResponse2 {

    private String crgid;
    private String orderstr4alipay;
    private Orderparams4webchatBean orderparams4webchat;

    public String getCrgid() {
        return crgid;
    }

    public Orderparams4webchatBean getOrderparams4webchat() {
        return orderparams4webchat;
    }

    public String getOrderstr4alipay() {
        return orderstr4alipay;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public void setOrderparams4webchat(Orderparams4webchatBean orderparams4webchat) {
        this.orderparams4webchat = orderparams4webchat;
    }

    public void setOrderstr4alipay(String orderstr4alipay) {
        this.orderstr4alipay = orderstr4alipay;
    }

    public static class Orderparams4webchatBean {
        /**
         * appid : YOUR_WECHAT_APP_ID
         * noncestr : ke9846576
         * package : Sign=WXPay
         * partnerid : YOUR_PARTNER_ID
         * prepayid : YOUR_PREPAY_ID
         * timestamp : 2132478585
         * sign : 888
         */

        private String appid;
        private String noncestr;
        @JSONField(name = "package")
        @SerializedName("package")
        private String packagewx;
        private String partnerid;
        private String prepayid;
        /**
         * Kept as text, so the digits pass through with no numeric conversion or overflow.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackagewx() {
            return packagewx;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackagewx(String packagewx) {
            this.packagewx = packagewx;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Builds text such as {appid:'a', partnerid:'b', ...}; the order differs from the
            // field order, the label reads packagewx rather than package, and a null value prints
            // as 'null' in quotes.
            return "{" +
                    "appid:'" + appid + '\'' +
                    ", partnerid:'" + partnerid + '\'' +
                    ", prepayid:'" + prepayid + '\'' +
                    ", packagewx:'" + packagewx + '\'' +
                    ", noncestr:'" + noncestr + '\'' +
                    ", timestamp:'" + timestamp + '\'' +
                    ", sign:'" + sign + '\'' +
                    '}';
        }
    }
}
