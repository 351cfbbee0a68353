package com.quarorix.xpzjz.http.response;

public class RpMeiYan {

    private int code;
    /**
     * A JSON string holding a {@link DataBean}.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The beautified image, base64.
         */
        private String result;

        public String getResult() {
            return result;
        }
    }
}
