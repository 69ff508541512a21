// Stand-in for the face-detection API's face: where a found face is, as a box in image pixels.
package com.google.android.gms.vision.face;

import android.graphics.PointF;

/**
 * Box only; the API's Face also gives id, landmarks and probabilities.
 */
public class Face {
    private final PointF position;
    private final float width;
    private final float height;

    public Face(PointF position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
    }

    /** Width in pixels. */
    public float getWidth() {
        return width;
    }

    /** Height in pixels. */
    public float getHeight() {
        return height;
    }

    /** Top-left corner in pixels. */
    public PointF getPosition() {
        return position;
    }
}
