/*
 * Exercises AfterCropActivity, the editor screen, on real bitmaps. Each test opens it with a
 * generated PNG, drives a control, and checks the shown bitmap, the undo and redo stacks of file
 * paths, the icons, the filter-tap counter in shared preferences and the activities started. Tool
 * screens are answered through the shadow with another PNG, so every push, undo and redo can be
 * told apart by the colour at pixel (5, 5). Background tasks run inline, and idle() flushes the
 * main looper, so each check sees the finished result.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.StickerBitmapLoader;
import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * NATIVE graphics mode gives bitmaps real pixels. sameAs, getPixel and the PNG and JPEG round
 * trips here all rely on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfterCropActivityTest {
    /**
     * INVERTED is PHOTO with each channel subtracted from 255: 255 - 200 = 55, 255 - 100 = 155 and
     * 255 - 50 = 205. RIGHT fills the right half of each test image, so pixel (5, 5) reads the
     * left colour in every image here.
     */
    private static final int PHOTO = Color.rgb(200, 100, 50), INVERTED = Color.rgb(55, 155, 205), RIGHT = Color.rgb(40, 160, 90);
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws Exception {
        // Runs AsyncTask background work at once on the calling thread, so a click's work is done
        // before the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the roots it read in a static cache, but each test has its own external storage dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // StickerConfig's static fields outlive a single test, and the activity nulls bitmapCache
        // in some tests. Resetting them means each test starts from position 0 and a fresh cache.
        StickerConfig.selectedPosition = 0;
        StickerConfig.bitmapCache = new SparseArray<>();
    }

    /** Writes a PNG 30 high, the colour on its left half and RIGHT on its right. */
    private File png(String name, int width, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Paint right = new Paint();
        right.setColor(RIGHT);
        // The right half starts at width / 2, so a 41-wide image gets 20 left pixels and 21 right
        // ones.
        new Canvas(bitmap).drawRect(width / 2, 0, width, 30, right);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private File png(String name, int color) throws Exception {
        return png(name, 40, color);
    }

    private AfterCropActivity open(int width) throws Exception {
        // The photo goes in as a file path under "picture". setup() runs the activity through
        // create, start and resume.
        Intent intent = new Intent(app, AfterCropActivity.class).putExtra("picture", png("photo.png", width, PHOTO).getPath());
        return Robolectric.buildActivity(AfterCropActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Twenty milliseconds of main-looper time runs the work posted by clicks and tasks, but
        // longer delays do not elapse.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private static Bitmap shown(AfterCropActivity activity) {
        // Reads the bitmap currently in mainImage. The cast fails if the image is not a
        // BitmapDrawable.
        return ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap();
    }

    private static AfterCropActivity.FilterAdapter.FilterViewHolder filter(AfterCropActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.filter_recycleview);
        // Scrolling first makes the list bind a holder for the position. An unbound position would
        // give null.
        list.scrollToPosition(position);
        idle();
        return (AfterCropActivity.FilterAdapter.FilterViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void tap(AfterCropActivity activity, int position) {
        filter(activity, position).image.performClick();
        idle();
    }

    private static int icon(AfterCropActivity activity, int id) {
        // Robolectric records which drawable resource an image was made from, which tells the grey
        // and active undo and redo icons apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int taps() {
        // The activity counts filter taps under adFilterCnt. The value is 0 before any tap.
        return app.getSharedPreferences("myprefs.sticker", Context.MODE_PRIVATE).getInt("adFilterCnt", 0);
    }

    /** Starts a tool from its control, returns the given photo as its result, and gives the intent that started it. */
    private Intent roundTrip(AfterCropActivity activity, int control, Class<?> screen, int request, String key, File result) {
        // The tool must be handed the top undo entry as imagePath, so it works on the latest edit.
        String top = activity.undoStack.peek();
        activity.findViewById(control).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        assertEquals(top, started.intent.getStringExtra("imagePath"));
        // The result carries the new file under the tool's own key, myResult or myResult22. idle()
        // then lets the activity push the file and show it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, result.getPath()));
        idle();
        return started.intent;
    }

    @Test
    public void filtersShowTheTappedFilterCountTapsAndDoneAddsAnUndoEntry() throws Exception {
        AfterCropActivity activity = open(40);
        // The photo as written to disk, used to compare the previews against.
        Bitmap photo = BitmapFactory.decodeFile(activity.imagePath);
        activity.findViewById(R.id.rel_btn_filter).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottmomlayout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.filter_recycleview);
        // There are 18 items: the original at 0, the filters at 1 to 16, and invert at 17.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals(R.drawable.original, shadowOf(filter(activity, 0).image.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.invert, shadowOf(filter(activity, 17).image.getDrawable()).getCreatedFromResId());

        for (int position = 1; position <= 16; position++) {
            tap(activity, position);
            assertFalse(activity.filterNames[position], photo.sameAs(shown(activity)));
            // The counter wraps every five taps. After the fifth tap it reads 0, after the sixth
            // 1, and after the sixteenth 16 % 5 = 1.
            assertEquals(position % 5, taps());
        }
        tap(activity, 0);
        // Tapping the original at 0 restores pixels equal to the photo. It still counts, as the
        // seventeenth tap.
        assertTrue(photo.sameAs(shown(activity)));
        tap(activity, 17);
        assertEquals(INVERTED, shown(activity).getPixel(5, 5));
        // The selected card is painted in colorAccent.
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), filter(activity, 17).card.getCardBackgroundColor().getDefaultColor());
        assertEquals(18 % 5, taps());
        Bitmap preview = shown(activity);
        // A second tap on the selected filter neither counts nor rebuilds: the counter stays at 3
        // and the same Bitmap object is shown.
        tap(activity, 17);
        assertEquals(18 % 5, taps());
        assertTrue(preview == shown(activity));

        activity.findViewById(R.id.filterDone).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.bottmomlayout).getVisibility());
        // Done pushes one entry on top of the single starting entry, giving 2. That entry is a PNG
        // in the app's private Images folder with the preview's exact pixels.
        assertEquals(2, activity.undoStack.size());
        File entry = new File(activity.undoStack.peek());
        assertEquals(app.getDir("Images", Context.MODE_PRIVATE), entry.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        assertTrue(preview.sameAs(BitmapFactory.decodeFile(entry.getPath(), options)));
        assertEquals("image/png", options.outMimeType);
    }

    @Test
    public void closeAndExitDropThePreviewOfAnOddWidthPhotoFilteredOnePixelNarrower() throws Exception {
        // With 41 pixels, the filtered preview comes out 40 wide. The width checks below therefore
        // show that the original, not the preview, is back after closing.
        AfterCropActivity activity = open(41);
        for (int control : new int[]{R.id.filterClose, R.id.exit}) {
            activity.findViewById(R.id.rel_btn_filter).performClick();
            idle();
            tap(activity, 17);
            assertEquals(INVERTED, shown(activity).getPixel(5, 5));
            assertEquals(40, shown(activity).getWidth());
            // Both filterClose and exit, while the panel is open, drop the preview without
            // pushing, leaving the one starting entry.
            activity.findViewById(control).performClick();
            idle();
            assertEquals(View.GONE, activity.findViewById(R.id.bottmomlayout).getVisibility());
            assertEquals(PHOTO, shown(activity).getPixel(5, 5));
            assertEquals(41, shown(activity).getWidth());
            assertEquals(1, activity.undoStack.size());
        }
        // Exit with the panel open leaves no discard dialog showing and the activity running.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void undoAndRedoMoveEntriesAndGreyTheirIcons() throws Exception {
        AfterCropActivity activity = open(40);
        // undo_u and redo_u are the grey icons, shown while there is no step to undo and none to
        // redo.
        assertEquals(R.drawable.undo_u, icon(activity, R.id.imageUNDO));
        assertEquals(R.drawable.redo_u, icon(activity, R.id.imageREDO));
        roundTrip(activity, R.id.rel_crop, CropActivity.class, 1111, "myResult", png("cropped.png", Color.BLUE));
        assertEquals(R.drawable.undo, icon(activity, R.id.imageUNDO));

        for (int press = 0; press < 2; press++) {
            // The second press finds only the starting entry and changes nothing, so both passes
            // see the same state.
            activity.findViewById(R.id.unDo).performClick();
            assertEquals(PHOTO, shown(activity).getPixel(5, 5));
            assertEquals(1, activity.undoStack.size());
            assertEquals(1, activity.redoStack.size());
            assertEquals(R.drawable.undo_u, icon(activity, R.id.imageUNDO));
            assertEquals(R.drawable.redo, icon(activity, R.id.imageREDO));
        }
        for (int press = 0; press < 2; press++) {
            // Likewise, the second redo finds the redo stack empty.
            activity.findViewById(R.id.reDo).performClick();
            assertEquals(Color.BLUE, shown(activity).getPixel(5, 5));
            assertEquals(2, activity.undoStack.size());
            assertEquals(0, activity.redoStack.size());
            assertEquals(R.drawable.undo, icon(activity, R.id.imageUNDO));
            assertEquals(R.drawable.redo_u, icon(activity, R.id.imageREDO));
        }

        // A new step after an undo drops the undone one, so redo keeps the new step on screen.
        activity.findViewById(R.id.unDo).performClick();
        roundTrip(activity, R.id.rel_crop, CropActivity.class, 1111, "myResult", png("recropped.png", Color.GREEN));
        assertEquals(0, activity.redoStack.size());
        assertEquals(R.drawable.redo_u, icon(activity, R.id.imageREDO));
        activity.findViewById(R.id.reDo).performClick();
        assertEquals(Color.GREEN, shown(activity).getPixel(5, 5));
        assertEquals(2, activity.undoStack.size());
    }

    @Test
    public void cropSmoothingStickersAndHairstylesOpenWithTheTopEntryAndPushTheirResult() throws Exception {
        AfterCropActivity activity = open(40);
        roundTrip(activity, R.id.rel_crop, CropActivity.class, 1111, "myResult", png("cropped.png", Color.BLUE));
        assertEquals(Color.BLUE, shown(activity).getPixel(5, 5));
        // A cancelled crop pushes nothing and keeps the blue image.
        activity.findViewById(R.id.rel_crop).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(2, activity.undoStack.size());
        assertEquals(Color.BLUE, shown(activity).getPixel(5, 5));
        roundTrip(activity, R.id.rel_btn_smoothning, SkinSmoothningActivity.class, 1010, "myResult", png("smooth.png", Color.GREEN));
        assertEquals(Color.GREEN, shown(activity).getPixel(5, 5));
        File stickers = png("stickers.png", Color.RED);
        // The sticker tool is asked for stickerType 1. The default of 0 would fail this check.
        assertEquals(1, roundTrip(activity, R.id.rel_btn_sticker, StickerOperationActivity.class, 2222, "myResult22", stickers).getIntExtra("stickerType", 0));
        assertEquals(Color.RED, shown(activity).getPixel(5, 5));
        assertEquals(4, activity.undoStack.size());
        // The returned path itself goes on the stack, with no copy into the Images folder.
        assertEquals(stickers.getPath(), activity.undoStack.peek());
        File hairstyles = png("hairstyles.png", Color.YELLOW);
        // The hairstyle tool, request 2020, gets whatever StickerConfig.stickerType holds.
        assertEquals(StickerConfig.stickerType, roundTrip(activity, R.id.rel_btn_hair, StickerOperationActivity.class, 2020, "myResult22", hairstyles).getIntExtra("stickerType", -1));
        assertEquals(Color.YELLOW, shown(activity).getPixel(5, 5));
        assertEquals(5, activity.undoStack.size());
    }

    @Test
    public void galleryPickIsScaledCachedAndPushedOrToastsWithoutACursor() throws Exception {
        AfterCropActivity activity = open(40);
        File picked = png("picked.png", Color.BLUE);
        Uri uri = Uri.parse("content://gallery/photo/7");
        // The shadow resolver answers a query on this URI with a cursor whose DATA column, at
        // index 0, holds the picked file's path.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1; }
            @Override public String getString(int column) { return column == 0 ? picked.getPath() : null; }
            @Override public void close() { }
        });
        activity.findViewById(R.id.rel_btn_img_picker).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertEquals(1, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        StickerBitmapLoader loader = StickerBitmapLoader.getInstance(app);
        // The pick is scaled to the sticker loader's width and height before it is shown and
        // saved.
        assertEquals(loader.stickerWidth, shown(activity).getWidth());
        assertEquals(loader.stickerHeight, shown(activity).getHeight());
        assertEquals(2, activity.undoStack.size());
        File entry = new File(activity.undoStack.peek());
        assertEquals(app.getDir("Images", Context.MODE_PRIVATE), entry.getParentFile());
        assertEquals(loader.stickerWidth, BitmapFactory.decodeFile(entry.getPath()).getWidth());
        // Taking a gallery photo sets StickerConfig.bitmapCache to null.
        assertNull(StickerConfig.bitmapCache);

        activity.findViewById(R.id.rel_btn_img_picker).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        // No cursor is set for this URI, so the pick gets no path. The result is a no_image toast
        // and no push.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://none/1")));
        assertEquals(app.getString(R.string.no_image), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.undoStack.size());

        // A provider whose row has no file path is told the same way.
        Uri noPath = Uri.parse("content://gallery/photo/8");
        shadowOf(app.getContentResolver()).setCursor(noPath, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return null; }
            @Override public void close() { }
        });
        // Clears the earlier identical toast, so the check below can only pass on this pick's
        // toast.
        ShadowToast.reset();
        activity.findViewById(R.id.rel_btn_img_picker).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(noPath));
        assertEquals(app.getString(R.string.no_image), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.undoStack.size());
    }

    @Test
    public void saveWritesAJpegScansBroadcastsAndOpensThePreview() throws Exception {
        AfterCropActivity activity = open(40);
        activity.findViewById(R.id.rel_save).performClick();
        // The photo is written to a folder named after app_name at the external storage root.
        File[] saved = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        // The name is Img, then an optional dash, then digits, then .jpg.
        assertTrue(saved[0].getName().matches("Img-?\\d+\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        assertEquals(40, BitmapFactory.decodeFile(saved[0].getPath(), options).getWidth());
        assertEquals("image/jpeg", options.outMimeType);
        // Saving uses both the media scanner connection and a scan broadcast carrying the file's
        // provider URI.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", broadcast.getAction());
        assertEquals(FileProvider.getUriForFile(app, "com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.provider", saved[0]), broadcast.getData());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_PreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview opens at position 0 and the editor finishes.
        assertEquals(0, next.getIntExtra("position", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithThePanelOpenOnlyClosesItAndAFailedWriteKeepsTheEditor() throws Exception {
        AfterCropActivity activity = open(40);
        // These three views are moved up while the filter panel is open.
        int[] lifted = {R.id.headerLayout, R.id.l2m, R.id.adLyt};
        activity.findViewById(R.id.rel_btn_filter).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One second lets the panel's opening move run to the end.
        assertTrue(activity.findViewById(R.id.headerLayout).getTranslationY() < 0);
        // Save with the panel open only closes the panel. The views return to 0, nothing is
        // written and the folder is not created.
        activity.findViewById(R.id.rel_save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.bottmomlayout).getVisibility());
        for (int id : lifted) {
            assertEquals(0f, activity.findViewById(id).getTranslationY(), 0f);
        }
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        assertFalse(folder.exists());

        // A file where the folder goes: the photo cannot be written.
        assertTrue(folder.createNewFile());
        activity.findViewById(R.id.rel_save).performClick();
        assertEquals("Image not Saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitAndBackAskToDiscard() throws Exception {
        AfterCropActivity activity = open(40);
        activity.findViewById(R.id.exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.discard_msg), shadowOf(dialog).getMessage());
        // The negative button keeps the editor and its sticker cache.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertTrue(StickerConfig.bitmapCache != null);

        activity.onBackPressed();
        // Back asks the same question. The positive button clears the cache and finishes the
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(StickerConfig.bitmapCache);
        assertTrue(activity.isFinishing());
    }
}
