// Stand-in for the face-detection API's frame: an image to search, given as a bitmap or as image data, with its size.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Frame {

    /** Frame metadata: the width and height in pixels. */
    public static class Metadata {
        public int width;
        public int height;
    }

    public Metadata metadata = new Metadata();
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public Frame(ByteBuffer imageData) {
        // Leaves metadata size and bitmap unset, unlike Frame.Builder.
        this.imageData = imageData;
    }
}
