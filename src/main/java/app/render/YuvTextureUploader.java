/*
 * Converts one YUV frame to RGBA in the renderer's shared pixel buffer and uploads it to a GL
 * texture when run, so it has to run on a thread with a current GL context. The first run, seen by
 * textureId being -1, creates and configures the texture and stores its id back in the renderer.
 * Later runs overwrite that texture in place. A width change records the new size in the renderer
 * and calls its size callback.
 */
package app.render;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public class YuvTextureUploader
    implements Runnable {

	public final TextureRenderer renderer;
	public final byte[] yuvData;
	public final int width;
	public final int height;

	public YuvTextureUploader(
		TextureRenderer renderer,
		byte[] yuvData,
		int width,
		int height) {
		this.renderer = renderer;
		this.yuvData = yuvData;
		this.width = width;
		this.height = height;
	}

	// Converts the frame to RGBA and uploads it, creating the texture on first use
	@Override
	public void run() {
		// The native call writes straight into the pixel buffer's backing array, which needs
		// width*height*4 bytes for RGBA; for example, 640x480 needs 1,228,800 bytes.
		GPUImageNativeLibrary.YUVtoRBGA(yuvData, this.width, this.height, this.renderer.pixelBuffer.array());
		int[] textures = new int[1];
		if (renderer.textureId == -1) {
			GLES20.glGenTextures(1, textures, 0);
			GLES20.glBindTexture(
				GLES20.GL_TEXTURE_2D,
				textures[0]);
			GLES20.glTexParameterf(
				GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MAG_FILTER,
				GLES20.GL_LINEAR);
			GLES20.glTexParameterf(
				GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MIN_FILTER,
				GLES20.GL_LINEAR);
			GLES20.glTexParameterf(
				GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_WRAP_S,
				GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glTexParameterf(
				GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_WRAP_T,
				GLES20.GL_CLAMP_TO_EDGE);
			// Allocates the texture storage at this frame's size and fills it from the same buffer
			// that the conversion just wrote.
			GLES20.glTexImage2D(
				GLES20.GL_TEXTURE_2D,
				0, GLES20.GL_RGBA,
				width,
				height,
				0, GLES20.GL_RGBA,
				GLES20.GL_UNSIGNED_BYTE,
				renderer.pixelBuffer);
		} else {
			GLES20.glBindTexture(
				GLES20.GL_TEXTURE_2D,
				renderer.textureId);
			// glTexSubImage2D writes into the existing storage without reallocating it, so it
			// relies on the size the texture was first created with.
			GLES20.glTexSubImage2D(
				GLES20.GL_TEXTURE_2D,
				0,
				0, 0, width, height,
				GLES20.GL_RGBA,
				GLES20.GL_UNSIGNED_BYTE,
				renderer.pixelBuffer);
			textures[0] = renderer.textureId;
		}
		renderer.textureId = textures[0];

		// Only the width is compared, so a change in height alone does not call onSizeChanged.
		if (renderer.lastWidth != width) {
			renderer.lastWidth = width;
			renderer.lastHeight = height;
			renderer.onSizeChanged();
		}
	}
}
