/*
 * Tests the app's start and its main tabs: the consent dialog on first start, the device login,
 * the splash and video ads, and tab switching. The tests share static state that the helpers set
 * up. stored writes what an earlier start leaves in AppGlobals and SPUtils, and against points
 * RetrofitApi at another base URL for one block. splash builds SplashActivity, consent waits for
 * its dialog, and stays checks that a screen neither finished nor started another. selected checks
 * which tab shows.
 */
package com.quarorix.xpzjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.bean.MyEntity;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.activity.CameraActivity;
import com.quarorix.xpzjz.ui.activity.DianziOrderActivity;
import com.quarorix.xpzjz.ui.activity.EditPhotoActivity;
import com.quarorix.xpzjz.ui.activity.SavePhotoActivity;
import com.quarorix.xpzjz.ui.activity.Size1ListActivity;
import com.quarorix.xpzjz.ui.activity.SizeListActivity;
import com.quarorix.xpzjz.ui.activity.SplashActivity;
import com.quarorix.xpzjz.ui.activity.SplashAdActivity;
import com.quarorix.xpzjz.ui.activity.WebViewActivity;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.SaveUtil;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import stubserver.StubServer;

/** J1-J4: the start (consent, device login, ads) and the main tabs, against the stand-in server. */
public class StartJobsTest extends AppTest {
    /**
     * Base URL of the regular server; the agreement URLs the app fetches are expected to start
     * with it.
     */
    static final String BASE = System.getProperty("api.base.url");

    static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static Dialog consent() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** What earlier starts leave: the agreement URLs, the consent and the given token. */
    static void stored(String token) {
        // The URLs are set so a start can skip fetching the agreement links; setUserAuth("true")
        // records consent as given.
        AppGlobals.setUserProUrl("http://stored/user");
        AppGlobals.setPrivacyProUrl("http://stored/privacy");
        AppGlobals.setUserAuth("true");
        // An empty token here makes the next start log in again.
        SPUtils.put("user_token", token);
    }

    /** Runs the app against another server: the base URL given. */
    static void against(String base, Runnable run) {
        // RetrofitApi.retrofit is static, so the swap affects every request made inside run. The
        // finally block restores it even when an assertion in run fails.
        Retrofit saved = RetrofitApi.retrofit;
        RetrofitApi.retrofit = saved.newBuilder().baseUrl(base).build();
        try {
            run.run();
        } finally {
            RetrofitApi.retrofit = saved;
        }
    }

    static void stays(Activity activity) {
        // Runs everything queued on the main looper first, so a late finish or start would show up
        // in the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void j1FirstStartAsksConsentThenLogsInAndOpensMain() {
        SplashActivity splash = splash();
        Dialog dialog = consent();
        // On first start the agreement URLs are fetched from the server before the dialog shows.
        assertEquals(BASE + "page/user.html", AppGlobals.getUserProUrl());
        assertEquals(BASE + "page/privacy.html", AppGlobals.getPrivacyProUrl());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(AppGlobals.getUserAuth());
        assertFalse(TextUtils.isEmpty(AppGlobals.getUserToken()));
        assertFalse(TextUtils.isEmpty((String) SPUtils.get("user_id", "")));
        assertFalse(TextUtils.isEmpty((String) SPUtils.get("user_name", "")));
        // With the regular server the ad setting comes back "0", so the app goes straight to
        // MainActivity.
        assertEquals("0", SaveUtil.INSTANCE.getAd());
    }

    @Test
    public void declineClosesTheApp() {
        SplashActivity splash = splash();
        consent().findViewById(R.id.tvCancel).performClick();
        // Declining ends the splash without starting anything, storing consent, or fetching a
        // token.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(AppGlobals.getUserAuth());
        assertEquals("", AppGlobals.getUserToken());
    }

    @Test
    public void laterStartsSkipFetchConsentAndWithATokenLogin() {
        // With links, consent and a token all stored, the splash opens MainActivity at once and
        // keeps the stored values.
        stored("t0");
        next(splash(), MainActivity.class);
        assertEquals("http://stored/user", AppGlobals.getUserProUrl());
        assertEquals("t0", AppGlobals.getUserToken());

        // An empty token makes the splash log in with the server and store the new token.
        SPUtils.put("user_token", "");
        next(splash(), MainActivity.class);
        assertNotEquals("", AppGlobals.getUserToken());
    }

