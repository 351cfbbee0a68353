package com.quarorix.xpzjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.utils.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server (stubs/server) on a free loopback port, once per JVM, with the app
 * pointed at it; waiting for the app's requests, which run on Rx's io threads and answer on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static StubServer server;

    static {
        if (System.getProperty("api.base.url") == null) {
            server = StubServer.start(0, false);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/api/");
        }
    }

    /** Runs the main looper until the condition holds, or fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (i == 1000) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for that long in real time: for answers of the app's requests that must not come. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Waits until {@code from} starts an activity, checks its class, and starts it as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(intent[0].getComponent());
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Runs send, which has the server text an SMS code to mobile, and reads the code from the server's log. */
    public static String smsCode(String mobile, Runnable send) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, UTF_8));
        Pattern sms = Pattern.compile("SMS to " + mobile + ": 验证码 (\\d{6})");
        try {
            send.run();
            waitFor(() -> sms.matcher(log.toString(UTF_8)).find());
        } finally {
            System.setOut(out);
        }
        Matcher m = sms.matcher(log.toString(UTF_8));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Binds mobile to the logged-in user through the server's API. */
    public static String bindPhone(String mobile) {
        String code = smsCode(mobile, () -> RetrofitApi.init().sendSms(Map.of("mobile", mobile)).blockingFirst());
        assertEquals(200, RetrofitApi.init().userUpdate(Map.of("mobile", mobile, "code", code), "Bearer " + AppGlobals.getUserToken()).blockingFirst().getCode());
        return mobile;
    }
}
