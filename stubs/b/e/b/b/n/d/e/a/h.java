// Stand-in for the face-detection API's detector options.
package b.e.b.b.n.d.e.a;

public class h {
    /** Mode: 0 fast, 1 accurate, 2 selfie. */
    public int b;
    /** Landmarks: 2 asks for contours. */
    public int c;
    /** Classification: 1 asks for all classes. */
    public int d;
    /** Report only the most prominent (largest) face. */
    public boolean e;
    /** Track faces across frames. */
    public boolean f;
    /** Smallest face width as a fraction of the image width; 0 or less means 0.1. */
    public float g = -1.0F;
}