    @Test
    public void serverErrorsToastAndStayButUserOpenFallsThroughToMain() throws Exception {
        int port;
        // Binds to a free port and closes it again at once, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        against("http://127.0.0.1:" + port + "/api/", () -> {
            // Nothing stored: fetching the agreement links fails, so a toast shows, no consent
            // dialog appears and the splash stays.
            SplashActivity protocol = splash();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            stays(protocol);
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals("", AppGlobals.getUserProUrl());

            ShadowToast.reset();
            // Consent is stored but not the token: the login fails and the splash stays with no
            // token.
            stored("");
            SplashActivity login = splash();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            stays(login);
            assertEquals("", AppGlobals.getUserToken());

            // With consent and a token stored, the splash needs no server call and opens
            // MainActivity.
            stored("t0");
            next(splash(), MainActivity.class);
        });
    }

    @Test
    public void j2ConsentLinksOpenTheAgreements() {
        SplashActivity splash = splash();
        Dialog dialog = consent();
        dialog.findViewById(R.id.user).performClick();
        WebViewActivity web = next(splash, WebViewActivity.class);
        assertEquals("用户协议", web.binding.tvTitle.getText().toString());
        assertEquals(BASE + "page/user.html", shadowOf(web.binding.webView).getLastLoadedUrl());

        dialog.findViewById(R.id.privacy).performClick();
        web = next(splash, WebViewActivity.class);
        assertEquals("隐私协议", web.binding.tvTitle.getText().toString());
        assertEquals(BASE + "page/privacy.html", shadowOf(web.binding.webView).getLastLoadedUrl());

        // With the privacy URL emptied, the link shows an error toast, starts nothing and leaves
        // the dialog open.
        AppGlobals.setPrivacyProUrl("");
        dialog.findViewById(R.id.privacy).performClick();
        assertEquals("出错了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows show (and so animations play) only with real graphics
    public void j3AdsOnShowTheSplashAdThenTheVideoAd() {
        // A second server on a free port, started so the app shows ads; it is stopped in finally.
        StubServer ads = StubServer.start(0, true);
        try {
            against("http://127.0.0.1:" + ads.port() + "/api/", () -> {
                stored("t0");
                SplashActivity splash = splash();
                Intent[] intent = new Intent[1];
                waitFor(() -> (intent[0] = shadowOf(splash).getNextStartedActivity()) != null);
                assertEquals(SplashAdActivity.class.getName(), intent[0].getComponent().getClassName());
                // This server's ad setting is "1", which routes the splash to SplashAdActivity
                // instead of MainActivity.
                assertEquals("1", SaveUtil.INSTANCE.getAd());
                // The activity is only created here so the listener is attached before start and
                // resume run the animation; attached later, the start event could be missed.
                ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class, intent[0]).create();
                boolean[] played = {false};
                controller.get().lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        played[0] = true;
                    }
                });
                SplashAdActivity ad = controller.start().postCreate(null).resume().visible().get();
                waitFor(() -> played[0]);
                assertEquals(1, ad.mSplashContainer.getChildCount());
                assertNull(shadowOf(ad).getNextStartedActivity());
                // After 3 seconds of looper time the splash ad ends, opens MainActivity and
                // removes its view.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                MainActivity main = next(ad, MainActivity.class);
                assertTrue(ad.isFinishing());
                assertEquals(0, ad.mSplashContainer.getChildCount());
                // The video ad does not load within one loadAddaytime interval, but it does by the
                // second.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.loadAddaytime));
                assertNull(main.mttFullVideoAd);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.loadAddaytime));
                assertNotNull(main.mttFullVideoAd);
            });
        } finally {
            ads.stop();
        }
    }

    @Test
    public void splashAdTimeoutGoesOnToMain() {
        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class).create().get();
        // Fires the load-timeout callback directly; a timeout must behave like the end of an ad
        // and go on to MainActivity.
        ad.mAdSplashManager.mSplashAdLoadCallback.onAdLoadTimeout();
        next(ad, MainActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void screensStopObservingOnceDestroyed() {
        MyObservable observable = MyObservable.getInstance();
        // One set of extras serves every screen: a size as "GoodsBean" and a white background for
        // SavePhotoActivity.
        Intent extras = new Intent().putExtra("GoodsBean", EditJobsTest.size()).putExtra(SavePhotoActivity.KEY, new MyEntity("#ffffff", ""));
        for (Class<? extends Activity> type : List.of(MainActivity.class, CameraActivity.class, EditPhotoActivity.class, SavePhotoActivity.class,
                Size1ListActivity.class, SizeListActivity.class, DianziOrderActivity.class)) {
            int before = observable.countObservers();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup();
            // Opening the mine tab creates its fragment, which adds the second observer counted
            // for MainActivity.
            if (c.get() instanceof MainActivity) {
                ((MainActivity) c.get()).binding.mMineTab.performClick();
                selected((MainActivity) c.get(), MainActivity.MINE_FRAGMENT);
            }
            // Each screen adds one observer, MainActivity two; the screen's simple name labels any
            // failure.
            assertEquals(type.getSimpleName(), before + (type == MainActivity.class ? 2 : 1), observable.countObservers());
            c.destroy();
            // Destroying the screen must take the count back to where it was before.
            assertEquals(type.getSimpleName(), before, observable.countObservers());
        }
    }

    @Test
    public void j4TabsSwitchPagesAndPrePayOpensOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Swiping between pages is off; tabs change only by taps or messages.
        assertFalse(main.pageView.isUserInputEnabled());
        selected(main, MainActivity.HOME_FRAGMENT);
        main.binding.mOrderTab.performClick();
        selected(main, MainActivity.ORDER_FRAGMENT);
        main.binding.mMineTab.performClick();
        selected(main, MainActivity.MINE_FRAGMENT);
        main.binding.mHomeTab.performClick();
        selected(main, MainActivity.HOME_FRAGMENT);
        // The "PrePayActivity" message switches MainActivity to the orders tab.
        MyObservable.getInstance().postMessage("PrePayActivity");
        selected(main, MainActivity.ORDER_FRAGMENT);
    }

    static void selected(MainActivity main, int tab) {
        // A tab switch takes effect through posted work, so the looper is idled before reading the
        // current page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, main.pageView.getCurrentItem());
        View[] titles = {main.binding.mHomeTabTitle, main.binding.mOrderTabTitle, main.binding.mMineTabTitle};
        View[] icons = {main.binding.mHomeTabImage, main.binding.mOrderTabImage, main.binding.mMineTabImage};
        // Only the chosen tab has its title and icon selected, and its fragment is the one
        // resumed.
        for (int i = 0; i < 3; i++) {
            assertEquals(i == tab, titles[i].isSelected());
            assertEquals(i == tab, icons[i].isSelected());
        }
        assertTrue(main.fragmentArrayList.get(tab).isResumed());
    }
}
