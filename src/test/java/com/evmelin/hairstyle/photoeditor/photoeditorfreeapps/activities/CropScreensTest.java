/*
 * Drives three editing screens under Robolectric with native graphics: the crop starter, the ratio
 * crop screen and the skin smoothing screen. Each test writes a real PNG into the cache dir with
 * png and launches the screen with that path as an intent extra. It then clicks views and drains
 * the main looper with idle, so posted work finishes before saved files, results and shown bitmaps
 * are checked. Saved files are measured by their headers with size, and smoothing results are
 * compared through the roughness and brightness sums. StickerConfig.extension and
 * LoadingDialog.dialog are static and outlive a test, so tests that depend on the extension set it
 * first.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import app.editor.photo.common.core.LoadingDialog;
import app.sticker.StickerConfig;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreensTest {
    /**
     * Application context from Robolectric; its cache dir holds the generated photos and its
     * private "Images" dir is where the screens' saved files are looked for.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInPlace() {
        // Runs AsyncTask background work synchronously on the calling thread; the loading dialog
        // is still showing right after a slider release until idle runs what was posted to the
        // main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A real PNG: grey noise over the left half when noisy, a flat mid grey elsewhere. */
    private String png(String name, int width, int height, boolean noisy) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same noise on every run, so roughness sums are repeatable between
        // the source and a level-0 result.
        Random random = new Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Noisy pixels get grey 100 to 139, since nextInt(40) yields 0 to 39; everything
                // else is a flat 120. For width 40 only x 0 to 19 are noisy.
                int grey = noisy && x < width / 2 ? 100 + random.nextInt(40) : 120;
                bitmap.setPixel(x, y, Color.rgb(grey, grey, grey));
            }
        }
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoding the file gives back exactly the pixels set above; the
            // quality argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper, such as results posted back
        // after background work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable throws ClassCastException
        // here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int[] size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so width and height are filled without allocating pixels; on a
        // decode failure outWidth is -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** Sum of the differences between horizontal neighbours in the left half: the noise. */
    private static long roughness(Bitmap bitmap) {
        long sum = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            // Starts at 1 so each pixel is compared with its left neighbour, and stops at half the
            // width so the flat right half adds nothing; only red is read because every pixel is
            // grey. A flat image scores 0.
            for (int x = 1; x < bitmap.getWidth() / 2; x++) {
                sum += Math.abs(Color.red(bitmap.getPixel(x, y)) - Color.red(bitmap.getPixel(x - 1, y)));
            }
        }
        return sum;
    }

    private static long brightness(Bitmap bitmap) {
        long sum = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Sums red over every pixel; a flat 40x30 image of grey 120 gives 144000.
                sum += Color.red(bitmap.getPixel(x, y));
            }
        }
        return sum;
    }

    // ---- StartCropActivity

    private StartCropActivity startCrop(String photo) {
        // setup() takes the screen through create, start and resume; the "picture" extra carries
        // the photo path.
        return Robolectric.buildActivity(StartCropActivity.class, new Intent(app, StartCropActivity.class).putExtra("picture", photo)).setup().get();
    }

    @Test
    public void startCropEmptiesImagesShowsRotatesSavesAndOpensTheEditor() throws Exception {
        // The stray old.png is created in the "Images" folder before launch, so the first
        // assertion proves the screen empties that folder when it opens.
        File images = app.getDir("Images", Context.MODE_PRIVATE);
        new File(images, "old.png").createNewFile();
        StartCropActivity screen = startCrop(png("photo.png", 200, 100, false));
        assertEquals(0, images.list().length);
        // The extension is taken from the photo's file name suffix.
        assertEquals(".png", StickerConfig.extension);
        assertEquals(200, shown(screen.cropImageView).getWidth());
        assertEquals(100, shown(screen.cropImageView).getHeight());

        // Rotation must happen before save for the saved file to be the turned 100x200 image.
        screen.findViewById(R.id.rel_rotate).performClick();
        screen.findViewById(R.id.rel_save).performClick();
        idle();
        assertNull(LoadingDialog.dialog);
        String[] saved = images.list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].matches("snap_crop\\d+\\.png"));
        // Turned to 100x200, then scaled by StickerBitmapLoader to the 318 px high free area of the screen.
        String path = new File(images, saved[0]).getPath();
        // The 1:2 shape survives the scaling: 318 / 2 = 159.
        assertEquals("159x318", size(path)[0] + "x" + size(path)[1]);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AfterCropActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("picture"));
        // The screen finishes once it has started AfterCropActivity with the saved path.
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void startCropSavesOnALowDensityScreen() throws Exception {
        StartCropActivity screen = startCrop(png("photo.png", 100, 200, false));
        // The photo is already upright 1:2, so no rotation is needed and the width is half the
        // height: 238 / 2 = 119.
        screen.findViewById(R.id.rel_save).performClick();
        idle();
        String path = shadowOf(screen).getNextStartedActivity().getStringExtra("picture");
        // The status bar's 24 dp and 128 dp more are kept free: 352 - 114 = 238 px high.
        assertEquals("119x238", size(path)[0] + "x" + size(path)[1]);
    }

    @Test
    public void startCropKeepsPngInAnyCaseMakesOthersJpgAndExitOrBackClose() throws Exception {
        // An upper-case .PNG suffix is kept exactly as written.
        StartCropActivity upper = startCrop(png("photo.PNG", 20, 10, false));
        assertEquals(".PNG", StickerConfig.extension);
        upper.findViewById(R.id.exit).performClick();
        assertTrue(upper.isFinishing());

        // A .jpeg name maps to ".jpg" even though the bytes are PNG, so only the suffix decides.
        StartCropActivity jpeg = startCrop(png("photo.jpeg", 20, 10, false));
        assertEquals(".jpg", StickerConfig.extension);
        jpeg.onBackPressed();
        assertTrue(jpeg.isFinishing());
    }

    // ---- CropActivity

    @Test
    public void cropEachModeTintsOnlyItsButtonAndReturnsTheCropOfItsRatio() throws Exception {
        String photo = png("photo.png", 200, 100, false);
        // The static is set here because the name check below expects .png and an earlier test may
        // have left a different value.
        StickerConfig.extension = ".png";
        int[] buttons = {R.id.btn_fit_img, R.id.btn_free, R.id.btn_1_1, R.id.btn_3_4, R.id.btn_4_3, R.id.btn_9_16, R.id.btn_16_9};
        // The first run keeps the mode the screen opens in. 200x100 cropped to each ratio, then scaled by StickerBitmapLoader to the 300x318 free area of the screen.
        int[][] sizes = {{300, 150}, {300, 150}, {300, 300}, {238, 318}, {299, 225}, {178, 318}, {299, 169}};
        // The accent tint marks the selected button and the primary tint marks the rest;
        // PorterDuffColorFilter compares equal by colour and mode, so assertEquals can check
        // tints.
        PorterDuffColorFilter accent = new PorterDuffColorFilter(ContextCompat.getColor(app, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        PorterDuffColorFilter primary = new PorterDuffColorFilter(ContextCompat.getColor(app, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Worked example for 3:4: 200x100 is cropped to 75x100, and fitting that to 300x318 is
        // height-limited: 318 x 3/4 = 238.5, giving 238x318.
        for (int i = 0; i < buttons.length; i++) {
            CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent(app, CropActivity.class).putExtra("imagePath", photo)).setup().get();
            assertEquals(accent, ((ImageView) crop.findViewById(R.id.btn_fit_img)).getColorFilter());
            // Run 0 clicks nothing and tests the mode the screen opens in.
            if (i > 0) {
                crop.findViewById(buttons[i]).performClick();
            }
            for (int other : buttons) {
                assertEquals(other == buttons[i] ? accent : primary, ((ImageView) crop.findViewById(other)).getColorFilter());
            }
            crop.findViewById(R.id.crop_apply).performClick();
            idle();
            // The saved path comes back in the "myResult" extra of the result intent.
            String path = shadowOf(crop).getResultIntent().getStringExtra("myResult");
            assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
            assertTrue(crop.isFinishing());
            // The saved file must sit directly in the private "Images" dir.
            assertEquals(new File(app.getDir("Images", Context.MODE_PRIVATE), new File(path).getName()).getPath(), path);
            assertTrue(new File(path).getName().matches("snap_crop\\d+\\.png"));
            // The "mode i" message names which ratio failed.
            assertEquals("mode " + i, sizes[i][0] + "x" + sizes[i][1], size(path)[0] + "x" + size(path)[1]);
        }
    }

    @Test
    public void cropBackClosesWithoutResult() throws Exception {
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent(app, CropActivity.class).putExtra("imagePath", png("photo.png", 20, 10, false))).setup().get();
        // Back finishes with RESULT_CANCELED and sets no result.
        crop.onBackPressed();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    // ---- SkinSmoothningActivity

    private SkinSmoothningActivity smoothing(String photo) {
        return Robolectric.buildActivity(SkinSmoothningActivity.class, new Intent(app, SkinSmoothningActivity.class).putExtra("imagePath", photo)).setup().get();
    }

    private static void release(SeekBar bar, int progress) {
        // setProgress alone does not fire the release callback, so the test calls
        // onStopTrackingTouch itself, as lifting a finger would.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void smoothingShowsThePhotoAndSlidersSmoothAndBrightenIt() throws Exception {
        SkinSmoothningActivity screen = smoothing(png("face.png", 40, 30, true));
        Bitmap source = shown(screen.imageView);
        assertEquals(40, source.getWidth());
        assertEquals(30, source.getHeight());

        SeekBar smoothingBar = screen.findViewById(R.id.smoothingBar);
        SeekBar brightnessBar = screen.findViewById(R.id.brightnessBar);
        release(smoothingBar, 0);
        // The dialog is still up because its dismissal arrives through the main looper, which has
        // not run yet.
        assertTrue(LoadingDialog.dialog.isShowing());
        idle();
        assertNull(LoadingDialog.dialog);
        Bitmap level0 = shown(screen.imageView);
        // Level 0 must leave both the noise and the brightness exactly as in the source.
        assertEquals(roughness(source), roughness(level0));
        assertEquals(brightness(source), brightness(level0));

        release(smoothingBar, 100);
        idle();
        Bitmap smooth = shown(screen.imageView);
        // Level 100 must at least halve the neighbour differences.
        assertTrue(roughness(smooth) * 2 < roughness(level0));

        release(brightnessBar, 100);
        idle();
        Bitmap bright = shown(screen.imageView);
        // 40 * 30 * 50 = 60000, so red must rise by more than 50 on average per pixel; the next
        // line shows the smoothing stays applied on top of the brightening.
        assertTrue(brightness(bright) > brightness(smooth) + 40 * 30 * 50);
        assertTrue(roughness(bright) < roughness(level0));
    }

    @Test
    public void smoothingOfAnUnreadablePhotoToastsAndDismissesTheDialog() throws Exception {
        String photo = png("gone.png", 20, 10, true);
        SkinSmoothningActivity screen = smoothing(photo);
        // The file is deleted after the screen has shown it, so only the reprocessing triggered by
        // the slider fails to read it.
        new File(photo).delete();
        release(screen.findViewById(R.id.smoothingBar), 50);
        idle();
        assertEquals("Unable to Process!", ShadowToast.getTextOfLatestToast());
        assertNull(LoadingDialog.dialog);
        // A failed run leaves no result bitmap.
        assertNull(screen.resultBitmap);
    }

    @Test
    public void showOriginalWhilePressedThenTheResultOrTheSource() throws Exception {
        SkinSmoothningActivity screen = smoothing(png("face.png", 40, 30, true));
        ImageView showOriginal = screen.findViewById(R.id.btnShowOriginal);
        Bitmap source = shown(screen.imageView);
        // Before any smoothing, a press and release leaves the source on show.
        showOriginal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        showOriginal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(roughness(source), roughness(shown(screen.imageView)));

        release(screen.findViewById(R.id.smoothingBar), 100);
        idle();
        Bitmap result = shown(screen.imageView);
        showOriginal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(roughness(source), roughness(shown(screen.imageView)));
        showOriginal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // On release the smoothed result is shown again rather than the source.
        assertEquals(result, shown(screen.imageView));
    }

    @Test
    public void smoothingDoneSavesTheResultOrJustFinishesAndBackCloses() throws Exception {
        String photo = png("face.png", 40, 30, true);
        StickerConfig.extension = ".jpg";
        SkinSmoothningActivity screen = smoothing(photo);
        release(screen.findViewById(R.id.smoothingBar), 100);
        idle();
        screen.findViewById(R.id.done).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File saved = new File(shadowOf(screen).getResultIntent().getStringExtra("myResult"));
        assertEquals(app.getDir("Images", Context.MODE_PRIVATE), saved.getParentFile());
        assertTrue(saved.getName().matches("snap_smooth\\d+\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(roughness(screen.resultBitmap), roughness(written));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved)) {
            // A PNG file starts with a signature whose bytes 1 to 3 spell "PNG" in ASCII.
            in.read(head);
        }
        assertEquals("PNG", new String(head, 1, 3));

        // No slider is moved on this screen, so done finishes with RESULT_CANCELED.
        SkinSmoothningActivity untouched = smoothing(photo);
        untouched.findViewById(R.id.done).performClick();
        assertTrue(untouched.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(untouched).getResultCode());

        SkinSmoothningActivity back = smoothing(photo);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
