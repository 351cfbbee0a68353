/*
 * Sets up process-wide state when the app starts. onCreate stores this object in the static
 * instance and context fields, then reads the channel meta-data and device brand, installs the
 * logger and runs the cache hook. The static getters expose these fields to code that has no
 * Context of its own.
 */
package com.quarorix.xpzjz.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import com.quarorix.xpzjz.utils.AppGlobals;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.List;

public class BaseApplication extends Application {
    public static final String TAG = "MyApplication";
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication instance;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static String CHANNEL; // 渠道
    public static String DEVICE; // 设备商

    /**
     * Returns the instance stored by onCreate; if called before that, it constructs a plain
     * BaseApplication without framework setup.
     */
    public static synchronized BaseApplication getInstance() {
        if (null == instance) {
            instance = new BaseApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        AppGlobals.getUserAuth();
        init();
        initLogger();
        //初始化操作
        initCacheData();
    }

    public final void init() {
         try {
            // If the package lookup fails, the exception is printed and CHANNEL keeps its previous
            // value, which is null at first; a missing CHANNEL key also leaves it null.
            CHANNEL = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                 e.printStackTrace();
            }
            DEVICE = Build.BRAND;
    }

    /**
     * Resolves the label resource id from the package info; any failure is printed and the empty
     * string is returned.
     */
    public static String getAppName(Context context) {
        String name = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            name = context.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return name;
    }

    public final void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // 是否显示线程信息
                .methodCount(0)         // 显示方法行数
                .methodOffset(7)        // 隐藏内部方法调用到偏移量
                .tag("My custom tag")   // 自定义日志格式标签
                .build();
        // isLoggable returns true for every priority and tag, so every Logger call is printed,
        // without thread info or method lines.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return true;
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 是否为主进程
     */
    public boolean isMainProcess() {
        // Finds the running process whose pid matches this one and compares its name with the
        // package name; if none matches, the name stays empty and the result is false.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
            if (process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return getApplicationInfo().packageName.equals(processName);
    }

    //数据缓存加载
    public final void initCacheData(){

    }


}
