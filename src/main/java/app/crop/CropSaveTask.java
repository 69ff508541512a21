/*
 * Saves the current crop as a private image file and hands its path back to the activity that
 * started CropActivity. A loading dialog covers the work. doInBackground scales the cropped bitmap
 * to fit the screen through the shared StickerBitmapLoader, writes it as PNG under a timestamped
 * name and stores the path in activity.pendingPath. onPostExecute then returns that path in the
 * "myResult" extra with RESULT_OK.
 */
package app.crop;

import app.editor.photo.common.core.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import app.sticker.StickerBitmapLoader;
import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.CropActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropSaveTask extends AsyncTask<Void, Void, Void> {
    public final CropActivity activity;

    public CropSaveTask(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        LoadingDialog.show(activity);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // scaleBitmap reads the singleton's size fields right after fitting them, so no other
        // bitmap may be fitted through the same instance in between.
        Bitmap bitmap = StickerBitmapLoader.getInstance(
                activity.getApplicationContext()
        ).scaleBitmap(
                activity.cropImageView.getCroppedBitmap()
        );
        // The name is snap_crop plus the current millisecond count plus StickerConfig.extension,
        // so saves made in different milliseconds get different files.
        String imageName = "crop" + System.currentTimeMillis();
        ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File file = new File(directory, "snap_" + imageName + StickerConfig.extension);

        // try-with-resources closes the stream even when compress or flush throws; an IOException
        // is only logged.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    out
            );
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is set whether or not the write succeeded.
        activity.pendingPath = Uri.parse(file.getAbsolutePath()).toString();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        LoadingDialog.dismiss();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("myResult", activity.pendingPath);
        // setResult has to come before finish for the caller to receive the extra.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        Log.d("V1_Original : ", " : " + activity.pendingPath);
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out);
    }
}
