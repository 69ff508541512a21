/*
 * Home screen that turns a gallery pick or a camera shot into a file path and hands it to the crop
 * screen under the "picture" extra. onClick starts the picker or the camera for a result, or opens
 * My Photos directly. onActivityResult runs afterwards and tells the two results apart by request
 * code. For the camera, the target file is chosen in onClick and kept in cameraFile, because the
 * camera's result carries no path and onActivityResult reads the field back.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.Activity_MyPhotosactivity;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StartCropActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;

/**
 * Home screen: pick a photo from the gallery, take one with the camera, or open My Photos.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAMERA = 2;
    public File cameraFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.gallery).setOnClickListener(this);
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.myphotos).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gallery) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
        } else if (v.getId() == R.id.camera) {
            // The current time in milliseconds gives each shot a new name in the external cache
            // folder, so a later shot does not reuse an earlier file.
            cameraFile = new File(getExternalCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // The camera app writes through this content URI. The flag below grants it write
            // access.
            Uri uri = FileProvider.getUriForFile(this, "com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.provider", cameraFile);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(camera, REQUEST_CAMERA);
        } else if (v.getId() == R.id.myphotos) {
            startActivity(new Intent(this, Activity_MyPhotosactivity.class));
        }
    }

    /** Opens the crop screen with the picked photo's file path, or the file the camera wrote. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot returns here, so nothing opens.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_GALLERY && data != null) {
            // The picked URI is queried for its DATA column, which holds the file path, and only
            // the first row is read.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
            }
        } else if (requestCode == REQUEST_CAMERA) {
            path = cameraFile.getAbsolutePath();
        }
        if (path != null) {
            startActivity(new Intent(this, StartCropActivity.class).putExtra("picture", path));
        }
    }
}
