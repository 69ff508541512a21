/*
 * Shows the image at the intent's "picture" path in a free-form crop view with rotate, save and
 * exit controls, and hands saving to StartCropSaveTask. On creation it also sets the shared
 * StickerConfig.extension, which is later used to name saved files. It then empties the app_Images
 * directory that getDir("Images") uses.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.crop.SkinSmoothTask;
import app.crop.StartCropSaveTask;
import app.sticker.StickerBitmapLoader;
import app.sticker.StickerConfig;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

public class StartCropActivity extends AppCompatActivity implements View.OnClickListener {
    public CropImageView cropImageView;
    public RelativeLayout cropLayout, saveLayout, rotateLayout, headerLayout, exitLayout;
    public Bundle extras;
    public String picturePath, cachedPath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_rotate: {
                // Each tap turns the image another 90 degrees.
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                return;
            }
            case R.id.rel_save: {
                // Saving runs in StartCropSaveTask, which is given this activity.
                new StartCropSaveTask(this).execute();
                return;
            }
            case R.id.exit:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_fragment);
        ProgressBar progressBar = findViewById(R.id.progresbar);
        RelativeLayout relativeLayout = findViewById(R.id.progressrel);
        this.headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
        this.saveLayout = (RelativeLayout) findViewById(R.id.rel_save);
        this.rotateLayout = (RelativeLayout) findViewById(R.id.rel_rotate);
        this.cropLayout = (RelativeLayout) findViewById(R.id.crop_rel);
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        this.saveLayout.setOnClickListener(this);
        this.rotateLayout.setOnClickListener(this);
        // The crop controls start hidden while the header is shown.
        this.cropLayout.setVisibility(View.GONE);
        this.headerLayout.setVisibility(View.VISIBLE);
        this.exitLayout = findViewById(R.id.exit);
        this.exitLayout.setOnClickListener(this);
        this.cropImageView.setCropMode(CropImageView.CropMode.FREE);
        this.picturePath = null;
        this.extras = getIntent().getExtras();
        // Without extras, picturePath stays null, no image is loaded and StickerConfig.extension
        // keeps its earlier value.
        if (this.extras != null) {
            this.picturePath = this.extras.getString("picture");
            this.cropImageView.setImageBitmap(StickerBitmapLoader.getInstance(getApplicationContext()).decodeSampled(new File(this.picturePath).getAbsolutePath()));
            // The extension keeps its leading dot. Anything that is not .png in some letter case
            // becomes .jpg, including no extension at all: photo.PNG keeps .PNG, while photo.jpeg
            // becomes .jpg.
            int lastIndexOf = this.picturePath.lastIndexOf(".");
            String substring = "";
            if (lastIndexOf != -1) {
                substring = this.picturePath.substring(lastIndexOf);
            }
            StickerConfig.extension = substring;

            if (!StickerConfig.extension.equalsIgnoreCase(".png")) {
                StickerConfig.extension = ".jpg";
            }
        }
        // Clear images saved into the app's "Images" directory by earlier edits
        File filesDir = getApplicationContext().getFilesDir();
        // The parent of getFilesDir is the app's data directory, where getDir("Images") creates
        // app_Images.
        File parentFile = filesDir.getParentFile();
        if (parentFile.isDirectory()) {
            for (String file : parentFile.list()) {
                // Names are matched exactly, so clearing happens only when app_Images exists.
                if (file.equals("app_Images")) {
                    File file2 = new File(parentFile.getAbsolutePath() + "/app_Images");
                    if (file2.isDirectory()) {
                        for (String file3 : file2.list()) {
                            // Delete results are ignored. A subdirectory that is not empty is not
                            // deleted.
                            new File(file2, file3).delete();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
