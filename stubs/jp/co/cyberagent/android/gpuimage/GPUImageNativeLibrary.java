// Stand-in for the GPU image library's native helpers (plain Java): NV21 camera frames to RGBA.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageNativeLibrary {

    /**
     * Converts an NV21 frame (a width x height Y plane, then interleaved V and U at half size) to
     * one int per pixel, packed 0xAABBGGRR so that on a little-endian device the bytes read R, G,
     * B, A as GL_RGBA with GL_UNSIGNED_BYTE expects. out must hold width x height ints.
     */
    public static void YUVtoRBGA(byte[] nv21, int width, int height, int[] out) {
        // Runs in Java here; the library's method is native code.
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                float luma = 1.164f * Math.max(0, (nv21[y * width + x] & 255) - 16);
                int uv = uvRow + (x & ~1);
                int v = (nv21[uv] & 255) - 128, u = (nv21[uv + 1] & 255) - 128;
                int r = clamp(luma + 1.596f * v);
                int g = clamp(luma - 0.813f * v - 0.391f * u);
                int b = clamp(luma + 2.018f * u);
                out[y * width + x] = 0xff000000 | (b << 16) | (g << 8) | r;
            }
        }
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
