package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.internal.client.FaceSettings;
import com.google.android.gms.vision.face.internal.client.NativeFaceDetector;

/**
 * Runs detector.detect off the UI thread. onPreExecute builds the detector and frame on
 * the UI thread, and onPostExecute hands the SparseArray result to the activity.
 */
public class FaceDetectTask extends AsyncTask {
   public final StickerOperationActivity activity;
    public final   String path;
   public Frame inputImage;
   public FaceDetector detector;

    @Override
    public Object doInBackground(Object[] objects) {
        return detector.detect(inputImage);
    }

    @Override
    public void onPostExecute(Object o) {
        SparseArray faces = (SparseArray) o;
        super.onPostExecute(faces);

        activity.alertDialog.dismiss();
        activity.deselectAllStickers();
        // On a null or empty result, the shared cache is cleared so it never keeps an earlier
        // result. The sticker is then added straight from the path.
        if (faces == null || faces.size() <= 0) {
            StickerConfig.bitmapCache = null;
            Toast.makeText(activity.getApplicationContext(), R.string.nf, Toast.LENGTH_SHORT).show();

            this.activity.addStickerFromPath(this.path);
            return;
        }
        StickerConfig.bitmapCache = new SparseArray();
        // SparseArray.clone gives a shallow copy, so the cache holds its own array of the same
        // entries.
        StickerConfig.bitmapCache = faces.clone();
        this.activity.placeStickers(this.path);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Context context = activity.getApplicationContext();
        FaceSettings options = new FaceSettings();
        options.mode = 0;
        options.landmarkType = 0;
        options.classificationType = 0;
        options.prominentFaceOnly = false;
        options.trackingEnabled = false;
        options.minFaceSize = -1.0F;
        // Reject option combinations the face detector does not support
        boolean valid;
        // These checks only matter if the values above change. With the three types all 0, neither
        // condition holds and no exception is thrown.
        if (options.mode != 2 && options.landmarkType == 2) {
            Log.e("FaceDetector", "Contour is not supported for non-SELFIE mode.");
            valid = false;
        } else {
            valid = true;
        }
        if (options.landmarkType == 2 && options.classificationType == 1) {
            Log.e("FaceDetector", "Classification is not supported with contour.");
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Invalid build options");
        }
        NativeFaceDetector faceDetector = new NativeFaceDetector(context, options);
        this.detector = new FaceDetector(faceDetector, null);
        Frame frame = new Frame(null);
        // bitmapPic must be non-null here. Its width and height are copied into frame.metadata.
        Bitmap bitmap = this.activity.bitmapPic;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        frame.bitmap = bitmap;
        Frame.Metadata metadata = frame.metadata;
        metadata.width = width;
        metadata.height = height;
        // frame.bitmap was just set to the bitmap, so this check cannot fail here.
        if (frame.imageData == null && frame.bitmap == null) {
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }
        this.inputImage = frame;
        // This dialog is dismissed first thing in onPostExecute.
        activity.alertDialog.setMessage(this.activity.getString(R.string.df));
        this.activity.alertDialog.show();
    }

    public FaceDetectTask(StickerOperationActivity stickerOperationActivity, String path) {

        this.activity = stickerOperationActivity;
        this.path = path;
    }
}
