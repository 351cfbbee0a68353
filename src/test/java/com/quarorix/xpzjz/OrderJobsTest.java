/*
 * Robolectric tests that drive the electronic order, print order, phone binding, payment and VIP
 * screens against a test server, clicking real views and waiting for the toasts, dialogs and
 * started screens that follow. intent() logs in first, because the size request needs the bearer
 * token; it then attaches a generated JPEG photo and the server's first size, and start() launches
 * the screen with that intent. Two shadows are opt-in per test: PaidTask makes Alipay report
 * success, and PayPage records the WebView that receives a client so its URL routing can be
 * checked. PayPage.last is static, so each new client overwrites it.
 */
package com.quarorix.xpzjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.bean.MyEntity;
import com.quarorix.xpzjz.bean.PreOrderBean;
import com.quarorix.xpzjz.databinding.ViewEdittextDialogBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.activity.AcEditAddressActivity;
import com.quarorix.xpzjz.ui.activity.ChongyinOrderActivity;
import com.quarorix.xpzjz.ui.activity.DianziOrderActivity;
import com.quarorix.xpzjz.ui.activity.PrePayActivity;
import com.quarorix.xpzjz.ui.activity.SelectMoreSizeActivity;
import com.quarorix.xpzjz.ui.activity.VipCenterActivity;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.TestAccess;

