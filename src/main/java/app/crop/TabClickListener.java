/*
 * Handles a tap on one category tab. It reads that category's file list from the assets, shows it
 * in the sticker list, scrolls the category strip and marks the tab as selected. The asset folder
 * is chosen by comparing the activity's stickerType with StickerConfig.stickerType. The number of
 * files found becomes the item count passed to the new StickerAdapter.
 */
package app.crop;

import android.content.res.AssetManager;
import android.view.View;

import app.sticker.StickerAdapter;
import app.sticker.StickerConfig;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;

public class TabClickListener implements View.OnClickListener {
    /**
     * Category adapter that made this listener. Its categories array supplies the folder name for
     * position.
     */
    public final StickerOperationActivity.StickerCategoryAdapter holder;
    public final int position;

    @Override
    public void onClick(View v) {
        StickerOperationActivity activity = this.holder.activity;
        {
            try {

                // A matching type reads from the hairstyles folder, and any other type reads from
                // the symbol folder.
                if (activity.stickerType == StickerConfig.stickerType) {
                    AssetManager assetManager = activity.getAssets();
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

        // Positions are read from linearLayoutManager, while the scroll is applied to
        // categoryRecyclerView.
        int index = activity.linearLayoutManager.findFirstVisibleItemPosition();
        int last = activity.linearLayoutManager.findLastVisibleItemPosition();
        // Near the first visible item the strip steps back one place, never below 0. Near the last
        // visible item it steps forward one place.
        if (position == index || position == index + 1) {
            if (position != 0) {
                activity.categoryRecyclerView.smoothScrollToPosition(position - 1);
            }
        } else if (position == last || position == last - 1) {
           activity.categoryRecyclerView.smoothScrollToPosition(position + 1);

        }
        // selectedIndex is set after the adapter swap, then notifyDataSetChanged() is called.
        this.holder.activity.selectedIndex = position;
        this.holder.notifyDataSetChanged();
    }

    /**
     * Each tab gets its own listener, bound to the adapter position it had when the listener was
     * created.
     */
    public TabClickListener(StickerOperationActivity.StickerCategoryAdapter stickerCategoryAdapter, int position) {
        this.holder = stickerCategoryAdapter;
        this.position = position;
    }
}
