/*
 * Robolectric tests for the order list, order detail, mine page, user info, feedback, login and a
 * few plain screens, run against the StubServer that AppTest starts. Orders are created through
 * RetrofitApi as the logged-in user and paid through TestAccess before MainActivity is built, so
 * the lists those screens load already contain them. Tabs, rows and dialogs are driven through
 * their views. Every check on server data waits with waitFor, because answers arrive on the main
 * looper. Each test binds a different phone number.
 */
package com.quarorix.xpzjz;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarorix.xpzjz.bean.ProtocolResponse;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.http.response.GoodOrder;
import com.quarorix.xpzjz.ui.activity.CustomerServiceActivity;
import com.quarorix.xpzjz.ui.activity.DianziDetailOrderActivity;
import com.quarorix.xpzjz.ui.activity.FeedBackActivity;
import com.quarorix.xpzjz.ui.activity.LoginActivity;
import com.quarorix.xpzjz.ui.activity.OrderDetailActivity;
import com.quarorix.xpzjz.ui.activity.OrderSendActivity;
import com.quarorix.xpzjz.ui.activity.UserInfoActivity;
import com.quarorix.xpzjz.ui.activity.WebViewActivity;
import com.quarorix.xpzjz.ui.fragment.MineFragment;
import com.quarorix.xpzjz.ui.fragment.OrderFragment;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.SPUtils;
import com.ut.device.UTDevice;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestAccess;

