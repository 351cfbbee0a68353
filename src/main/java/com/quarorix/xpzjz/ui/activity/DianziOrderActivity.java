/*
 * Turns a chosen photo product into a server order and leads the user to payment. initData builds
 * a Goods row from the MyEntity and GoodsBean extras, then createOrder posts the order; only a 200
 * reply fills money, mstId and orderId and shows the row with its total. The pay button checks the
 * profile through getUserInfo. With a mobile number it opens PrePayActivity; otherwise showWindow
 * offers skipping to payment or binding a phone through bindPhone. Each path passes the same three
 * extras from goods, and a "finish" notification from MyObservable closes the screen.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.base.BaseApplication;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.bean.MyEntity;
import com.quarorix.xpzjz.bean.PreOrderBean;
import com.quarorix.xpzjz.bean.UserDetailBean;
import com.quarorix.xpzjz.databinding.ActivityDianziOrderBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.http.response.GoodOrder;
import com.quarorix.xpzjz.ui.adapter.DianziOrderAdapter;
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity;
import com.quarorix.xpzjz.ui.view.EditAlertDialog;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.ui.view.TipWindow3;
import com.quarorix.xpzjz.ui.vm.DianZiOrderViewModel;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.ToastyUtil;
import com.ta.utdid2.device.UTDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class DianziOrderActivity extends BaseActivity implements Observer {

    public ActivityDianziOrderBinding binding;
    public DianZiOrderViewModel dianZiOrderViewModel;
    public DianziOrderAdapter dianziOrderAdapter = new DianziOrderAdapter();
    public List<OrderBaseEntity> orderBaseEntities = new ArrayList<>();
    public MyEntity myEntity;
    public GoodsBean goodsBean;
    /**
     * Stays null when there is no token, and its orderId stays null until createOrder succeeds;
     * the pay button relies on both.
     */
    public PreOrderBean.Order.Goods goods;

    @Override
    public void initView() {
        // Registration on the singleton is undone in onDestroy; without that the singleton would
        // keep a reference to a destroyed activity.
        MyObservable.getInstance().addObserver(this);
        binding = ActivityDianziOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        dianZiOrderViewModel = new ViewModelProvider(this).get(DianZiOrderViewModel.class);
        binding.rvOrder.setAdapter(dianziOrderAdapter);
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
        binding.postOrderBtn.setOnClickListener((view) -> {
            // Nothing to pay until createOrder has succeeded.
            if (goods == null || goods.getOrderId() == null) return;
            // The token comes from SPUtils under "user_token", defaulting to empty, and is passed
            // as stored, without adding the "Bearer " prefix used by createOrder and bindPhone.
            getUserInfo((String) SPUtils.get("user_token",""));
        });
    }

    /**
     * Holds the profile from the last 200 reply; it is only read inside that same callback.
     */
    public UserDetailBean.DataBean userInfo;
    public final void getUserInfo(String usertoken) {
        // The request body is empty; the user is identified only by the token.
        HashMap<String, String> param = new HashMap<>();
        RetrofitApi.init().userInfo(param, usertoken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userInfo) throws Throwable {
                        // Any code other than 200 shows the server message and opens nothing.
                        if(userInfo.getCode()==200){
                            DianziOrderActivity.this.userInfo=userInfo.getData();
                            // The two mobile checks are exact opposites, so exactly one branch
                            // runs: prompt to bind, or go straight to payment.
                            if(TextUtils.isEmpty(DianziOrderActivity.this.userInfo.getUser().getMobile())){
                                showWindow();
                            }
                            if(!TextUtils.isEmpty(DianziOrderActivity.this.userInfo.getUser().getMobile())){
                                // money, mstId and orderId were stored on goods by createOrder.
                                Intent intent=new Intent(DianziOrderActivity.this, PrePayActivity.class);
                                intent.putExtra("money",goods.getMoney());
                                intent.putExtra("mstId",goods.getMstId());
                                intent.putExtra("orderId",goods.getOrderId());
                                startActivity(intent);
                            }
                        }
                        else{
                            ToastyUtil.errorToast(DianziOrderActivity.this,userInfo.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Transport or parsing failures show the throwable's message; nothing else
                        // happens.
                        Toast.makeText(DianziOrderActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public EditAlertDialog editAlertDialog;
    /**
     * Filled by the dialog's input listeners with the latest "mobile" and "code" values; as a
     * field it keeps them between dialog openings.
     */
    public Map<String, String> postMap = new HashMap<>();
    public final void showWindow( ){
        // Cancel skips binding and goes to payment; confirm opens the phone-binding dialog.
        TipWindow3 tipWindow=new TipWindow3();
        tipWindow.setOnWindowClickListener(new TipWindow3.OnWindowClickListener() {
            @Override
            public void onCancel(TipWindow3 tipWindow) {
                tipWindow.dismiss();
                Intent intent=new Intent(DianziOrderActivity.this, PrePayActivity.class);
                intent.putExtra("money",goods.getMoney());
                intent.putExtra("mstId",goods.getMstId());
                intent.putExtra("orderId",goods.getOrderId());
                startActivity(intent);
            }

            @Override
            public void onSure(TipWindow3 tipWindow) {
                tipWindow.dismiss();
                editAlertDialog = new EditAlertDialog(DianziOrderActivity.this.mContext).builder()
                        .setTitle("绑定手机号码")
                        .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                        .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                        .setMobileInputListenter(value -> postMap.put("mobile", value))
                        .setVCodeTitle("验证码:", "请输入验证码")
                        .setvCodeInputListenter(value -> postMap.put("code", value))
                        .setVCodeBtnTitle("获取验证码")
                        .setSaveButton("保存", (dialog) -> {
                            // Only emptiness is checked; saving stops at the first empty field
                            // with a toast.
                            if (TextUtils.isEmpty(postMap.get("mobile"))) {
                                ToastyUtil.normalToast(DianziOrderActivity.this, "手机号不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(postMap.get("code"))) {
                                ToastyUtil.normalToast(DianziOrderActivity.this, "验证码不能为空");
                                return;
                            }
                            // The dialog stays open here; bindPhone closes it only after a 200
                            // reply.
                            bindPhone(postMap);
                        });
                editAlertDialog.show();
            }
        });
        tipWindow.show(getSupportFragmentManager(),"");
    }

    public void bindPhone(Map<String, String> postMap) {
        // Copies the two values into a fresh map and adds the app id, channel and client fields.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", postMap.get("mobile"));
        map.put("code", postMap.get("code"));
        // APP_ID is sent as a string here, while createOrder puts the raw value into its Object
        // map.
        map.put("appId", Constant.APP_ID+"");
        map.put("channel", BaseApplication.CHANNEL);
        map.put("client", "android");
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().userUpdate(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userDetailBean) throws Throwable {
                        // A null data field is checked before the code, so such replies only show
                        // the message, whatever the code.
                        if (userDetailBean.getData() == null) {
                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), userDetailBean.getMsg(), Toast.LENGTH_SHORT).show();

                            return;
                        }
                        if (userDetailBean.getCode() == 200) {
                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), userDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // editAlertDialog is only set in showWindow's confirm branch, hence
                            // the null check.
                            if (editAlertDialog != null) {
                                editAlertDialog.clickDismiss();
                            }

                            // Payment opens only after a successful bind; on failure the toast
                            // appears and the user stays in the dialog.
                            Intent intent=new Intent(DianziOrderActivity.this, PrePayActivity.class);
                            intent.putExtra("money",goods.getMoney());
                            intent.putExtra("mstId",goods.getMstId());
                            intent.putExtra("orderId",goods.getOrderId());
                            startActivity(intent);
                        } else {
                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), userDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(DianziOrderActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void initData() {
        // Without a token nothing is built or requested, and the pay button then does nothing
        // because goods is null.
        if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
            return;
        }
        myEntity = (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        // 商品信息
        goods = new PreOrderBean.Order.Goods();
        goods.setGoods_name(goodsBean.getGoodsName());
        goods.setPunch_size(goodsBean.getPunchSize());
        // 规格
        goods.setHd_pixel_size(goodsBean.getHdPixelSize());
        goods.setLd_pixel_size(goodsBean.getLdPixelSize());
        goods.setPrevi_prturl(myEntity.getMeiyanBase64());

        goods.setMItemType(OrderBaseEntity.GOODS_ITEM);
        goods.setColor(myEntity.getBackColor());


        // Runs last because the order request and its success handler both use goods, myEntity and
        // goodsBean as set above.
        createOrder();
    }

    public final void createOrder() {
        // The loading window is a local here; both the reply and the error path dismiss it.
        LoadingWindow loadingWindow=LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getSupportFragmentManager(),"");
        Map<String,Object> map=new HashMap<>();
        map.put("color",myEntity.getBackColor());
        // goodId becomes a string by concatenation, e.g. id 12 becomes "12".
        map.put("goodId",goodsBean.getId()+"");
        map.put("goodName",goodsBean.getGoodsName());
        map.put("goodPx",goodsBean.getLdPixelSize());
        map.put("goodPunchSize",goodsBean.getPunchSize());
        map.put("meiyanBase64",myEntity.getMeiyanBase64());

        String token = "Bearer " + AppGlobals.getUserToken();
        map.put("appId",Constant.APP_ID);
        map.put("appName",AppGlobals.getAppName(mContext));
        map.put("appChannel",BaseApplication.CHANNEL);
        // The stored user id and name fall back to "0" when nothing has been saved.
        map.put("userId",(String) SPUtils.get("user_id","0"));
        map.put("userName",(String) SPUtils.get("user_name","0"));
        map.put("userChannel",BaseApplication.CHANNEL);
        // userDeviceId is the UTDevice identifier for the application context.
        map.put("userDeviceId",UTDevice.getUtdid(AppGlobals.getApplication()));
        RetrofitApi.init().createOrder(map,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data)->{
                    loadingWindow.dismiss();
                    // A reply without data stops here, so orderId stays null and the pay button
                    // stays inert.
                    if (data.getData() == null) {
                        Toast.makeText(DianziOrderActivity.this.getApplicationContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                        if(data.getCode()==200){
                            goods.setMoney(data.getData().getMoney());
                            goods.setMstId(data.getData().getMstId());

                            // The numeric id becomes the string orderId, e.g. 1024 becomes "1024";
                            // the pay button checks it and PrePayActivity receives it.
                            goods.setOrderId(String.valueOf(data.getData().getId()));

                            // The row is added only on success; the adapter is given the whole
                            // list again.
                            orderBaseEntities.add(goods);
                            dianziOrderAdapter.setNewInstance(orderBaseEntities);
                            // With money "9.90" the label reads the total prefix followed by
                            // ¥9.90.
                            binding.sumTextview.setText("合计: ¥" + goods.getMoney());
                        }
                        else{
                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                 }, (error) -> {
                    loadingWindow.dismiss();
                    Toast.makeText(DianziOrderActivity.this.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initView.
        MyObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the "finish" notification closes the screen; other arguments are ignored.
        if(arg.equals("finish")){
            finish();
        }
    }
}
