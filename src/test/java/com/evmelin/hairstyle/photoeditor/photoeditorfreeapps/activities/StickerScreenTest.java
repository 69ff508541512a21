/*
 * Robolectric tests that drive StickerOperationActivity end to end. Each test writes a PNG photo
 * to the cache dir and starts the activity with its path and a sticker type as intent extras. It
 * then taps category tabs, sticker cells and tool buttons, idling the paused main looper after
 * each step so posted work has run before the assertions. Setup makes AsyncTask work run inline
 * and clears the static StickerConfig.bitmapCache, and a shadow flattens asset folder listings to
 * their direct entries. Assertions read the activity's public fields, each StickerView's layout
 * params, toasts, dialogs, shared preferences, and pixels of shown and saved bitmaps.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.StickerConfig;
import app.sticker.view.StickerView;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Bitmap drawing, compression, decoding and getPixel work on real
 * pixels, which every colour assertion here relies on. The Config line installs the asset-listing
 * shadow for all tests in the class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StickerScreenTest.ShadowAssetFolders.class)
public class StickerScreenTest {
    /** Robolectric lists every file below an apk asset folder; a device lists its direct entries. */
    @Implements(AssetManager.class)
    public static class ShadowAssetFolders extends ShadowArscAssetManager14 {
        /**
         * Takes the recursive listing from the ShadowArscAssetManager10 implementation and keeps
         * only the first path segment of each name. For example, "a/x.webp", "a/y.webp" and
         * "b.webp" become "a" and "b", which is what a folder listing of direct entries gives.
         */
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            // The insertion-ordered set drops repeated folder names while keeping the order in
            // which each first appeared.
            Set<String> names = new LinkedHashSet<>();
            for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
                // A name with no slash comes back whole from split, so plain files at the top
                // level pass through unchanged.
                names.add(name.split("/")[0]);
            }
            return names.toArray(new String[0]);
        }
    }

    /**
     * Adapter positions of category tabs in the picker opened with stickerType 1, which has nine
     * tabs (0 to 8), as the first test asserts. They are passed to pick and item as the tab
     * position.
     */
    private static final int ABS = 0, BEARD = 2, TATTOO = 7, TIE = 8;
    /**
     * Robolectric's application, used for intents, resources, the cache and app dirs, and shared
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs AsyncTask background work on the calling thread, so a single idle of the main
        // looper also completes the loading those tasks do.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The field is static and would otherwise carry over from one test to the next. Starting
        // it at null lets the face-cache test begin with nothing cached, and lets the tattoo test
        // assert that it stays null.
        StickerConfig.bitmapCache = null;
    }

    /** A blue photo, with one skin-coloured oval (a face) at x 90..210, y 100..260 when face is set. */
    private String photo(int width, int height, boolean face) throws Exception {
        // ARGB_8888 keeps full 8-bit channels, so the fill and oval colours can be compared
        // exactly later.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // This blue is asserted again in the bottom-right corner of the saved result, where no
        // sticker covers the photo.
        bitmap.eraseColor(Color.rgb(40, 60, 200));
        if (face) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(224, 172, 140));
            // The oval is inscribed in the box from (90, 100) to (210, 260), which matches the
            // face rectangle the placement tests derive.
            new Canvas(bitmap).drawOval(90, 100, 210, 260, paint);
        }
        // createTempFile gives each call a new name, so repeated photos never overwrite one
        // another.
        File file = File.createTempFile("photo", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the pixel colours reach the activity unchanged; the quality
            // argument has no effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * In paused looper mode, posted messages wait until idle runs every task queued for now.
     * Without it, clicks that post work would seem to do nothing.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible in that order. The idle
     * afterwards runs whatever those steps posted, such as list binding.
     */
    private StickerOperationActivity open(int stickerType, String photo) {
        Intent intent = new Intent(app, StickerOperationActivity.class)
                .putExtra("imagePath", photo).putExtra("stickerType", stickerType);
        StickerOperationActivity screen = Robolectric.buildActivity(StickerOperationActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Scrolling and then idling forces a layout that binds the holder at that position. An unbound
     * position makes findViewHolderForAdapterPosition return null, and the next call then throws
     * NullPointerException.
     */
    private static View item(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps category tab, then sticker number in its grid. */
    private static StickerView pick(StickerOperationActivity screen, int tab, int number) {
        // Idling after the tab tap lets the sticker grid rebind for the new category before a cell
        // of that grid is tapped. The method returns the sticker the activity holds as selected
        // after the second tap.
        item(screen.categoryRecyclerView, tab, R.id.mainLyt).performClick();
        idle();
        item(screen.stickerRecyclerView, number, R.id.parentLyt).performClick();
        idle();
        return screen.stickerView;
    }

    private int color(int id) {
        // Passing a null theme resolves the plain resource colour, matching what the adapters are
        // expected to set.
        return app.getResources().getColor(id, null);
    }

    /**
     * Reads the card's background colour, which the adapters use to mark selection. Tabs use
     * R.color.done for the selected tab and white for the others; colour and style lists use
     * colorAccent for the selected item.
     */
    private static int card(RecyclerView list, int position) {
        return ((CardView) item(list, position, R.id.card)).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * The drawable may be set by work that does not finish on one idle. The loop alternates a 10
     * ms sleep with an idle for up to 200 rounds, about two seconds, before the assertion fails.
     * The cast means a drawable that is not a BitmapDrawable fails with ClassCastException.
     */
    private static Bitmap shown(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("nothing shown", view.getDrawable());
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int centre(ImageView view) throws InterruptedException {
        Bitmap bitmap = shown(view);
        // Integer halves pick the middle pixel. For example, a 49 by 49 bitmap gives (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void pickerListsEachTypesCategoriesAndLoadsTheTappedTab() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, false));
        RecyclerView tabs = screen.categoryRecyclerView;
        assertEquals(9, tabs.getAdapter().getItemCount());
        // The first tab is selected when the picker opens, and its icon's middle pixel must have
        // the asset's known colour.
        assertEquals(Color.rgb(0, 150, 150), centre((ImageView) item(tabs, ABS, R.id.categoryimg)));
        assertEquals(color(R.color.done), card(tabs, ABS));
        // After tapping the beard tab, only one tab carries the selected colour, the grid reloads
        // with that category's two stickers, and the first cell shows its image.
        item(tabs, BEARD, R.id.mainLyt).performClick();
        idle();
        assertEquals(color(R.color.done), card(tabs, BEARD));
        assertEquals(color(R.color.white), card(tabs, ABS));
        assertEquals(2, screen.stickerRecyclerView.getAdapter().getItemCount());
        assertEquals(Color.rgb(120, 60, 20), centre((ImageView) item(screen.stickerRecyclerView, 0, R.id.sticker_img)));

        // Opening with StickerConfig.stickerType loads that type's two categories instead of the
        // nine for type 1.
        StickerOperationActivity hair = open(StickerConfig.stickerType, photo(300, 400, false));
        assertEquals(2, hair.categoryRecyclerView.getAdapter().getItemCount());
        assertEquals(Color.rgb(255, 128, 0), centre((ImageView) item(hair.categoryRecyclerView, 0, R.id.categoryimg)));
        assertEquals(Color.rgb(255, 128, 0), centre((ImageView) item(hair.stickerRecyclerView, 0, R.id.sticker_img)));
    }

    /** Opens the screen and returns the furthest category tab its list showed while opening. */
    private int furthestTab(int stickerType, String photo) {
        Intent intent = new Intent(app, StickerOperationActivity.class)
                .putExtra("imagePath", photo).putExtra("stickerType", stickerType);
        // Only create has run when the listener is attached. Scrolls caused by start, resume and
        // visible, and by tasks posted during onCreate that run at idle, are all recorded.
        ActivityController<StickerOperationActivity> controller = Robolectric.buildActivity(StickerOperationActivity.class, intent).create();
        final StickerOperationActivity screen = controller.get();
        // A one-element array lets the anonymous listener update a value that the method returns,
        // since captured locals must be effectively final.
        final int[] furthest = {0};
        screen.categoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                // Keeps the highest last-visible position seen across every scroll event, so a
                // scroll that goes out and comes back still reports how far it reached.
                furthest[0] = Math.max(furthest[0], screen.linearLayoutManager.findLastVisibleItemPosition());
            }
        });
        controller.start().postCreate(null).resume().visible();
        idle();
        // After idling, the list must be back at its first tab, so the hint scroll returns to the
        // start.
        assertEquals(0, screen.linearLayoutManager.findFirstVisibleItemPosition());
        return furthest[0];
    }

    @Test
    public void hintScrollRunsOncePerType() throws Exception {
        String photo = photo(300, 400, false);
        // The first open for type 1 scrolls all the way to the last tab, 8. The second open
        // scrolls less, because the hint is remembered in preferences, which persist within a
        // test. Opening the other type stores "hair_anim" in "myprefs.sticker".
        assertEquals(8, furthestTab(1, photo));
        assertTrue(furthestTab(1, photo) < 8);
        furthestTab(StickerConfig.stickerType, photo);
        assertTrue(app.getSharedPreferences("myprefs.sticker", Context.MODE_PRIVATE).getBoolean("hair_anim", false));
    }

    private static Rect box(StickerView sticker) {
        // StickerView's params include a 40 dp band around the image on every side, and this
        // strips it. If dpToPx(40) is 40, margins of 0 and a 120 by 120 view give Rect(40, 40, 80,
        // 80), the tattoo's default box.
        int left = sticker.layoutParams.leftMargin + StickerConfig.dpToPx(40);
        int top = sticker.layoutParams.topMargin + StickerConfig.dpToPx(40);
        return new Rect(left, top, sticker.layoutParams.width + left - StickerConfig.dpToPx(80),
                sticker.layoutParams.height + top - StickerConfig.dpToPx(80));
    }

    @Test
    public void tattooGoesToTheDefaultPlaceAndBeardOverTheFace() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, true));
        StickerView tattoo = pick(screen, TATTOO, 0);
        // Placing a tattoo leaves the static cache untouched, and tattoos hide the colour tool.
        assertNull(StickerConfig.bitmapCache);
        assertEquals(new Rect(40, 40, 80, 80), box(tattoo));
        assertEquals(View.GONE, screen.colorButton.getVisibility());

        // Tapping preViewImagen returns to the picker so that a second sticker can be added. Both
        // stickers stay in backgroundLayout, which then has three children.
        screen.findViewById(R.id.preViewImagen).performClick();
        idle();
        StickerView beard = pick(screen, BEARD, 0);
        assertEquals(3, screen.backgroundLayout.getChildCount());
        // Once the beard has been placed over the detected face, the activity's dialog must be
        // closed.
        assertFalse(screen.alertDialog.isShowing());
        assertEquals(View.VISIBLE, screen.colorButton.getVisibility());
        // The face, 90..210 x 100..260 of the 300 x 400 photo, as the 233 x 310 layout shows it.
        Rect face = new Rect(70, 77, 163, 201);
        Rect beardBox = box(beard);
        // The beard must lie inside the face box and be centred in its lower half. The face box is
        // 93 pixels wide, so the width must be 93 × 2 / 3 = 62, give or take 1.
        assertTrue(beardBox.toString(), face.contains(beardBox) && beardBox.centerY() > face.centerY());
        assertEquals(face.width() * 2 / 3, beardBox.width(), 1);
    }

    @Test
    public void tieGoesBelowTheBeard() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, true));
        Rect beard = box(pick(screen, BEARD, 0));
        screen.findViewById(R.id.preViewImagen).performClick();
        idle();
        Rect tie = box(pick(screen, TIE, 0));
        // The tie's top must be at or below the beard's bottom edge, and both must start at the
        // same left edge.
        assertTrue(tie + " under " + beard, tie.top >= beard.bottom);
        assertEquals(beard.left, tie.left);
    }

    @Test
    public void noFaceToastsAndTheFaceCacheLastsUntilThePhotoSizeChanges() throws Exception {
        // A photo without a face shows the R.string.nf toast and leaves the beard at the default
        // left margin of 0.
        StickerView lone = pick(open(1, photo(300, 400, false)), BEARD, 0);
        assertEquals(app.getString(R.string.nf), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lone.layoutParams.leftMargin);
        // Picking a beard on a photo with a face fills the static cache. Because open builds a new
        // activity each time, the cache is what carries the face between screens.
        pick(open(1, photo(300, 400, true)), BEARD, 0);
        // Clearing the toasts first means the null check below shows that this pick produced no
        // toast at all.
        ShadowToast.reset();
        // A faceless photo of the same 300 by 400 size reuses the cached face, so there is no
        // toast and the beard is moved right of the edge.
        StickerView cached = pick(open(1, photo(300, 400, false)), BEARD, 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(cached.layoutParams.leftMargin > 0);
        // Swapping to a 400 by 300 photo misses the cache and brings the no-face toast back.
        pick(open(1, photo(400, 300, false)), BEARD, 0);
        assertEquals(app.getString(R.string.nf), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolsAskForAStickerWhenThereIsNone() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, false));
        // Each tool reports the same literal toast when no sticker exists. The reset inside the
        // loop keeps a toast left over from the previous tool from satisfying the check.
        for (int tool : new int[]{R.id.stickHair, R.id.stickOpacity, R.id.stickColor, R.id.flipHorizontal, R.id.flipVertical}) {
            ShadowToast.reset();
            screen.findViewById(tool).performClick();
            assertEquals("Please Add Sticker.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void toolsFlipTintFadeAndSwapTheSelectedSticker() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, false));
        StickerView beard = pick(screen, BEARD, 1);
        ImageView clipart = beard.getImageView();
        // The pixel is read from the drawable's bitmap. After both flips an opaque pixel appears
        // where there was a transparent one, so flipping changes the bitmap itself, not a view
        // transform.
        assertEquals(0, Color.alpha(shown(clipart).getPixel(40, 5)));
        screen.findViewById(R.id.flipHorizontal).performClick();
        screen.findViewById(R.id.flipVertical).performClick();
        assertEquals(Color.rgb(120, 60, 20), shown(clipart).getPixel(40, 5));

        screen.colorButton.performClick();
        assertEquals(View.VISIBLE, screen.colorRecyclerView.getVisibility());
        // Colour item 7 sets selectedColor, and the tint is written into the shown bitmap's
        // pixels.
        item(screen.colorRecyclerView, 7, R.id.color_tv).performClick();
        assertEquals("#FD0100", screen.selectedColor);
        assertEquals(Color.rgb(119, 0, 1), shown(clipart).getPixel(40, 5));

        screen.opacityButton.performClick();
        // The SeekBar is the second child of the first child of layoutOpacity. Progress 51 gives
        // opacity 0.2, which is 51 / 255.
        SeekBar bar = (SeekBar) ((ViewGroup) screen.layoutOpacity.getChildAt(0)).getChildAt(1);
        bar.setProgress(51);
        assertEquals(0.2f, beard.getOpacity(), 0.001f);

        screen.hairButton.performClick();
        // The first style item changes the sticker's asset path while keeping the chosen tint, as
        // the tinted pixel at (24, 24) shows.
        item(screen.hairRecyclerView, 0, R.id.hair_styleImage).performClick();
        assertEquals("symbol/beard/0.webp", beard.getPath());
        assertEquals(0, Color.alpha(shown(clipart).getPixel(0, 0)));
        assertEquals(Color.rgb(119, 0, 1), shown(clipart).getPixel(24, 24));
    }

    @Test
    public void addRepeatsThePendingStickerAndATapSelectsOneAndSyncsTheLists() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, false));
        StickerView first = pick(screen, BEARD, 0);
        screen.colorButton.performClick();
        item(screen.colorRecyclerView, 1, R.id.color_tv).performClick();
        // Add places another sticker using the pending asset and makes it the selected sticker.
        // Its view id is 1001, and backgroundLayout now has three children.
        screen.stickAddButton.performClick();
        StickerView second = screen.stickerView;
        assertEquals(3, screen.backgroundLayout.getChildCount());
        assertEquals("symbol/beard/0.webp", second.getPath());
        assertEquals(1001, second.getId());
        // Changing the second sticker's style here makes the two stickers differ, so the tap below
        // has to restore the first one's state.
        item(screen.hairRecyclerView, 1, R.id.hair_styleImage).performClick();

        // Tapping a sticker selects it, shows only its delete button, and resets pending to its
        // path. The colour and style lists then mark that sticker's own items, colour 1 and style
        // 0, and leave style 1 unmarked.
        first.performClick();
        idle();
        assertSame(first, screen.stickerView);
        assertEquals(View.VISIBLE, first.deleteButton.getVisibility());
        assertEquals(View.INVISIBLE, second.deleteButton.getVisibility());
        assertEquals("symbol/beard/0.webp", screen.pending);
        screen.colorButton.performClick();
        assertEquals(color(R.color.colorAccent), card(screen.colorRecyclerView, 1));
        screen.hairButton.performClick();
        assertEquals(color(R.color.colorAccent), card(screen.hairRecyclerView, 0));
        assertEquals(Color.TRANSPARENT, card(screen.hairRecyclerView, 1));
    }

    @Test
    public void deleteResetsTheToolsAndSelectsTheTopmostSticker() throws Exception {
        StickerOperationActivity screen = open(1, photo(300, 400, false));
        StickerView beard = pick(screen, BEARD, 0);
        screen.findViewById(R.id.preViewImagen).performClick();
        idle();
        StickerView tattoo = pick(screen, TATTOO, 1);
        screen.opacityButton.performClick();
        // Deleting the selected tattoo closes the opacity panel, hides the colour tool, and
        // selects the beard, the topmost sticker left. It also sets selectedPath to the beard's
        // path and shows the beard's delete button. Deleting the last sticker leaves stickerView
        // null.
        tattoo.deleteButton.performClick();
        assertEquals(2, screen.backgroundLayout.getChildCount());
        assertEquals(View.GONE, screen.layoutOpacity.getVisibility());
        assertEquals(View.GONE, screen.colorButton.getVisibility());
        assertSame(beard, screen.stickerView);
        assertEquals("symbol/beard/0.webp", screen.selectedPath);
        assertEquals(View.VISIBLE, beard.deleteButton.getVisibility());
        beard.deleteButton.performClick();
        assertNull(screen.stickerView);
    }

    @Test
    public void doneReturnsAPngOfThePhotoWithItsStickersAndCountsSavesToThree() throws Exception {
        String photo = photo(300, 400, false);
        File saved = null;
        for (int save = 1; save <= 3; save++) {
            StickerOperationActivity screen = open(1, photo);
            pick(screen, TATTOO, 0);
            screen.findViewById(R.id.stickdone).performClick();
            idle();
            // The counter in prefs persists across the three activities and goes 1, 2, 0, so it
            // wraps on every third save.
            assertEquals(save % 3, screen.prefs.prefs.getInt("adStickCnt", -1));
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            // The result extra "myResult22" holds the saved path. The file lies in the app's
            // private "Images" dir, and its name must match snap_sop, digits, then .jpg.
            saved = new File(shadowOf(screen).getResultIntent().getStringExtra("myResult22"));
            assertEquals(app.getDir("Images", Context.MODE_PRIVATE), saved.getParentFile());
            assertTrue(saved.getName(), saved.getName().matches("snap_sop\\d+\\.jpg"));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap png = BitmapFactory.decodeFile(saved.getPath(), options);
        // The decoder reports the file type from its content, checked separately from the name.
        // The pixel at (60, 60) must have the tattoo's colour, and the far corner the photo's
        // blue.
        assertEquals("image/png", options.outMimeType);
        assertEquals(Color.rgb(150, 0, 150), png.getPixel(60, 60));
        assertEquals(Color.rgb(40, 60, 200), png.getPixel(png.getWidth() - 5, png.getHeight() - 5));
        // The allowed error is 2 percent of 0.75, that is 0.015, so the saved image keeps the
        // photo's 3:4 shape.
        assertEquals(300f / 400, (float) png.getWidth() / png.getHeight(), 0.02f * 300 / 400);
    }

    @Test
    public void exitAndBackCloseAtOnceOnThePickerAndOtherwiseAskToDiscard() throws Exception {
        String photo = photo(300, 400, false);
        StickerOperationActivity picker = open(1, photo);
        // While the picker is showing and no sticker exists, exit and back both finish the
        // activity at once.
        picker.findViewById(R.id.exit).performClick();
        assertTrue(picker.isFinishing());
        picker = open(1, photo);
        picker.onBackPressed();
        assertTrue(picker.isFinishing());

        StickerOperationActivity editing = open(1, photo);
        pick(editing, TATTOO, 0);
        editing.findViewById(R.id.exit).performClick();
        // With a sticker placed, exit asks first. The negative button keeps the screen open, and
        // the positive button of the dialog raised by back finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(editing.isFinishing());
        editing.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editing.isFinishing());
    }
}
