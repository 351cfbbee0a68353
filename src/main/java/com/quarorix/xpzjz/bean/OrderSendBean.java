/*
 * Nests Data.DataBean, a read-only row of status, ftime and context strings. The two outer classes
 * declare no fields of their own and only give the row its nested name.
 */
package com.quarorix.xpzjz.bean;

public class OrderSendBean {

    public static class Data {

        public static class DataBean {
            private String status;
            private String ftime;
            private String context;

            public String getStatus() {
                return status;
            }

            public String getFtime() {
                return ftime;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
