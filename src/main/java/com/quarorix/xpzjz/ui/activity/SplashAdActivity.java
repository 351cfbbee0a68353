/*
 * onCreate shows the layout, starts the Lottie animation, builds the show listener, then builds an
 * AdSplashManager around it and starts a load for Constant.kaiping. A successful load shows the ad
 * inside mSplashContainer, and the show listener's skip and dismiss callbacks end the screen,
 * while a failed show starts another load. onDestroy releases the manager.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.quarorix.xpzjz.MainActivity;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.config.AdSplashManager;

/**
 * Plays an animation while a splash ad loads, then goes to MainActivity on skip, dismiss, load
 * failure or load timeout.
 */
public class SplashAdActivity extends AppCompatActivity {

    public static final String TAG = SplashActivity.class.getSimpleName();
    public FrameLayout mSplashContainer;
    public AdSplashManager mAdSplashManager;
    public GMSplashAdListener mSplashAdListener;

    /**
     * Read from the EXTRA_FORCE_LOAD_BOTTOM extra, false when absent, and passed unchanged to the
     * AdSplashManager constructor.
     */
    public boolean mForceLoadBottom;

    public static final String EXTRA_FORCE_LOAD_BOTTOM = "extra_force_load_bottom";

    public LottieAnimationView lottieView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);

        mSplashContainer = findViewById(R.id.splash_container);
        mForceLoadBottom = getIntent().getBooleanExtra(EXTRA_FORCE_LOAD_BOTTOM, false);

        lottieView = findViewById(R.id.lottieView);
        lottieView.playAnimation();

        // Must run before initAdLoader, because the manager's constructor receives
        // mSplashAdListener; in the other order it would be given null.
        initListener();
        initAdLoader();
        if (mAdSplashManager != null) {
            mAdSplashManager.loadSplashAd(Constant.kaiping);
        }
    }

    public void initListener() {
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // 展示失败时重新加载开屏广告
                if (mAdSplashManager != null) {
                    mAdSplashManager.loadSplashAd(Constant.kaiping);
                }
            }

            @Override
            public void onAdSkip() {
                goToMainActivity();
            }

            @Override
            public void onAdDismiss() {
                goToMainActivity();
            }
        };
    }

    public void initAdLoader() {
        mAdSplashManager = new AdSplashManager(this, mForceLoadBottom, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // From here on, the screen ends through onAdSkip or onAdDismiss on the show
                // listener.
                mAdSplashManager.printInfo();
                mAdSplashManager.getSplashAd().showAd(mSplashContainer);
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                String errMessage = adError.message;
                goToMainActivity();
            }

            @Override
            public void onAdLoadTimeout() {
                goToMainActivity();
            }
        }, mSplashAdListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdSplashManager != null) {
            // Guarded because the manager is created in onCreate; this releases it when the
            // activity goes away through goToMainActivity or otherwise.
            mAdSplashManager.destroy();
        }
    }

    /**
     * Reached from skip, dismiss, load failure and load timeout. The container is cleared and the
     * animation stopped before the activity finishes.
     */
    public final void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        mSplashContainer.removeAllViews();
        lottieView.cancelAnimation();
        finish();
    }
}
