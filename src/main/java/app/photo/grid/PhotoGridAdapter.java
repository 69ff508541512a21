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

import b.g.a.b.d_2;
import b.g.a.b.e;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    public static ArrayList<String> imagePaths = new ArrayList<String>();

    public LayoutInflater inflater;
    public Context context;
    public b.g.a.b.c_2 options;
    public b.g.a.b.p.b_2 displayListener = new FadeInListener();
    public d_2 imageLoader = d_2.a();

    public static int screenHeight;
    public static int screenWidth;

    public PhotoGridAdapter(Context context, ArrayList<String> innerImagePaths) {
        // The caller's list is stored in a static field, not copied, so every adapter instance
        // reads whichever list was passed last.
        PhotoGridAdapter.imagePaths = innerImagePaths;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        b.g.a.b.c_2.b_2 builder = new b.g.a.b.c_2.b_2();
        builder.a = R.drawable.object;
        builder.c = R.drawable.object;
        builder.h = true;
        builder.i = true;
        builder.m = true;
        builder.o = new b.g.a.b.m.c_2(0);
        options = builder.a();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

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
        // Item ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_itemview, null);
            // A holder is built only for a newly inflated view, so recycled views keep their
            // earlier size.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        imageLoader.a(e.a(context));
        imageLoader.a(imagePaths.get(position), holder.image, options, displayListener);
        return convertView;
    }

    // Fades an image in only the first time its URI is displayed.
    public static class FadeInListener extends b.g.a.b.p.b_2 {

        /**
         * This list is static, so an image fades in only once across all adapters and listeners.
         */
        public static final List<String> shownImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void a(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap is not recorded, so an image whose load failed still fades in on a
            // later successful load.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !shownImages.contains(imageUri);
                if (firstDisplay) {
                    b.g.a.b.m.b_2.a(imageView, 500);
                    shownImages.add(imageUri);
                }
            }
        }
    }

    public static class ViewHolder {
        public ImageView image;

        public ViewHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.grid_img);
            // Cells take half the screen width and a third of its height. For example, 1080x1920
            // gives 540x640. This relies on the adapter constructor having set the static screen
            // size first.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((screenWidth / 2),
                    (screenHeight / 3));
            image.setLayoutParams(params);
        }
    }
}
