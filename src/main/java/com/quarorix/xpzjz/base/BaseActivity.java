/*
 * Base for the app's activities. onCreate stores the context and asks for dark status-bar icons on
 * API 23 and later. It then calls initView, initData and initClick in that order, so subclasses
 * build their views before they wire up clicks. It also provides toast and keyboard-hiding
 * helpers.
 */
package com.quarorix.xpzjz.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;

import com.quarorix.xpzjz.utils.ToastyUtil;

/**
 * Activity基类
 * Activity必须实现接口
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;//上下文对象
    public Dialog loadingDialog;//加载弹窗

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        //状态栏文字变成黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag exists only from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initView();
        initData();
        initClick();
    }

    /**
     * 初始化视图
     */
    public abstract void initView();


    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化点击事件
     */
    public abstract void initClick();


    /**
     * 提示消息
     */
    @UiThread
    public void showToast(@NonNull String content) {
        ToastyUtil.normalToast(this, content);
    }

    /**
     * 关闭系统键盘输入
     */
    public void closeKeyboardInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            IBinder windowToken = getCurrentFocus().getWindowToken();
            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
