/*
 * Holds what a payment request returns for either channel. MepBean carries the WeChat request
 * fields, and aliMap carries the Alipay order parameters as string pairs. The caller reads only
 * the part that belongs to the chosen channel.
 */
package com.college.examination.phone.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The payment parameters of pay/wechat_apply: the WeChat request (mep) and the Alipay order
 * parameters (aliMap).
 */
public class PayEntity {
    private MepBean mep;
    private Map<String, String> aliMap;

    public MepBean getMep() {
        return mep;
    }

    public Map<String, String> getAliMap() {
        return aliMap;
    }

    public static class MepBean {
        private String appId;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field is named packageX and this annotation makes
         * Gson map the JSON key package to it.
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        /**
         * timeStamp and the other request values stay strings exactly as sent, so they can be
         * passed on without conversion.
         */
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
