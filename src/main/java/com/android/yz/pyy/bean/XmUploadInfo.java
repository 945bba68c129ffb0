package com.android.yz.pyy.bean;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 小米广告转化回传数据
 */

public class XmUploadInfo {

    private String imei;
    private String oaid;
    private long convTime;
    private String clientIp;
    private String ua;
    private long appId;
    private int customerId;
    private String convType;
    private String encryptKey;
    private String signKey;

    private String queryAppId;
    private String queryInfo;
    private String queryCustomerId;
    private String queryConvType;

    public static Builder builder() {
        return new Builder();
    }

    public String getQueryAppId() {
        return queryAppId;
    }

    public String getQueryConvType() {
        return queryConvType;
    }

    public String getQueryCustomerId() {
        return queryCustomerId;
    }

    public String getQueryInfo() {
        return queryInfo;
    }

    /**
     * 按小米回传规则生成请求参数：签名后异或加密再 Base64
     */
    public XmUploadInfo getXmUploadInfo() {
        StringBuilder query = new StringBuilder();
        if (!TextUtils.isEmpty(imei)) {
            query.append("imei=").append(imei).append("&");
        }
        if (!TextUtils.isEmpty(oaid)) {
            query.append("oaid=").append(oaid).append("&");
        }
        query.append("conv_time=").append(convTime);
        if (!TextUtils.isEmpty(clientIp)) {
            query.append("&client_ip=").append(clientIp);
        }
        if (!TextUtils.isEmpty(ua)) {
            query.append("&ua=").append(encode(ua));
        }
        String baseData = query.toString();
        String signature = md5(signKey + "&" + encode(baseData));
        String data = baseData + "&sign=" + encode(signature);
        byte[] xor = xor(data.getBytes(), encryptKey == null ? new byte[0] : encryptKey.getBytes());
        queryInfo = encode(Base64.encodeToString(xor, Base64.NO_WRAP));
        queryAppId = String.valueOf(appId);
        queryCustomerId = String.valueOf(customerId);
        queryConvType = convType;
        return this;
    }

    private static byte[] xor(byte[] data, byte[] key) {
        if (key.length == 0) {
            return data;
        }
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static class Builder {

        private final XmUploadInfo info = new XmUploadInfo();

        public Builder imei(String imei) {
            info.imei = imei;
            return this;
        }

        public Builder oaid(String oaid) {
            info.oaid = oaid;
            return this;
        }

        public Builder convTime(long convTime) {
            info.convTime = convTime;
            return this;
        }

        public Builder clientIp(String clientIp) {
            info.clientIp = clientIp;
            return this;
        }

        public Builder ua(String ua) {
            info.ua = ua;
            return this;
        }

        public Builder appId(long appId) {
            info.appId = appId;
            return this;
        }

        public Builder customerId(int customerId) {
            info.customerId = customerId;
            return this;
        }

        public Builder convType(String convType) {
            info.convType = convType;
            return this;
        }

        public Builder encryptKey(String encryptKey) {
            info.encryptKey = encryptKey;
            return this;
        }

        public Builder signKey(String signKey) {
            info.signKey = signKey;
            return this;
        }

        public XmUploadInfo build() {
            return info;
        }
    }
}
