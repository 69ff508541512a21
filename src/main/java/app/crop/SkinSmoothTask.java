/*
 * Applies a skin whitening pass to the activity's resultBitmap off the UI thread and then shows
 * the result. The skinSmooth steps run in a fixed order: store the bitmap, initialise, whiten with
 * the owner's brightnessValue, read the bitmap back, then uninitialise. This task dismisses the
 * loading dialog but does not show it itself.
 */
package app.crop;

import app.editor.photo.common.core.LoadingDialog;

import android.os.AsyncTask;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.SkinSmoothningActivity;

public class SkinSmoothTask extends AsyncTask<Void, Void, Void> {

    public final SkinSmoothningActivity.SmoothingTask owner;

    public SkinSmoothTask(SkinSmoothningActivity.SmoothingTask owner) {
        this.owner = owner;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        owner.activity.skinSmooth.storeBitmap(owner.activity.resultBitmap, false);
        owner.activity.skinSmooth.initSdk();
        owner.activity.skinSmooth.startSkinWhiteness(owner.brightnessValue);
        // The output is read back before jniUninitBeauty, while the SDK is still initialised.
        owner.activity.resultBitmap = owner.activity.skinSmooth.getBitmap();
        owner.activity.skinSmooth.jniUninitBeauty();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        owner.activity.imageView.setImageBitmap(owner.activity.resultBitmap);
        LoadingDialog.dismiss();
    }
}
