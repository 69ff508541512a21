// Stand-in for the GPU image library's image holder (not rebuilt; plain CPU): the renderer (a), the current filter (e), and filtered copies of bitmaps.
package app.render;

import android.content.Context;
import android.graphics.Bitmap;

import d.a.a.a.a.e.i;

public class b_2 {
    public TextureRenderer a;
    public i e;

    public b_2(Context context) {
        e = new i();
        a = new TextureRenderer(e);
    }

    /** Asks for a redraw of the renderer's frame. */
    public void a() {
        a.drawFrame();
    }

    /** A copy of the bitmap with the current filter applied; when recycle is true the given bitmap is recycled. */
    public Bitmap a(Bitmap bitmap, boolean recycle) {
        Bitmap result = e.apply(bitmap);
        if (recycle) {
            bitmap.recycle();
        }
        return result;
    }
}
