// Stand-in for the face-detection API's native detector: finds connected blobs of skin-coloured pixels of face-like size and shape.
package com.google.android.gms.vision.face.internal.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.google.android.gms.vision.face.Face;

import java.util.ArrayList;
import java.util.List;

public class NativeFaceDetector {
    private final FaceSettings options;

    public NativeFaceDetector(Context context, FaceSettings options) {
        // Only minFaceSize and prominentFaceOnly are read here; mode, landmark, classification and
        // tracking options have no effect, unlike the face API.
        this.options = options == null ? new FaceSettings() : options;
    }

    /** Bounding boxes of the skin-coloured blobs, in bitmap pixels; only the largest when options.prominentFaceOnly is set. */
    public List<Face> detect(Bitmap bitmap) {
        // Treats any compact skin-coloured blob as a face, where the face API uses a trained
        // model; tones outside the Cb/Cr range, pixels with alpha under 128 and blobs failing the
        // shape or fill limits are missed.
        List<Face> faces = new ArrayList<>();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Work on a grid of at most about 160 cells on the long side.
        int step = Math.max(1, Math.max(w, h) / 160);
        int gw = (w + step - 1) / step, gh = (h + step - 1) / step;
        boolean[] skin = new boolean[gw * gh];
        int[] row = new int[w];
        for (int gy = 0; gy < gh; gy++) {
            bitmap.getPixels(row, 0, w, 0, gy * step, w, 1);
            for (int gx = 0; gx < gw; gx++) {
                skin[gy * gw + gx] = isSkin(row[gx * step]);
            }
        }
        float minSize = (options.minFaceSize > 0 ? options.minFaceSize : 0.1f) * w;
        boolean[] seen = new boolean[skin.length];
        int[] queue = new int[skin.length];
        Face largest = null;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || seen[start]) {
                continue;
            }
            // Flood-fill one blob (4-connected) and keep its box.
            int head = 0, tail = 0, count = 0;
            int minX = gw, minY = gh, maxX = -1, maxY = -1;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int cell = queue[head++];
                int x = cell % gw, y = cell / gw;
                count++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? cell - 1 : -1, x < gw - 1 ? cell + 1 : -1, y > 0 ? cell - gw : -1, y < gh - 1 ? cell + gw : -1};
                for (int n : next) {
                    if (n >= 0 && skin[n] && !seen[n]) {
                        seen[n] = true;
                        queue[tail++] = n;
                    }
                }
            }
            int boxW = maxX - minX + 1, boxH = maxY - minY + 1;
            float left = minX * step, top = minY * step;
            float width = Math.min(boxW * step, w - left), height = Math.min(boxH * step, h - top);
            float shape = height / width;
            float fill = count / (float) (boxW * boxH);
            if (width < minSize || height < minSize || shape < 0.5f || shape > 3f || fill < 0.4f) {
                continue;
            }
            Face face = new Face(new PointF(left, top), width, height);
            faces.add(face);
            if (largest == null || width * height > largest.getWidth() * largest.getHeight()) {
                largest = face;
            }
        }
        if (options.prominentFaceOnly && largest != null) {
            faces.clear();
            faces.add(largest);
        }
        return faces;
    }

    /** Skin tone by its chroma (YCbCr), ignoring dark and see-through pixels. */
    private static boolean isSkin(int argb) {
        if ((argb >>> 24) < 128) {
            return false;
        }
        int r = (argb >> 16) & 255, g = (argb >> 8) & 255, b = argb & 255;
        float y = 0.299f * r + 0.587f * g + 0.114f * b;
        float cb = 128 - 0.168736f * r - 0.331264f * g + 0.5f * b;
        float cr = 128 + 0.5f * r - 0.418688f * g - 0.081312f * b;
        return y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }
}