/** J18-J24: the orders tab, the mine page, user info and the remaining screens, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest extends AppTest {
    /**
     * The token arrives asynchronously, and later API calls here send it as a Bearer header.
     */
    static void login() {
        AppGlobals.loginUserAccount("");
        waitFor(() -> !TextUtils.isEmpty(AppGlobals.getUserToken()));
    }

    /** A paid order: the payments of the app stay unpaid, so the test pays it by its own hand (TestAccess). */
    static void order() {
        // Creates an unpaid order, then marks it paid on the server directly. The order id must
        // parse as an int.
        TestAccess.pay(server, Integer.parseInt(unpaidOrder()));
    }

    /** Orders a 一寸 photo (a 295x413 JPEG) as the logged-in user through the server's API; returns the order's id. */
    static String unpaidOrder() {
        // A solid-colour JPEG at 295x413, the pixel size that later checks expect, ordered as good
        // 1 with a white background colour.
        Bitmap photo = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3A7BFF);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Map<String, Object> map = new HashMap<>();
        map.put("goodId", "1");
        map.put("color", "#ffffff");
        // NO_WRAP keeps the Base64 text on one line inside the request map.
        map.put("meiyanBase64", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        GoodOrder created = RetrofitApi.init().createOrder(map, "Bearer " + AppGlobals.getUserToken()).blockingFirst();
        assertEquals(200, created.getCode());
        return created.getData().getId();
    }

    static View row(RecyclerView list, int position) {
        // Scrolls first so the row gets laid out, then waits until the layout manager holds it.
        // This also works on nested lists, such as a row's photo list.
        list.scrollToPosition(position);
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Fails unless the latest dialog is showing and has exactly this title.
        assertEquals(title, text(d.getWindow().getDecorView(), R.id.al_title));
        return d;
    }

    /** Answers the storage permission request the activity made: granted. */
    static void grant(Activity activity) {
        // Waits for the request, checks that it asks for write storage, then answers with granted
        // as the system would.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", req.requestedPermissions[0]);
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[] {PERMISSION_GRANTED});
    }

    /** Taps the bottom tab and waits for its page to resume. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity main, int index) {
        // Indices 0, 1 and 2 pick the home, order and mine tabs. The page is taken from the
        // activity's fragment list at the same index, so the two orders must match.
        new View[] {main.binding.mHomeTab, main.binding.mOrderTab, main.binding.mMineTab}[index].performClick();
        T page = (T) main.fragmentArrayList.get(index);
        waitFor(page::isResumed);
        return page;
    }

    /** The orders page once the print orders it opens on have come. */
    static OrderFragment printOrders(MainActivity main) {
        OrderFragment orders = tab(main, MainActivity.ORDER_FRAGMENT);
        // The loading window is present as a fragment while a request runs, so its absence means
        // the list request has finished.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingWindow));
        return orders;
    }

    /** The orders page switched to its electronic orders. */
    static OrderFragment electronicOrders(MainActivity main) {
        OrderFragment orders = printOrders(main);
        // Clicking mHomeTab switches the orders page to electronic orders.
        orders.mHomeTab.performClick();
        return orders;
    }

    @Test
    public void j18OrdersTabListsRefreshesAndSwitchesTabs() throws Exception {
        login();
        String unpaid = unpaidOrder();
        order();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // It opens on the print orders: none is paid.
        OrderFragment orders = printOrders(main);
        // None of the print orders is paid, so that list is empty.
        assertEquals(0, orders.orderAdapter.getData().size());
        orders.mHomeTab.performClick();
        assertEquals(View.VISIBLE, orders.mHomeTabLine.getVisibility());
        assertEquals(View.GONE, orders.mOrderTabLine.getVisibility());
        // Only the paid order is listed, and the unpaid one stays out.
        waitFor(() -> orders.orderAdapter.getData().size() == 1);
        View row = row(orders.recyclerView, 0);
        // The order time is formatted as date and time to the second.
        assertTrue(text(row, R.id.order_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("已付款", text(row, R.id.pay_status));
        // The total is shown after the currency sign with two decimals.
        assertEquals("¥ 9.90", text(row, R.id.order_total));
        // Each order row holds its own list of photos, and row works on it too.
        View photo = row(row.findViewById(R.id.order_view), 0);
        assertEquals("一寸", text(photo, R.id.goods_name));
        assertEquals("295x413px", text(photo, R.id.pru_size));
        waitFor(() -> ((ImageView) photo.findViewById(R.id.order_icon)).getDrawable() != null);
        // The unpaid order is neither listed nor to be downloaded.
        Request file = new Request.Builder().url(System.getProperty("api.base.url") + "files/order_" + unpaid + ".jpg").build();
        // A plain HTTP client confirms the server offers no file for the unpaid order.
        assertEquals(404, new OkHttpClient().newCall(file).execute().code());

        // Pull to refresh: a drag down the list. Robolectric runs the spinner's animation but not the view's
        // onAnimationEnd, through which the layout calls its listener; that call is made here.
        order();
        long t = SystemClock.uptimeMillis();
        // The events go down at y 10, move to 100 and then 600, and go up at 600, all with one
        // timestamp. That is a drag long enough to start a refresh.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            orders.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        assertTrue(orders.swipeRefreshLayout.isRefreshing());
        // The spinner is whichever child of the layout is not the list.
        View spinner = orders.swipeRefreshLayout.getChildAt(orders.swipeRefreshLayout.indexOfChild(orders.recyclerView) == 0 ? 1 : 0);
        // onAnimationEnd is not public, so reflection calls it on the spinner.
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        // The refresh reloads the list and picks up the order paid just before the drag.
        waitFor(() -> orders.orderAdapter.getData().size() == 2);
        assertFalse(orders.swipeRefreshLayout.isRefreshing());

        order();
        // Clicking the electronic tab again reloads the list, and the third paid order appears.
        orders.mHomeTab.performClick();
        assertTrue(orders.mHomeTabTitle.isSelected());
        assertFalse(orders.mOrderTabTitle.isSelected());
        waitFor(() -> orders.orderAdapter.getData().size() == 3);
        // Switching back to print orders gives an empty list again.
        orders.mOrderTab.performClick();
        assertTrue(orders.mOrderTabTitle.isSelected());
        assertFalse(orders.mHomeTabTitle.isSelected());
        assertEquals(View.VISIBLE, orders.mOrderTabLine.getVisibility());
        waitFor(() -> orders.orderAdapter.getData().isEmpty());
    }

    @Test
    public void j18WithoutTokenEmptiesListAndLoginPromptLoadsIt() {
        login();
        order();
        // The controller is kept so the activity can later be paused and resumed.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        OrderFragment orders = electronicOrders(c.get());
        waitFor(() -> orders.orderAdapter.getData().size() == 1);
        AppGlobals.exitUserAccount();
        // After logout, resuming clears the list and brings up the login prompt. Its right button
        // logs in and reloads the one order.
        c.pause().resume();
        assertEquals(0, orders.orderAdapter.getData().size());
        dialog("未登录").findViewById(R.id.al_right_btn).performClick();
        waitFor(() -> orders.orderAdapter.getData().size() == 1);
        assertEquals("登录成功", toast());
    }

    @Test
    public void j19OrderPhotoOpensWithPrintSheetAndSaves() {
        login();
        order();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderFragment orders = electronicOrders(main);
        waitFor(() -> orders.orderAdapter.getData().size() == 1);
        View row = row(orders.recyclerView, 0);
        // Tapping the order's photo opens its detail screen.
        row(row.findViewById(R.id.order_view), 0).performClick();
        DianziDetailOrderActivity detail = next(main, DianziDetailOrderActivity.class);
        waitFor(() -> detail.dianziOrderAdapter.getData().size() == 1);
        View item = row(detail.binding.rvOrder, 0);
        assertEquals("高清像素尺寸\n295x413px", text(item, R.id.hd_pixel_size));
        Bitmap sheet = ((BitmapDrawable) ((ImageView) item.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap();
        // The sheet size is derived from the photo: 295*4+80 = 1260 px wide and 413*2+10 = 836 px
        // high.
        assertEquals(295 * 4 + 80, sheet.getWidth());
        assertEquals(413 * 2 + 10, sheet.getHeight());

        // Save asks for write storage. Once it is granted, the image is saved and the success
        // toast appears.
        detail.binding.saveBtn.performClick();
        grant(detail);
        waitFor(() -> "图片已保存到相册".equals(toast()));

        // Resetting makes the next wait see a new toast, not the one from the detail screen.
        ShadowToast.reset();
        // The row's right button saves from the list, and here the main activity asks for the
        // permission.
        row.findViewById(R.id.order_rightBtn).performClick();
        grant(main);
        waitFor(() -> "图片已保存到相册".equals(toast()));
    }

    @Test
    public void j20MinePageShowsUserOpensRowsAndLogsOut() {
        login();
        String mobile = bindPhone("13800138020");
        // The agreement URLs are fetched from the server and stored globally, where the mine page
        // rows read them.
        ProtocolResponse pro = RetrofitApi.init().getProtocol(new HashMap<>()).blockingFirst();
        AppGlobals.setPrivacyProUrl(pro.getData().getPrivacyProUrl());
        AppGlobals.setUserProUrl(pro.getData().getUserProUrl());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = tab(main, MainActivity.MINE_FRAGMENT);
        RecyclerView list = mine.recyclerView;
        // Rows 0 to 2 show the stored user name, the UTDevice id and the bound phone.
        waitFor(() -> text(row(list, 0), R.id.user_name).equals(SPUtils.get("user_name", "")));
        assertEquals(UTDevice.getUtdid(RuntimeEnvironment.getApplication()), text(row(list, 1), R.id.user_id_text));
        assertEquals(mobile, text(row(list, 2), R.id.mine_title_value_view));

        row(list, 0).performClick();
        next(main, UserInfoActivity.class);
        // Rows 3, 4 and 5 open customer service, the privacy agreement and the user agreement.
        row(list, 3).performClick();
        CustomerServiceActivity service = next(main, CustomerServiceActivity.class);
        waitFor(() -> "service@example.com".equals(service.binding.tvContent1.getText().toString()));
        assertEquals("周一至周五 9:00-18:00", service.binding.tvContent3.getText().toString());
        // The copy button puts the service address on the clipboard and shows a toast.
        service.binding.ivCopy1.performClick();
        assertEquals("复制成功", toast());
        assertEquals("service@example.com", ((ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        row(list, 4).performClick();
        WebViewActivity privacy = next(main, WebViewActivity.class);
        assertEquals("隐私协议", privacy.binding.tvTitle.getText().toString());
        assertEquals(AppGlobals.getPrivacyProUrl(), shadowOf(privacy.binding.webView).getLastLoadedUrl());
        row(list, 5).performClick();
        assertEquals("用户协议", next(main, WebViewActivity.class).binding.tvTitle.getText().toString());

        // Row 6 logs out after confirmation. The token is cleared, the home page becomes current,
        // and the mine page then shows an empty name and the login prompt.
        row(list, 6).performClick();
        dialog("退出登录").findViewById(R.id.al_right_btn).performClick();
        assertEquals("", AppGlobals.getUserToken());
        assertEquals(MainActivity.HOME_FRAGMENT, main.pageView.getCurrentItem());
        main.binding.mMineTab.performClick();
        waitFor(() -> text(row(list, 0), R.id.user_name).isEmpty());
        dialog("未登录");
    }

    @Test
    public void accountDeletionClearsTheStoredUser() {
        login();
        bindPhone("13800138022");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = tab(main, MainActivity.MINE_FRAGMENT);
        // The wait ensures the page has stored the phone, so deletion has a stored value to clear.
        waitFor(() -> !SPUtils.get("user_phone", "").equals(""));
        // Row 7 deletes the account after confirmation, and every listed key then reads empty.
        row(mine.recyclerView, 7).performClick();
        dialog("注销账号").findViewById(R.id.al_right_btn).performClick();
        for (String key : new String[] {"user_token", "user_id", "user_name", "user_phone"}) {
            assertEquals(key, "", SPUtils.get(key, ""));
        }
        assertEquals(MainActivity.HOME_FRAGMENT, main.pageView.getCurrentItem());
    }

    @Test
    public void mineRowsNeedLoginAndItsPromptLogsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = tab(main, MainActivity.MINE_FRAGMENT);
        // Opening the mine page while logged out shows the prompt, and its left button dismisses
        // it.
        dialog("未登录").findViewById(R.id.al_left_btn).performClick();
        // Each of rows 0 to 3 brings the prompt back instead of starting a screen.
        for (int i = 0; i < 4; i++) {
            row(mine.recyclerView, i).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            dialog("未登录").findViewById(R.id.al_left_btn).performClick();
        }
        row(mine.recyclerView, 3).performClick();
        // The prompt's right button logs in. The name fills in and a success toast shows, after
        // which row 3 opens its screen.
        dialog("未登录").findViewById(R.id.al_right_btn).performClick();
        waitFor(() -> !text(row(mine.recyclerView, 0), R.id.user_name).isEmpty());
        assertEquals("登录成功", toast());
        row(mine.recyclerView, 3).performClick();
        next(main, CustomerServiceActivity.class);
    }

    @Test
    public void j21UserInfoShowsUserAndBindsPhone() {
        login();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A user without a phone sees the bind prompt in the mobile field.
        waitFor(() -> "请绑定手机号码".equals(info.binding.userMobile.getText().toString()));
        assertEquals(SPUtils.get("user_name", ""), info.binding.userName.getText().toString());
        assertEquals(UTDevice.getUtdid(RuntimeEnvironment.getApplication()), info.binding.userId.getText().toString());

        String mobile = "13800138021";
        // Tapping the mobile row opens the edit dialog. The number is typed, the code is read from
        // the server log, and save binds it.
        info.binding.layoutUserMobile.performClick();
        info.editAlertDialog.binding.userMobileValue.setText(mobile);
        String code = smsCode(mobile, () -> info.editAlertDialog.binding.vcodeBtn.performClick());
        info.editAlertDialog.binding.vcodeValue.setText(code);
        info.editAlertDialog.binding.alSaveBtn.performClick();
        waitFor(() -> mobile.equals(info.binding.userMobile.getText().toString()));
        assertEquals("绑定成功", toast());
        assertFalse(info.editAlertDialog.dialog.isShowing());
    }

    @Test
    public void j22FeedBack() {
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Text made only of spaces is refused just as empty text is.
        feedBack.editComment.setText("  ");
        feedBack.btnCommit.performClick();
        assertEquals("请说点什么吧~", toast());
        feedBack.editComment.setText("证件照很清楚");
        feedBack.btnCommit.performClick();
        assertEquals("操作成功~", toast());
    }

    @Test
    public void j23LoginChecksAgreementThenCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A code with no agreement and no number gives the phone-number toast.
        login.binding.loginVCode.setText("123456");
        login.binding.loginBtn.performClick();
        assertEquals("请先输入手机号", toast());
        ShadowToast.reset();
        login.binding.loginCheck.setChecked(true);
        login.binding.loginAccount.setText("13800138000");
        login.binding.loginBtn.performClick();
        // With the agreement checked and both fields filled, no toast appears.
        assertNull(toast());
        login.binding.loginVCode.setText("");
        // An empty code also yields the same phone-number message.
        login.binding.loginBtn.performClick();
        assertEquals("请先输入手机号", toast());
    }

    @Test
    public void j24OtherScreensOpenWithToolbarsAndEmptyLists() {
        String url = System.getProperty("api.base.url") + "page/user.html";
        // The title and web_url extras set the toolbar text and the page loaded from the server.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("title", "用户协议").putExtra("web_url", url)).setup().get();
        assertEquals("用户协议", web.binding.tvTitle.getText().toString());
        assertEquals(url, shadowOf(web.binding.webView).getLastLoadedUrl());

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();
        assertEquals("订单详情", detail.binding.tvTitle.getText().toString());
        // Opened without extras, both order screens show an empty item as row 0.
        assertNotNull(row(detail.detailView, 0).findViewById(R.id.empty));
        OrderSendActivity send = Robolectric.buildActivity(OrderSendActivity.class).setup().get();
        assertEquals("物流跟踪", send.binding.tvTitle.getText().toString());
        assertNotNull(row(send.binding.rvOrder, 0).findViewById(R.id.empty));
        // All three screens show the shared toolbar.
        for (Activity a : new Activity[] {web, detail, send}) {
            assertTrue(a.findViewById(R.id.tv_toolbar).isShown());
        }
    }
}
