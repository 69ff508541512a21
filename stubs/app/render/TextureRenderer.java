// Stand-in for the GPU image library's renderer (not rebuilt; plain CPU): holds the uploaded frame and draws it through the current filter into a bitmap.
package app.render;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.nio.IntBuffer;

public class TextureRenderer {
    /** The latest frame, one 0xAABBGGRR int per pixel (see GPUImageNativeLibrary); set by whoever feeds frames, width x height ints. */
    public IntBuffer pixelBuffer;
    /** The frame's texture; -1 until one is made. */
    public int textureId = -1;
    public int lastWidth, lastHeight;
    /** The last drawn frame, lastWidth x lastHeight. */
    public Bitmap output;
    private GPUImageFilter filter;

    public TextureRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Sets the filter the next draw uses. */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The frame size changed: the output takes the new size. */
    public void onSizeChanged() {
        output = lastWidth > 0 && lastHeight > 0
                ? Bitmap.createBitmap(lastWidth, lastHeight, Bitmap.Config.ARGB_8888) : null;
    }

    /** Draws the latest frame through the filter into output; nothing to draw before a frame arrives. */
    public void drawFrame() {
        if (pixelBuffer == null || output == null) {
            return;
        }
        int w = lastWidth, h = lastHeight;
        int[] frame = pixelBuffer.array();
        int[] argb = new int[w * h];
        for (int k = 0; k < argb.length; k++) {
            int p = frame[k];
            argb[k] = (p & 0xff00ff00) | ((p & 0xff) << 16) | ((p >> 16) & 0xff);
        }
        output.setPixels(filter.apply(argb, w, h), 0, w, 0, 0, w, h);
    }
}
