/*
 * Switches the sticker list to the category whose tab was tapped and keeps the category strip and
 * its highlight in step. The asset list of the chosen folder decides how many items the new
 * StickerAdapter gets. The root folder is hairstyles when the activity's stickerType equals
 * StickerConfig.stickerType, and symbol otherwise. After that, the strip scrolls by one toward the
 * tapped tab, and the tab's position is saved as the selected index.
 */
package app.crop;

import android.content.res.AssetManager;
import android.view.View;

import app.sticker.StickerAdapter;
import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;

public class  TabSelectListener implements  View.OnClickListener  {
    /**
     * Adapter of the category strip. Its activity and categories fields are read on each tap.
     */
    public final StickerOperationActivity.StickerCategoryAdapter holder;
   public final int position;

    @Override
    public void onClick(View v) {
        StickerOperationActivity activity = this.holder.activity;
        // Listing the assets can fail, so the adapter swap is guarded, and on failure the current
        // sticker list stays unchanged.
        try {

            if (activity.stickerType == StickerConfig.stickerType) {
                AssetManager assetManager = activity.getAssets();
                // For the tab at position 2, this lists hairstyles/ followed by categories[2], and
                // the number of entries becomes the adapter's count.
                String[] categories = assetManager.list("hairstyles/" + this.holder.categories[position]);
                activity.stickerRecyclerView.setAdapter(new StickerAdapter(this.holder.activity, this.holder.categories[position], categories.length, activity.stickerType));
            } else {
                AssetManager assetManager = activity.getAssets();
                String[] categories = assetManager.list("symbol/" + this.holder.categories[position]);
                activity.stickerRecyclerView.setAdapter(new StickerAdapter(this.holder.activity, this.holder.categories[position], categories.length, activity.stickerType));

            }
        } catch (Exception e) {
            // The error is only printed, so the scrolling and selection code below always runs.
            e.printStackTrace();
        }

        int index = activity.linearLayoutManager.findFirstVisibleItemPosition();
        int last = activity.linearLayoutManager.findLastVisibleItemPosition();
        // Items at the first visible item or the next scroll back one place, never below 0. Items
        // at the last visible item or the one before scroll forward one.
        if (position == index || position == index + 1) {
            if (position != 0) {
                activity.categoryRecyclerView.smoothScrollToPosition(position - 1);
            }
        } else if (position == last || position == last - 1) {
            activity.categoryRecyclerView.smoothScrollToPosition(position + 1);
        }
        // The new index is stored before notifyDataSetChanged() is called.
        this.holder.activity.selectedIndex = position;
        this.holder.notifyDataSetChanged();
    }
    /**
     * Each tab gets its own listener, fixed to the adapter and the position it was created for.
     */
    public TabSelectListener(StickerOperationActivity.StickerCategoryAdapter stickerCategoryAdapter, int position) {
        this.holder = stickerCategoryAdapter;
        this.position = position;
    }
}
