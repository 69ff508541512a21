// Stand-in for the GPU image library's sharpen filter (plain CPU): a 3x3 sharpen by the sharpness l.
package d.a.a.a.a.e;

public class t extends i {
    /** Where the sharpness value goes in a(int, float). */
    public int k = 0;
    /** Sharpness: 0 leaves the image as it is. */
    public float l = 0.0f;

    /** Sets a value: at location k it is the sharpness. */
    public void a(int location, float value) {
        if (location == k) {
            l = value;
        }
    }

    @Override
    public int[] apply(int[] pixels, int w, int h) {
        return convolve(pixels, w, h, new float[]{0f, -l, 0f, -l, 1f + 4f * l, -l, 0f, -l, 0f});
    }
}
