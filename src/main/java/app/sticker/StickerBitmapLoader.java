/*
 * Sizes bitmaps for display. A process-wide singleton keeps scalePercent, stickerWidth and
 * stickerHeight: fitToScreen sets them from a bitmap and the screen, and scaleBitmap reads them
 * right after to produce the resized copy. decodeSampled separately loads a file at about screen
 * size. It reads the bounds, fits them to the screen ratio, subsamples the decode, redraws into
 * the target size, applies the EXIF rotation and returns a JPEG-recompressed copy.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StickerBitmapLoader {
    public static StickerBitmapLoader instance;
    public int stickerHeight, stickerWidth;
    public int scalePercent;
    public static Context appContext;


    public final void fitToScreen(Bitmap bitmap) {
        int bWidth = bitmap.getWidth(), bHeight = bitmap.getHeight();

        // Turns the status bar's pixel height into dp; for example, 72 px at 480 dpi gives
        // 72 / 3 = 24 dp, and 18 px at 120 dpi gives 18 / 0.75 = 24 dp.
        int status_height = (int) (getStatusBarHeight(appContext) / Resources.getSystem().getDisplayMetrics().density);

        // The usable area leaves out 128 dp plus the status bar from the height and 20 dp from the
        // width. Example at 1080 × 2340, density 3, with a 72 px status bar: 2340 − dpToPx(152) =
        // 1884 high and 1080 − 60 = 1020 wide.
        int finalHeight = StickerConfig.getScreenHeight() - StickerConfig.dpToPx(128 + status_height);
        int finalWidth = StickerConfig.getScreenWidth() - StickerConfig.dpToPx(20);

        // The percent is a truncated integer and can exceed 100, so small bitmaps are enlarged.
        // Example: 2000 × 3000 gives 62%, or 1240 × 1860, and since 1240 exceeds 1020 the width
        // branch sets 51%, or 1020 × 1530. A 500 × 500 bitmap starts at 376% and ends at 204%, or
        // 1020 × 1020.
        scalePercent = (finalHeight * 100) / bHeight;
        updateSize(bWidth, bHeight);
        if (stickerHeight > finalHeight) {
            scalePercent = (finalHeight * 100) / bHeight;
            updateSize(bWidth, bHeight);
        } else if (stickerWidth > finalWidth) {
            scalePercent = (finalWidth * 100) / bWidth;
            updateSize(bWidth, bHeight);
        }
        Log.d("loggingMyStkerPosition", stickerWidth + "-" + stickerHeight);

    }

    /**
     * Each call replaces appContext with the given context, which fitToScreen later uses for the
     * status bar lookup; the instance itself is created on the first call only.
     */
    public static StickerBitmapLoader getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new StickerBitmapLoader();
        }
        return instance;
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is missing, the id is
        // 0 and the height stays 0 px.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void updateSize(int bWidth, int bHeight) {
        // Integer division truncates: 51% of 1999 gives 1019.
        stickerHeight = (scalePercent * bHeight) / 100;
        stickerWidth = (scalePercent * bWidth) / 100;
    }

    public Bitmap scaleBitmap(Bitmap bitmap) {
        fitToScreen(bitmap);
        // Width and height come from the shared fields that fitToScreen just set.
        return Bitmap.createScaledBitmap(bitmap, stickerWidth, stickerHeight, true);
    }


    public Bitmap decodeSampled(String path) {
        float divHeight = StickerConfig.getScreenHeight();
        float divWidth = StickerConfig.getScreenWidth();

        int imageHeight;
        int imageWidth;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);


        imageHeight = options.outHeight;
        imageWidth = options.outWidth;

        Log.d("aaaaaa", imageWidth + " " + imageHeight);

        // The ratio test decides which side reaches the screen edge. Example on 1080 × 2340: a
        // 4000 × 3000 photo (1.33 against 0.46) is relatively wider, so newWidth = 1080 and
        // newHeight = 1080 / 4000 × 3000 = 810. An image within both screen dimensions keeps its
        // size.
        float originalRatio = (float) imageWidth/(float)imageHeight;
        float screenRatio = divWidth / divHeight;
        int newWidth = imageWidth, newHeight=imageHeight;

        if (imageHeight > divHeight || imageWidth > divWidth) {
            if (originalRatio < screenRatio) {
                newHeight = (int) divHeight;
                newWidth = (int) ((divHeight/imageHeight)*imageWidth);
            } else {

                if (originalRatio>screenRatio) {
                    newHeight = (int) ((divWidth / imageWidth) * imageHeight);
                    newWidth = (int) divWidth;
                }
                else {
                    newHeight = (int) divHeight;
                    newWidth = (int) divWidth;
                }

            }
        }

        imageHeight = options.outHeight;
        imageWidth = options.outWidth;


        int sampleSizeX, sampleSizeY, sampleSize = 1;

        if (imageHeight > newHeight || imageWidth > newWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) imageHeight / (float) newHeight);
            // For the 4000 × 3000 example, both ratios are round(3.70) = 4, so the sample size is
            // 4.
            final int widthRatio = Math.round((float) imageWidth / (float) newWidth);

            // Choose the smallest ratio as inSampleSize value
            sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        sampleSizeX=sampleSize;
        sampleSizeY=sampleSize;

        /* Try to keep the image size below 2xScreen Size */
        while ((float) (imageWidth * imageHeight) / (sampleSizeX * sampleSizeY) > 2 * newWidth * newHeight) {
            sampleSizeX += 1;
            sampleSizeY += 1;
        }

        options.inSampleSize = sampleSizeX;
        options.inJustDecodeBounds = false;
        options.inTempStorage = new byte[16 * 1024];

        //load the bitmap from its path
        Bitmap bmp = null;
        try {
            // An OutOfMemoryError is only logged and leaves bmp null.
            bmp = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }


        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After a full decode, BitmapFactory sets outWidth and outHeight to the decoded,
        // subsampled size, so these ratios stretch that bitmap to the target. Example: a sample
        // size of 4 gives 1000 × 750, and 1080 / 1000 = 810 / 750 = 1.08.
        float ratioX = newWidth / (float) options.outWidth;
        float ratioY = newHeight / (float) options.outHeight;
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);




        // The bitmap is drawn centred on the target and the matrix scales it about that centre, so
        // it fills newWidth × newHeight; in the example its left edge at 40 maps to 540 + (40 −
        // 540) × 1.08 = 0.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2.0f, middleY - bmp.getHeight() / 2.0f,
                new Paint(Paint.FILTER_BITMAP_FLAG));


        // Rotate according to the EXIF orientation
        try {
            ExifInterface exif = new ExifInterface(path);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            // Only these three rotations are handled; flipped or undefined orientations leave the
            // matrix as identity and the image unrotated. A 90 or 270 rotation swaps the output's
            // width and height.
            if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The JPEG round trip at quality 85 means the returned bitmap carries JPEG compression and
        // no transparency.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG,85,stream);
        byte[] byteArray= stream.toByteArray();
        Bitmap compressedBitmap= BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        Log.d("aaaaaa", compressedBitmap.getWidth() + " " + compressedBitmap.getHeight());


        return compressedBitmap;
    }


}
