// Stand-in for the face-detection API's face detector: runs the native detector on a frame and returns the faces by id.
package com.google.android.gms.vision.face;

import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.internal.client.NativeFaceDetector;

import java.util.List;

public class FaceDetector {
    private final NativeFaceDetector detector;
    private final Object lock;

    /** lock guards the native detector; null gives the detector its own. */
    public FaceDetector(NativeFaceDetector detector, Object lock) {
        this.detector = detector;
        this.lock = lock == null ? new Object() : lock;
    }

    /** The faces found in the frame's bitmap, keyed 0, 1, 2, ...; empty when none or no bitmap. */
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<>();
        // Empty for null or bitmap-less frames; the API throws on null and reads image data.
        if (frame == null || frame.bitmap == null) {
            return faces;
        }
        List<Face> found;
        synchronized (lock) {
            found = detector.detect(frame.bitmap);
        }
        for (int i = 0; i < found.size(); i++) {
            faces.put(i, found.get(i));
        }
        return faces;
    }
}
