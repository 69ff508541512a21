// Stand-in for the GPU image library's two-input filter (plain CPU): holds a second image for its subclasses; leaves pixels unchanged itself.
package d.a.a.a.a.e;

import android.graphics.Bitmap;

public class v extends i {
    protected Bitmap second;

    /** Sets the second image. */
    public void a(Bitmap bitmap) {
        second = bitmap;
    }
}
