/*
 * Backs a grid with one cell per image path and loads each image asynchronously through the shared
 * Universal Image Loader instance. The constructor replaces the static path list, builds the
 * display options and stores the screen size in static fields. The view holder later reads those
 * fields to size each cell. Each finished load goes through a listener that fades an image in only
 * the first time its URI appears, tracked in a static list shared by every adapter instance.
 */
package app.photo.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    /**
     * Static, so every adapter instance and any other reader sees the list passed to the most
     * recently constructed adapter.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();

    public LayoutInflater inflater;
    public Context context;
    public DisplayImageOptions options;
    public SimpleImageLoadingListener displayListener = new FadeInListener();
    public ImageLoader imageLoader = ImageLoader.getInstance();

    public static int screenHeight;
    public static int screenWidth;

    public PhotoGridAdapter(Context context, ArrayList<String> innerImagePaths) {
        PhotoGridAdapter.imagePaths = innerImagePaths;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The placeholder shows while loading and on failure. Memory and disk caching let recycled
        // cells show an image again without a full reload, and EXIF parameters are considered so
        // stored orientation is applied.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.object);
        builder.showImageOnFail(R.drawable.object);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        // A corner radius of 0 keeps the corners square.
        builder.displayer(new RoundedBitmapDisplayer(0));
        options = builder.build();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // These must be set before any ViewHolder is built, because the holder divides them to get
        // the cell size.
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenHeight);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the image itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A view is inflated only when no recycled view is offered. The holder is kept as the tag
        // so later calls can reuse its ImageView lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_itemview, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        imageLoader.displayImage(imagePaths.get(position), holder.image, options, displayListener);
        return convertView;
    }

    // Fades an image in only the first time its URI is displayed.
    public static class FadeInListener extends SimpleImageLoadingListener {

        /**
         * Gains one entry per distinct URI shown and is not cleared in this class. A contains
         * check on a linked list scans every entry.
         */
        public static final List<String> shownImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A URI already in the list skips the animation, so scrolling back to a cell does
                // not fade it again. The first load of a path animates over 500 ms, and later
                // loads of that path appear at once.
                boolean firstDisplay = !shownImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    shownImages.add(imageUri);
                }
            }
        }
    }

    public static class ViewHolder {
        public ImageView image;

        public ViewHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.grid_img);
            // On a 1080 by 1920 screen, each image gets 540 by 640 pixels.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((screenWidth / 2),
                    (screenHeight / 3));
            image.setLayoutParams(params);
        }
    }
}
