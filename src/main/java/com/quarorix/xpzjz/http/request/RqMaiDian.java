/*
 * Builds the event-report request as one shared instance, created on first use through the holder
 * class. getInstance stamps the current time in milliseconds, stores the enum name in fixed and
 * clears the per-event fields. Callers then chain the setters to fill them in. Every caller gets
 * the same object, so a later getInstance call resets the fields of any earlier event.
 */
package com.quarorix.xpzjz.http.request;

import com.quarorix.xpzjz.base.BaseApplication;
import com.quarorix.xpzjz.http.RetrofitApi;

import java.util.Date;

//埋点参数
public class RqMaiDian {
    public static RetrofitApi.ApiService api = RetrofitApi.init();


    public static enum MaiDianType {
        type,
        elect,
        punch,
        order,
    }

    private RqMaiDian() {
    }

    /**
     * The holder class is initialised only when getInstance first touches it, so the instance, and
     * the device and channel values below, are created then.
     */
    public static class RqMaiDianHold {
        public static RqMaiDian rqMaiDian = new RqMaiDian();
    }

    public String ontype; //埋点类型
    public String address; //地址
    public String send_type;
    public String device = BaseApplication.DEVICE; //手机信息
    public String channel = BaseApplication.CHANNEL; //渠道
    public String token;
    public String fixed;
    public String version = "1.0.0";//App版本
    public String times;//发生的时间戳


    /**
     * For example, getInstance(MaiDianType.order) sets fixed to "order" and times to the current
     * epoch milliseconds as text, such as "1700000000000".
     */
    public static RqMaiDian getInstance(MaiDianType type) {
        RqMaiDianHold.rqMaiDian.times = new Date().getTime() + "";
        RqMaiDianHold.rqMaiDian.fixed = type.name();
        RqMaiDianHold.rqMaiDian.send_type = null;
        RqMaiDianHold.rqMaiDian.address = null;
        RqMaiDianHold.rqMaiDian.ontype = null;
        RqMaiDianHold.rqMaiDian.token = null;
        return RqMaiDianHold.rqMaiDian;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public RqMaiDian setOntype(String ontype) {
        this.ontype = ontype;
        return this;
    }

    public RqMaiDian setAddress(String address) {
        this.address = address;
        return this;
    }

    public RqMaiDian setSend_type(String send_type) {
        this.send_type = send_type;
        return this;
    }

}
