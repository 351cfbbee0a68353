/*
 * Order-creation reply read through getters: code, msg, and data with the order id, money and
 * mstId as strings. With no setters, code outside the class cannot change these values.
 */
package com.quarorix.xpzjz.http.response;

public class GoodOrder {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String money;
        private String mstId;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getMstId() {
            return mstId;
        }
    }
}
