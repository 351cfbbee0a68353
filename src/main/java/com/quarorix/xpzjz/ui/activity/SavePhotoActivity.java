/*
 * Previews a base64 photo passed in the launch intent and sends the user to one of two order
 * screens, each given the same MyEntity and GoodsBean. Both start overloads wrap the image and
 * background colour in a MyEntity, and initData reads it back for Glide to render. dianziBtn opens
 * DianziOrderActivity at once. chongyinBtn first needs a login token and, on the first tap, a user
 * lookup; if the user has no mobile, TipWindow3 leads to a phone-binding dialog. The dialog's
 * inputs and the token meet in postMap, which clickSaveRequest sends. From initView until
 * onDestroy the activity observes MyObservable, and a "finish" notification closes it.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.bean.MyEntity;
import com.quarorix.xpzjz.bean.UserDetailBean;
import com.quarorix.xpzjz.databinding.ActivitySavePhotoBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.view.EditAlertDialog;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.ui.view.TipWindow3;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import okhttp3.MultipartBody;

public class SavePhotoActivity extends BaseActivity implements Observer {
    /**
     * Extra name for the MyEntity; both start overloads write under it and initData reads the same
     * key.
     */
    public static String KEY = "key";
    public ActivitySavePhotoBinding binding;
    public EditAlertDialog editAlertDialog;
    public MyEntity myEntity;
    public UserDetailBean.DataBean userInfo;
    public GoodsBean goodsBean;
    /**
     * Starts true so the first chongyinBtn tap runs getUserInfo instead of opening the order
     * screen.
     */
    public boolean firstAsk = true;
    /**
     * Shared by the dialog's input listeners, which write "mobile" and "code", and by
     * clickSaveRequest, which adds "token" and sends the whole map.
     */
    public Map<String, String> postMap = new HashMap();

    /**
     * Wraps the base64 image and background colour in a new MyEntity and puts it, with the
     * GoodsBean, into the intent under the keys initData reads.
     */
    public static void start(Context context, String backColor, String filePath, String base64, String previewUrl, String previewPrintUrl, String downloadUrl, String printUrl, GoodsBean bean) {
        Bundle bundle = new Bundle();
        MyEntity entity = new MyEntity();
        entity.setMeiyanBase64(base64);
        entity.setBackColor(backColor);
        bundle.putSerializable(KEY, entity);
        bundle.putSerializable("GoodsBean", bean);
        Intent intent = new Intent(context, SavePhotoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the same extras as the longer overload from just the image, colour and goods bean.
     */
    public static void start(Context context, String base64, String backColor, GoodsBean bean) {
        MyEntity entity = new MyEntity();
        entity.setMeiyanBase64(base64);
        entity.setBackColor(backColor);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, entity);
        bundle.putSerializable("GoodsBean", bean);
        Intent intent = new Intent(context, SavePhotoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding = ActivitySavePhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Paired with deleteObserver in onDestroy, so the shared MyObservable instance stops
        // notifying this activity once it is destroyed.
        MyObservable.getInstance().addObserver(this);
    }

    @Override
    public void initData() {
        // Expects the extras written by start; an intent without the KEY extra leaves myEntity
        // null, and the next line then throws.
        myEntity = (MyEntity) getIntent().getSerializableExtra(SavePhotoActivity.KEY);
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        String base64 = myEntity.getMeiyanBase64();
        // The prefix makes a data URI, so Glide decodes the image straight from the string with no
        // file on disk.
        Glide.with(this).load("data:image/jpg;base64," + base64).into(binding.previewView);
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());

        binding.tvRight.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "冲印须知");
            mContext.startActivity(intent);
        });

        binding.chongyinBtn.setOnClickListener(view -> {
            // The token check comes first, so a user who is not logged in gets only the login
            // prompt and neither a lookup nor an order screen.
            if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
                new LogoutAlertDialog(SavePhotoActivity.this).builder()
                        .setTitle("未登录")
                        .setMsg("是否重新登录")
                        .setLeftButton("取消", view1 -> {
                        })
                        .setRightButton("确定", view1 -> {
                            AppGlobals.loginUserAccount("确定登录");
                        })
                        .show();
                return;
            }
            // The phone-binding check runs at most once per activity instance. Once "is_running"
            // is set or the first tap has cleared firstAsk, the print order opens directly, even
            // if the binding dialog was dismissed; a lookup that failed is asked again.
            if ((boolean) SPUtils.get("is_running", false) || !firstAsk) {
                Intent intent = new Intent(this, ChongyinOrderActivity.class);
                // Same two extras as the dianziBtn path, so both order screens get the same photo
                // entity and goods.
                intent.putExtra("MyEntity", myEntity);
                intent.putExtra("GoodsBean", goodsBean);
                startActivity(intent);
            } else {
                // 首次冲印时先检查是否已绑定手机号
                String userToken = (String) SPUtils.get("user_token", "");
                // The lookup's reply decides, in getUserInfo, whether the order screen or the
                // binding prompt opens.
                getUserInfo(userToken);
                firstAsk = false;
            }
        });
        binding.dianziBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, DianziOrderActivity.class);
            intent.putExtra("MyEntity", myEntity);
            intent.putExtra("GoodsBean", goodsBean);
            startActivity(intent);
        });
    }

    /**
     * Returns early when there is no token. Otherwise the token is added to postMap, and every
     * entry, including mobile and code from the dialog, becomes one form-data part; the map is
     * sent to bind the phone, and success closes the dialog.
     */
    public void clickSaveRequest() {
        String userToken = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // Put into the same map as mobile and code, so the token goes both in the request body map
        // and, with the Bearer prefix, in the header argument.
        postMap.put("token", userToken);

        // 构建MultipartBody
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();

        // 添加参数
        for (Map.Entry<String, String> entry : postMap.entrySet()) {
            multipartBodyBuilder.addPart(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        // 绑定手机号
        RetrofitApi.init().userUpdate(postMap, "Bearer " + userToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(userDetailBean -> {
            ToastyUtil.normalToast(SavePhotoActivity.this, userDetailBean.getMsg());
            // Only code 200 closes the dialog; any other code leaves it open with its inputs, so
            // the user can correct them and save again.
            if (userDetailBean.getCode() == 200) {
                // Not null here: showWindow assigns editAlertDialog before its save button can
                // reach clickSaveRequest.
                editAlertDialog.clickDismiss();
            }
        }, throwable -> ToastyUtil.normalToast(SavePhotoActivity.this, throwable.getMessage()));
    }

    /**
     * Two-step prompt: cancelling the tip window only dismisses it, and confirming replaces it
     * with the phone-binding dialog.
     */
    public final void showWindow() {
        TipWindow3 window = new TipWindow3();
        window.setOnWindowClickListener(new TipWindow3.OnWindowClickListener() {
            @Override
            public void onCancel(TipWindow3 popup) {
                popup.dismiss();
            }

            @Override
            public void onSure(TipWindow3 popup) {
                popup.dismiss();
                // Kept in a field so clickSaveRequest can close it once the server accepts the
                // binding.
                editAlertDialog = new EditAlertDialog(mContext).builder()
                        .setTitle("绑定手机号码")
                        .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                        .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                        .setMobileInputListenter(input -> postMap.put("mobile", input))
                        .setVCodeTitle("验证码:", "请输入验证码")
                        .setvCodeInputListenter(input -> postMap.put("code", input))
                        .setVCodeBtnTitle("获取验证码")
                        .setSaveButton("保存", v -> {

                            // Mobile is checked before code, so with both empty only the mobile
                            // toast shows; the request is sent only when both are non-empty.
                            if (TextUtils.isEmpty(postMap.get("mobile"))) {
                                ToastyUtil.normalToast(SavePhotoActivity.this, "手机号不能为空");
                                return;
                            }

                            if (TextUtils.isEmpty(postMap.get("code"))) {
                                ToastyUtil.normalToast(SavePhotoActivity.this, "验证码不能为空");
                                return;
                            }

                            clickSaveRequest();
                        });

                editAlertDialog.show();
            }
        });
        window.show(getSupportFragmentManager(), "");
    }

    public final void getUserInfo(String token) {
        Map<String, String> map = new HashMap<>();
        // The lookup sends an empty parameter map; only the token identifies the user.
        RetrofitApi.init().userInfo(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userDetailBean) throws Throwable {

                        int code = userDetailBean.getCode();
                        // A mobile is looked for only when the code is 200. Any other code shows
                        // the server message and opens nothing.
                        if (code == 200) {
                            userInfo = userDetailBean.getData();
                            // These two checks test the same value with opposite results, so
                            // exactly one runs: an empty mobile opens the binding prompt, and a
                            // mobile such as "13800000000" opens ChongyinOrderActivity.
                            if (TextUtils.isEmpty(userInfo.getUser().getMobile())) {
                                showWindow();
                            }
                            if (!TextUtils.isEmpty(userInfo.getUser().getMobile())) {
                                Intent intent = new Intent(SavePhotoActivity.this, ChongyinOrderActivity.class);
                                intent.putExtra("MyEntity", myEntity);
                                intent.putExtra("GoodsBean", goodsBean);
                                startActivity(intent);
                            }

                        } else {
                            ToastyUtil.errorToast(SavePhotoActivity.this, userDetailBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The lookup did not happen, so the next tap asks again.
                        firstAsk = true;
                        ToastyUtil.errorToast(SavePhotoActivity.this, "出错了");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the string "finish" closes the activity; other notifications are ignored.
        if (arg.equals("finish")) {
            finish();
        }
    }
}
