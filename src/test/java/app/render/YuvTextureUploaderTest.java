/*
 * Checks that YuvTextureUploader turns an NV21 frame into RGBA pixels in the renderer's pixel
 * buffer. It also checks that the texture is made on the first run and reused afterwards, and that
 * the output is resized when the frame size changes. All three runs share one renderer, so each
 * run starts from the state the previous one left.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.IntBuffer;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YuvTextureUploaderTest {

    /** An NV21 frame of one grey: the Y plane, then half a plane of V and U at 128. */
    private static byte[] grey(int width, int height, int luma) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) luma);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }

    @Test
    public void runConvertsTheFrameMakesTheTextureOnceAndRecordsWidthChanges() {
        TextureRenderer renderer = new GPUImage(RuntimeEnvironment.getApplication()).getRenderer();
        // The buffer holds 32 pixels, exactly the 8 by 4 frame of the last run. Index 7 is the
        // last pixel of the 4 by 2 frame and index 15 the last of the 4 by 4 frame.
        renderer.pixelBuffer = IntBuffer.allocate(8 * 4);
        new YuvTextureUploader(renderer, grey(4, 2, 128), 4, 2).run();
        // (128 - 16) * 1.164 = 130 = 0x82 in red, green and blue, opaque, read as RGBA bytes.
        assertEquals(0xff828282, renderer.pixelBuffer.get(7));
        int texture = renderer.textureId;
        assertNotEquals(-1, texture);
        assertEquals(4, renderer.output.getWidth());
        assertEquals(2, renderer.output.getHeight());

        // Luma 16 maps to (16 - 16) * 1.164 = 0, so the last pixel is opaque black. lastHeight
        // still reads 2 after this same-width frame.
        new YuvTextureUploader(renderer, grey(4, 4, 16), 4, 4).run();
        assertEquals(0xff000000, renderer.pixelBuffer.get(15));
        assertEquals(texture, renderer.textureId);
        assertEquals(2, renderer.lastHeight);

        new YuvTextureUploader(renderer, grey(8, 4, 16), 8, 4).run();
        assertEquals(texture, renderer.textureId);
        assertEquals(8, renderer.output.getWidth());
        assertEquals(4, renderer.output.getHeight());
    }
}
