/*
 * Holds shared static settings for the sticker and crop code and converts screen units.
 * selectedPosition tracks the chosen filter thumbnail, stickerType decides which asset folder
 * StickerAdapter uses, and extension ends the saved crop file names. The screen helpers read
 * Resources.getSystem() display metrics, which are system-wide rather than those of an app's own
 * Resources.
 */
package app.sticker;

import android.content.res.Resources;
import android.util.SparseArray;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.vision.face.Face;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

public class StickerConfig {
    public static int selectedPosition;
    public static int stickerType;
    public static SparseArray<Face> bitmapCache = null;
    public static String extension = ".jpg";

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Truncates toward zero: 20 dp at density 2.75 gives 55 px, and 7 dp gives 19 rather than
        // 19.25.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    static {
        // The options are built here but not kept
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.empty_place).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public static int maxPerRow=6;
}
