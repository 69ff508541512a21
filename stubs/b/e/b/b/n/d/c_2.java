// Stand-in for the face-detection API's face detector: runs the native detector on a frame and returns the faces by id.
package b.e.b.b.n.d;

import android.util.SparseArray;

import b.e.b.b.n.d.e.a.d_2;

import java.util.List;

public class c_2 {
    private final d_2 detector;
    private final Object lock;

    /** lock guards the native detector; null gives the detector its own. */
    public c_2(d_2 detector, Object lock) {
        this.detector = detector;
        this.lock = lock == null ? new Object() : lock;
    }

    /** The faces found in the frame's bitmap, keyed 0, 1, 2, ...; empty when none or no bitmap. */
    public SparseArray<b_2> a(b.e.b.b.n.b_2 frame) {
        SparseArray<b_2> faces = new SparseArray<>();
        if (frame == null || frame.c == null) {
            return faces;
        }
        List<b_2> found;
        synchronized (lock) {
            found = detector.a(frame.c);
        }
        for (int i = 0; i < found.size(); i++) {
            faces.put(i, found.get(i));
        }
        return faces;
    }
}
