/*
 * Shows the app folder's images full screen in a ViewPager, newest first. It starts at the
 * position passed by the gallery, or at the one saved before a recreation. loadImages fills the
 * static imagePaths list before the pager adapter is created over it. Each page inflates a layout
 * and loads its image asynchronously through Universal Image Loader. Delete asks for confirmation
 * and hands the current position to DeleteImageListener, and share sends the file as a
 * FileProvider content URI. Back shows an interstitial and finishes only from the ad callback.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.editor.photo.common.core.AdCallback;
import app.crop.DeleteImageListener;
import app.crop.PreviewImageLoadListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Activity_PreviewActivity extends Activity {
    public ViewPager viewPager;
    /**
     * The loader singleton must be initialised, as onCreate does, before the adapter's
     * instantiateItem calls displayImage.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions displayOptions;
    public String photoDirectory;
    public static String[] imageExtensions = {"jpg", "png"};
    /**
     * Static and refilled in place by loadImages; the pager adapter holds this same list object.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    public ImageView shareButton;
    public ImageView backButton;
    public ImageView deleteButton;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previewactivtiy);
        try {
            this.photoDirectory = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/";
            // The list has to be filled before the adapter is built from it below, and before a
            // position from the gallery is applied.
            loadImages(photoDirectory);
            // With no extras on the intent this throws, and the catch below only shows a toast,
            // leaving the pager without an adapter.
            int intentPosition = getIntent().getExtras().getInt("position");
            int currentPosition = 0;
            // After a recreation such as rotation, the saved page wins over the page the gallery
            // originally asked for.
            if (savedInstanceState != null) {
                currentPosition = savedInstanceState.getInt("STATE_POSITION");
            } else {
                currentPosition = intentPosition;
            }
            // Failed loads show R.drawable.object, and each view is cleared before it loads.
            // Images are cached on disk and scaled exactly to the view, with EXIF orientation
            // applied. RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap
            // memory. Images fade in over 300 ms.
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            optionsBuilder.showImageOnFail(R.drawable.object);
            optionsBuilder.resetViewBeforeLoading(true);
            optionsBuilder.cacheOnDisk(true);
            optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
            optionsBuilder.considerExifParams(true);
            optionsBuilder.displayer(new FadeInBitmapDisplayer(300));
            displayOptions = optionsBuilder.build();
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
            viewPager = (ViewPager) findViewById(R.id.pager);
            backButton = (ImageView) findViewById(R.id.iv_back);
            deleteButton = (ImageView) findViewById(R.id.iv_delete);
            shareButton = (ImageView) findViewById(R.id.iv_share);

            viewPager.setAdapter(new ImagePagerAdapter(imagePaths));
            // Must come after setAdapter; with no adapter, the position would have no pages to
            // select.
            viewPager.setCurrentItem(currentPosition);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("StaticFieldLeak")
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it always refers to the page
                    // currently showing.
                    int pos = viewPager.getCurrentItem();
                    confirmDelete(pos);
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("StaticFieldLeak")
                @Override
                public void onClick(View view) {
                    int pos = viewPager.getCurrentItem();
                    shareImage(pos);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same scan as the gallery's loadPhotos, with the same extension filter and ordering. That
     * match is what lets a gallery position select the same file here. The only difference is that
     * this version has no info text to toggle. Exceptions are printed and the list is left partly
     * filled.
     */
    public final void loadImages(String rootDir) {
        if (!imagePaths.isEmpty()) {
            imagePaths.clear();
        }
        try {
            File imgDir = new File(rootDir);
            ArrayList<File> imageList = new ArrayList<File>();
            File imageFiles[] = imgDir.listFiles();
            // listFiles returns null when the path is not a readable directory; the resulting
            // exception is caught below and the list stays empty.
            for (int i = 0; i < imageFiles.length; i++) {
                File file = imageFiles[i];
                String path = file.getPath();
                boolean isImageFile = false;
                for (String extension : imageExtensions) {
                    if (path.contains(extension)) {
                        isImageFile = true;
                        break;
                    }
                }
                if (isImageFile) {
                    imageList.add(file);
                }
            }
            Collections.sort(imageList, new Comparator<File>() {
                public int compare(File file1, File file2) {
                    // Comparing by sign avoids the overflow a cast of the long difference to int
                    // could cause; equal times compare as 0.
                    long k = file1.lastModified() - file2.lastModified();
                    if (k > 0) {
                        return 1;
                    } else if (k < 0) {
                        return -1;
                    }
                    return 0;
                }
            });
            for (int i = 0; i < imageList.size(); i++) {
                imagePaths.add("file://" + imageList.get(i).getPath());
            }
            // Newest first after reversal; reverseList returns the same list object, so the
            // adapter's reference stays valid.
            imagePaths = reverseList(imagePaths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works in place: each step moves the last element to index i. For example, [a,b,c] becomes
     * [c,a,b], then [c,b,a].
     */
    public ArrayList<String> reverseList(ArrayList<String> list) {
        //	logic for reverse the arraylist
        for (int i = 0, j = list.size() - 1; i < j; i++) {
            list.add(i, list.remove(j));
        }
        return list;
    }

    /**
     * Builds one page per path, inflated fresh each time it is needed. getItemPosition returns
     * POSITION_NONE, so every page is rebuilt after notifyDataSetChanged, for example after a
     * delete. The pager saves no state of its own; the current page survives recreation through
     * onSaveInstanceState instead.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public final Activity_PreviewActivity activity = Activity_PreviewActivity.this;
        public LayoutInflater inflater;
        public ArrayList<String> paths;

        public ImagePagerAdapter(ArrayList<String> paths) {
            this.paths = paths;
            inflater = getLayoutInflater();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = inflater.inflate(R.layout.item_pager_image, container, false);
            // Loading is asynchronous; the load listener receives this adapter and the page's own
            // progress bar.
            imageLoader.displayImage(paths.get(position), (ImageView) page.findViewById(R.id.image), displayOptions, new PreviewImageLoadListener(this, (ProgressBar) page.findViewById(R.id.loading)));
            // The page view is both added to the container and returned as the key object that
            // isViewFromObject compares against.
            container.addView(page, 0);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return paths.size();
        }
        @Override
        public void restoreState(Parcelable state, ClassLoader loader)
        {

        }
        @Override
        public int getItemPosition(Object object)
        {
            // Reports every page as gone, so the pager discards and re-instantiates all pages
            // whenever the data set changes.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key.
            return view.equals(object);
        }
    }

    /**
     * No dismisses the dialog without action; Yes runs DeleteImageListener with the position
     * captured at click time.
     */
    public void confirmDelete(int toDeletePosition) {
        new AlertDialog.Builder(Activity_PreviewActivity.this)
                .setMessage("Do you want to delete the image?")
                .setPositiveButton(android.R.string.yes, new DeleteImageListener(Activity_PreviewActivity.this, toDeletePosition))
                .setNegativeButton(android.R.string.no, null).show();
    }

    // drops the "file://" scheme
    public String stripFilePrefix(String path) {
        String newPath = "";
        newPath = path.substring(7, path.length());
        return newPath;
    }

    public void shareImage(int pos) {
        try {
            File photoToSendFile = new File(stripFilePrefix(imagePaths.get(pos)));
            // The authority must match a FileProvider the app declares, and the file must lie in a
            // path it shares, or getUriForFile throws; that exception is only printed.
            Uri photoToSendUri = FileProvider.getUriForFile(this, "com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.provider", photoToSendFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoToSendUri);
            shareIntent.setType("image/jpeg");
            // A chooser lets the user pick the receiving app each time instead of reusing a
            // default.
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once; the screen closes only when the ad helper calls
        // onAdFinished.
        AdCallback.Manager.load(R.string.interstitial_ad, Activity_PreviewActivity.this).show(new AdCallback() {
            @Override
            public void onAdFinished() {
                Activity_PreviewActivity.this.finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that onCreate reads back, so a recreation returns to the page
        // being viewed.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }
}
