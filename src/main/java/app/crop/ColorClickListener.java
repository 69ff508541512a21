/*
 * Handles a tap on one entry of the sticker screen's colour list. It nudges the list toward the
 * edge that was tapped, stores the colour as the activity's selected colour, redraws the list and
 * applies the colour as a filter to the sticker view. Each listener holds one adapter and one
 * fixed position, and reaches the activity through that adapter.
 */
package app.crop;

import android.view.View;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;

public class ColorClickListener implements View.OnClickListener {
    public final StickerOperationActivity.ColorAdapter holder;
    public final int position;


    @Override
    public void onClick(View v) {
        // Visible positions are read at tap time. With items 3 to 8 shown, a tap on 4 scrolls to 3
        // and a tap on 7 scrolls to 8.
        int index = holder.activity.colorLayoutManager.findFirstVisibleItemPosition();
        int last = holder.activity.colorLayoutManager.findLastVisibleItemPosition();
        // A tap on the first visible item or the next scrolls back one place, but never below 0. A
        // tap on the last visible item or the one before scrolls forward one place.
        if (position == index || position == index + 1) {
            if (position != 0) {
                holder.activity.colorRecyclerView.smoothScrollToPosition(position-1);
            }
        } else if (position == last || position == last - 1) {
           holder.activity.colorRecyclerView.smoothScrollToPosition(position + 1);
        }
        // The colour is stored before it is applied. stickerView must be non-null here.
        holder.activity.selectedColor = holder.activity.mcolors[position];
        holder.notifyDataSetChanged();
        holder.activity.stickerView.applyColorFilter(holder.activity.mcolors[position]);
    }

    public ColorClickListener(StickerOperationActivity.ColorAdapter colorAdapter, int position) {
        this.holder = colorAdapter;
        this.position = position;
    }
}
