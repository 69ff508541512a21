// Stand-in for the GPU image library's colour-invert filter (plain CPU): each channel becomes 1 minus itself.
package d.a.a.a.a.e;

public class d_2 extends i {
    @Override
    protected int pixel(float r, float g, float b) {
        return rgb(1f - r, 1f - g, 1f - b);
    }
}
