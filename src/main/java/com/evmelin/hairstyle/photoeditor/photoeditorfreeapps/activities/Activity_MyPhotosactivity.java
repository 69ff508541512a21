/*
 * Shows a grid of the images saved in a folder named after the app on external storage, newest
 * first. loadPhotos scans that folder into the static photoPaths list, and a PhotoGridAdapter
 * shows that list. onCreate creates the adapter, and onResume rescans and notifies it, so files
 * added or removed while away show up. Tapping a cell opens Activity_PreviewActivity with the cell
 * position. That screen rescans the same folder with the same filter and order, so while the
 * folder is unchanged the index names the same file. An info text is shown only when the list is
 * empty.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.photo.grid.PhotoGridAdapter;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Activity_MyPhotosactivity extends Activity {
    public String photoDirectory;
    public PhotoGridAdapter adapter;
    /**
     * Static, so it is shared by every instance; loadPhotos clears and refills this same list
     * object, which keeps the adapter's reference to it current.
     */
    public static ArrayList<String> photoPaths = new ArrayList<String>();
    /**
     * Matched as substrings of the full path, and case must match, so "JPG" or "PNG" names are not
     * picked up.
     */
    public static String[] imageExtensions = {"jpg", "png"};
    public TextView infoText;
    public GridView gridView;
    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myphotosactivtiy);
        this.gridView = (GridView) findViewById(R.id.gallery);
        this.infoText = (TextView) findViewById(R.id.info_txt);

        backButton = (ImageView) findViewById(R.id.iv_back);

        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed; the preview screen rebuilds its own list and relies
                // on getting the same order.
                Intent previewIntent = new Intent(Activity_MyPhotosactivity.this,Activity_PreviewActivity.class);
                previewIntent.putExtra("position",position);
                Activity_MyPhotosactivity.this.startActivity(previewIntent);
            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ImageView privacypolicy=(ImageView)findViewById(R.id.privacypolicy);
        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                startActivity(browserIntent);
            }
        });

        try {
            // For an app name "Salon", this gives the external storage root followed by "/Salon/",
            // with the trailing slash.
            photoDirectory = Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.app_name)+"/";
            loadPhotos(photoDirectory);
            // The adapter receives the static list itself, so later refills by loadPhotos are seen
            // after notifyDataSetChanged.
            adapter = new PhotoGridAdapter(this, photoPaths);
            this.gridView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Reverses in place and returns the same list. Each step removes the last element and inserts
     * it at i while j stays fixed. For example, [a,b,c] becomes [c,a,b] at i=0, then [c,b,a] at
     * i=1, and the loop stops at i=2.
     */
    public ArrayList<String> reverseList(ArrayList<String> list)
    {
        //	logic for reverse the arraylist
        for (int i = 0, j = list.size() - 1; i < j; i++) {
            list.add(i, list.remove(j));
        }
        return list;
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // onResume also runs right after onCreate, so on first display the folder is scanned a
        // second time.
        photoDirectory =Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.app_name)+"/";
        loadPhotos(photoDirectory);
        // The adapter is null when the try block in onCreate failed before creating it; the list
        // is still refilled but nothing is notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen directly rather than going through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    public final void loadPhotos(String rootDir) {
        if (!photoPaths.isEmpty()) {
            photoPaths.clear();
        }
        try {
            File imgDir = new File(rootDir);
            ArrayList<File> imageList = new ArrayList<File>();
            File imageFiles[] = imgDir.listFiles();
            for (int i = 0; i < imageFiles.length; i++) {
                File file = imageFiles[i];
                String path = file.getPath();
                boolean isImageFile = false;
                for (String extension : imageExtensions) {
                    // contains rather than endsWith, so the extension may appear anywhere in the
                    // path, for example in a folder name; only the first match matters.
                    if (path.contains(extension)) {
                        isImageFile = true;
                        break;
                    }
                }
                if (isImageFile) {
                    imageList.add(file);
                }
            }
            // Sorts oldest first by lastModified, and equal times compare as 0. The reversal below
            // then puts the newest first.
            Collections.sort(imageList, new Comparator<File>()
            {
                public int compare(File file1, File file2)
                {
                    // Only the sign of the difference is returned; casting a long millisecond
                    // difference to int could overflow and flip the order.
                    long k = file1.lastModified() - file2.lastModified();
                    if(k>0)
                    {
                        return 1;
                    }
                    else if(k<0)
                    {
                        return -1;
                    }
                    return 0;
                }
            });
            for (int i = 0; i < imageList.size(); i++) {
                photoPaths.add("file://" + imageList.get(i).getPath());
            }
            // Reversal turns oldest-first into newest-first; reverseList returns the same object,
            // so this assignment leaves the adapter's list unchanged.
            photoPaths = reverseList(photoPaths);

            // The info text is hidden when at least one image was found and shown otherwise.
            if (photoPaths.size() > 0) {
                this.infoText.setVisibility(View.GONE);
            } else {
                this.infoText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
