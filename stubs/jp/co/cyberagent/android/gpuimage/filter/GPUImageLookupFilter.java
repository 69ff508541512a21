// Stand-in for the GPU image library's lookup filter (plain CPU): maps colours through a lookup image of 8x8 tiles (blue picks the tile, red and green the cell).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLookupFilter extends GPUImageTwoInputFilter {
    @Override
    public int[] apply(int[] pixels, int w, int h) {
        if (second == null) {
            return super.apply(pixels, w, h);
        }
        int lw = second.getWidth(), lh = second.getHeight();
        int[] lut = new int[lw * lh];
        second.getPixels(lut, 0, lw, 0, 0, lw, lh);
        int tile = Math.max(1, Math.min(lw, lh) / 8);
        int[] out = new int[pixels.length];
        for (int k = 0; k < pixels.length; k++) {
            int px = pixels[k];
            // Takes the nearest cell in each tile; the library samples with linear filtering and
            // mixes the result by an intensity.
            int r = Math.round(((px >> 16) & 255) / 255f * (tile - 1));
            int g = Math.round(((px >> 8) & 255) / 255f * (tile - 1));
            float blue = (px & 255) / 255f * 63f;
            int low = (int) Math.floor(blue), high = Math.min(63, low + 1);
            int c1 = lut[((low / 8) * tile + g) * lw + (low % 8) * tile + r];
            int c2 = lut[((high / 8) * tile + g) * lw + (high % 8) * tile + r];
            float t = blue - low;
            out[k] = (px & 0xff000000)
                    | (mix(c1 >> 16, c2 >> 16, t) << 16) | (mix(c1 >> 8, c2 >> 8, t) << 8) | mix(c1, c2, t);
        }
        return out;
    }

    private static int mix(int from, int to, float t) {
        from &= 255;
        to &= 255;
        return Math.round(from + (to - from) * t);
    }
}
