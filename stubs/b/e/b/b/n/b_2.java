// Stand-in for the face-detection API's frame: an image to search, given as a bitmap (c) or as image data (b), with its size (a).
package b.e.b.b.n;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class b_2 {

    /** Frame metadata: a is the width and b the height in pixels. */
    public static class a_2 {
        public int a;
        public int b;
    }

    public a_2 a = new a_2();
    public ByteBuffer b;
    public Bitmap c;

    public b_2(ByteBuffer imageData) {
        this.b = imageData;
    }
}
