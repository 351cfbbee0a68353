/*
 * Tests the home page, the size lists, the photo spec screen, the camera and the album pick by
 * driving real activities under Robolectric and reading their views. Each test builds a screen,
 * taps views, and waits on the main looper through the shared helpers. row scrolls a list, idles
 * the looper and returns the bound item view, so most checks go through it. start opens a screen
 * with a size fetched from the server by name. opened and pick follow one screen into the next
 * through the intents it starts. Gallery serves one JPEG as MediaStore, so the album picker has
 * something to show.
 */
package com.quarorix.xpzjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.activity.CameraActivity;
import com.quarorix.xpzjz.ui.activity.EditPhotoActivity;
import com.quarorix.xpzjz.ui.activity.SelectMediaActivity;
import com.quarorix.xpzjz.ui.activity.Size1ListActivity;
import com.quarorix.xpzjz.ui.activity.SizeListActivity;
import com.quarorix.xpzjz.ui.activity.WebViewActivity;
import com.quarorix.xpzjz.ui.fragment.HomeFragment;
import com.quarorix.xpzjz.utils.AppGlobals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J5-J9: the home page, the sizes, the photo spec, taking a photo, picking one from the album. */
@Config(qualifiers = "w360dp-h1600dp")
public class PhotoJobsTest extends AppTest {
    /**
     * Grid labels in grid order. The tab strip of the category screen shows all but the last
     * entry, which opens the full size list instead, so tabs number CATEGORIES.length - 1 = 7.
     */
    static final String[] CATEGORIES = {"常用尺寸", "证件照", "考试报名", "签证", "职业资格", "学历证书", "出入境", "全部场景"};
    /**
     * Drawable ids matched index by index with CATEGORIES; each grid cell's icon must come from
     * the resource at the same position.
     */
    static final int[] ICONS = {R.drawable.hot_icon_1, R.drawable.hot_icon_2, R.drawable.hot_icon_3, R.drawable.hot_icon_4,
            R.drawable.hot_icon_5, R.drawable.hot_icon_6, R.drawable.hot_icon_7, R.drawable.hot_icon_8};

    /**
     * Logged out, the home page shows only its empty layout. Tapping it asks to log in; once
     * logged in, a second tap loads the header, the category grid and the hot sizes.
     */
    @Test
    public void homeLogsInLoadsAndReloads() throws Exception {
        HomeFragment home = home(false);
        assertEquals(View.VISIBLE, home.layout_empty.getVisibility());
        // With no token, the tap raises the login prompt instead of loading.
        home.layout_empty.performClick();
        Dialog prompt = loginPrompt();
        prompt.findViewById(R.id.al_right_btn).performClick();
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TextUtils.isEmpty(AppGlobals.getUserToken()));

        // The token is now set, so this tap loads the page rather than asking again.
        home.layout_empty.performClick();
        waitFor(() -> home.recyclerView.getVisibility() == View.VISIBLE && loaded(home));
        assertEquals(View.INVISIBLE, home.layout_empty.getVisibility());
        // Row 0 is the header, row 1 holds the category grid, and row 2 is the card of three hot
        // sizes.
        assertNotNull(((ImageView) row(home.recyclerView, 0).findViewById(R.id.home_header)).getDrawable());
        RecyclerView grid = grid(home);
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(CATEGORIES[i], text(row(grid, i), R.id.home_kind_cell_btn));
            ImageView icon = row(grid, i).findViewById(R.id.typeImage);
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        View hot = row(home.recyclerView, 2);
        assertEquals("一寸 25x35 二寸 35x49 小二寸 35x45", text(hot, R.id.one_name) + " " + text(hot, R.id.one_size) + " "
                + text(hot, R.id.two_name) + " " + text(hot, R.id.two_size) + " " + text(hot, R.id.three_name) + " "
                + text(hot, R.id.three_size));

