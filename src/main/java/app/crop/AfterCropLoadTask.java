/*
 * Restores the after-crop screen to its toolbar state and reloads the newest image from the
 * activity's undo stack. onPreExecute runs on the UI thread to hide the filter panel, slide the
 * header, l2m and ad layouts back to zero offset and reset the selected filter. doInBackground
 * decodes the file at the top of undoStack into activity.currentBitmap, and onPostExecute shows
 * that bitmap in mainImage.
 */
package app.crop;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.AfterCropActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

public class AfterCropLoadTask extends AsyncTask<Void, Void, Void> {
    public final AfterCropActivity activity;

    public AfterCropLoadTask(AfterCropActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.filterPanel.startAnimation(AnimationUtils
                .loadAnimation(activity.getApplicationContext(), R.anim.scale_down)
        );
        activity.filterPanel.setVisibility(View.GONE);
        activity.headerLayout.animate().translationY(0);
        activity.l2mLayout.animate().translationY(0);
        activity.adLayout.animate().translationY(0);
        activity.toolbarLayout.setVisibility(View.VISIBLE);
        activity.toolbarLayout.startAnimation(AnimationUtils
                .loadAnimation(activity.getApplicationContext(), R.anim.scale_up)
        );
        // Zero is the position that ThumbnailClickListener treats as the unfiltered image, so the
        // filter list starts from no filter.
        StickerConfig.selectedPosition = 0;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // peek reads the newest path without popping it, so the undo history stays as it was.
        activity.currentBitmap = BitmapFactory.decodeFile(activity.undoStack.peek());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        activity.mainImage.setImageBitmap(activity.currentBitmap);
    }
}
