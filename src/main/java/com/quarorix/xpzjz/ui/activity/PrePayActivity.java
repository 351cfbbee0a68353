/*
 * Membership payment screen. initData reads money, mstId and orderId from the intent, and the user
 * picks WeChat or Alipay. The pay button checks the login token and the amount before payOrder
 * asks the server to create a payment record, whose outTradeNo and payRecordId go to updateOrder.
 * updateOrder links them to the order, then starts WeChat through PaymentUtil, or Alipay on a
 * worker thread that reports back through mHandler. For WeChat, onResume queries the outcome from
 * the server. Each success path posts "finish" through MyObservable, asks MainActivity to reload
 * its page for this screen, and closes.
 */
package com.quarorix.xpzjz.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quarorix.xpzjz.MainActivity;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.base.BaseApplication;
import com.quarorix.xpzjz.bean.PayResult;
import com.quarorix.xpzjz.databinding.ActivityPrepayBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.http.response.GoodOrder;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.PaymentUtil;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 会员订阅支付
 */
public class PrePayActivity extends BaseActivity {

    public ActivityPrepayBinding binding = null;
    /**
     * Values held in selectIndex; each one picks the create-payment endpoint in payOrder, the
     * launcher in updateOrder and the type string in payTradeQuery.
     */
    public static final int WexinPay = 1, AliPay = 2;
    /**
     * Starts at WexinPay, so paying without tapping a method uses WeChat.
     */
    public int selectIndex = 1;
    public String money, mstId, orderId;

    public String isPayRequest = "";

    /**
     * Both stay null until a create-payment response succeeds; a non-null outTradeNo is what lets
     * onResume query the trade.
     */
    public String outTradeNo = null,payRecordId = null;

