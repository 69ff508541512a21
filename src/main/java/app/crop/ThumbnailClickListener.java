/*
 * Applies the filter for a tapped thumbnail in AfterCropActivity. A tap on the already selected
 * position does nothing. Otherwise the listener counts the tap, nudges the list when the tap is
 * near either edge, records the new selection in StickerConfig and runs an AsyncTask. That task
 * filters currentBitmap in the background, then shows the result and rebinds the thumbnails.
 */
package app.crop;

import app.editor.photo.common.core.LoadingDialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.AfterCropActivity;

public class ThumbnailClickListener implements View.OnClickListener {

    public final AfterCropActivity.FilterAdapter holder;
    public final int position;

    public ThumbnailClickListener(AfterCropActivity.FilterAdapter holder, int position) {

        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View view) {
        if (position == StickerConfig.selectedPosition)
            return;
        holder.activity.incrementAdFilterCount();
        // After the increment, firstP is the second visible position. Example: with positions 3 to
        // 8 visible, a tap on 3 or 4 scrolls toward 2 or 3, a tap on 7 or 8 scrolls toward 8 or 9,
        // and taps in between do not scroll.
        int firstP = holder.activity.layoutManager.findFirstVisibleItemPosition();
        firstP++;
        int lastP = holder.activity.layoutManager.findLastVisibleItemPosition();
        if (position == firstP || position == firstP - 1) {
            // Position 0 has nothing before it, so it is not scrolled.
            if (position != 0)
                holder.activity.filterRecycler.smoothScrollToPosition(position - 1);
        } else if (position == lastP || position == lastP - 1)
            holder.activity.filterRecycler.smoothScrollToPosition(position + 1);

        // This is set on the UI thread before the task starts, so a second tap on the same
        // thumbnail is ignored while filtering runs.
        StickerConfig.selectedPosition = position;

        new AsyncTask<Void, Void, Void>() {

            Bitmap result;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LoadingDialog.show(holder.activity);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // applyFilter runs for every position, including 0, before the branch.
                holder.activity.applyFilter(holder.activity.filterNames[position]);

                // Position 0 shows currentBitmap unfiltered and marks the image clean; if
                // currentBitmap is null, result stays null and mainImage is cleared.
                if (position == 0) {
                    if (holder.activity.currentBitmap != null) {
                        holder.activity.isDirty = false;
                        result = holder.activity.currentBitmap;
                    }
                } else {

                    if (holder.activity.currentBitmap != null) {
                        holder.activity.isDirty = true;
                        int width = holder.activity.currentBitmap.getWidth();
                        int height = holder.activity.currentBitmap.getHeight();

                        // An odd width drops by one pixel while the height is kept, for example
                        // 1081 × 720 becomes 1080 × 720; currentBitmap itself is replaced by this
                        // resized copy.
                        if (width % 2 != 0) {
                            width--;
                        }
                        holder.activity.currentBitmap = Bitmap.createScaledBitmap(
                                holder.activity.currentBitmap, width, height, true);
                        result = holder.activity.gpuImage.getBitmapWithFilterApplied(holder.activity.currentBitmap, false);

                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                holder.activity.mainImage.setImageBitmap(result);
                // notifyDataSetChanged rebinds every thumbnail after selectedPosition has changed.
                holder.notifyDataSetChanged();
                LoadingDialog.dismiss();
            }
        }.execute();
    }
}
