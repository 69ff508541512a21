// Stand-in for the GPU image library's image holder (not rebuilt; plain CPU): the renderer, the current filter, and filtered copies of bitmaps.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import app.render.TextureRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private final TextureRenderer renderer;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
        filter = new GPUImageFilter();
        renderer = new TextureRenderer(filter);
    }

    public TextureRenderer getRenderer() {
        return renderer;
    }

    /** Sets the filter that the renderer and filtered copies use, and redraws. */
    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        renderer.setFilter(filter);
        requestRender();
    }

    /** Asks for a redraw of the renderer's frame. */
    public void requestRender() {
        // Calls drawFrame directly; the library asks its GL surface view to redraw.
        renderer.drawFrame();
    }

    /** A copy of the bitmap with the current filter applied; when recycle is true the given bitmap is recycled. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // CPU filtering here, not the library's offscreen GL render.
        Bitmap result = filter.apply(bitmap);
        if (recycle) {
            bitmap.recycle();
        }
        return result;
    }
}
