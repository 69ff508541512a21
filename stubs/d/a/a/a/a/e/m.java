// Stand-in for the GPU image library's greyscale filter (plain CPU): each pixel becomes its luminance.
package d.a.a.a.a.e;

public class m extends i {
    @Override
    protected int pixel(float r, float g, float b) {
        float y = luminance(r, g, b);
        return rgb(y, y, y);
    }
}
