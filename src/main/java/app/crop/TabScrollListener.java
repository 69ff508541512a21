/*
 * Responds to a tap on a category tab by swapping the sticker list to that category's assets. It
 * then scrolls the category strip toward the tapped tab and records it as selected. The folder
 * prefix depends on whether the activity's stickerType equals StickerConfig.stickerType. The file
 * count of that folder, with the category name, goes into a new StickerAdapter.
 */
package app.crop;

import android.content.res.AssetManager;
import android.view.View;

import app.sticker.StickerAdapter;
import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;

public class TabScrollListener implements  View.OnClickListener {
    /**
     * Category adapter that owns the tab. It gives access to the activity and the categories array
     * indexed by position.
     */
    public final StickerOperationActivity.StickerCategoryAdapter holder;
    public final int position;

    @Override
    public void onClick(View v) {
        StickerOperationActivity activity = this.holder.activity;
        {
            try {

                // When the types match, the hairstyles folder is read; otherwise the symbol folder
                // is read.
                if (activity.stickerType == StickerConfig.stickerType) {
                    AssetManager assetManager = activity.getAssets();
                    // Only the length of this file list is passed on, together with the category
                    // name.
                    String[] categories = assetManager.list("hairstyles/" + this.holder.categories[position]);
                    activity.stickerRecyclerView.setAdapter(new StickerAdapter(this.holder.activity, this.holder.categories[position], categories.length, activity.stickerType));
                } else {
                    AssetManager assetManager = activity.getAssets();
                    String[] categories = assetManager.list("symbol/" + this.holder.categories[position]);
                    activity.stickerRecyclerView.setAdapter(new StickerAdapter(this.holder.activity, this.holder.categories[position], categories.length, activity.stickerType));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // findFirstVisibleItemPosition returns -1 when nothing is visible. Position 0 then matches
        // index + 1, but the position != 0 check stops any scroll.
        int index = activity.linearLayoutManager.findFirstVisibleItemPosition();
        int last = activity.linearLayoutManager.findLastVisibleItemPosition();
        // Within two items of the first visible item the strip scrolls back one, but not past 0.
        // Within two items of the last visible item it scrolls forward one.
        if (position == index || position == index + 1) {
            if (position != 0) {
                activity.categoryRecyclerView.smoothScrollToPosition(position - 1);
            }
        } else if (position == last || position == last - 1) {
            activity.categoryRecyclerView.smoothScrollToPosition(position + 1);
        }
        // selectedIndex is set last, just before notifyDataSetChanged() is called.
        this.holder.activity.selectedIndex = position;
        this.holder.notifyDataSetChanged();
    }
    /**
     * Stores the adapter and the tab position that onClick reads later.
     */
    public TabScrollListener(StickerOperationActivity.StickerCategoryAdapter stickerCategoryAdapter, int position) {
        this.holder = stickerCategoryAdapter;
        this.position = position;
    }
}