        ((TextView) hot.findViewById(R.id.one_name)).setText("");
        home.swipeRefreshLayout.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in a private field and offers no getter, so the
        // test reads it by reflection to fire a refresh the way a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefreshLayout)).onRefresh();
        // The spinner is off right after onRefresh returns, before the reload has finished.
        assertFalse(home.swipeRefreshLayout.isRefreshing());
        waitFor(() -> text(row(home.recyclerView, 2), R.id.one_name).equals("一寸"));
    }

    /**
     * Covers each way into a size: a category cell opens the tabbed list, the last cell opens the
     * list of all sizes, and a hot card opens the photo spec screen for its size.
     */
    @Test
    public void sizesOpenFromCategoriesAllScenesAndHotCards() {
        HomeFragment home = home(true);
        Activity main = home.requireActivity();
        row(grid(home), 1).performClick();
        Size1ListActivity byCategory = next(main, Size1ListActivity.class);
        assertTabAndGoods(byCategory, 1, "身份证", "社保卡", "驾驶证", "护照", "港澳通行证");
        // Row 0 of the category screen holds the tab strip; tapping tab 3 swaps the goods in row
        // 1.
        row(row(byCategory.binding.listView, 0).findViewById(R.id.kind_list_View), 3).performClick();
        assertTabAndGoods(byCategory, 3, "美国签证", "日本签证", "申根签证", "护照");
        // The second goods row of tab 3 carries that size into SelectMediaActivity as "GoodsBean".
        row(goods(byCategory), 1).performClick();
        assertEquals("日本签证", size(next(byCategory, SelectMediaActivity.class).getIntent()).getGoodsName());

        row(grid(home), 7).performClick();
        SizeListActivity all = next(main, SizeListActivity.class);
        // The full list is loaded once it holds 21 sizes; its last row, at position 20, is checked
        // and tapped.
        waitFor(() -> all.binding.listView.getAdapter().getItemCount() == 21);
        assertEquals("毕业证", text(row(all.binding.listView, 20), R.id.goods_name));
        row(all.binding.listView, 20).performClick();
        assertEquals("毕业证", size(next(all, SelectMediaActivity.class).getIntent()).getGoodsName());

        row(home.recyclerView, 2).findViewById(R.id.layout_three_view).performClick();
        assertEquals("小二寸", size(next(main, SelectMediaActivity.class).getIntent()).getGoodsName());

        // Fewer hot sizes than cards, or none: a card without one opens nothing.
        home.homeAdapter.setHotSizeData(new ArrayList<>(home.homeAdapter.hotSizeItems.subList(0, 1)));
        assertEquals("一寸", text(row(home.recyclerView, 2), R.id.one_name));
        row(home.recyclerView, 2).findViewById(R.id.layout_three_view).performClick();
        // With an empty list the first card opens nothing either; the single assertNull below
        // covers both taps.
        home.homeAdapter.setHotSizeData(new ArrayList<>());
        row(home.recyclerView, 2).findViewById(R.id.layout_one_view).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Leaving the home page while its requests are pending must not end in an error that reaches
     * RxJavaPlugins with no subscriber left to take it.
     */
    @Test
    public void homeLeftWhileLoadingDropsItsRequests() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler instead of crashing the thread, so they
        // can be counted. The handler is global, which is why finally resets it.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The login needs the regular server, so it runs before the base URL is switched
            // below.
            AppGlobals.loginUserAccount("");
            waitFor(() -> !TextUtils.isEmpty(AppGlobals.getUserToken()));
            // A server that takes the requests and fails them only once the page is gone.
            try (ServerSocket slow = new ServerSocket(0)) {
                StartJobsTest.against("http://127.0.0.1:" + slow.getLocalPort() + "/", () -> {
                    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
                    // Waits until the home fragment is resumed, so its requests are in flight
                    // before the activity goes away.
                    waitFor(c.get().fragmentArrayList.get(0)::isResumed);
                    c.pause().stop().destroy();
                });
            }
            // Gives the failed requests time to reach their observers and any error handler.
            runFor(1000);
            assertEquals(List.of(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * Picking the second-to-last category must select its own tab, and the strip must be scrolled
     * to show it. The last cell still opens the full list rather than a tab.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text, and so the tabs, take their real widths
    @Config(qualifiers = "w240dp-h1600dp") // narrow: tabs scrolled back into sight are bound anew
    public void lastCategoryOpensItsOwnTabAndAllScenesComesLast() {
        HomeFragment home = home(true);
        row(grid(home), 6).performClick();
        Size1ListActivity list = next(home.requireActivity(), Size1ListActivity.class);
        // The tab strip, wider than the screen, opens on its tab and then stays where the user scrolls it.
        waitFor(() -> row(list.binding.listView, 0) != null);
        RecyclerView tabs = row(list.binding.listView, 0).findViewById(R.id.kind_list_View);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opened on tab 6 of 7, the strip sits at its right end and cannot scroll further right.
        assertFalse(tabs.canScrollHorizontally(1));
        tabs.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the user scrolls back to the start, the strip stays there rather than jumping back
        // to the selected tab.
        assertFalse(tabs.canScrollHorizontally(-1));
        assertTabAndGoods(list, 6, "护照", "港澳通行证", "美国签证");
        row(grid(home), 7).performClick();
        next(home.requireActivity(), SizeListActivity.class);
    }

    /**
     * The page loads with a token, which is then dropped. Both a hot card and a category cell then
     * show the login prompt, and cancelling it starts no screen.
     */
    @Test
    public void withoutTokenHotCardsAndCategoriesAskToLogIn() {
        HomeFragment home = home(true);
        AppGlobals.exitUserAccount();
        row(home.recyclerView, 2).findViewById(R.id.layout_one_view).performClick();
        loginPrompt().findViewById(R.id.al_left_btn).performClick();
        row(grid(home), 0).performClick();
        loginPrompt().findViewById(R.id.al_left_btn).performClick();
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void photoSpecOpensCameraAndGallery() throws Exception {
        // start fetches the size named "二寸" from the server and passes it in, as the size lists
        // do.
        SelectMediaActivity media = start(SelectMediaActivity.class, "二寸");
        assertEquals("二寸", media.binding.tvTitle.getText().toString());
        View spec = row(media.binding.recyclerView, 1);
        // Row 1 of the spec list shows the print size, two pixel sizes and the file-size range,
        // read here in that order.
        assertEquals("35x49 413x579 413x579px 30KB-150KB", text(spec, R.id.punch_size) + " "
                + text(spec, R.id.hd_pixel_size) + " " + text(spec, R.id.ld_pixel_size) + " " + text(spec, R.id.file_size));
        media.binding.cameraBtn.performClick();
        assertEquals("二寸", size(opened(media, CameraActivity.class)).getGoodsName());
        // tapGallery resets PictureSelector's double-tap guard first; without that the tap could
        // be dropped.
        tapGallery(media.binding.albumBtn);
        opened(media, PictureSelectorSupporterActivity.class);
    }

    /**
     * Native graphics let the camera write a real JPEG that BitmapFactory and ExifInterface can
     * read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraTakesRotatesAndOpensEditor() throws Exception {
        // The camera screen asks for permission first; the preview is set up only once it is
        // granted.
        CameraActivity camera = start(CameraActivity.class, "一寸");
        grant(camera, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> camera.provider != null && camera.imageCapture != null);

        camera.binding.cameraTaking.performClick();
        waitFor(() -> camera.binding.llSure.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.binding.ivPhoto.getVisibility());
        // Cancel hides both the confirm bar and the preview of the shot.
        camera.binding.btnCancel.performClick();
        assertEquals(View.GONE, camera.binding.llSure.getVisibility());
        assertEquals(View.GONE, camera.binding.ivPhoto.getVisibility());

        camera.binding.cameraTaking.performClick();
        waitFor(() -> camera.binding.llSure.getVisibility() == View.VISIBLE);
        // Sets the second shot's EXIF orientation to 7, an orientation that turns the image a
        // quarter turn, so a reader that applies it swaps width and height. The editor's file must
        // then decode at 640x480.
        ExifInterface exif = new ExifInterface(camera.path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "7");
        exif.saveAttributes();
        camera.binding.btnSure.performClick();
        Intent edit = opened(camera, EditPhotoActivity.class);
        assertEquals("一寸", size(edit).getGoodsName());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header, so the check gets width and height without
        // decoding the pixels.
        BitmapFactory.decodeFile(edit.getStringExtra(EditPhotoActivity.KEY), bounds);
        assertEquals("640x480", bounds.outWidth + "x" + bounds.outHeight);

        // Tapping ivCamera selects it and must build a new ImageCapture, not keep the old one.
        Object capture = camera.imageCapture;
        camera.binding.ivCamera.performClick();
        assertTrue(camera.binding.ivCamera.isSelected());
        assertNotSame(capture, camera.imageCapture);

        camera.binding.cameraHelper.performClick();
        Intent web = opened(camera, WebViewActivity.class);
        assertEquals("拍摄教程", web.getStringExtra("title"));
        assertEquals("https://www.zjzapp.example/static/zjz/photocourse.html", web.getStringExtra("web_url"));
    }

    @Test
    public void cameraRefusedSaysSoAndCloses() {
        CameraActivity camera = start(CameraActivity.class, "一寸");
        grant(camera, PackageManager.PERMISSION_DENIED);
        waitFor(camera::isFinishing);
        assertEquals("缺少权限", ShadowToast.getTextOfLatestToast());
        assertNull(camera.provider);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPickIsCompressedAndOpensEditor() throws Exception {
        // External storage goes to a temporary directory, so each run starts empty.
        File sd = Files.createTempDirectory("sd").toFile();
        // the app's external cache lies under Android/data/ as on a device: PictureSelector keeps compressed copies
        // from there only
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(sd.toPath().resolve("Android/data")));
        // Gallery serves whatever file Gallery.photo points to; it is set here before the provider
        // is registered and replaced before the second pick.
        Gallery.photo = new File(sd, "DCIM.jpg");
        // Random colour per pixel barely compresses, so the JPEG of 800x1000 at quality 95 comes
        // out well above the 100 KB at which a compressed copy is made. Seed 9 gives the same file
        // on every run.
        Bitmap noise = Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888);
        Random random = new Random(9);
        for (int y = 0; y < 1000; y++) {
            for (int x = 0; x < 800; x++) {
                noise.setPixel(x, y, 0xff000000 | random.nextInt());
            }
        }
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            noise.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Registers Gallery under the "media" authority, so queries for MediaStore reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // PictureSelector checks READ_MEDIA_IMAGES before it lists any photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        CameraActivity camera = start(CameraActivity.class, "护照");
        grant(camera, PackageManager.PERMISSION_GRANTED);
        Intent edit = pick(camera, camera.binding.albumIcon);
        assertEquals("护照", size(edit).getGoodsName());
        File pic = new File(edit.getStringExtra(EditPhotoActivity.KEY));
        // The editor gets the compressed copy: not empty, and smaller than the file picked.
        assertTrue(pic.length() > 0 && pic.length() < Gallery.photo.length());

        // A photo of 100 KB or less gets no compressed copy: the editor gets the picked file, and cuts it out on white.
        Gallery.photo = new File(sd, "small.jpg");
        // A pale flat background with a black oval from y 60 to y 400, drawn with the default
        // paint, which fills in black. It stays under the 100 KB limit.
        Bitmap small = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        small.eraseColor(0xFFD8E0E8);
        new Canvas(small).drawOval(90, 60, 210, 400, new Paint());
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            small.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SelectMediaActivity media = start(SelectMediaActivity.class, "一寸");
        edit = pick(media, media.binding.albumBtn);
        // No copy was made, so the editor receives the picked file's own path.
        assertEquals(Gallery.photo.getPath(), edit.getStringExtra(EditPhotoActivity.KEY));
        ImageView shown = Robolectric.buildActivity(EditPhotoActivity.class, edit).setup().get().binding.ivPhoto;
        waitFor(() -> shown.getDrawable() != null);
        Bitmap cut = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Background must come out white within a small margin: OR-ing 0x0F0F0F fills the low four
        // bits of each channel. For example, 0xFFF3F8FA | 0x0F0F0F gives 0xFFFFFFFF, which equals
        // Color.WHITE.
        assertEquals(Color.WHITE, cut.getPixel(2, 2) | 0x0F0F0F);
        // The point halfway across and three quarters down falls inside the black oval (150, 300
        // at full size), so it must stay dark.
        assertTrue(Color.luminance(cut.getPixel(cut.getWidth() / 2, cut.getHeight() * 3 / 4)) < 0.2f);
    }

    /** Picks the gallery's photo through the screen's album button; returns the intent that opens the editor. */
    static Intent pick(Activity from, View button) throws Exception {
        // The album button starts PictureSelectorSupporterActivity; that intent is then run as a
        // real activity so the pick can be made in its grid.
        tapGallery(button);
        ActivityController<PictureSelectorSupporterActivity> c = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                opened(from, PictureSelectorSupporterActivity.class)).setup();
        RecyclerView grid = c.get().findViewById(com.luck.picture.lib.R.id.recycler);
        // Once loaded, the grid holds two items with the photo at position 1; waiting for its view
        // too ensures btnCheck can be tapped.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && row(grid, 1) != null);
        row(grid, 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        c.get().findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // Completing the pick returns to the screen that opened the picker, which then starts the
        // editor.
        Intent edit = opened(from, EditPhotoActivity.class);
        // The picker is destroyed once done, so it holds no state into the next pick.
        c.destroy();
        return edit;
    }

    /** MediaStore as the gallery reads it: one JPEG image (its first page; later pages are empty). */
    public static class Gallery extends ContentProvider {
        /**
         * The file every query and openFile serve; set it before the provider is queried.
         */
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The picker pages through MediaStore with a LIMIT in the query arguments. A limit
            // ending in " 0" (offset zero) is the first page and goes on to the other query, which
            // returns the one row. Any other limit gets an empty cursor, so paging stops.
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return limit != null && !limit.endsWith(" 0") ? new MatrixCursor(projection) : super.query(uri, projection, args, signal);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each column asked for gets this image's value. Any column not in the map gets 0, so
            // projections with extra columns still return one full row.
            HashMap<String, Object> image = new HashMap<>();
            image.put("_id", 1);
            image.put("_data", photo.getPath());
            image.put("mime_type", "image/jpeg");
            image.put("width", 800);
            image.put("height", 1000);
            // The size is the real file length, which the picker can compare with the compression
            // limit.
            image.put("_size", photo.length());
            image.put("bucket_display_name", "DCIM");
            image.put("_display_name", photo.getName());
            image.put("date_added", 1700000000);
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                row.add(image.getOrDefault(column, 0));
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file read-only whatever the Uri, so the picker reads the bytes the
            // row describes.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** MainActivity with its home page; logged in first if asked, then waiting for the page's data. */
    static HomeFragment home(boolean loggedIn) {
        // Logging in first and waiting for the token lets the home page load its data as soon as
        // it is created.
        if (loggedIn) {
            AppGlobals.loginUserAccount("");
            waitFor(() -> !TextUtils.isEmpty(AppGlobals.getUserToken()));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragmentArrayList.get(0);
        if (loggedIn) {
            // A logged-out home page never loads, so the wait happens only for a logged-in one.
            waitFor(() -> loaded(home));
        }
        return home;
    }

    /**
     * The page counts as loaded once the hot card has its third name, the grid row exists, and the
     * grid has items.
     */
    static boolean loaded(HomeFragment home) {
        View hot = row(home.recyclerView, 2);
        return hot != null && text(hot, R.id.three_name).length() > 0 && row(home.recyclerView, 1) != null
                && grid(home).getAdapter().getItemCount() > 0;
    }

    /**
     * The category grid is nested inside row 1 of the home list.
     */
    static RecyclerView grid(HomeFragment home) {
        return row(home.recyclerView, 1).findViewById(R.id.type_list_View);
    }

    /**
     * The latest dialog must be showing and titled "未登录"; a failed check stops the test there.
     */
    static Dialog loginPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("未登录", text(dialog.getWindow().getDecorView(), R.id.al_title));
        return dialog;
    }

    static RecyclerView goods(Size1ListActivity list) {
        // Row 1 of the category screen holds the goods list; null until that row is laid out.
        View row = row(list.binding.listView, 1);
        return row == null ? null : row.findViewById(R.id.size_list_View);
    }

    /** The tab strip has only the given tab selected and the goods list shows those goods. */
    static void assertTabAndGoods(Size1ListActivity list, int tab, String... goods) {
        // Switching tabs reloads the goods, so the wait is for the first title to match, not just
        // for any items. Stale goods from the previous tab fail this.
        waitFor(() -> goods(list) != null && goods(list).getAdapter().getItemCount() > 0
                && text(row(goods(list), 0), R.id.home_size_title).equals(goods[0]));
        RecyclerView tabs = row(list.binding.listView, 0).findViewById(R.id.kind_list_View);
        assertEquals(CATEGORIES.length - 1, tabs.getAdapter().getItemCount());
        for (int i = 0; i < CATEGORIES.length - 1; i++) {
            // Exactly one tab is selected: the cell at tab is selected and every other cell is
            // not.
            assertEquals(i == tab, row(tabs, i).findViewById(R.id.home_kind_cell_btn).isSelected());
        }
        assertEquals(goods.length, goods(list).getAdapter().getItemCount());
        for (int i = 0; i < goods.length; i++) {
            assertEquals(goods[i], text(row(goods(list), i), R.id.home_size_title));
        }
    }

    /** The view of a list's item, scrolled into sight and laid out (null while the list has none). */
    static View row(RecyclerView list, int position) {
        // Scrolls only to a position the adapter has, so asking for a row not yet loaded just
        // returns null after the idle.
        if (position < list.getAdapter().getItemCount()) {
            list.scrollToPosition(position);
        }
        // 20 ms on the main looper lets the scroll, layout and posted binds run before the holder
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static GoodsBean size(Intent intent) {
        return (GoodsBean) intent.getSerializableExtra("GoodsBean");
    }

    /** Starts a screen as the size screens do: with the server's size of that name as "GoodsBean". */
    static <T extends Activity> T start(Class<T> type, String name) {
        // Fetches the server's full size list and keeps the first size with that exact name. get()
        // throws if none matches, which fails the test.
        GoodsBean size = RetrofitApi.init().getSizeAll(new HashMap<>(), "Bearer ").blockingFirst().getData().stream()
                .filter(g -> g.getGoodsName().equals(name)).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("GoodsBean", size);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the screen's permission request. */
    static void grant(Activity activity, int result) {
        // The request is made asynchronously after the screen starts, so the test waits for it.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Passes a single result, which answers the first permission in the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    /**
     * Taps a button that opens PictureSelector, which ignores a tap within 600 ms of its last one by SystemClock; the
     * test clock starts anew with each test, so the last tap is set 600 ms back.
     */
    static void tapGallery(View button) throws Exception {
        // DoubleUtils keeps the last click time in a private static field, so reflection sets it,
        // passing null for the object.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 600);
        button.performClick();
    }

    /**
     * Waits for the activity a screen starts, checks its class and that the system finds it; returns its intent. The
     * system's permission screen, which the permission request may start and grant answers, is passed over.
     */
    static Intent opened(Activity from, Class<?> type) {
        // A one-item array lets the lambda store the intent it polls; each poll takes the next
        // started intent off the queue.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent[0].getAction()));
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        assertNotNull("declared in the manifest", from.getPackageManager().resolveActivity(intent[0], 0));
        return intent[0];
    }
}
