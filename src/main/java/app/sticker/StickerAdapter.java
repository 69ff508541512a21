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

import b.c.a.c_2;
import b.c.a.s.f;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

/**
 * Thumbnail grid of asset images named 0.webp through (itemCount - 1).webp inside one folder.
 */
public class StickerAdapter extends RecyclerView.g<StickerAdapter.StickerViewHolder> {

    public f requestOptions;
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
        // The activity must implement OnStickerSelectedListener, or this cast throws
        // ClassCastException.
        listener = (OnStickerSelectedListener) activity;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Three columns after 64 dp of margin. Density is cast to int first, so 1080 px at density
        // 2.75 gives (1080 - 128) / 3 = 317.
        itemSize = (dm.widthPixels - (int) ((int) activity.getResources().getDisplayMetrics().density * 64.0f)) / 3;

        requestOptions = new f().a(b.c.a.o.m.k.a).b();
        requestOptions = requestOptions.a(itemSize, itemSize).a();


    }

    @Override
    public int a() {
        return itemCount;
    }

    @Override
    public StickerViewHolder b(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.stickeradapter, viewGroup, false));
    }

    @Override
    public void b(StickerViewHolder viewHolder, final int i) {
        Log.d("position", "" + i);
        viewHolder.parent.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        // A type equal to StickerConfig.stickerType reads from the hairstyle folder; any other
        // type reads from symbol.
        if (stickerType == StickerConfig.stickerType)
            c_2.a(activity).a(Uri.parse("file:///android_asset/hairstyle/" + folder +
                    "/" + i + ".webp")).a(requestOptions).a(viewHolder.image);
        else
            c_2.a(activity).a(Uri.parse("file:///android_asset/symbol/" + folder +
                    "/" + i + ".webp")).a(requestOptions).a(viewHolder.image);
        // A new listener is made on each bind, so it holds the position currently bound.
        viewHolder.parent.setOnClickListener(new StickerClickListener(this,i));
    }

    public class StickerViewHolder extends RecyclerView.d0 {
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
