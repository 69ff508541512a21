/*
 * Handles a tap on one entry of the hairstyle list, identified by its adapter position and asset
 * path. It first nudges the list so a neighbour of the tapped entry comes into view. Then it
 * either swaps the image of the sticker the activity already holds, or, when it holds none, builds
 * a new StickerView from the asset, adds it to the background layout and makes it current. The
 * activity's stickerView, selectedPath, pending and selectedColor fields carry the selection, and
 * both branches and the sticker's own click handler update them.
 */
package app.crop;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.sticker.view.StickerView;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.AfterCropActivity;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

public class StickerClickListener implements View.OnClickListener {


    /**
     * Adapter that created this listener. Its activity field is the screen every change goes to,
     * and the adapter is redrawn after each selection change.
     */
    public final StickerOperationActivity.HairstyleAdapter holder;
public final int position;
public final String path;

    public StickerClickListener(StickerOperationActivity.HairstyleAdapter hairstyleAdapter, int position, String path) {
        this.holder = hairstyleAdapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        StickerOperationActivity activity = this.holder.activity;
        // Example: with items 4 to 9 visible, tapping 4 or 5 scrolls to 3 or 4, and tapping 8 or 9
        // scrolls to 9 or 10. Tapping 6 or 7 scrolls nothing.
        int index = this.holder.activity.hairLayoutManager.findFirstVisibleItemPosition();
        int last = this.holder.activity.hairLayoutManager.findLastVisibleItemPosition();
        Log.d("smoothScrolllllll","index : "+index +",last: "+last);
        // Same scroll rule as the other lists: near the first visible item step back (not below 0),
        // near the last visible item step forward.
        if (position == index || position == index + 1) {
            if (position != 0) {
                activity.hairRecyclerView.smoothScrollToPosition(position - 1);
            }
        }
        else if (position==last || position==last-1)
        {
            activity.hairRecyclerView.smoothScrollToPosition(position + 1);
        }
        holder.notifyDataSetChanged();
        // A sticker already exists, so the tapped asset replaces its path and bitmap in place. No
        // new view is added, and the sticker keeps its place and id.
        if (activity.stickerView!=null){
            Bitmap bitmap=AfterCropActivity.loadAssetBitmap(activity.getApplicationContext(), path);
            Log.d("aaaaaabbbbbbcccc","bitmap: " + bitmap);
            activity.stickerView.setPath(path);
            activity.stickerView.setBitmap(bitmap);
            activity.stickerView.invalidate();
            activity.selectedPath = path;
            activity.pending = (path);
            // The colour is read back from the sticker after the bitmap swap; it is not reset
            // here.
            activity.selectedColor=activity.stickerView.getColor();
            holder.notifyDataSetChanged();
        }else {

        Bitmap bitmap = AfterCropActivity.loadAssetBitmap(this.holder.activity.getApplicationContext(), path);
        // New-sticker branch: a fresh StickerView wraps the asset bitmap, and the colour adapter
        // is attached to the colour list at this point.
        final StickerView stickerView = new StickerView(activity.getApplicationContext(), bitmap);
            activity.colorRecyclerView.setAdapter(activity.colorAdapter);

        Log.d("qqqqqqqqq", "nn" + this.path.split("/")[1]);
            stickerView.setPath(this.path);
                activity.selectedPath = this.path;
            activity.selectedColor=stickerView.getColor();
                activity.colorAdapter.notifyDataSetChanged();
            holder.notifyDataSetChanged();
            activity.pending =(this.path);
            // The colour button is shown when the first path segment matches the hairstyle asset
            // name or the second matches the beard or mustache name. Nothing in this method hides
            // it again.
            if (path.split("/")[0].equals(activity.getString(R.string.assets_hairstyle)) || path.split("/")[1].equals(activity.getString(R.string.assets_beard))|| path.split("/")[1].equals(activity.getString(R.string.assets_mustache))) {
                activity.colorButton.setVisibility(View.VISIBLE);

            }
            activity.hairRecyclerView.setVisibility(View.VISIBLE);
            activity.backgroundLayout.addView(stickerView);
            stickerView.startAnimation(activity.zoomInAnimation);
            activity.backgroundLayout.bringToFront();
            // The post-increment gives this view the current counter value and then advances the
            // counter, so each sticker added here gets its own id.
            stickerView.setId(activity.currentStickerId++);
            activity.onStickerAdded(stickerView);
            activity.backgroundLayout.invalidate();
            activity.backgroundLayout.requestLayout();
            activity.backgroundLayout.postInvalidate();
                // Once this is stored, later taps on the list take the first branch and retarget
                // this sticker for as long as stickerView stays non-null.
                activity.stickerView =stickerView;
                activity.layoutSticker.setVisibility(View.GONE);
                activity.attachOperationListener(stickerView);
                // Tapping the sticker itself makes it current again. Every other sticker is
                // deselected, its controls and the bottom bar are shown, and the shared selection
                // fields are reloaded from this sticker.
                stickerView.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        activity.deselectAllStickers();
                        stickerView.showControls();
                        activity.bottomLayout.setVisibility(View.VISIBLE);
                        activity.selectedPath = stickerView.getPath();
                         activity.selectedColor=stickerView.getColor();
                        activity.colorAdapter.notifyDataSetChanged();
                        holder.activity.pending = holder.activity.selectedPath;
                        holder.notifyDataSetChanged();
                        // This uses the sticker's current path, which a later pick may have
                        // swapped to another category.
                        String path = stickerView.getPath();
                        if (path.split("/")[0].equals(activity.getString(R.string.assets_hairstyle)) || path.split("/")[1].equals(activity.getString(R.string.assets_beard))|| path.split("/")[1].equals(activity.getString(R.string.assets_mustache))) {
                            activity.colorButton.setVisibility(View.VISIBLE);

                        }

                        holder.activity.stickerView =stickerView;
                        activity.colorRecyclerView.scrollToPosition(activity.colorAdapter.getSelectedPosition());
                        // The opacity slider is rebound to this sticker only when it is already
                        // open.
                        if (activity.layoutOpacity.getVisibility()==View.VISIBLE){
                            activity.showOpacitySlider(stickerView);
                        }
                        // Both lists scroll to their adapters' selected positions, and this
                        // happens after selectedPath and selectedColor were reloaded above.
                        activity.hairRecyclerView.scrollToPosition(activity.hairAdapter.getSelectedPosition());
                    }
                });
        }
    }
}
