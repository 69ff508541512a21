package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import app.sticker.StickerConfig;
import b.e.b.b.n.b_2;
import b.e.b.b.n.d.c_2;
import b.e.b.b.n.d.e.a.d_2;
import b.e.b.b.n.d.e.a.h;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

/**
 * Runs detector.a on the input off the UI thread. onPreExecute builds the detector and frame on
 * the UI thread, and onPostExecute hands the SparseArray result to the activity.
 */
public class FaceDetectTask extends AsyncTask {
   public final StickerOperationActivity activity;
    public final   String path;
   public b_2 inputImage;
   public c_2 detector;

    @Override
    public Object doInBackground(Object[] objects) {
        return detector.a(inputImage);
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
        h options = new h();
        options.b = 0;
        options.c = 0;
        options.d = 0;
        options.e = false;
        options.f = false;
        options.g = -1.0F;
        // Reject option combinations the face detector does not support
        boolean valid;
        // These checks only matter if the values above change. With b, c and d all 0, neither
        // condition holds and no exception is thrown.
        if (options.b != 2 && options.c == 2) {
            Log.e("FaceDetector", "Contour is not supported for non-SELFIE mode.");
            valid = false;
        } else {
            valid = true;
        }
        if (options.c == 2 && options.d == 1) {
            Log.e("FaceDetector", "Classification is not supported with contour.");
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Invalid build options");
        }
        d_2 faceDetector = new d_2(context, options);
        this.detector = new c_2(faceDetector, null);
        b_2 frame = new b_2(null);
        // bitmapPic must be non-null here. Its width and height are copied into frame.a.
        Bitmap bitmap = this.activity.bitmapPic;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        frame.c = bitmap;
        b_2.a_2 metadata = frame.a;
        metadata.a = width;
        metadata.b = height;
        // frame.c was just set to the bitmap, so this check cannot fail here.
        if (frame.b == null && frame.c == null) {
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }
        this.inputImage = frame;
        // This dialog is dismissed first thing in onPostExecute.
        activity.alertDialog.setMessage(this.activity.getString(R.string.df));
        this.activity.alertDialog.show();
    }

    public FaceDetectTask(StickerOperationActivity stickerOperationActivity, String str) {

        this.activity = stickerOperationActivity;
        this.path = str;
    }
}
