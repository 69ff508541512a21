/*
 * Handles the confirmation of an image delete in the preview screen. It removes the file behind
 * the shared imagePaths entry at position, drops that entry, finishes the activity and refreshes
 * the pager. Any exception, such as a position past the end of the list, is logged and skips the
 * remaining steps.
 */
package app.crop;

import android.content.DialogInterface;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.Activity_PreviewActivity;

import java.io.File;

public class DeleteImageListener implements DialogInterface.OnClickListener {

    public final Activity_PreviewActivity activity;
    public final int position;

    public DeleteImageListener(Activity_PreviewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            File file = new File(activity.stripFilePrefix(Activity_PreviewActivity.imagePaths.get(position)));
            // The boolean from delete is ignored, so the list entry is removed even if the file
            // stays on disk.
            file.delete();
            Activity_PreviewActivity.imagePaths.remove(position);
            activity.finish();
            // notify requires holding the viewPager's monitor, hence the synchronized block; it
            // wakes one thread waiting on that object.
            synchronized (activity.viewPager) {
                activity.viewPager.notify();
            }
            activity.viewPager.getAdapter().notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
