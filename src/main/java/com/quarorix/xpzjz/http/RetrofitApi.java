/*
 * Sets up the one HTTP stack that the app's server calls go through and declares those calls. A
 * static initializer builds a single Retrofit over an OkHttpClient that adds a JSON Content-Type
 * header, applies 30-second timeouts and logs full bodies. init then turns the ApiService
 * interface into a callable proxy. Each ApiService method maps a path, a body or query map and an
 * optional Authorization header to an Observable of a Gson-parsed response type.
 */
package com.quarorix.xpzjz.http;

import androidx.annotation.NonNull;

import com.quarorix.xpzjz.bean.BaiduHumanBodySegBean;
import com.quarorix.xpzjz.bean.BannerBean;
import com.quarorix.xpzjz.bean.BaseBean;
import com.quarorix.xpzjz.bean.ContactBean;
import com.quarorix.xpzjz.bean.HomeHotBean;
import com.quarorix.xpzjz.bean.HomeListBean;
import com.quarorix.xpzjz.bean.LoginResponse;
import com.quarorix.xpzjz.bean.OrderDetailBean;
import com.quarorix.xpzjz.bean.OrderListBean;
import com.quarorix.xpzjz.bean.PreOrderBean;
import com.quarorix.xpzjz.bean.ProtocolResponse;
import com.quarorix.xpzjz.bean.UserDetailBean;
import com.quarorix.xpzjz.bean.UserOpen;
import com.quarorix.xpzjz.bean.ValidationResponse;
import com.quarorix.xpzjz.http.response.GoodOrder;
import com.quarorix.xpzjz.http.response.GoodOrders;
import com.quarorix.xpzjz.http.response.RpMeiYan;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public class RetrofitApi {
    /**
     * Set by the static initializer, which completes before init can run.
     */
    public static Retrofit retrofit;

    // 创建实例
    static {
        // BODY level logs the headers and full request and response bodies of every call.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中隐藏令牌
        loggingInterceptor.redactHeader("Authorization");
        // Interceptors run in the order added, so the Content-Type interceptor runs before the
        // logger and the logged request already shows that header. createSynchronous makes each
        // Observable execute its call on the thread that subscribes, so callers pick the
        // scheduler. The base URL comes from the api.base.url system property when it is set.
        // Retrofit requires the base URL to end in a slash, and relative paths such as
        // app/v1/ad/banner resolve beneath it.
        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @NonNull
                            @Override
                            public Response intercept(@NonNull Chain chain) throws IOException {
                                // The original request is copied through newBuilder, so its
                                // method, URL and body stay the same while the header is added.
                                Request request = chain.request()
                                        .newBuilder()
                                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                                        .build();
                                return chain.proceed(request);
                            }
                        })
                        //设置请求超时时间
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(loggingInterceptor)
                        .build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("api.base.url", "https://api.example/api/"))
                .build();
    }

    // 获取接口实例
    public static ApiService init() {
        // Each call creates a new proxy, but all proxies share this Retrofit, so they use one
        // OkHttpClient with its connection pool and interceptors.
        return retrofit.create(ApiService.class);
    }

    /**
     * Methods with an Authorization parameter send the caller's token as that header; the rest
     * send none. getSizeHot and getSizeAll post to the same size path and differ only in the map
     * the caller passes.
     */
    public interface ApiService {
        //app获取轮播图
        @POST("app/v1/ad/banner")
        Observable<BannerBean> banner(@Body Map<String, String> param, @Header("Authorization") String authorization);

        //app能用户服务说明
        @POST("app/v1/contact")
        Observable<ContactBean> contact(@Body Map<String, String> param, @Header("Authorization") String authorization);

        //app证件照分类
        @POST("app/v1/zjz/category")
        Observable<HomeListBean> category(@Body Map<String, String> param, @Header("Authorization") String authorization);

        //app 热门规格
        @POST("app/v1/zjz/size")
        Observable<HomeHotBean> getSizeHot(@Body Map<String, String> param, @Header("Authorization") String authorization);

        //app 全部规格
        @POST("app/v1/zjz/size")
        Observable<HomeHotBean> getSizeAll(@Body Map<String, String> param, @Header("Authorization") String authorization);

        //app 创建订单
        @POST("app/v1/zjz/order")
        Observable<GoodOrder> createOrder(@Body Map<String, Object> param, @Header("Authorization") String authorization);

        //app 更新订单
        @POST("app/v1/zjz/order/update")
        Observable<GoodOrder> updateOrder(@Body Map<String, Object> param, @Header("Authorization") String authorization);

        //app 订单列表
        @POST("app/v1/zjz/order/list")
        Observable<GoodOrders> getOrderList(@Body Map<String, Object> param, @Header("Authorization") String authorization);

        /**
         * A GET with no body, where every map entry becomes a URL query parameter.
         */
        @GET("phone/code")
        Observable<ValidationResponse> sendSms(@QueryMap Map<String, String> param);

        /**
         * Login and user/open take no Authorization header; Gson serializes the map to a JSON
         * body.
         */
        @POST("auth/device/login")
        Observable<LoginResponse> requestLoginValidation(@Body Map<String, Object> param);

        @POST("app/v1/user/open")
        Observable<UserOpen> userOpen(@Body Map<String, Object> param);

        @POST("app/v1/user/bindPhone")
        Observable<UserDetailBean> userUpdate(@Body Map<String, String> param, @Header("Authorization") String authorization);

        @POST("app/v1/user/get")
        Observable<UserDetailBean> userInfo(@Body Map<String, String> param, @Header("Authorization") String authorization);

        @POST("ai/baidu/human/bodySeg")
        Observable<BaiduHumanBodySegBean> humanBodySeg(@Body Map<String, String> param, @Header("Authorization") String authorization);

        @POST("ai/face/v2/beautify")
        Observable<RpMeiYan> meiYan(@Body Map<String, String> param, @Header("Authorization") String authorization);

        /**
         * Each Part carries its own headers and content, so the caller builds the whole multipart
         * body; Gson is not used for the request.
         */
        @Multipart
        @POST("identific/member/read_order")
        Observable<PreOrderBean> readOrder(@Part List<MultipartBody.Part> parts);

        /**
         * Map entries are sent as URL-encoded form fields rather than as JSON.
         */
        @FormUrlEncoded
        @POST("identific/member/orderinfo")
        Observable<OrderDetailBean> orderinfo(@FieldMap Map<String, String> param);

        @FormUrlEncoded
        @POST("identific/order/order_list")
        Observable<OrderListBean> orderList(@FieldMap Map<String, String> param);

        /**
         * A POST whose parameters travel in the query string; Retrofit sends an empty body.
         */
        @POST("identific/order/add_address")
        Observable<BaseBean> add_address(@QueryMap Map<String, String> param);

        /**
         *     获取服务协议
         */
        @POST("app/v1/protocol")
        Observable<ProtocolResponse> getProtocol(@Body Map<String, Object> param);

        /**
         * 微信支付参数
         */
        @POST("app/pay/wxPay/wapPay")
        Observable<HashMap<String, Object>> wxPayWapPay(@Body Map<String, Object> param, @Header("Authorization") String token);

        /**
         * 支付宝支付参数
         */
        @POST("app/pay/aliPay/appPay")
        Observable<HashMap<String, Object>> aliPayAppPay(@Body Map<String, Object> param, @Header("Authorization") String token);

        /**
         * 支付状态查询
         */
        @POST("app/pay/tradeQuery")
        Observable<HashMap<String, Object>> payTradeQuery(@Body Map<String, Object> param, @Header("Authorization") String token);

        //换装
        @POST("ai/clothes/change")
        Observable<HashMap<String, Object>> huanZhuang(@Body Map<String, String> param, @Header("Authorization") String authorization);
    }
}
