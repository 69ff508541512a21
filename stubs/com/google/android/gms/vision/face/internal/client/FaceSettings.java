// Stand-in for the face-detection API's detector options.
package com.google.android.gms.vision.face.internal.client;

public class FaceSettings {
    /** Mode: 0 fast, 1 accurate, 2 selfie. */
    public int mode;
    /** Landmarks: 2 asks for contours. */
    public int landmarkType;
    /** Classification: 1 asks for all classes. */
    public int classificationType;
    /** Report only the most prominent (largest) face. */
    public boolean prominentFaceOnly;
    /** Track faces across frames. */
    public boolean trackingEnabled;
    /** Smallest face width as a fraction of the image width; 0 or less means 0.1. */
    public float minFaceSize = -1.0F;
}
