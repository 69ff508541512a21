/*
 * Grid adapter for sticker thumbnails stored as assets. Item i loads i.webp from a folder under
 * hairstyles or symbol, sized to a square cell of a third of the screen width less a margin, and a
 * tap reports the asset path to the hosting activity. The activity passed in must implement
 * OnStickerSelectedListener, because the constructor casts it. StickerClickListener builds the
 * same path from stickerType and folder that onBindViewHolder loads.
 */
package app.sticker;

import android.app.Activity;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    public RequestOptions requestOptions;
    public int stickerType, itemCount, itemSize;
    public StickerAdapter.OnStickerSelectedListener listener;
    public String folder;
    public Activity activity;

    public StickerAdapter(Activity activity, String folder, int itemCount, int stickerType) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.folder = folder;
        this.stickerType = stickerType;
        Log.d("xxxxxxxxxxxxxxxx", folder + "");
        // A ClassCastException here means the activity does not implement
        // OnStickerSelectedListener.
        listener = (OnStickerSelectedListener) activity;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The density is cast to int before multiplying, so fractional densities round down.
        // Example: 1080 px wide at density 2.75 gives 2 × 64 = 128, and (1080 − 128) / 3 = 317 px
        // per cell.
        itemSize = (dm.widthPixels - (int) ((int) activity.getResources().getDisplayMetrics().density * 64.0f)) / 3;

        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // Glide decodes at cell size, keeps both the source and the transformed image in its disk
        // cache, centre-crops, and skips the fade-in.
        requestOptions = requestOptions.override(itemSize, itemSize).dontAnimate();


    }

    @Override
    public int getItemCount() {
        // Items are numbered 0 to itemCount − 1 and map straight to asset file names, so the
        // folder must hold 0.webp up to that count.
        return itemCount;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.stickeradapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StickerViewHolder viewHolder, final int i) {
        Log.d("position", "" + i);
        viewHolder.parent.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        // A type equal to the global StickerConfig.stickerType selects the hairstyles assets;
        // every other type reads from symbol.
        if (stickerType == StickerConfig.stickerType)
            Glide.with(activity).load(Uri.parse("file:///android_asset/hairstyles/" + folder +
                    "/" + i + ".webp")).apply(requestOptions).into(viewHolder.image);
        else
            Glide.with(activity).load(Uri.parse("file:///android_asset/symbol/" + folder +
                    "/" + i + ".webp")).apply(requestOptions).into(viewHolder.image);
        // A new listener is made on each bind, so it carries this position.
        viewHolder.parent.setOnClickListener(new StickerClickListener(this,i));
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout parent;

        public StickerViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.sticker_img);
            parent = v.findViewById(R.id.parentLyt);

        }
    }

    public interface OnStickerSelectedListener {
        void onStickerSelected(String str);
    }
}
