// Stand-in for the GPU image library's RGB filter (plain CPU): scales red, green and blue by their factors.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBFilter extends GPUImageFilter {
    private final float red, green, blue;

    public GPUImageRGBFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    protected int pixel(float r, float g, float b) {
        return rgb(r * red, g * green, b * blue);
    }
}