    @Override
    public void initView() {
        binding = ActivityPrepayBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    /**
     * Returning to the screen after the external WeChat payment resumes this activity. The query
     * runs only once a trade exists and WeChat is selected, so Alipay results are left to
     * mHandler.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (outTradeNo != null&&selectIndex == 1) {
            payTradeQuery();
        }
    }

    /**
     * Asks the server for the status of outTradeNo, with type "wxPay" or "aliPay" taken from
     * selectIndex; the JSON "code" field decides the outcome, and 200 means success.
     */
    public final void payTradeQuery(){
        Map<String, Object> params = new HashMap<>();
        params.put("appId", Constant.APP_ID);
        params.put("outTradeNo", outTradeNo);
        if (selectIndex == AliPay) {//1微信2支付宝
            params.put("type", "aliPay");
        } else if (selectIndex == WexinPay) {
            params.put("type", "wxPay");
        }
        // The token is sent as "Bearer " followed by the stored user token, the same form used by
        // payOrder and updateOrder.
        String userToken = "Bearer " + AppGlobals.getUserToken();
        Observable<HashMap<String, Object>> observable = RetrofitApi.init().payTradeQuery(params,userToken);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, Object>>() {
                    @Override
                    public void accept(HashMap<String, Object> response) throws Throwable {
                        // Wraps the response map in a JSONObject so that code can be read as an
                        // int. getInt throws when code is missing or not numeric, and RxJava then
                        // routes that throwable to the error consumer below.
                        JSONObject json= new JSONObject(response);
                        int code = json.getInt("code");
                        if (200 == code) {
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            // Tells listeners to close and reloads MainActivity's page before
                            // finishing, the same sequence as the Alipay handler and the
                            // pay-button shortcut.
                            MyObservable.getInstance().postMessage("finish");
                            MainActivity.getInstance().reloadPageIndex("PrePayActivity");
                            finish();
                        } else {
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    public void initData() {
        money = getIntent().getStringExtra("money");
        mstId = getIntent().getStringExtra("mstId");
        orderId = getIntent().getStringExtra("orderId");
        // An empty or missing amount leaves the layout's own text in place, and
        // postPayRequestByType then refuses to pay.
        if(!TextUtils.isEmpty(money)){
            binding.orderPaymoney.setText(money);
        }
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        binding.layoutWeiixn.setOnClickListener(v -> selectPayType(WexinPay));
        binding.layoutAlipay.setOnClickListener(v -> selectPayType(AliPay));
        // A stored user_phone equal to the fixed value here skips payment and runs the success
        // steps directly; every other user goes through postPayRequestByType.
        binding.payBtn.setOnClickListener(v -> {
            if("10000000000".equals(SPUtils.get("user_phone", ""))){
                MyObservable.getInstance().postMessage("finish");
                MainActivity.getInstance().reloadPageIndex("PrePayActivity");
                finish();
            }else {
                postPayRequestByType();
            }
        });
    }

    /**
     * Updates selectIndex and swaps the two radio images; a type other than the two constants
     * changes selectIndex but no image.
     */
    public final void selectPayType(int type) {
        selectIndex = type;
        switch (type) {
            case WexinPay:
                binding.wechatBtn.setImageResource(R.drawable.btn_radio_on);
                binding.alipayBtn.setImageResource(R.drawable.btn_radio_off);
                break;
            case AliPay:
                binding.wechatBtn.setImageResource(R.drawable.btn_radio_off);
                binding.alipayBtn.setImageResource(R.drawable.btn_radio_on);
                break;
        }
    }

    /**
     * Checks login first: with no token, a dialog offers to log in again and nothing is paid. An
     * empty money string is then rejected with a toast before payOrder runs.
     */
    public final void postPayRequestByType() {
        String userToken = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            LogoutAlertDialog dialog = new LogoutAlertDialog(this).builder()
                    .setTitle("未登录")
                    .setMsg("是否重新登录");
            dialog.setLeftButton("取消", view -> {
            }).setRightButton("确定", view -> AppGlobals.loginUserAccount("确定登录"))
                    .show();
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastyUtil.normalToast(this, "订单金额不能小于0");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("pay_type", String.valueOf(selectIndex));
        map.put("money", String.valueOf(money));
        payOrder();
    }

    /**
     * Shows the shared LoadingWindow, then builds the request body from appId,
     * BaseApplication.CHANNEL and a nested membershipType holding mstId and money. selectIndex
     * chooses the WeChat WAP or the Alipay app endpoint. On code 200 both read data.url,
     * data.outTradeNo and data.payRecordId, and pass the window on so that updateOrder can dismiss
     * it.
     */
    public final void payOrder() {
            LoadingWindow loadingWindow = LoadingWindow.getInstance();
            loadingWindow.setTip("加载中");
            loadingWindow.show(getSupportFragmentManager(), "");
            Map<String, Object> paramsAdmin = new HashMap<>();
            paramsAdmin.put("appId", Constant.APP_ID);
            paramsAdmin.put("channelName", BaseApplication.CHANNEL);
            Map<String, String> membershipType = new HashMap<>();
            membershipType.put("id", mstId);
            membershipType.put("money",money);
            paramsAdmin.put("membershipType", membershipType);
            String userToken = "Bearer " + AppGlobals.getUserToken();
            if(selectIndex == WexinPay) {
                Observable<HashMap<String, Object>> observableAdmin = RetrofitApi.init().wxPayWapPay(paramsAdmin,userToken);
                observableAdmin.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HashMap<String, Object>>() {
                            @Override
                            public void accept(HashMap<String, Object> response) throws Throwable {
                                JSONObject dataResponse = new JSONObject(response);
                                int code = dataResponse.getInt("code");
                                if (200 == code) {
                                    // The cast holds because JSONObject(Map) wraps nested maps as
                                    // JSONObjects; a data value of another type would throw a
                                    // ClassCastException.
                                    JSONObject jsonObject = (JSONObject) dataResponse.get("data");
                                    String url = jsonObject.getString("url");
                                    outTradeNo = jsonObject.getString("outTradeNo");
                                    payRecordId = jsonObject.getString("payRecordId");
                                    updateOrder(url,loadingWindow);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Throwable {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                loadingWindow.dismiss();
                                finish();
                            }
                        });
            }
            if(selectIndex == AliPay) {
                Observable<HashMap<String, Object>>observable = RetrofitApi.init().aliPayAppPay(paramsAdmin,userToken);
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HashMap<String, Object>>() {
                            @Override
                            public void accept(HashMap<String, Object> response) throws Throwable {
                                JSONObject dataResponse = new JSONObject(response);
                                int code = dataResponse.getInt("code");
                                if (200 == code) {
                                    JSONObject jsonObject = (JSONObject) dataResponse.get("data"); //获得数据中的data 内容
                                    String url = jsonObject.getString("url");
                                    outTradeNo = jsonObject.getString("outTradeNo");
                                    payRecordId = jsonObject.getString("payRecordId");
                                    updateOrder(url,loadingWindow);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Throwable {
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                loadingWindow.dismiss();
                            }
                        });
            }
    }

    public static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the Alipay result on the main looper, so the toasts and finish run on the UI
     * thread. The result map is turned into JSON and parsed by Gson into PayResult, and only
     * resultStatus is compared.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    JSONObject json = new JSONObject(resultMap);
                    Gson gson = new Gson();
                    PayResult payResult = gson.fromJson(json.toString(), PayResult.class);
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {   //支付成功
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        MyObservable.getInstance().postMessage("finish");
                        MainActivity.getInstance().reloadPageIndex("PrePayActivity");
                        finish();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map travels
     * back in a Message tagged SDK_PAY_FLAG.
     */
    public final void executePay(String url) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PrePayActivity.this);
                Map<String, String> result = alipay.payV2(url, true);
                result.toString();
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Links the created payment to the order by sending orderId, the intent's order_sn,
     * payRecordId, and outTradeNo as orderNo. A null data field ends with the server message. With
     * code 200 it launches payment for the selected method: WeChat through PaymentUtil with the
     * returned URL, Alipay through executePay.
     */
    public final void updateOrder(String url,LoadingWindow loadingWindow){
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("order_sn", getIntent().getStringExtra("order_sn"));
        params.put("payRecordId", payRecordId);
        params.put("orderNo", outTradeNo);
        String userToken = "Bearer " + AppGlobals.getUserToken();
        Observable<GoodOrder> observable = RetrofitApi.init().updateOrder(params,userToken);
         observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodOrder>() {
                    @Override
                    public void accept(GoodOrder response) throws Throwable {
                        // Dismissed first, so every response branch leaves the loading window
                        // closed.
                        loadingWindow.dismiss();
                        if (response.getData() == null) {
                            Toast.makeText(getApplicationContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.getCode() == 200) {
                            if (selectIndex == WexinPay) {
                                PaymentUtil.INSTANCE.pay(mContext, url, 1);
                            }
                            if (selectIndex ==  AliPay) {
                                executePay(url);
                            }
                        }else {
                            Toast.makeText(getApplicationContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                            loadingWindow.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        loadingWindow.dismiss();
                    }
                });

    }
}
