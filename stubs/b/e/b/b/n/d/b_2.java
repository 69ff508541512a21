// Stand-in for the face-detection API's face: where a found face is, as a box in image pixels.
package b.e.b.b.n.d;

import android.graphics.PointF;

public class b_2 {
    /** Width in pixels. */
    public float c;
    private final PointF position;
    private final float height;

    public b_2(PointF position, float width, float height) {
        this.position = position;
        this.c = width;
        this.height = height;
    }

    /** Height in pixels. */
    public float a() {
        return height;
    }

    /** Top-left corner in pixels. */
    public PointF b() {
        return position;
    }
}
