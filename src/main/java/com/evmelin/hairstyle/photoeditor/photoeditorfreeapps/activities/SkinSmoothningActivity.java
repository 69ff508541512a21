/*
 * Lets the user smooth skin and set brightness on an image file whose path arrives in the
 * launching intent, then saves the result and returns its path. Releasing either seek bar starts a
 * SmoothingTask, which decodes the file again, runs the shared smoothing engine in the background
 * and stores resultBitmap. On success it hands off to SkinSmoothTask. The done button writes
 * resultBitmap as a PNG into the app's private Images directory and finishes with the path under
 * "myResult", or finishes with no result if nothing was processed. Holding the compare button
 * shows the original image until release.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import androidx.appcompat.app.AppCompatActivity;
import app.editor.photo.common.core.LoadingDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.crop.SkinSmoothTask;
import app.sticker.StickerConfig;

import com.amnix.skinsmoothness.AmniXSkinSmooth;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SkinSmoothningActivity extends AppCompatActivity {
    public ImageView imageView, showOriginalButton;
    public SeekBar smoothingBar, brightnessBar;
    public RelativeLayout doneLayout;
    public Bundle extras;
    /**
     * Every SmoothingTask decodes originalBitmap again from imagePath. resultBitmap stays null
     * until a run produces output, and both the done and compare handlers test it for null.
     */
    public Bitmap resultBitmap, originalBitmap;
    /**
     * smoothingLevel is the smoothing bar's progress times 8, so progress 5 gives 40. brightness
     * is the brightness bar's progress divided by 5, so 0..100 maps to 0.0..20.0.
     */
    public int smoothingLevel;
    public float brightness;
    public String imagePath;
    /**
     * A static engine instance, so every activity of this class drives the same native state.
     */
    public final AmniXSkinSmooth skinSmooth;
    
    public SkinSmoothningActivity() {
        // Lazily create the shared smoothing engine
        if (AmniXSkinSmooth.instance == null) {
            AmniXSkinSmooth.instance = new AmniXSkinSmooth();
        }
        this.skinSmooth = AmniXSkinSmooth.instance;
        this.smoothingLevel = 0;
        this.brightness = 0.0f;
    }
    
    /**
     * One smoothing run: its results go into the outer activity's fields rather than being
     * returned, and a new task is made for each seek-bar release.
     */
    public class SmoothingTask extends AsyncTask<Void, Void, Void> {
        int level;
        public float brightnessValue;
        /**
         * Holds the outer instance for SkinSmoothTask, which is given this task.
         */
        public final SkinSmoothningActivity activity = SkinSmoothningActivity.this;
        
        public SmoothingTask(final int level, final float brightnessValue) {
            this.level = level;
            this.brightnessValue = brightnessValue;
        }
        
        @Override
        public Void doInBackground(final Void... array) {
            // If decodeFile throws, the exception is only logged and originalBitmap keeps its
            // earlier value, or stays null on the first run.
            try {
                SkinSmoothningActivity.this.originalBitmap = BitmapFactory.decodeFile(SkinSmoothningActivity.this.imagePath);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // The engine calls run in a fixed order: store the bitmap, init, smooth at this.level,
            // read the result, then uninit. Uninit lets the next task start from a new init.
            SkinSmoothningActivity.this.skinSmooth.storeBitmap(SkinSmoothningActivity.this.originalBitmap, false);
            SkinSmoothningActivity.this.skinSmooth.initSdk();
            SkinSmoothningActivity.this.skinSmooth.startSkinSmoothness(this.level);
            SkinSmoothningActivity.this.resultBitmap = SkinSmoothningActivity.this.skinSmooth.getBitmap();
            SkinSmoothningActivity.this.skinSmooth.jniUninitBeauty();
            return null;
        }
        
        @Override
        public void onPostExecute(final Void result) {
            super.onPostExecute(result);
            // A null result counts as failure, so the loading dialog opened in onPreExecute is
            // closed here. On success it is not closed here.
            if (SkinSmoothningActivity.this.resultBitmap != null) {
                new SkinSmoothTask(this).execute();
            }
            else {
                LoadingDialog.dismiss();
                Toast.makeText(SkinSmoothningActivity.this, "Unable to Process!", Toast.LENGTH_LONG).show();
            }
        }
        
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.show(SkinSmoothningActivity.this);
        }
    }
    
    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and the next line replaces its exit
        // animation with a slide-out.
        super.onBackPressed();
        this.overridePendingTransition(0, R.anim.slide_out);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.act_skin_smoothing);
        this.imageView = (ImageView)this.findViewById(R.id.imageView);
        this.smoothingBar = (SeekBar)this.findViewById(R.id.smoothingBar);
        this.brightnessBar = (SeekBar)this.findViewById(R.id.brightnessBar);
        this.doneLayout = (RelativeLayout)this.findViewById(R.id.done);
        this.showOriginalButton = (ImageView)this.findViewById(R.id.btnShowOriginal);
        this.extras = this.getIntent().getExtras();
        // Without extras, imagePath stays null and no image is shown.
        if (this.extras != null) {
            this.imagePath = this.extras.getString("imagePath");
            Log.d("checkandtest", imagePath);
            this.imageView.setImageBitmap(BitmapFactory.decodeFile(this.imagePath));
        }
        // When a result exists, saveBitmap finishes the activity once the file is written.
        // Otherwise the activity closes with no result set.
        this.doneLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            public void onClick(final View view) {
                if (SkinSmoothningActivity.this.resultBitmap != null) {
                    SkinSmoothningActivity.this.saveBitmap(SkinSmoothningActivity.this.getApplicationContext(), SkinSmoothningActivity.this.resultBitmap);
                    return;
                }
                SkinSmoothningActivity.this.finish();
                SkinSmoothningActivity.this.overridePendingTransition(0, R.anim.slide_out);
            }
        });
        // Show the original while pressed and the result again on release
        this.showOriginalButton.setOnTouchListener((View.OnTouchListener)new View.OnTouchListener() {
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions, such as moves, are
                // consumed without change. Returning true keeps the rest of the gesture coming to
                // this listener.
                switch (motionEvent.getAction()) {
                    default: {
                        return true;
                    }
                    case 0: {
                        SkinSmoothningActivity.this.imageView.setImageBitmap(BitmapFactory.decodeFile(SkinSmoothningActivity.this.imagePath));
                        return true;
                    }
                    case 1: {
                        // Before any successful run, releasing the button shows the original file
                        // again.
                        if (SkinSmoothningActivity.this.resultBitmap != null) {
                            SkinSmoothningActivity.this.imageView.setImageBitmap(SkinSmoothningActivity.this.resultBitmap);
                            return true;
                        }
                        SkinSmoothningActivity.this.imageView.setImageBitmap(BitmapFactory.decodeFile(SkinSmoothningActivity.this.imagePath));
                        return true;
                    }
                }
            }
        });
        this.smoothingBar.getProgressDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        this.smoothingBar.getThumb().setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        this.brightnessBar.getProgressDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        this.brightnessBar.getThumb().setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Divides by 8, the inverse of the listener's mapping. The starting level 0 gives progress
        // 0.
        this.smoothingBar.setProgress((int)((double)this.smoothingLevel / 8.0));
        this.smoothingBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(final SeekBar pb, final int progress, final boolean b) {
                // Only records the level. Processing waits for the thumb to be released, so
                // dragging does not start one task per step.
                SkinSmoothningActivity.this.smoothingLevel = progress * 8;
            }
            
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }
            
            public void onStopTrackingTouch(final SeekBar seekBar) {
                SkinSmoothningActivity.this.applySmoothing(SkinSmoothningActivity.this.smoothingLevel, SkinSmoothningActivity.this.brightness);
            }
        });
        // Multiplies by 5, the inverse of the listener's mapping. setMax(100) then fixes the range
        // at 0..100, which is brightness 0.0 to 20.0.
        this.brightnessBar.setProgress((int)(this.brightness * 5.0f));
        this.brightnessBar.setMax(100);
        this.brightnessBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean b) {
                SkinSmoothningActivity.this.brightness = progress / 5.0f;
            }
            
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }
            
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Both bars start a run with the current pair of values, so releasing either one
                // reapplies both settings.
                SkinSmoothningActivity.this.applySmoothing(SkinSmoothningActivity.this.smoothingLevel, SkinSmoothningActivity.this.brightness);
            }
        });
    }
    
    /**
     * Builds the output path and returns it straight away, while the PNG is written on a
     * background task, so the file may not exist yet when the path is returned. getDir("Images")
     * gives the app's private app_Images directory, which StartCropActivity empties. The name is
     * snap_smooth followed by the current milliseconds and StickerConfig.extension.
     */
    @SuppressLint("StaticFieldLeak")
    public String saveBitmap(final Context context, final Bitmap bitmap) {
        final String stamp = "smooth" + System.currentTimeMillis();
        final File dir = new ContextWrapper(context).getDir("Images", MODE_PRIVATE);
        final String fileName = "snap_" + stamp;
        final File outFile = new File(dir, fileName + StickerConfig.extension);
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(final Void... array) {
                // try-with-resources closes the stream even when compress or flush fails. An
                // IOException is only logged, and onPostExecute still returns the path.
                try (final FileOutputStream fos = new FileOutputStream(outFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Log.d("V1_Original : ", " : " + outFile.getAbsolutePath());
                    fos.flush();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
                return null;
            }
            
            @Override
            public void onPostExecute(final Void result) {
                super.onPostExecute(result);
                // Closes the loading dialog, then returns the file path under "myResult" with
                // RESULT_OK.
                LoadingDialog.dismiss();
                final Intent intent = new Intent();
                intent.putExtra("myResult", outFile.getAbsolutePath());
                SkinSmoothningActivity.this.setResult(RESULT_OK, intent);
                SkinSmoothningActivity.this.finish();
                SkinSmoothningActivity.this.overridePendingTransition(0, R.anim.slide_out);
            }
            
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }
        }.execute();
        return outFile.getAbsolutePath();
    }
    
    @SuppressLint("StaticFieldLeak")
    public void applySmoothing(final int level, final float brightnessValue) {
        // Each call makes a new task. AsyncTask.execute queues it on the shared serial executor.
        new SmoothingTask(level, brightnessValue).execute();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
