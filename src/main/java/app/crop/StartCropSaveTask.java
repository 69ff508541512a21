package app.crop;

import app.editor.photo.common.core.LoadingDialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import app.sticker.StickerBitmapLoader;
import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StartCropActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import app.editor.photo.common.core.AdCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the scaled crop like CropSaveTask, but stores the path in cachedPath. The next screen is
 * opened by AfterCropOpener rather than by returning a result.
 */
public class StartCropSaveTask extends AsyncTask<Void, Void, Void> {
    public final StartCropActivity activity;

    public StartCropSaveTask(StartCropActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        LoadingDialog.show(activity);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Bitmap bitmap = StickerBitmapLoader.getInstance(
                activity.getApplicationContext()
        ).scaleBitmap(
                activity.cropImageView.getCroppedBitmap()
        );
        // The millisecond timestamp keeps file names distinct across saves.
        String imageName = "crop" + System.currentTimeMillis();
        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File file = new File(directory, "snap_" + imageName + StickerConfig.extension);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG data goes into a file named with StickerConfig.extension. The quality value of
            // 100 has no effect on PNG.
            bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    out
            );
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // cachedPath is a plain path and is set even when writing failed.
        activity.cachedPath = Uri.parse(file.getAbsolutePath()).toString();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        LoadingDialog.dismiss();

        // AfterCropOpener opens the next screen and finishes this one.
        AdCallback.Manager.load(R.string.interstitial_ad, activity
        ).show(new AfterCropOpener(this));

    }
}
