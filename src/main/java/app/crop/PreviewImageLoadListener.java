package app.crop;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.Activity_PreviewActivity;

/**
 * Shows the progress bar while an image loads and hides it again on success or failure.
 */
public class PreviewImageLoadListener extends b.g.a.b.p.b_2 {
    public final Activity_PreviewActivity.ImagePagerAdapter owner;
    public final ProgressBar progressBar;

    public PreviewImageLoadListener(Activity_PreviewActivity.ImagePagerAdapter owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, b.g.a.b.k.b_2 failReason) {
        String message = null;
        // Messages depend on the constant order of the failure enum, so reordering that enum
        // changes the text. Ordinal 0 and unlisted ordinals leave message null.
        switch (failReason.a.ordinal()) {
            case 1:
                message = "Input/Output error";
                break;
            case 2:
                message = "Image can't be decoded";
                break;
            case 3:
                message = "Downloads are denied";
                break;
            case 4:
                message = "Out Of Memory error";
                break;
            case 5:
                message = "Unknown error";
                break;
        }
        Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }
}
