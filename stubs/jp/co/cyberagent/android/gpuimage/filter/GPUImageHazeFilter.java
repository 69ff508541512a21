// Stand-in for the GPU image library's haze filter (plain CPU): takes out an even white haze of a fifth of full brightness.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHazeFilter extends GPUImageFilter {
    /**
     * Fixed distance, no slope; the library's haze varies both.
     */
    private static final float HAZE = 0.2f;

    @Override
    protected int pixel(float r, float g, float b) {
        return rgb((r - HAZE) / (1f - HAZE), (g - HAZE) / (1f - HAZE), (b - HAZE) / (1f - HAZE));
    }
}
