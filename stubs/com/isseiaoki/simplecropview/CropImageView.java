// Stand-in for the SimpleCropView library's crop view: shows its bitmap, turns it, and crops the largest centred frame of the chosen ratio.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Frame shapes; ratioX and ratioY are 0 where the frame is the whole image. */
    public enum CropMode {
        /**
         * Lacks the library's CIRCLE, CIRCLE_SQUARE and CUSTOM modes.
         */
        FIT_IMAGE(0, 0), FREE(0, 0), SQUARE(1, 1), RATIO_3_4(3, 4), RATIO_4_3(4, 3),
        RATIO_9_16(9, 16), RATIO_16_9(16, 9);

        final int ratioX, ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum RotateDegrees {
        /**
         * Only 90 degrees here; the library also has other turns such as 180 and 270.
         */
        ROTATE_90D
    }

    private Bitmap source;
    private CropMode cropMode = CropMode.FREE;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /** Turns the image 90 degrees clockwise: pixel (x, y) moves to (height - 1 - y, x). */
    public void rotateImage(RotateDegrees degrees) {
        if (source == null) {
            return;
        }
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[x * h + (h - 1 - y)] = in[y * w + x];
            }
        }
        Bitmap turned = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        turned.setPixels(out, 0, h, 0, 0, h, w);
        setImageBitmap(turned);
    }

    /** The largest centred frame of the mode's ratio; the whole image for FREE and FIT_IMAGE. */
    public Bitmap getCroppedBitmap() {
        // Always the centred frame here; the library crops the frame the user dragged, and FREE
        // gives that frame, not the whole image.
        if (source == null) {
            return null;
        }
        int w = source.getWidth(), h = source.getHeight();
        int cw = w, ch = h;
        if (cropMode.ratioX > 0) {
            // Fit the ratio to the width first, and to the height if that is too tall.
            ch = (int) ((long) w * cropMode.ratioY / cropMode.ratioX);
            if (ch > h) {
                ch = h;
                cw = (int) ((long) h * cropMode.ratioX / cropMode.ratioY);
            }
            cw = Math.max(1, cw);
            ch = Math.max(1, ch);
        }
        int[] pixels = new int[cw * ch];
        source.getPixels(pixels, 0, cw, (w - cw) / 2, (h - ch) / 2, cw, ch);
        Bitmap cropped = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
        cropped.setPixels(pixels, 0, cw, 0, 0, cw, ch);
        return cropped;
    }
}
