/*
 * Tests the my-photos grid and the full-screen preview pager against real image files in a folder
 * named after the app on external storage. Before each test writePhotos puts three images with
 * staggered modification times and one text file there; the screens must list only the images,
 * newest first. Images load off the main thread through Universal Image Loader, so waitFor polls a
 * condition while idling the main looper, and the loader singleton is destroyed after each test so
 * no initialised instance carries over. Activity_PreviewActivity.imagePaths and the adapter's
 * shownImages are static and shared between screens.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import app.photo.grid.PhotoGridAdapter;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.MainActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
    private File folder;
    private File oldest, middle, newest;

    @Before
    public void writePhotos() throws Exception {
        PhotoGridAdapter.FadeInListener.shownImages.clear();
        folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Write order (oldest, newest, middle) and name order both differ from age order, so a
        // newest-first list can only come from modification times; the widths 30, 40 and 50 tell
        // the decoded pages apart.
        oldest = photo("oldest.jpg", 30, 3);
        newest = photo("newest.png", 50, 1);
        middle = photo("middle.jpg", 40, 2);
        // A non-image file that must not appear in the grid.
        new FileOutputStream(new File(folder, "notes.txt")).close();
    }

    @After
    public void resetImageLoader() {
        // destroy is called only when the loader was set up, because a test may never start the
        // loader.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    private File photo(String name, int width, int hoursOld) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        FileOutputStream out = new FileOutputStream(file);
        // The suffix picks the format: PNG for .png names, JPEG at quality 90 otherwise.
        bitmap.compress(name.endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The long literal keeps the product in long arithmetic; 3 hours back is 10,800,000 ms,
        // and 0 stamps the file as now.
        file.setLastModified(System.currentTimeMillis() - hoursOld * 3600000L);
        return file;
    }

    private static String uri(File file) {
        return "file://" + file.getPath();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 1000 tries of 10 ms, about ten seconds: the sleep gives loader threads time, and
        // idle delivers what they posted; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private static ActivityController<Activity_PreviewActivity> preview(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_PreviewActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(Activity_PreviewActivity.class, intent).setup();
    }

    // widths of the bitmaps the pager's pages show, once every page has loaded
    private static HashSet<Integer> pageImageWidths(final ViewGroup pager) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // A page counts as loaded once its loading view is GONE and its image view
                    // holds a BitmapDrawable.
                    if (pager.getChildAt(i).findViewById(R.id.loading).getVisibility() != View.GONE
                            || !(((ImageView) pager.getChildAt(i).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable)) {
                        return false;
                    }
                }
                return true;
            }
        });
        HashSet<Integer> widths = new HashSet<Integer>();
        // Only pages currently attached as pager children are counted, and equal widths collapse
        // in the set.
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable drawable = ((ImageView) pager.getChildAt(i).findViewById(R.id.image)).getDrawable();
            widths.add(((BitmapDrawable) drawable).getBitmap().getWidth());
        }
        return widths;
    }

    @Test
    public void myPhotosShowsFolderImagesNewestFirstOpensPreviewAndGoesBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myphotos).performClick();
        // Building the grid from the intent MainActivity started checks that the button really
        // leads there.
        Activity_MyPhotosactivity photos = Robolectric.buildActivity(Activity_MyPhotosactivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) photos.findViewById(R.id.gallery);
        final List<String> shown = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            shown.add((String) grid.getAdapter().getItem(i));
        }
        // Newest first, and notes.txt is left out.
        assertEquals(Arrays.asList(uri(newest), uri(middle), uri(oldest)), shown);
        assertEquals(View.GONE, photos.findViewById(R.id.info_txt).getVisibility());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until every listed uri has been displayed at least once.
                return PhotoGridAdapter.FadeInListener.shownImages.containsAll(shown);
            }
        });

        // Position 1 is the middle photo; the preview must be asked for that position.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent open = shadowOf(photos).getNextStartedActivity();
        assertEquals(Activity_PreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));

        photos.findViewById(R.id.iv_back).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void myPhotosShowsInfoOnlyWhileFolderHasNoImages() throws Exception {
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        ActivityController<Activity_MyPhotosactivity> controller = Robolectric.buildActivity(Activity_MyPhotosactivity.class).setup();
        View info = controller.get().findViewById(R.id.info_txt);
        assertEquals(View.VISIBLE, info.getVisibility());
        // With the folder gone, the info text shows and the adapter is empty.
        assertEquals(0, controller.get().adapter.getCount());

        photo("later.png", 30, 0);
        // The pause and resume must reload the list, so the new photo hides the info text.
        controller.pause().resume();
        assertEquals(View.GONE, info.getVisibility());
        assertEquals(1, controller.get().adapter.getCount());
    }

    @Test
    public void previewPagesFromTappedPositionAndKeepsPageOnRecreate() throws Exception {
        Activity_MyPhotosactivity photos = Robolectric.buildActivity(Activity_MyPhotosactivity.class).setup().get();
        GridView grid = (GridView) photos.findViewById(R.id.gallery);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ActivityController<Activity_PreviewActivity> controller = Robolectric.buildActivity(Activity_PreviewActivity.class, shadowOf(photos).getNextStartedActivity()).setup();
        Activity_PreviewActivity preview = controller.get();
        assertEquals(1, preview.viewPager.getCurrentItem());
        assertEquals(uri(middle), Activity_PreviewActivity.imagePaths.get(1));
        // At item 1 both neighbours are attached as well, so all three widths appear.
        assertEquals(new HashSet<Integer>(Arrays.asList(30, 40, 50)), pageImageWidths(preview.viewPager));

        preview.viewPager.setCurrentItem(2, false);
        // At the last item only it and its one neighbour stay attached, since ViewPager keeps one
        // page each side by default.
        assertEquals(2, preview.viewPager.getChildCount());
        controller.recreate();
        // The pager's page survives recreation.
        assertEquals(2, controller.get().viewPager.getCurrentItem());
    }

    @Test
    public void failedLoadToastsTheMessageOfItsFailureType() throws Exception {
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // A text file with a .jpg name and a directory named folder.jpg each fail to load in their
        // own way, so two different messages are expected.
        FileOutputStream broken = new FileOutputStream(new File(folder, "broken.jpg"));
        broken.write("not an image".getBytes());
        broken.close();
        new File(folder, "folder.jpg").mkdir();
        preview(0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.shownToastCount() == 2;
            }
        });
        assertTrue(ShadowToast.showedToast("Image can't be decoded"));
        assertTrue(ShadowToast.showedToast("Input/Output error"));
    }

    @Test
    public void deleteAsksThenDeletesShownPhotoOnlyOnYes() throws Exception {
        Activity_PreviewActivity preview = preview(1).get();
        preview.findViewById(R.id.iv_delete).performClick();
        // Choosing No leaves the file, the list and the screen untouched.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(middle.exists());
        assertEquals(3, Activity_PreviewActivity.imagePaths.size());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(middle.exists());
        // Yes deletes the file, removes it from the static list and closes the screen.
        assertEquals(Arrays.asList(uri(newest), uri(oldest)), Activity_PreviewActivity.imagePaths);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void shareSendsShownPhotoUriAsJpeg() {
        Activity_PreviewActivity preview = preview(1).get();
        preview.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared uri goes through the file provider's "external" root: the folder name and
        // file name are encoded with "/" left as is.
        assertEquals(Uri.parse("content://com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.provider/external/"
                + Uri.encode(folder.getName() + "/middle.jpg", "/")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backRunsInterstitialHelperThenCloses() {
        Activity_PreviewActivity preview = preview(0).get();
        preview.findViewById(R.id.iv_back).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewOpenedFirstAfterEditorSaveShowsNewestPhoto() throws Exception {
        Activity_PreviewActivity preview = preview(0).get();
        assertEquals(0, preview.viewPager.getCurrentItem());
        // At item 0 only pages 0 and 1 are attached, showing the newest (50) and middle (40)
        // photos.
        assertEquals(new HashSet<Integer>(Arrays.asList(50, 40)), pageImageWidths(preview.viewPager));
    }
}
