/*
 * Shows the logged-in user's profile and lets them bind a phone number through a dialog. initData
 * fetches the profile with a Bearer token, and setUserData fills the avatar, name, id and mobile
 * views, saving the mobile under "user_phone". Tapping the mobile row opens an EditAlertDialog
 * whose input listeners fill postMap. Its save button checks the inputs and calls bindPhone, which
 * on success closes the dialog and fetches the profile again so the views update. SelectPicture
 * opens the gallery for one image, compresses it with Luban and shows the result in the avatar
 * view.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.app.GlideEngine;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.base.BaseApplication;
import com.quarorix.xpzjz.bean.UserDetailBean;
import com.quarorix.xpzjz.databinding.ActivityUserinfoBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.view.EditAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.SPUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class UserInfoActivity extends BaseActivity {
    public ActivityUserinfoBinding binding;
    /**
     * Holds the dialog's "mobile" and "code" inputs; it is cleared each time the dialog opens, so
     * values typed earlier do not carry over.
     */
    public Map<String, String> postMap = new HashMap<>();
    public UserDetailBean.DataBean userData;
    public String filePath;
    public EditAlertDialog editAlertDialog;

    @Override
    public void initView() {
        binding = ActivityUserinfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    public final void setUserData(UserDetailBean.DataBean data) {
        // A null data object is ignored, so the views keep whatever they showed before.
        if (data != null) {
            userData = data;
            Glide.with(mContext).load(userData.getUser().getAvatar()).into(binding.userIcon);
            binding.userName.setText(userData.getUser().getNickname());
            binding.userId.setText(userData.getUser().getDeviceId());
            binding.userMobile.setText(userData.getUser().getMobile());
            // Saves the mobile exactly as the server returned it, even when empty; only the view
            // text below is replaced by a prompt.
            SPUtils.put("user_phone", userData.getUser().getMobile());
            // Runs after the mobile text is set, so an empty mobile is shown as the binding prompt
            // instead of a blank field.
            if (TextUtils.isEmpty(userData.getUser().getMobile())) {
                binding.userMobile.setText("请绑定手机号码");
            }
        }
    }

    @Override
    public void initData() {
        getUserInfo();
    }

    public final void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().userInfo(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userInfoBean) throws Throwable {
                        int code = userInfoBean.getCode();
                        // Any code other than 200, and any network error below, leaves the views
                        // unchanged and shows no message.
                        if (code == 200) {
                            setUserData(userInfoBean.getData());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());

        binding.layoutUserMobile.setOnClickListener(v -> {
            // Cleared before the new dialog's listeners start writing, so save checks only what
            // was typed in this dialog.
            postMap.clear();
            editAlertDialog = new EditAlertDialog(mContext).builder()
                    .setTitle("绑定手机号码")
                    .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                    .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                    .setMobileInputListenter(input -> postMap.put("mobile", input))
                    .setVCodeTitle("验证码:", "请输入验证码")
                    .setvCodeInputListenter(input -> postMap.put("code", input))
                    .setVCodeBtnTitle("获取验证码")
                    .setSaveButton("保存", v1 -> {

                        // Mobile is checked before code; the request is sent only when both
                        // entries are non-empty.
                        if (TextUtils.isEmpty(postMap.get("mobile"))) {
                            Toast.makeText(UserInfoActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (TextUtils.isEmpty(postMap.get("code"))) {
                            Toast.makeText(UserInfoActivity.this, "请先获取验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        bindPhone(postMap);
                    });

            editAlertDialog.show();
        });
    }

    //绑定手机号
    public void bindPhone(Map<String, String> post) {
        // The request is a new map built from the two dialog inputs plus appId, channel and a
        // fixed client value, so postMap itself is not sent.
        Map map = new HashMap<>();
        map.put("mobile", post.get("mobile"));
        map.put("code", post.get("code"));
        map.put("appId", Constant.APP_ID + "");
        map.put("channel", BaseApplication.CHANNEL);
        map.put("client", "android");
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().userUpdate(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userDetailBean) throws Throwable {
                        // A reply with no data shows its message and returns before the code
                        // check, so even code 200 without data leaves the dialog open.
                        if (userDetailBean.getData() == null) {
                            Toast.makeText(getApplicationContext(), userDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        int code = userDetailBean.getCode();
                        if (code == 200) {
                            Toast.makeText(getApplicationContext(), userDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // Guarded because this method is also called from SelectPicture, where
                            // no dialog may have been created.
                            if (editAlertDialog != null) {
                                editAlertDialog.clickDismiss();
                            }
                            // Fetches the profile again so the mobile view shows the newly bound
                            // number.
                            getUserInfo();
                        } else {
                            Toast.makeText(getApplicationContext(), userDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void SelectPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban compresses each picked image; ignoreBy(100) leaves files under 100
                        // KB uncompressed.
                        Luban.with(context)
                                .load(source)
                                .ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            // Maps the source to its compressed file path, which
                                            // the selector later returns as the compress path.
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            // Passes null for the failed source, so that image
                                            // gets no compressed path.
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // setMaxSelectNum(1) limits the result to one image, which is read at
                        // index 0.
                        filePath = result.get(0).getCompressPath();
                        Glide.with(mContext).load(new File(filePath)).into(binding.userIcon);
                        bindPhone(postMap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