/** J13-J17: the electronic order, binding a phone, the print order, paying and the VIP centre. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderJobsTest extends AppTest {

    /** Alipay answering paid: for the test of the paid path alone. */
    @Implements(PayTask.class)
    public static class PaidTask {
        /**
         * Replaces the SDK call without any network or UI. Whatever order string it gets, the
         * result map holds resultStatus 9000, which the paid-path test expects the app to treat as
         * success.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /** Robolectric's WebView, keeping the last one given a client: the WeChat payment page. */
    @Implements(WebView.class)
    public static class PayPage extends ShadowWebView {
        /**
         * Static so the test can reach the WebView after the screen creates it. The last call to
         * setWebViewClient in the process wins.
         */
        static WebView last;
        /**
         * Robolectric injects the WebView this shadow is attached to.
         */
        @RealObject
        WebView real;

        @Override
        @Implementation
        protected void setWebViewClient(WebViewClient client) {
            // Keeps the stock shadow behaviour, so getWebViewClient still returns this client.
            super.setWebViewClient(client);
            last = real;
        }
    }

    static String login() {
        // Starts the app's login and blocks until a non-empty token is stored. The intent and the
        // payment tests depend on that token.
        AppGlobals.loginUserAccount("");
        waitFor(() -> !TextUtils.isEmpty(AppGlobals.getUserToken()));
        return AppGlobals.getUserToken();
    }

    /** Logs in and starts the screen as SavePhotoActivity does: a photo the test makes, its colour, the server's first size. */
    static <T extends Activity> T start(Class<T> type) throws Exception {
        // setup() runs the screen through create, start and resume, so its initial requests are
        // already under way when this returns.
        return Robolectric.buildActivity(type, intent(type)).setup().get();
    }

    static Intent intent(Class<?> type) throws Exception {
        // Logging in must come first, because the token goes out as the bearer header on the size
        // request.
        String token = login();
        // Blocks on the first emission. get(0) throws if the server lists no sizes.
        GoodsBean size = RetrofitApi.init().getSizeAll(Collections.singletonMap("appId", Constant.APP_ID + ""), "Bearer " + token)
                .blockingFirst().getData().get(0);
        // A 300×400 white canvas with a dark oval from x 90 to 210 and y 60 to 400. The point
        // (150, 300) lies inside the oval, which is the point the print-order preview check
        // samples.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.DKGRAY);
        new Canvas(photo).drawOval(90, 60, 210, 400, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // The photo goes through a real JPEG file, so the screen receives lossy bytes, just as it
        // would from a saved photo.
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The screens read these extras under the keys "MyEntity" and "GoodsBean". The photo
        // travels Base64-encoded inside the entity.
        MyEntity entity = new MyEntity("#438EDB", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.DEFAULT));
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("MyEntity", entity).putExtra("GoodsBean", size);
    }

    static void toast(String text) {
        // Only the latest toast is compared. An earlier toast with the same text satisfies this at
        // once, which is why the payment test resets toasts between two identical checks.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a shown dialog holding the view and returns the view. */
    static View inDialog(int id) {
        // A one-slot array lets the lambda hand back the view, because captured locals must be
        // effectively final.
        View[] view = new View[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Fails unless the newest dialog is showing and contains the id. A dismissed or
            // unrelated dialog keeps the wait going.
            return d != null && d.isShowing() && (view[0] = d.findViewById(id)) != null;
        });
        return view[0];
    }

    /** Lays the list out and returns the row at an adapter position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Lets the main looper run the layout pass. Without it, findViewHolderForAdapterPosition
        // returns null and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String sum(ChongyinOrderActivity a) {
        return a.binding.sumTextview.getText().toString();
    }

    static ChongyinOrderActivity printOrder() throws Exception {
        ChongyinOrderActivity a = start(ChongyinOrderActivity.class);
        // Two data items are present at start. Adapter positions are shifted by the header, so
        // data index 1 is row 2, and row 1 is the "add more sizes" entry.
        waitFor(() -> a.chongyingOrderAdapter.getData().size() == 2);
        return a;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void back(Activity from, Activity to) {
        waitFor(from::isFinishing);
        // Delivers the finished screen's result code and data to the starter, because Robolectric
        // does not route results between separately built activities.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    static int radio(ImageView v) {
        // The resource id the drawable was inflated from, so checked and unchecked states compare
        // as drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The payment screen the screen starts, with its controller, so that a test can pause and resume it. */
    static ActivityController<PrePayActivity> prePay(Activity from) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so later checks on the same
        // screen see only newer starts.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The controller is returned so the tests can pause and resume the screen, which makes it
        // query the payment state as if returning from the payment app.
        return Robolectric.buildActivity(PrePayActivity.class, intent[0]).setup();
    }

    static String loginPrompt() {
        // The login prompt shows its text in the dialog's title view.
        return ((TextView) inDialog(R.id.al_title)).getText().toString();
    }

    @Test
    public void electronicOrderListsTheSheetAndGoesToPayment() throws Exception {
        DianziOrderActivity a = start(DianziOrderActivity.class);
        waitFor(() -> a.dianziOrderAdapter.getData().size() == 1);
        assertEquals("合计: ¥9.90", a.binding.sumTextview.getText().toString());
        View row = row(a.binding.rvOrder, 0);
        assertEquals("¥9.90", ((TextView) row.findViewById(R.id.order_price)).getText().toString());
        Bitmap sheet = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap();
        // The rendered sheet is 295×4+80 = 1260 pixels wide.
        assertEquals(295 * 4 + 80, sheet.getWidth());
        // And 413×2+10 = 836 pixels high.
        assertEquals(413 * 2 + 10, sheet.getHeight());
        // OR-ing 0x0F0F0F sets the low four bits of each channel, so any channel of 0xF0 or more
        // counts as white. For example, 0xFFF2F5F0 becomes 0xFFFFFFFF, which tolerates compression
        // noise.
        assertEquals(Color.WHITE, sheet.getPixel(5, 5) | 0x0F0F0F);

        // No phone bound: cancel still goes on to payment, sure opens the phone dialog.
        a.binding.postOrderBtn.performClick();
        // Both buttons belong to the dialog shown because no phone is bound yet.
        inDialog(R.id.tvCancel).performClick();
        PrePayActivity pay = next(a, PrePayActivity.class);
        assertEquals("9.90", pay.money);
        assertEquals("1", pay.mstId);
        // The order id created by the server must be purely numeric.
        assertTrue(pay.orderId.matches("\\d+"));
        assertEquals("9.90", pay.binding.orderPaymoney.getText().toString());
        a.binding.postOrderBtn.performClick();
        inDialog(R.id.tvSure).performClick();
        // Here the dialog is a field of the screen rather than a Dialog the shadow tracks, so its
        // own dialog is polled.
        waitFor(() -> a.editAlertDialog != null && a.editAlertDialog.dialog.isShowing());
    }

    @Test
    public void electronicOrderNotCreatedClosesItsLoadingAndHasNothingToPay() throws Exception {
        Intent intent = intent(DianziOrderActivity.class);
        // A bound phone keeps submit from opening the phone dialog, so the only thing that can
        // stop payment is the missing order.
        bindPhone("13800138002");
        DianziOrderActivity[] a = new DianziOrderActivity[1];
        // The screen is built with a loopback base URL on port 1, so creating the order cannot
        // succeed, and a single toast marks the failure.
        StartJobsTest.against("http://127.0.0.1:1/", () -> {
            a[0] = Robolectric.buildActivity(DianziOrderActivity.class, intent).setup().get();
            waitFor(() -> ShadowToast.shownToastCount() == 1);
        });
        // An empty fragment list means the loading overlay was dismissed, even though the request
        // failed.
        waitFor(() -> a[0].getSupportFragmentManager().getFragments().isEmpty());
        a[0].binding.postOrderBtn.performClick();
        runFor(500);
        // No screen was started, so submitting without an order does nothing.
        assertNull(shadowOf(a[0]).getNextStartedActivity());
    }

    @Test
    public void phoneDialogChecksSendsTheCodeAndBinds() throws Exception {
        DianziOrderActivity a = start(DianziOrderActivity.class);
        waitFor(() -> a.dianziOrderAdapter.getData().size() == 1);
        a.binding.postOrderBtn.performClick();
        inDialog(R.id.tvSure).performClick();
        waitFor(() -> a.editAlertDialog != null);
        ViewEdittextDialogBinding d = a.editAlertDialog.binding;
        d.alSaveBtn.performClick();
        toast("手机号不能为空");
        // Ten digits, one short, fails the format check before any request is sent.
        d.userMobileValue.setText("1380013800");
        d.vcodeBtn.performClick();
        toast("请输入正确的手机号");
        // The payment-skip number gets no code from the server, as from the app's own check, so it is never bound.
        assertEquals(400, RetrofitApi.init().sendSms(Map.of("mobile", "10000000000")).blockingFirst().getCode());
        d.userMobileValue.setText("13800138000");
        d.alSaveBtn.performClick();
        toast("验证码不能为空");

        // The code goes to the server's log.
        String code = smsCode("13800138000", () -> {
            d.vcodeBtn.performClick();
            // The send button is disabled at once, before the countdown text appears.
            assertFalse(d.vcodeBtn.isEnabled());
            toast("验证码已发送,请注意查收");
        });
        assertTrue(d.vcodeBtn.getText().toString().endsWith("秒后重发"));
        // Rotates the code and appends a digit that differs from its first, which always gives a
        // different code of the same length. For example, 1234 becomes 2349 and 9999 becomes 9990.
        d.vcodeValue.setText(code.substring(1) + (code.charAt(0) == '9' ? '0' : '9'));
        d.alSaveBtn.performClick();
        toast("验证码错误");
        d.vcodeValue.setText(code);
        d.alSaveBtn.performClick();
        toast("绑定成功");
        // After a successful bind the dialog closes and the screen goes on to payment by itself.
        assertFalse(a.editAlertDialog.dialog.isShowing());
        next(a, PrePayActivity.class);

        // Bound now: submit goes straight to payment.
        a.binding.postOrderBtn.performClick();
        next(a, PrePayActivity.class);
    }

    @Test
    public void printOrderQuantityShippingAddressSizesAndSubmit() throws Exception {
        ChongyinOrderActivity a = printOrder();
        RecyclerView list = a.binding.rvOrder;
        assertEquals(View.VISIBLE, a.binding.layoutPost.getVisibility());
        // With one copy the total is 15.90. Dropping to zero copies in the rules test leaves 6.00,
        // so the first copy costs 9.90.
        assertEquals("合计: ¥15.90", sum(a));
        assertEquals("添加更多尺寸", ((TextView) row(list, 1).findViewById(R.id.title_view)).getText().toString());
        assertEquals("一寸", ((TextView) row(list, 2).findViewById(R.id.tvTitle)).getText().toString());
        // One copy: the first-copy price alone; more copies show the extra copies' price too.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.add_version).getVisibility());
        // The size's preview is the user's photo (a dark figure on white), not a block of the order's colour.
        ImageView preview = row(list, 2).findViewById(R.id.ivPhoto);
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(Color.WHITE, shown.getPixel(2, 2) | 0x0F0F0F);
        // Samples the middle column at three quarters of the height, inside the oval in the source
        // photo. Its luminance must be dark, which shows the user's photo is drawn rather than a
        // solid colour.
        assertTrue(Color.luminance(shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4)) < 0.2f);

        row(list, 2).findViewById(R.id.tvAdd).performClick();
        // A second copy adds 9.90: 15.90 + 9.90 = 25.80.
        waitFor(() -> "合计: ¥25.80".equals(sum(a)));
        assertEquals("2", ((TextView) row(list, 2).findViewById(R.id.tvCount)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.add_version).getVisibility());
        row(list, 2).findViewById(R.id.tvSub).performClick();
        waitFor(() -> "合计: ¥15.90".equals(sum(a)));

        // Express: index 1 goes out as send_type 2, and the server adds its postage.
        RecyclerView shipping = a.chongyingOrderAdapter.getFooterLayout().findViewById(R.id.myRv);
        row(shipping, 1).performClick();
        // Choosing express adds 6.00 from the server's recalculation: 15.90 + 6.00 = 21.90.
        waitFor(() -> "合计: ¥21.90".equals(sum(a)));
        assertEquals(R.drawable.ic_logistice_check_on, radio(row(shipping, 1).findViewById(R.id.ivState)));

        // The header's first child is the address entry that opens the edit screen.
        a.chongyingOrderAdapter.getHeaderLayout().getChildAt(0).performClick();
        AcEditAddressActivity e = next(a, AcEditAddressActivity.class);
        String[] checks = {"请输入收货人", "请输入联系方式", "请选择省市区", "请输入详细地址"};
        // Each pass saves with one field still missing, checks that field's message, then fills
        // it. The four checks therefore appear in the form's own order.
        for (int i = 0; i < checks.length; i++) {
            e.binding.saveBtn.performClick();
            toast(checks[i]);
            if (i == 0) e.binding.deliveryName.setText("张三");
            if (i == 1) e.binding.deliveryPhone.setText("13900139000");
            if (i == 2) {
                e.binding.deliveryRegion.performClick();
                AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
                // Accepting the region picker without scrolling takes its default selection.
                picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                // Runs the pending main-thread work so the region text is set before it is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("北京市 北京市 东城区", e.binding.deliveryRegion.getText().toString());
            }
        }
        e.binding.deliveryDetailAddress.setText("长安街1号");
        e.binding.saveBtn.performClick();
        back(e, a);
        View card = a.chongyingOrderAdapter.getHeaderLayout();
        assertEquals(View.VISIBLE, card.findViewById(R.id.rlAddress).getVisibility());
        assertEquals("张三", ((TextView) card.findViewById(R.id.delivery_name)).getText().toString());
        assertEquals("北京市 北京市 东城区 长安街1号", ((TextView) card.findViewById(R.id.order_address)).getText().toString());

        // One more size, one at a time.
        row(list, 1).performClick();
        SelectMoreSizeActivity s = next(a, SelectMoreSizeActivity.class);
        waitFor(() -> s.adapter.getData().size() > 2);
        // Selecting a second size while one is chosen is refused, so only the first pick survives.
        row(s.binding.listView, 1).performClick();
        row(s.binding.listView, 2).performClick();
        toast("每次只能选一个尺寸");
        s.binding.sureBtn.performClick();
        back(s, a);
        waitFor(() -> a.chongyingOrderAdapter.getData().size() == 3);
        assertEquals("二寸", ((TextView) row(list, 3).findViewById(R.id.tvTitle)).getText().toString());
        // The extra size adds another 9.90: 21.90 + 9.90 = 31.80.
        assertEquals("合计: ¥31.80", sum(a));

        a.binding.postOrderBtn.performClick();
        ActivityController<PrePayActivity> c = prePay(a);
        PrePayActivity pay = c.get();
        assertEquals("31.80", pay.money);

        // WeChat: the payment is made and linked to this print order; back from it, the query answers unpaid.
        pay.binding.payBtn.performClick();
        waitFor(() -> pay.outTradeNo != null && pay.getSupportFragmentManager().getFragments().isEmpty());
        // Reads from the server which payment number it linked to this print order's number.
        assertEquals(pay.outTradeNo, TestAccess.printPayment(server, a.preOrderBean.getOrder_sn()));
        // Pausing and resuming makes the screen query the payment, which the server reports as
        // unpaid.
        c.pause().resume();
        toast("支付失败");
    }

    @Test
    public void printOrderRules() throws Exception {
        ChongyinOrderActivity a = printOrder();
        RecyclerView list = a.binding.rvOrder;
        // Data index 1 is the size shown in row 2.
        PreOrderBean.Order.Goods goods = (PreOrderBean.Order.Goods) a.chongyingOrderAdapter.getData().get(1);
        row(list, 2).findViewById(R.id.tvSub).performClick();
        // The quantity drops from 1 to 0 at once, before the total is recalculated.
        assertEquals(0, goods.getGoods_num());
        assertEquals("0", ((TextView) row(list, 2).findViewById(R.id.tvCount)).getText().toString());
        waitFor(() -> "合计: ¥6.00".equals(sum(a)));
        // The item is read again so the next check sees the adapter's current object, even if
        // recalculation rebuilt the list.
        goods = (PreOrderBean.Order.Goods) a.chongyingOrderAdapter.getData().get(1);
        row(list, 2).findViewById(R.id.tvSub).performClick();
        // A second decrease at zero leaves the quantity at 0.
        assertEquals(0, goods.getGoods_num());
        waitFor(() -> a.getSupportFragmentManager().getFragments().isEmpty());

        String token = AppGlobals.getUserToken();
        // With the token cleared, the screen treats the user as logged out. It is restored
        // straight after so the later checks are authenticated.
        SPUtils.put("user_token", "");
        a.binding.postOrderBtn.performClick();
        assertEquals("未登录", loginPrompt());
        SPUtils.put("user_token", token);

        // Changing the amount on the bean directly tests the amount check. At 6.00 that check
        // passes, and the missing address stops the submit instead.
        a.preOrderBean.setPay_money("0.00");
        a.binding.postOrderBtn.performClick();
        toast("订单金额不能小于0元");
        a.preOrderBean.setPay_money("6.00");
        a.binding.postOrderBtn.performClick();
        toast("请设置收货地址");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    @Config(shadows = PayPage.class)
    public void payWeChatThenAlipayStayUnpaid() throws Exception {
        DianziOrderActivity d = start(DianziOrderActivity.class);
        waitFor(() -> d.dianziOrderAdapter.getData().size() == 1);
        d.binding.postOrderBtn.performClick();
        inDialog(R.id.tvCancel).performClick();
        ActivityController<PrePayActivity> c = prePay(d);
        PrePayActivity p = c.get();
        // WeChat starts selected. The two rows act as a pair of radio buttons.
        assertEquals(R.drawable.btn_radio_on, radio(p.binding.wechatBtn));
        assertEquals(R.drawable.btn_radio_off, radio(p.binding.alipayBtn));
        p.binding.layoutAlipay.performClick();
        assertEquals(R.drawable.btn_radio_off, radio(p.binding.wechatBtn));
        assertEquals(R.drawable.btn_radio_on, radio(p.binding.alipayBtn));
        p.binding.layoutWeiixn.performClick();
        assertEquals(R.drawable.btn_radio_on, radio(p.binding.wechatBtn));

        // WeChat: the payment is made and linked to the order; back from it, the query answers unpaid.
        p.binding.payBtn.performClick();
        waitFor(() -> p.outTradeNo != null && p.getSupportFragmentManager().getFragments().isEmpty());
        // Asks the server's order list directly, through a plain OkHttp call carrying the same
        // token, whether an unpaid order with this payment number exists.
        Request list = new Request.Builder().url(System.getProperty("api.base.url") + "app/v1/zjz/order/list")
                .header("Authorization", "Bearer " + AppGlobals.getUserToken())
                .post(RequestBody.create(MediaType.get("application/json"), "{\"status\":\"0\"}")).build();
        assertTrue(new OkHttpClient().newCall(list).execute().body().string().contains("\"orderNo\":\"" + p.outTradeNo + "\""));
        // The pay page's own redirects stay in it; its link to WeChat opens WeChat.
        WebViewClient page = shadowOf(PayPage.last).getWebViewClient();
        // false means the WebView loads the URL itself, so no intent is started.
        assertFalse(page.shouldOverrideUrlLoading(PayPage.last, "https://pay.example/cashier?step=2"));
        assertNull(shadowOf(p).getNextStartedActivity());
        // The WeChat scheme is intercepted and sent out as an intent.
        assertTrue(page.shouldOverrideUrlLoading(PayPage.last, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin", shadowOf(p).getNextStartedActivity().getData().getScheme());
        c.pause().resume();
        toast("支付失败");
        // An unpaid answer leaves the payment screen open so the user can try again.
        assertFalse(p.isFinishing());

        // Alipay: the billing stand-in answers unpaid.
        ShadowToast.reset();
        p.binding.layoutAlipay.performClick();
        p.binding.payBtn.performClick();
        toast("支付失败");
        assertFalse(p.isFinishing());
    }

    @Test
    @Config(shadows = PaidTask.class)
    public void onlyAlipay9000CountsAsPaid() throws Exception {
        // The main screen is built first so the test can check that a successful payment switches
        // it to the order tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DianziOrderActivity d = start(DianziOrderActivity.class);
        waitFor(() -> d.dianziOrderAdapter.getData().size() == 1);
        d.binding.postOrderBtn.performClick();
        inDialog(R.id.tvCancel).performClick();
        PrePayActivity p = next(d, PrePayActivity.class);
        p.binding.layoutAlipay.performClick();
        p.binding.payBtn.performClick();
        toast("支付成功");
        assertTrue(p.isFinishing());
        // Success closes both the payment screen and the order screen that opened it.
        assertTrue(d.isFinishing());
        assertTrue(main.binding.mOrderTabTitle.isSelected());
    }

    @Test
    public void vipCentreHighlightsPlansAndOpensPayment() {
        VipCenterActivity v = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        View[] plans = {v.binding.layout90, v.binding.layout180, v.binding.layout360};
        TextView[] titles = {v.binding.title90, v.binding.title180, v.binding.title360};
        // Ends back on the first plan to check that the highlight moves back as well as forward.
        for (int i : new int[]{0, 1, 2, 0}) {
            plans[i].performClick();
            for (int k = 0; k < 3; k++) {
                // The chosen plan gets a white background and dark title text, and the others get
                // the reverse, so exactly one plan is highlighted.
                assertEquals(k == i ? Color.WHITE : 0xFF101F5B, ((ColorDrawable) plans[k].getBackground()).getColor());
                assertEquals(k == i ? 0xFF101F5B : Color.WHITE, titles[k].getCurrentTextColor());
            }
        }
        v.binding.openBtn.performClick();
        PrePayActivity p = next(v, PrePayActivity.class);

        // Paying needs a login first, then an amount.
        p.binding.payBtn.performClick();
        assertEquals("未登录", loginPrompt());
        // The login check comes before the amount check. After logging in, the same click reaches
        // the amount rule.
        login();
        p.binding.payBtn.performClick();
        toast("订单金额不能小于0");
    }
}
