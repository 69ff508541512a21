/*
 * Checks MainActivity's hand-off to the crop screen. A gallery or camera button is clicked, the
 * started request is answered through Robolectric's shadow, and the activity that the answer
 * starts is inspected. MediaImages answers the media store query with a predictable path. The
 * FileProvider cache is cleared before each test, so the camera URI is built against this test's
 * folders.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StartCropActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeToCropTest {

    /** The media store as the picker's result reaches it: each row's DATA column holds the file path. */
    public static class MediaImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are the caller's projection, here the single DATA column that
            // MainActivity asks for, so the one value in each row fits it.
            MatrixCursor cursor = new MatrixCursor(projection);
            // For a URI ending in 42, the row holds /sdcard/DCIM/42.jpg.
            cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void forgetEarlierTestsFolders() {
        // FileProvider keeps its roots in a static cache, while each Robolectric test has its own folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Builds a fresh MainActivity, clicks the button and answers the request it started with the
     * given result. Returns the next activity started after that, or null.
     */
    private static Intent clickAndAnswer(int button, int resultCode, Intent data) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(main);
        shadow.receiveResult(shadow.getNextStartedActivity(), resultCode, data);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void galleryResultOpensCropWithThePickedFilePath() {
        // Registers MediaImages under the media store authority so that MainActivity's query
        // reaches it.
        Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
        Intent crop = clickAndAnswer(R.id.gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/42")));
        assertEquals(StartCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/42.jpg", crop.getStringExtra("picture"));
    }

    @Test
    public void cameraResultOpensCropWithTheFileGivenToTheCamera() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera returns no data, so the path can only come from the cameraFile field set
        // during the click.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(StartCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(main.cameraFile.getAbsolutePath(), crop.getStringExtra("picture"));
    }

    @Test
    public void cancelledPickOrPhotoOpensNothing() {
        // A cancelled result returns before any path is read, so neither button opens the crop
        // screen. Null data is accepted in both cases.
        assertNull(clickAndAnswer(R.id.gallery, Activity.RESULT_CANCELED, null));
        assertNull(clickAndAnswer(R.id.camera, Activity.RESULT_CANCELED, null));
    }
}
