// Stand-in for the GPU image library's two-input filter (plain CPU): holds a second image for its subclasses; leaves pixels unchanged itself.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    protected Bitmap second;

    /** Sets the second image. */
    public void setBitmap(Bitmap bitmap) {
        // Only keeps the reference; the library also uploads the bitmap as a second GL texture.
        second = bitmap;
    }
}
