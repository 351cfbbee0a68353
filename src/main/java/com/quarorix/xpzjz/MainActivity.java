/*
 * Hosts the app's three bottom tabs in a ViewPager2 that cannot be swiped. When the saved ad
 * setting is "1", it also shows a full-screen video ad after a delay. BaseActivity.onCreate runs
 * initView before initClick, so the binding and the tab view lists exist before the click
 * listeners use them. All tab state goes through setSelectIndex, which reads the fragment, title,
 * icon and underline lists by the same index constants. The observer registered in initView lets a
 * "PrePayActivity" broadcast switch to the order tab, and onDestroy removes that registration.
 */
package com.quarorix.xpzjz;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.config.AdInterstitialFullManager;
import com.quarorix.xpzjz.config.TTAdManagerHolder;
import com.quarorix.xpzjz.databinding.ActivityMainBinding;
import com.quarorix.xpzjz.ui.fragment.HomeFragment;
import com.quarorix.xpzjz.ui.fragment.MineFragment;
import com.quarorix.xpzjz.ui.fragment.OrderFragment;
import com.quarorix.xpzjz.utils.AppRunData;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.SaveUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

public class MainActivity extends BaseActivity implements Observer {
    /**
     * Home页面
     */
    public static final int HOME_FRAGMENT = 0x00;
    /**
     * 订单页面
     */
    public static final int ORDER_FRAGMENT = 0x01;
    /**
     * 我的页面
     */
    public static final int MINE_FRAGMENT = 0x02;
    public static final String Fragment_TAG = "fragment";
    /**
     * Set in onResume, so it holds the last resumed instance and stays null until the first
     * resume; getInstance returns it.
     */
    public static MainActivity mainActivity;
    public ActivityMainBinding binding;
    public static String TAG = MainActivity.class.getName();
    public ViewPager2 pageView;
    /**
     * Entries sit at HOME_FRAGMENT, ORDER_FRAGMENT and MINE_FRAGMENT (0, 1, 2), and the adapter
     * hands out these same objects; the title, icon and underline lists below must use the same
     * order and length.
     */
    public ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    public ArrayList<TextView> textViewArrayList = new ArrayList<>();
    public ArrayList<ImageView> imageViewArrayList = new ArrayList<>();
    public ArrayList<View> lineViewArrayList = new ArrayList<>();
    public int mCurrentIndex = HOME_FRAGMENT;
    /**
     * Bound to the main looper, so the delayed ad load runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set on the first download-progress callback and cleared when the download goes idle, so the
     * active branch runs once per download.
     */
    public boolean mHasShowDownloadActive = false;
    public boolean mLoadSuccess;
    public boolean mIsLoadedAndShow;
    public TTAdNative mTTAdNative;
    public AdInterstitialFullManager mAdInterstitialFullManager;
    public GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    public TTFullScreenVideoAd mttFullVideoAd;


    /**
     * The first delayed task posts a second one, so loadAd runs after two waits of
     * Constant.loadAddaytime; with 3000 ms that is about 6000 ms after this call.
     */
    public final void cjsAdLoad() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAd(Constant.tt_chaquanping);
                    }
                }, Constant.loadAddaytime);
            }
        }, Constant.loadAddaytime);

    }

    /**
     * Creates a new ad-native object on each call and requests a full-screen video for codeId. The
     * ad is shown as soon as it loads, without waiting for the cached callbacks. Load errors are
     * ignored.
     */
    public final void loadAd(String codeId) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The download listener only records whether progress has been reported, through
                // mHasShowDownloadActive.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;

                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                mttFullVideoAd.showFullScreenVideoAd(MainActivity.this);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    @Override
    public void initClick() {
        // Each tab maps to its fixed index; binding is already set here because
        // BaseActivity.onCreate calls initView first.
        binding.mHomeTab.setOnClickListener(v -> setSelectIndex(HOME_FRAGMENT));
        binding.mOrderTab.setOnClickListener(v -> setSelectIndex(ORDER_FRAGMENT));
        binding.mMineTab.setOnClickListener(v -> setSelectIndex(MINE_FRAGMENT));

    }


    @Override
    public void initData() {

    }


    @Override
    public void initView() {

        // Only the string "1" starts the ad; any other value, including null, skips it.
        if (Objects.equals(SaveUtil.INSTANCE.getAd(), "1")) {
            cjsAdLoad();
        }

        // Paired with deleteObserver in onDestroy, so a destroyed activity stops receiving
        // broadcasts.
        MyObservable.getInstance().addObserver(this);

        ApplicationInfo appInfo = null;
        String channel = "";
        // If the package lookup fails, the exception is printed and channel stays empty.
        try {
            appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            channel = (String) appInfo.metaData.get("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        AppRunData.getPhoneMode();


        // The layout is inflated here because BaseActivity.onCreate hands view setup to initView.
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));//视图绑定
        setContentView(binding.getRoot());

        fragmentArrayList.add(new HomeFragment());
        fragmentArrayList.add(new OrderFragment());
        fragmentArrayList.add(new MineFragment());

        textViewArrayList.add(binding.mHomeTabTitle);
        textViewArrayList.add(binding.mOrderTabTitle);
        textViewArrayList.add(binding.mMineTabTitle);
        imageViewArrayList.add(binding.mHomeTabImage);
        imageViewArrayList.add(binding.mOrderTabImage);
        imageViewArrayList.add(binding.mMineTabImage);

        lineViewArrayList.add(binding.mHomeTabLine);
        lineViewArrayList.add(binding.mOrderTabLine);
        lineViewArrayList.add(binding.mMineTabLine);

        //初始化Fragment
        pageView = binding.mainPageView;
        //禁止滑动
        pageView.setUserInputEnabled(false);
        // createFragment returns the prebuilt list entries, so positions 0 to 2 map to the same
        // fragment objects each time; the item count follows the list size.
        pageView.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentArrayList.size();
            }
        });
        //默认选择
        setSelectIndex(HOME_FRAGMENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity = this;
    }

    /**
     * Switches pages without animation and marks only the title and icon at index as selected.
     * Every underline is hidden, the selected one included. For example, index 1 selects the order
     * title and icon and deselects the other two. The first loop reads lineViewArrayList by the
     * title list's index, so that list must be at least as long.
     */
    public final void setSelectIndex(int index) {
        pageView.setCurrentItem(index, false);
        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(index == i);
            lineViewArrayList.get(i).setVisibility(View.GONE);
        }
        //设置图片选择
        for (int i = 0; i < imageViewArrayList.size(); i++) {
            imageViewArrayList.get(i).setSelected(index == i);
        }
    }

    /**
     * @param curr mine 我的,PrePayActivity Order
     *             重置首页索引
     */
    public void reloadPageIndex(String curr) {
        // curr must not be null because equals is called on it. "mine" returns to the home tab,
        // "PrePayActivity" opens the order tab, and any other value leaves the tab unchanged.
        if (curr.equals("mine")) {
            setSelectIndex(HOME_FRAGMENT);
        } else if ("PrePayActivity".equals(curr)) {
            setSelectIndex(ORDER_FRAGMENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // arg must not be null because toString is called on it; only the name "PrePayActivity"
        // switches to the order tab.
        if (!TextUtils.isEmpty(arg.toString())) {
            String name = arg.toString();
            if (name.equals("PrePayActivity")) {
                reloadPageIndex("PrePayActivity");
            }
        }
    }

    /**
     * Returns the last resumed instance, or null if none has resumed yet.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }
}
