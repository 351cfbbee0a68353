/*
 * Robolectric tests for the photo editing, clothing change and saving screens, run against the
 * StubServer that AppTest starts. Native graphics mode makes Canvas drawing and getPixel real, so
 * tests can read actual colours. Each test draws its own JPEG with photo, opens a screen through
 * its static launcher from a bare host activity and next, then drives sliders, tabs, list rows and
 * buttons. Pixel checks rely on the known layout of photo: the LIGHT background in the corners and
 * the dark body at (75, 140). Server answers arrive on the main looper, so helpers wait with
 * waitFor instead of asserting straight after a click.
 */
package com.quarorix.xpzjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.databinding.ViewEdittextDialogBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.activity.AcHuanZhuang;
import com.quarorix.xpzjz.ui.activity.ChongyinOrderActivity;
import com.quarorix.xpzjz.ui.activity.DianziOrderActivity;
import com.quarorix.xpzjz.ui.activity.EditPhotoActivity;
import com.quarorix.xpzjz.ui.activity.SavePhotoActivity;
import com.quarorix.xpzjz.ui.activity.WebViewActivity;
import com.quarorix.xpzjz.ui.view.RelativeImageView;
import com.quarorix.xpzjz.utils.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J10-J12: edit, dress and save a photo the test makes, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditJobsTest extends AppTest {
    /**
     * These are RGB values without alpha. LIGHT is the drawn background, BLUE is the expected
     * corner colour after choosing a blue background, and NAVY is the expected bottom-left colour
     * after the first clothing item is applied.
     */
    static final int LIGHT = 0xD8E0E8, BLUE = 0x438EDB, NAVY = 0x1F2A44;

    /** A 150x200 JPEG: a plain light background with that many dark figures side by side. */
    static String photo(int figures) throws IOException {
        Bitmap bm = Bitmap.createBitmap(150, 200, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        c.drawColor(0xFF000000 | LIGHT);
        Paint p = new Paint();
        p.setColor(0xFF303030);
        for (int i = 1; i <= figures; i++) {
            // Figures are spaced evenly. With 1 figure x is 75, the column that dark samples. With
            // 2 figures x is 50 and 100.
            float x = 150f * i / (figures + 1);
            // Head radius and body half-width shrink as the count grows, so two figures stay
            // apart. A count of 0 skips the loop and leaves only background. With one figure the
            // body spans x 40 to 110 and y 100 to 185, which covers the sample point (75, 140).
            c.drawCircle(x, 70, 25f / figures, p);
            c.drawRect(x - 35f / figures, 100, x + 35f / figures, 185, p);
        }
        // The file goes in the app's cache directory, so the activity under test can open it by
        // path.
        File f = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f.getPath();
    }

    /**
     * Every screen here receives this product size: 295x413 px and 25x35 mm. editPhoto checks the
     * frame labels built from it.
     */
    static GoodsBean size() {
        GoodsBean g = new GoodsBean();
        g.setGoodsName("一寸");
        g.setHdPixelSize("295x413");
        g.setPunchSize("25x35");
        return g;
    }

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static EditPhotoActivity edit(String photo) {
        Activity host = host();
        EditPhotoActivity.goToEdit(host, photo, size());
        return next(host, EditPhotoActivity.class);
    }

    /**
     * Returns null when nothing is shown or the drawable is not a bitmap, so waits can poll until
     * the first image arrives.
     */
    static Bitmap shown(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    }

    /** Whether the pixel at (x, y) is within 10 of rgb in each channel. */
    static boolean is(Bitmap b, int x, int y, int rgb) {
        int p = b.getPixel(x, y);
        // Shifts of 0, 8 and 16 compare blue, green and red, and alpha is ignored. For example,
        // pixel 0xFFD8E0E8 matches LIGHT in every channel.
        for (int s = 0; s < 24; s += 8) {
            if (Math.abs((p >> s & 255) - (rgb >> s & 255)) > 10) return false;
        }
        return true;
    }

    /** The figure's body: dark unless whitened. */
    static boolean dark(ImageView v) {
        return dark(shown(v));
    }

    static boolean dark(Bitmap b) {
        // Only the blue channel is tested. The drawn body 0x303030 has 0x30 there, below the 0x60
        // threshold, so it counts as dark until whitened.
        return (b.getPixel(75, 140) & 255) < 0x60;
    }

    static void slide(SeekBar sb, float at) {
        // A down and an up at the same x set the bar to that fraction of its width, so 1 means the
        // right end and 0 the left.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            sb.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at * sb.getWidth(), sb.getHeight() / 2f, 0));
        }
    }

    /** Slides and waits for the answer of the request it sends. */
    static void beautify(EditPhotoActivity a, float at) {
        Bitmap before = shown(a.binding.ivPhoto);
        slide(a.binding.sb, at);
        // This compares references, so it ends only when the activity shows a new Bitmap object
        // after the request answers. Otherwise waitFor times out.
        waitFor(() -> shown(a.binding.ivPhoto) != before);
    }

    static void tab(TabLayout tabs, int i) {
        // Clicking the tab's view runs the layout's own click handling, as a user tap would.
        tabs.getTabAt(i).view.performClick();
    }

    static View row(RecyclerView rv, int i) {
        // Pending layout is allowed 100 ms first. Holders are looked up without scrolling, so only
        // rows already laid out can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Unlike next, this only returns the started class name and does not launch the activity.
     */
    static String started(Activity a) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0].getComponent().getClassName();
    }

    static Dialog dialogWith(int id) {
        // Waits for a dialog that contains the view, because the latest dialog may still be an
        // older one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String title(Dialog d) {
        return ((TextView) d.findViewById(R.id.al_title)).getText().toString();
    }

    static SavePhotoActivity save() throws IOException {
        Activity host = host();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Re-encodes the one-figure photo and passes it Base64-encoded, with white as the
        // background colour.
        BitmapFactory.decodeFile(photo(1)).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        SavePhotoActivity.start(host, Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT), "#ffffff", size());
        return next(host, SavePhotoActivity.class);
    }

    static void login() {
        // Login finishes asynchronously, so the test waits until a token is stored.
        AppGlobals.loginUserAccount("");
        waitFor(() -> !AppGlobals.getUserToken().isEmpty());
    }

    @Test
    public void editPhoto() throws IOException {
        EditPhotoActivity a = edit(photo(1));
        RelativeImageView frame = a.binding.relativeIv;
        // The labels are split over the four frame edges exactly as these strings show, with pixel
        // sizes on top and left and millimetre sizes on bottom and right.
        assertEquals(List.of("295px", "413x", "25mm", "35"), List.of(frame.topStr, frame.leftStr, frame.bottomStr, frame.rightStr));
        ImageView iv = a.binding.ivPhoto;
        waitFor(() -> shown(iv) != null);
        // The corner reads white, not LIGHT, so the image shown already has a white background.
        assertTrue(is(shown(iv), 1, 1, 0xFFFFFF));
        assertTrue(dark(iv));

        // Sliding fully right sets the first beauty item to 100 and whitens the body.
        beautify(a, 1);
        assertEquals("100", a.binding.numText.getText().toString());
        assertFalse(dark(iv));
        // Row 1 selects another beauty item. The body stays light because the first item remains
        // applied.
        row(a.binding.editListView, 1).performClick();
        beautify(a, 0.5f);
        assertFalse(dark(iv));

        View compare = a.binding.editSliderRight;
        // Holding the compare view shows the unedited photo with its LIGHT corner, and releasing
        // it restores the edited one.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(is(shown(iv), 1, 1, LIGHT));
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(is(shown(iv), 1, 1, 0xFFFFFF));

        // Cancel returns the slider to 0 and drops the beauty, so the dark body comes back.
        a.binding.layoutCancelBtn.performClick();
        assertEquals(0, a.binding.sb.getProgress());
        assertTrue(dark(iv));

        // Tab 2 lists background colours. Row 1 turns the corner BLUE, and the body stays dark
        // because beauty was cancelled.
        tab(a.binding.tabLayout, 2);
        row(a.binding.editListView, 1).performClick();
        waitFor(() -> is(shown(iv), 1, 1, BLUE));
        assertTrue(dark(iv));

        // Beauty on the blue background: a zero keeps the background, and the saved photo keeps the beauty.
        tab(a.binding.tabLayout, 0);
        beautify(a, 1);
        // A zero clears the beauty but must leave the blue background in place.
        slide(a.binding.sb, 0);
        assertTrue(is(shown(iv), 1, 1, BLUE));
        assertTrue(dark(iv));
        beautify(a, 1);
        // The right navigation button opens the save screen. Its entity carries the background as
        // a hex string and the beautified image as Base64.
        a.binding.navRight.performClick();
        SavePhotoActivity s = next(a, SavePhotoActivity.class);
        assertEquals("#438EDB", s.myEntity.getBackColor());
        byte[] bytes = Base64.decode(s.myEntity.getMeiyanBase64(), Base64.DEFAULT);
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertFalse(dark(saved));
        // Blue exceeds red at the saved corner, so the saved image keeps the blue background.
        assertTrue((saved.getPixel(1, 1) & 255) > (saved.getPixel(1, 1) >> 16 & 255));
    }

    @Test
    public void segmentationFindsOneNoneSeveralOrFails() throws IOException {
        // With zero figures a toast says no face was found. The screen stays open with nothing
        // shown, and the next button starts nothing.
        EditPhotoActivity none = edit(photo(0));
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("没有检测到人脸", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());
        assertNull(none.binding.ivPhoto.getDrawable());
        none.binding.navRight.performClick();
        assertNull(shadowOf(none).getNextStartedActivity());
        // Two figures produce a second toast saying there is more than one face.
        EditPhotoActivity two = edit(photo(2));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("人脸图片不止一个", ShadowToast.getTextOfLatestToast());
        assertNull(two.binding.ivPhoto.getDrawable());

        Activity host = host();
        EditPhotoActivity.goToEdit(host, photo(1), size());
        // The controller is built by hand so the activity's api field can be replaced before setup
        // with a client aimed at port 1 on loopback. The test expects that request to fail, show
        // the no-face toast and finish the screen.
        ActivityController<EditPhotoActivity> c = Robolectric.buildActivity(EditPhotoActivity.class, shadowOf(host).getNextStartedActivity());
        c.get().api = RetrofitApi.retrofit.newBuilder().baseUrl("http://127.0.0.1:1/").build().create(RetrofitApi.ApiService.class);
        EditPhotoActivity failed = c.setup().get();
        waitFor(failed::isFinishing);
        // The count of three covers all toasts from the three screens opened in this test.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("没有检测到人脸", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroClearsEveryBeautyAndBackgroundKeepsIt() throws IOException {
        EditPhotoActivity a = edit(photo(1));
        ImageView iv = a.binding.ivPhoto;
        waitFor(() -> shown(iv) != null);
        beautify(a, 1);
        assertFalse(dark(iv));

        // A zero on row 1 clears every beauty item, including row 0's. The body goes dark, row 1
        // alone at half strength does not whiten it, and row 0's slider then reads 0.
        row(a.binding.editListView, 1).performClick();
        slide(a.binding.sb, 0);
        assertTrue(dark(iv));
        beautify(a, 0.5f);
        assertTrue(dark(iv));
        row(a.binding.editListView, 0).performClick();
        assertEquals(0, a.binding.sb.getProgress());

        // Beauty applied before a background change must survive it, both on screen and in the
        // saved image.
        beautify(a, 1);
        tab(a.binding.tabLayout, 2);
        row(a.binding.editListView, 1).performClick();
        waitFor(() -> is(shown(iv), 1, 1, BLUE));
        assertFalse(dark(iv));
        a.binding.navRight.performClick();
        byte[] saved = Base64.decode(next(a, SavePhotoActivity.class).myEntity.getMeiyanBase64(), Base64.DEFAULT);
        assertTrue(is(BitmapFactory.decodeByteArray(saved, 0, saved.length), 1, 1, BLUE));
    }

    @Test
    public void changeClothes() throws IOException {
        Activity host = host();
        AcHuanZhuang.start(host, photo(1), "#ffffff", size());
        AcHuanZhuang a = next(host, AcHuanZhuang.class);
        RecyclerView rv = a.bind.rvClose;
        // Expected item count and first item name for each clothing tab, indexed by tab number.
        // The loop visits tabs in the order 1, 2, 0.
        int[] count = {15, 17, 16};
        String[] first = {"1", "16", "33"};
        for (int t : new int[]{1, 2, 0}) {
            tab(a.bind.tabLayout, t);
            assertEquals(count[t], rv.getAdapter().getItemCount());
            assertEquals(first[t], ((TextView) row(rv, 0).findViewById(R.id.tvName)).getText().toString());
        }
        ImageView iv = a.bind.outImageView;
        // The bottom-left corner starts LIGHT. The first outfit paints it NAVY, and cancel brings
        // LIGHT back.
        assertTrue(is(shown(iv), 2, 197, LIGHT));

        row(rv, 0).performClick();
        waitFor(() -> is(shown(iv), 2, 197, NAVY));
        a.bind.layoutCancelBtn.performClick();
        assertTrue(is(shown(iv), 2, 197, LIGHT));

        a.bind.btnSubmit.performClick();
        // The save screen receives the background passed to start, unchanged.
        assertEquals("#ffffff", next(a, SavePhotoActivity.class).myEntity.getBackColor());
    }

    @Test
    public void savePhoto() throws IOException {
        SavePhotoActivity s = save();
        waitFor(() -> s.binding.previewView.getDrawable() != null);

        // The electronic order button starts its order screen, and the top-right text opens the
        // printing notice in a web view.
        s.binding.dianziBtn.performClick();
        assertEquals(DianziOrderActivity.class.getName(), started(s));
        s.binding.tvRight.performClick();
        assertEquals("冲印须知", next(s, WebViewActivity.class).binding.tvTitle.getText().toString());

        // Printing needs a login. The prompt's right button logs in, and after a phone is bound
        // the second tap opens the print order screen.
        s.binding.chongyinBtn.performClick();
        Dialog login = dialogWith(R.id.al_right_btn);
        assertEquals("未登录", title(login));
        login.findViewById(R.id.al_right_btn).performClick();
        waitFor(() -> !AppGlobals.getUserToken().isEmpty());
        bindPhone("13800138000");
        s.binding.chongyinBtn.performClick();
        assertEquals(ChongyinOrderActivity.class.getName(), started(s));
    }

    @Test
    public void printOrderChecksThePhoneOnlyFirstTime() throws IOException {
        // This user is logged in but has no phone. The print tap first shows a dialog confirmed
        // with tvSure, then the phone binding dialog, and starts no screen until binding succeeds.
        login();
        SavePhotoActivity s = save();
        s.binding.chongyinBtn.performClick();
        dialogWith(R.id.tvSure).findViewById(R.id.tvSure).performClick();
        assertEquals("绑定手机号码", title(dialogWith(R.id.al_save_btn)));
        assertNull(shadowOf(s).getNextStartedActivity());
        ViewEdittextDialogBinding d = s.editAlertDialog.binding;
        d.userMobileValue.setText("13800138001");
        // The code is read from the server's log after the dialog's send button requests it.
        d.vcodeValue.setText(smsCode("13800138001", d.vcodeBtn::performClick));
        d.alSaveBtn.performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(s.editAlertDialog.dialog.isShowing());

        // Once the phone is bound, the next tap goes straight to the print order screen.
        s.binding.chongyinBtn.performClick();
        assertEquals(ChongyinOrderActivity.class.getName(), started(s));
    }
}
