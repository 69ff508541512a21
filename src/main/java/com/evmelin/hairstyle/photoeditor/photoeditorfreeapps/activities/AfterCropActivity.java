/*
 * Runs the editing screen that opens on the image path passed as the "picture" extra. From here
 * the user can send the current image to the crop, skin smoothing or sticker/hairstyle screens,
 * pick another gallery photo, preview GPU filters, or save a JPEG to external storage. Each
 * committed edit is a file path pushed onto undoStack, and every commit clears redoStack. The top
 * of undoStack is the image that child screens receive and that undo, redo and exit reload. After
 * each change, fitImageToScreen resizes the canvas to the bitmap and updateUndoRedoIcons greys out
 * a button whose stack cannot move.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.AfterCropLoadTask;
import app.crop.ThumbnailClickListener;
import app.editor.photo.common.core.LoadingDialog;
import app.sticker.StickerBitmapLoader;
import app.sticker.StickerConfig;
import app.sticker.StickerPrefs;
import app.sticker.view.StickerView;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Stack;

public class AfterCropActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout canvasLayout;
    public LinearLayout bottomLinearLayout;
    public ImageView mainImage;
    public HorizontalScrollView bottomScroll;
    public RelativeLayout filterPanel;
    public RelativeLayout smoothLayout,imagePickerLayout,stickerLayout,saveLayout,filterLayout,filterDoneLayout,exitLayout,cropLayout;
    public RelativeLayout redoLayout, undoLayout,filterCloseLayout, headerLayout, l2mLayout,toolbarLayout;
    public StickerPrefs sessionPrefs;
    public Bundle intentExtras;
    public String imagePath;
    public GPUImage gpuImage;
    public LinearLayout adLayout;
    public ImageView undoImage;
    public ImageView redoImage;
    /**
     * isCompact only changes how much screen height fitImageToScreen reserves: 170 dp instead of
     * 120 dp.
     */
    public boolean isDirty,isCompact = false;
    public Bitmap currentBitmap = null;
    /**
     * Scratch values shared by fitImageToScreen and computeScaledSize; displayWidth ends up
     * holding the scaled height and displayHeight the scaled width, and setCanvasSize swaps them
     * back.
     */
    public float scalePercent, bitmapWidth, bitmapHeight, displayWidth, displayHeight;
    public MyCustomLayoutManager layoutManager;
    /**
     * Base value for the strength-dependent filters in applyFilter; at 2.0 it gives gamma 2.0,
     * exposure 0.5, hue 20 and a vignette centre of (0.5, 0.5).
     */
    public float screenDensity, filterStrength = 2.0f;

    public FilterAdapter filterAdapter;
    public RecyclerView filterRecycler;


    /**
     * Parallel to filterIcons: an adapter position indexes both arrays, so the two must keep the
     * same length (18 now) and order. Each name must match a case in applyFilter.
     */
    public String[] filterNames = {"Original", "Gamma", "Blur",
            "Gray", "Exposure", "Hue", "Vignette", "Sepia",
            "Red", "Green", "Blue", "Mono", "Sharpen", "Emboss",
            "Lookup", "Haze", "Sketch", "Invert"};

    /**
     * Icon for the filter of the same index in filterNames; the adapter's item count comes from
     * filterNames, so a shorter array here would overflow in onBindViewHolder.
     */
    public int[] filterIcons = {
            R.drawable.original, R.drawable.gamma, R.drawable.blur,
            R.drawable.gray, R.drawable.exposure, R.drawable.hue, R.drawable.vignette,
            R.drawable.sepia, R.drawable.red, R.drawable.green, R.drawable.blue,
            R.drawable.mono, R.drawable.sharpen, R.drawable.emboss,
            R.drawable.lookup, R.drawable.haze, R.drawable.sketch, R.drawable.invert};


    /**
     * Paths that undo has stepped back over; redo moves them back onto undoStack, and any new
     * committed edit empties this stack.
     */
    public Stack<String> redoStack = new Stack<>();
    /**
     * History of committed image paths, oldest at the bottom; the bottom entry is the starting
     * image and undo never pops it.
     */
    public Stack<String> undoStack = new Stack<>();


    /**
     * Binds the views, routes every button to onClick, and loads the starting image before the
     * filter list is configured. Without a "picture" extra the stacks stay empty and no image is
     * shown.
     */
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_new);
        screenDensity = getResources().getDisplayMetrics().density;
        sessionPrefs = new StickerPrefs(this);

        intentExtras = getIntent().getExtras();

        canvasLayout = (RelativeLayout) findViewById(R.id.backgroundlayout2);
        bottomScroll = (HorizontalScrollView) findViewById(R.id.bottomlayout);
        mainImage = (ImageView) findViewById(R.id.mainimgeviw);
        smoothLayout = (RelativeLayout) findViewById(R.id.rel_btn_smoothning);
        imagePickerLayout = (RelativeLayout) findViewById(R.id.rel_btn_img_picker);
        stickerLayout = (RelativeLayout) findViewById(R.id.rel_btn_sticker);
        saveLayout = (RelativeLayout) findViewById(R.id.rel_save);
        filterLayout = (RelativeLayout) findViewById(R.id.rel_btn_filter);
        filterRecycler = (RecyclerView) findViewById(R.id.filter_recycleview);
        cropLayout = (RelativeLayout) findViewById(R.id.rel_crop);

        filterPanel = (RelativeLayout) findViewById(R.id.bottmomlayout);
        gpuImage = new GPUImage(getApplicationContext());
        redoLayout = (RelativeLayout) findViewById(R.id.reDo);
        undoLayout = (RelativeLayout) findViewById(R.id.unDo);
        filterCloseLayout = (RelativeLayout) findViewById(R.id.filterClose);
        filterDoneLayout = (RelativeLayout) findViewById(R.id.filterDone);
        exitLayout = (RelativeLayout) findViewById(R.id.exit);
        toolbarLayout = (RelativeLayout) findViewById(R.id.bl);
        headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
        adLayout = (LinearLayout) findViewById(R.id.adLyt);

        undoImage = (ImageView) findViewById(R.id.imageUNDO);
        redoImage = (ImageView) findViewById(R.id.imageREDO);
        l2mLayout = (RelativeLayout) findViewById(R.id.l2m);
        bottomLinearLayout = (LinearLayout) findViewById(R.id.bottomLinear);

        saveLayout.setOnClickListener(this);
        imagePickerLayout.setOnClickListener(this);
        stickerLayout.setOnClickListener(this);
        findViewById(R.id.rel_btn_hair).setOnClickListener(this);
        smoothLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        cropLayout.setOnClickListener(this);
        filterDoneLayout.setOnClickListener(this);
        filterCloseLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        redoLayout.setOnClickListener(this);
        undoLayout.setOnClickListener(this);


        if (intentExtras != null) {
            imagePath = intentExtras.getString("picture");
            currentBitmap = BitmapFactory.decodeFile(imagePath);

            // Seeds the history with the source file itself, so the first undoable step leaves
            // this path as the floor of the stack.
            undoStack.push(imagePath);
            mainImage.setImageBitmap(currentBitmap);
            fitImageToScreen();
        }


        // Created before any filter adapter exists; the adapter is only attached when the filter
        // panel is opened.
        layoutManager = new MyCustomLayoutManager(getApplicationContext());
        filterRecycler.setLayoutManager(layoutManager);
        updateUndoRedoIcons();
        // Resizes the bottom toolbar's buttons so a fixed number fit across the screen; see
        // setChildWidths.
        setChildWidths(bottomLinearLayout);

    }


    @SuppressLint("StaticFieldLeak")
    public String saveBitmapToCache(Context context, Bitmap bitmap) {


        // Save the source image bitmap to cache dir
        String uniqueName = "snap11" + System.currentTimeMillis();
        // ContextWrapper.getDir creates the directory if it is absent; the name has the form
        // "snap_snap11<millis>" plus the shared extension.
        File imageCacheFile = new File(new ContextWrapper(context).getDir("Images", Context.MODE_PRIVATE), "snap_" + uniqueName + StickerConfig.extension);

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LoadingDialog.show(AfterCropActivity.this);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // try-with-resources closes the stream even when compress or flush throws.
                try (FileOutputStream fout = new FileOutputStream(imageCacheFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    Log.d("V1_Original : ", " : " + imageCacheFile.getAbsolutePath());
                    fout.flush();
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void v) {
                super.onPostExecute(v);
                LoadingDialog.dismiss();
            }
        }.execute();
        return imageCacheFile.getAbsolutePath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Computes a percentage scale that fits the bitmap inside the screen minus 20 dp of width and
     * a 120 or 170 dp strip of height, then sizes the canvas to it. The scale is first taken from
     * height and retaken from width when the scaled width would overflow. Example at density 2 on
     * a 1080x1920 screen: the box is 1040x1680, and a 2000x1000 bitmap first scales by 168 to 3360
     * wide, which is too wide, so it rescales by 52 to 1040x520. A null bitmap leaves the layout
     * untouched.
     */
    public void fitImageToScreen() {
        if (currentBitmap != null) {
            int screenHeight;

            int heightMinus = 120;


            if (isCompact) {
                heightMinus = 170;
            }

            bitmapWidth = (float) currentBitmap.getWidth();
            bitmapHeight = (float) currentBitmap.getHeight();


            // Both limits are converted from dp to pixels with the screen density read in
            // onCreate.
            int screenWidth = (int) (StickerConfig.getScreenWidth() - (20 * screenDensity));
            screenHeight = (int) (StickerConfig.getScreenHeight() - (heightMinus * screenDensity));


            scalePercent = (float) (screenHeight * 100) / bitmapHeight;
            computeScaledSize();
            if (displayWidth > screenHeight) {
                scalePercent = (float) (screenHeight * 100) / bitmapHeight;
                computeScaledSize();
            } else if (displayHeight > screenWidth) {
                // Width-based scale: screenWidth * 100 / bitmapWidth, so the scaled width equals
                // the usable screen width.
                scalePercent = (float) (screenWidth * 100) / bitmapWidth;
                computeScaledSize();
            }
            setCanvasSize(displayWidth, displayHeight);
            updateUndoRedoIcons();
        }
    }

    /**
     * Applies scalePercent to the bitmap size; the scaled height lands in displayWidth and the
     * scaled width in displayHeight. Callers must set bitmapWidth, bitmapHeight and scalePercent
     * first.
     */
    public void computeScaledSize() {
        displayWidth = bitmapHeight * scalePercent / 100.0f;
        displayHeight = scalePercent * bitmapWidth / 100.0f;
    }

    /**
     * Takes the width from the second argument and the height from the first, matching the swapped
     * fields from computeScaledSize. Floors both to whole pixels and centres the canvas in its
     * parent.
     */
    public void setCanvasSize(float width, float height) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) Math.floor(height), (int) Math.floor(width));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        canvasLayout.setLayoutParams(layoutParams);
        mainImage.invalidate();
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap;

        switch (v.getId()) {

            case R.id.rel_crop: {
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    l2mLayout.animate().translationY(0);
                }
                Intent intentCropCamera = new Intent(getApplicationContext(), CropActivity.class);
                // Needs at least one path in either stack, since Stack.peek throws
                // EmptyStackException when the stack is empty; normally the top of undoStack is
                // the committed image.
                intentCropCamera.putExtra("imagePath", (undoStack.empty() ? redoStack : undoStack).peek());
                startActivityForResult(intentCropCamera, 1111);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                return;


            }

            case R.id.rel_btn_img_picker:
                hideFilterPanel();
                // Request code 1 is handled in onActivityResult by resolving the chosen content
                // URI to a file path.
                Intent photoPickerIntent = new Intent("android.intent.action.PICK");
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 1);
                return;


            case R.id.rel_btn_smoothning:

                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    l2mLayout.animate().translationY(0);
                }
                Intent intentSmooth = new Intent(getApplicationContext(), SkinSmoothningActivity.class);
                intentSmooth.putExtra("imagePath", (undoStack.empty() ? redoStack : undoStack).peek());
                startActivityForResult(intentSmooth, 1010);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                return;

            case R.id.rel_btn_hair:
            case R.id.rel_btn_sticker:

                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    l2mLayout.animate().translationY(0);
                }
                Intent intentSticker = new Intent(getApplicationContext(), StickerOperationActivity.class);
                intentSticker.putExtra("imagePath", (undoStack.empty() ? redoStack : undoStack).peek());
                // The hairstyle control opens the same screen on the hairstyles, asking under 2020.
                boolean hairstyles = v.getId() == R.id.rel_btn_hair;
                // Normal stickers always use type 1, while the hairstyle button passes the shared
                // StickerConfig.stickerType.
                intentSticker.putExtra("stickerType", hairstyles ? StickerConfig.stickerType : 1);

                startActivityForResult(intentSticker, hairstyles ? 2020 : 2222);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                return;

            case R.id.rel_save:

                // With the filter panel open, Save only closes it and restores the toolbar and the
                // lifted layouts. A second press writes the file.
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down));
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    l2mLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    toolbarLayout.setVisibility(View.VISIBLE);
                    toolbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up));
                } else {
                    // Hides the selection controls of any StickerView on the canvas before the
                    // image is read.
                    clearStickerFocus();

                    canvasLayout.invalidate();


                    // Saves whatever bitmap the ImageView currently shows, which after filterDone
                    // or a child screen is the latest committed image.
                    bitmap = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();

                    String extr = String.valueOf(Environment.getExternalStorageDirectory());
                    String string = getResources().getString(R.string.app_name);

                    // The folder is named after the app's name string and sits directly under the
                    // external storage root; mkdirs creates any missing parents.
                    File mFolder = new File(extr + "/" + string);
                    if (!mFolder.exists()) {
                        mFolder.mkdirs();
                    }

                    // nextInt can be negative, so names such as "Img-123" are possible; a name
                    // collision is resolved by deleting the older file below.
                    File file = new File(mFolder, "Img" + (new Random().nextInt()) + StickerConfig.extension);

                    if (file.exists()) {
                        file.delete();
                    }
                    // JPEG at quality 80. If the write fails, a toast is shown and the method
                    // returns before scanning or leaving the screen.
                    try (FileOutputStream out = new FileOutputStream(file)) {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        out.flush();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Image not Saved", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Registers the new file with the media scanner so gallery apps can see it;
                    // the broadcast below sends the same request as a content URI from the app's
                    // FileProvider authority.
                    MediaScannerConnection.scanFile(AfterCropActivity.this, new String[]{file.getAbsolutePath()}, null, null);
                    final String authority = "com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.provider";
                    // Since minSdk is certainly above KitKat in AndroidX apps, the else branch is
                    // only reached on older platforms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        Uri contentUri = FileProvider.getUriForFile(AfterCropActivity.this, authority, file);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                    } else {
                        sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }
                    Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_SHORT).show();
                    // After a successful save, opens the preview screen at position 0 and closes
                    // this editor.
                    Intent main = new Intent(AfterCropActivity.this, Activity_PreviewActivity.class);
                    main.putExtra("position", 0);
                    startActivity(main);
                    finish();
                    overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                }
                return;
            case R.id.rel_btn_filter:
                // Slides the header up by its own height, and moves the other two layouts by that
                // same amount so they stay aligned with it.
                headerLayout.animate().translationY(-headerLayout.getHeight());
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up));
                toolbarLayout.setVisibility(View.GONE);
                // A fresh adapter each time, so the highlighted thumbnail is redrawn from
                // StickerConfig.selectedPosition.
                filterAdapter = new FilterAdapter();
                filterRecycler.setAdapter(filterAdapter);
                l2mLayout.animate().translationY(-headerLayout.getHeight());
                adLayout.animate().translationY(-headerLayout.getHeight());
                return;
            case R.id.filterClose:
                new AfterCropLoadTask(AfterCropActivity.this).execute();
                return;

            case R.id.filterDone:

                filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down));
                filterPanel.setVisibility(View.GONE);
                headerLayout.animate().translationY(0);
                l2mLayout.animate().translationY(0);
                adLayout.animate().translationY(0);

                // Commits the filtered preview: the bitmap currently in the ImageView is cached to
                // a file and that path becomes the new history top.
                currentBitmap = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();
                String imageCacheFile = saveBitmapToCache(getApplicationContext(),currentBitmap);

                // The cached path is pushed even though its PNG may still be being written by
                // saveBitmapToCache.
                undoStack.push(imageCacheFile);
                redoStack.clear();
                mainImage.setImageBitmap(currentBitmap);
                toolbarLayout.setVisibility(View.VISIBLE);
                toolbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up));
                // Resets the shared selection so the next panel opening highlights "Original".
                StickerConfig.selectedPosition = 0;
                updateUndoRedoIcons();
                return;


            case R.id.unDo:
                undo();
                return;


            case R.id.reDo:
                redo();
                return;

            case R.id.exit:
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down));
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    l2mLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    StickerConfig.selectedPosition = 0;
                    toolbarLayout.setVisibility(View.VISIBLE);

                    // Throws away the filter preview by decoding the last committed path again.
                    currentBitmap = BitmapFactory.decodeFile(undoStack.peek());
                    mainImage.setImageBitmap(currentBitmap);
                    fitImageToScreen();
                } else {
                    // With no panel open, exit asks for confirmation before leaving.
                    showDiscardDialog();
                }
                return;
        }
    }

    /**
     * Moves the most recently undone path back onto undoStack and shows it. Does nothing when
     * redoStack is empty, and any exception is only logged.
     */
    public void redo() {
        if (redoStack.size() > 0) {
            try {
                undoStack.push(redoStack.pop());
                currentBitmap = BitmapFactory.decodeFile(undoStack.peek());
                Log.d("undoooooooooo", "redo" + undoStack.peek());
                mainImage.setImageBitmap(currentBitmap);
                fitImageToScreen();
                updateUndoRedoIcons();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Requires two or more entries so the starting image stays on the stack; the popped path goes
     * to redoStack and the one beneath it is decoded and shown. Example: undo [a, b, c] gives undo
     * [a, b], redo [c].
     */
    public void undo() {

        if (undoStack.size() > 1) {
            try {

                redoStack.push(undoStack.pop());
                currentBitmap = BitmapFactory.decodeFile(undoStack.peek());
                Log.d("undoooooooooo", "Undo" + undoStack.peek());

                mainImage.setImageBitmap(currentBitmap);
                fitImageToScreen();
                updateUndoRedoIcons();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks every direct child of the canvas; only StickerView children are affected.
     */
    public void clearStickerFocus() {
        for (int i = 0; i < canvasLayout.getChildCount(); i++) {
            if (canvasLayout.getChildAt(i) instanceof StickerView) {
                (( StickerView ) canvasLayout.getChildAt(i)).hideControls();

            }
        }
    }

    @Override
    public void onBackPressed() {
        if (filterPanel.getVisibility() == View.VISIBLE) {
            new AfterCropLoadTask(AfterCropActivity.this).execute();
        } else {
            showDiscardDialog();
        }
    }

    /**
     * Builds a two-button confirmation; only the positive button leaves the screen.
     */
    public void showDiscardDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(getString(R.string.discard_msg));

        alertDialog.setPositiveButton(getResources().getString(R.string.discard_btn),
                new DialogInterface.OnClickListener() {

                    @SuppressLint("StaticFieldLeak")
                    public void onClick(DialogInterface dialog, int which) {

                        try {
                            // Empties and drops the shared bitmap cache before finishing so its
                            // bitmaps are not kept after the editor closes.
                            if (StickerConfig.bitmapCache != null) {
                                StickerConfig.bitmapCache.clear();
                                StickerConfig.bitmapCache = null;
                            }
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        alertDialog.setNegativeButton(getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Undo is shown disabled at one entry or fewer, matching undo's size > 1 guard; redo is
     * disabled when its stack is empty.
     */
    public final void updateUndoRedoIcons() {

        if (undoStack.size() <= 1) {
            undoImage.setImageResource(R.drawable.undo_u);
        } else {
            undoImage.setImageResource(R.drawable.undo);
        }
        if (redoStack.size() < 1) {
            redoImage.setImageResource(R.drawable.redo_u);
        } else {
            redoImage.setImageResource(R.drawable.redo);
        }

    }


    /**
     * Returns the UI to the toolbar state: sticker controls hidden, toolbar shown with an
     * animation if it was hidden, and the filter panel closed with the shifted layouts moved back
     * to 0.
     */
    public void hideFilterPanel() {
        clearStickerFocus();


        if (toolbarLayout.getVisibility() != View.VISIBLE) {
            toolbarLayout.setVisibility(View.VISIBLE);
            toolbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up));

        }

        if (filterPanel.getVisibility() == View.VISIBLE) {
            filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down));
            filterPanel.setVisibility(View.GONE);
            headerLayout.animate().translationY(0);
            l2mLayout.animate().translationY(0);
            adLayout.animate().translationY(0);
        }
    }

    /**
     * Turns each child screen's result into a new history entry: decode the returned path, show
     * it, push it, and clear redoStack. Smoothing (1010) and crop (1111) return "myResult";
     * stickers (2222) and hairstyles (2020) return "myResult22". The canvas refit and icon update
     * at the end run for every call, including cancelled ones.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null != imageReturnedIntent) {
                Uri selectedImage = imageReturnedIntent.getData();
                // Asks the content resolver for the legacy file-path column of the picked image; a
                // provider that has no path yields null and the toast below.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver()
                        .query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePath = cursor.getString(columnIndex);

                    cursor.close();
                    if (imagePath == null) {
                        Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    StickerBitmapLoader mImageWorker = StickerBitmapLoader.getInstance(getApplicationContext());
                    Bitmap mBackgroundBitmap = mImageWorker.decodeSampled(imagePath);
                    // fitToScreen sets stickerWidth and stickerHeight on the loader, and the
                    // sampled bitmap is then scaled to exactly that size.
                    mImageWorker.fitToScreen(mBackgroundBitmap);
                    currentBitmap = Bitmap.createScaledBitmap(mBackgroundBitmap, mImageWorker.stickerWidth, mImageWorker.stickerHeight, true);

                    mainImage.setImageBitmap(currentBitmap);
                    StickerConfig.selectedPosition = 0;

                    // The scaled bitmap is written to a private cache file, so the history holds a
                    // path the app itself owns rather than the gallery original.
                    String imageCacheFile = saveBitmapToCache(getApplicationContext(),currentBitmap);

                    undoStack.push(imageCacheFile);
                    redoStack.clear();

                    // A new base photo invalidates the shared bitmap cache, so it is cleared and
                    // dropped.
                    if (StickerConfig.bitmapCache != null) {
                        StickerConfig.bitmapCache.clear();
                        StickerConfig.bitmapCache = null;
                    }
                    Log.d("undoooooooooo", "1: " + undoStack.size() + "\n" + imagePath);
                } else {
                    Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 1010 && resultCode == RESULT_OK && imageReturnedIntent != null) {
            // Log.d is given the extra directly, so a missing "myResult" extra would reach it as
            // null.
            String Result = imageReturnedIntent.getStringExtra("myResult");
            Log.d("checkandtest", Result);
            try {
                currentBitmap = BitmapFactory.decodeFile(Result);
                Log.d("checkandtest1111", currentBitmap + "");
                mainImage.setImageBitmap(currentBitmap);
                undoStack.push(Result);
                redoStack.clear();
                Log.d("undoooooooooo", "1010" + undoStack.size() + "\n" + Result);

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("checkandtest1111", e + "");
            }


        } else if (requestCode == 1111 && resultCode == RESULT_OK && imageReturnedIntent != null) {
            String Result = imageReturnedIntent.getStringExtra("myResult");

            currentBitmap = BitmapFactory.decodeFile(Result);
            undoStack.push(Result);
            redoStack.clear();
            Log.d("undoooooooooo", "1111" + undoStack.size() + "\n" + Result);
            mainImage.setImageBitmap(currentBitmap);
            bottomScroll.setVisibility(View.VISIBLE);
            getDelegate().invalidateOptionsMenu();
        } else if (requestCode == 2222 && resultCode == RESULT_OK && imageReturnedIntent != null) {
            // Same handling as the crop result, except that the path comes from the "myResult22"
            // extra.
            String Result = imageReturnedIntent.getStringExtra("myResult22");

            currentBitmap = BitmapFactory.decodeFile(Result);
            undoStack.push(Result);
            redoStack.clear();
            Log.d("undoooooooooo", "2222" + undoStack.size() + "\n" + Result);
            mainImage.setImageBitmap(currentBitmap);
            bottomScroll.setVisibility(View.VISIBLE);
            getDelegate().invalidateOptionsMenu();
        } else if (requestCode == 2020 && resultCode == RESULT_OK && imageReturnedIntent != null) {
            String Result = imageReturnedIntent.getStringExtra("myResult22");
            currentBitmap = BitmapFactory.decodeFile(Result);
            undoStack.push(Result);
            redoStack.clear();
            Log.d("undoooooooooo", "2222" + undoStack.size() + "\n" + Result);
            mainImage.setImageBitmap(currentBitmap);
            bottomScroll.setVisibility(View.VISIBLE);
            getDelegate().invalidateOptionsMenu();
        }


        // Runs after every branch, so the canvas is refit to whatever currentBitmap now holds.
        fitImageToScreen();
        updateUndoRedoIcons();
    }

    /**
     * Decodes a file from the APK's assets; the stream is closed by try-with-resources, and null
     * is returned when the asset cannot be opened.
     */
    public static Bitmap loadAssetBitmap(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    // Each filter is stored on the renderer holder, handed to its renderer, and a redraw is requested
    public void applyFilter(String filtername) {

        // Strength-based filters derive their parameter from this single value; the others use
        // fixed settings.
        float range = filterStrength;

        switch (filtername) {
            // "Original" sets no filter, so whatever filter gpuImage already holds stays in place;
            // a name not listed here is ignored the same way.
            case "Original":

                break;

            case "Gamma":

                gpuImage.setFilter(new GPUImageGammaFilter(range));
                break;

            case "Blur":


                gpuImage.setFilter(new GPUImageBoxBlurFilter());
                break;

            case "Gray":


                gpuImage.setFilter(new GPUImageGrayscaleFilter());
                break;


            case "Exposure":

                gpuImage.setFilter(new GPUImageExposureFilter(range / 4.0f));
                break;

            case "Hue":

                // Multiplies the base strength by 10, so the default 2.0 gives a hue of 20.
                gpuImage.setFilter(new GPUImageHueFilter(range * 10f));
                break;

            case "Vignette":

                // The centre point is strength / 4 on both axes, which is (0.5, 0.5) at the
                // default; the colour and the 0.1 to 0.7 range are fixed.
                gpuImage.setFilter(new GPUImageVignetteFilter(new PointF(range / 4.0f, range / 4.0f), new float[]{0.3f, 0.0f, 0.0f}, 0.1f, 0.7f));
                break;

            case "Sepia":
                gpuImage.setFilter(new GPUImageSepiaToneFilter());
                break;

            case "Red":

                gpuImage.setFilter(new GPUImageRGBFilter(1.2f, 1.0f, 1.0f));
                break;

            case "Green":

                gpuImage.setFilter(new GPUImageRGBFilter(1.0f, 1.2f, 1.0f));
                break;

            case "Blue":

                gpuImage.setFilter(new GPUImageRGBFilter(1.0f, 1.0f, 1.2f));
                break;

            case "Sketch":

                gpuImage.setFilter(new GPUImageSketchFilter());
                break;

            case "Invert":

                gpuImage.setFilter(new GPUImageColorInvertFilter());
                break;

            case "Mono":

                gpuImage.setFilter(new GPUImageMonochromeFilter(1f, new float[]{0.6f, .45f, .3f, 1.0f}));
                break;


            case "Emboss":

                gpuImage.setFilter(new GPUImageEmbossFilter());
                break;


            case "Lookup":

                GPUImageTwoInputFilter lookupFilterObj = new GPUImageLookupFilter();
                // The lookup table is decoded from resources again on every call and handed to the
                // two-input filter as its second image.
                Bitmap lookupBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lookup_amatorka);
                lookupFilterObj.setBitmap(lookupBmp);
                gpuImage.setFilter(lookupFilterObj);
                break;


            case "Haze":

                gpuImage.setFilter(new GPUImageHazeFilter());
                break;


            case "Sharpen":

                GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();
                sharpen.setSharpness(2.0f);
                gpuImage.setFilter(sharpen);
                break;


        }
    }


    /**
     * Gives every RelativeLayout child the same width: screen width divided by
     * StickerConfig.maxPerRow, but never under 75 dp. Example: 1080 px over 6 is 180 px, which is
     * raised to 225 px at density 3. Other child types keep their own parameters.
     */
    public void setChildWidths(ViewGroup group) {
        int width = StickerConfig.getScreenWidth() / StickerConfig.maxPerRow;

        int minWidth = StickerConfig.dpToPx(75);

        if (width <= minWidth)
            width = minWidth;


        for (int i = 0; i < group.getChildCount(); i++) {

            View childView = group.getChildAt(i);

            if (childView instanceof RelativeLayout)
                childView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    /**
     * Lists every entry of filterNames with its icon and highlights the one at
     * StickerConfig.selectedPosition; taps go to ThumbnailClickListener with this adapter and the
     * position.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        public AfterCropActivity activity = AfterCropActivity.this;
        public int padding = 0;

        public FilterAdapter() {
            // 3 dp in pixels, used as the inner padding that frames the selected card.
            this.padding = (int) (getResources().getDisplayMetrics().density * 3.0f);
        }

        @Override
        public AfterCropActivity.FilterAdapter.FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AfterCropActivity.FilterAdapter.FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_effect_img, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(AfterCropActivity.FilterAdapter.FilterViewHolder ao, int position) {
            // Holders are recycled, so the colour and padding are reset before the selected case
            // is applied; without this, old highlights would stay.
            ao.card.setCardBackgroundColor(0);
            ao.card.setContentPadding(0, 0, 0, 0);

            if (position == StickerConfig.selectedPosition) {
                ao.card.setCardBackgroundColor(ContextCompat.getColor(AfterCropActivity.this, R.color.colorAccent));
                ao.card.setContentPadding(padding, padding, padding, padding);
            }

            getResources();
            ao.image.setImageResource(filterIcons[position]);
            ao.label.setText(filterNames[position]);

            ao.image.setOnClickListener(new ThumbnailClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // The count comes from filterNames, which is why filterIcons needs at least as many
            // entries.
            return filterNames.length;
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public TextView label;
            public CardView card;

            public FilterViewHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.recycleImage);
                label = (TextView) itemView.findViewById(R.id.txt_effect);
                card = (CardView) itemView.findViewById(R.id.filter_rel);
            }
        }
    }

    /**
     * Vertical linear layout manager whose smooth scroll uses a fixed per-pixel speed and whose
     * scroll-state callback always reports idle.
     */
    public class MyCustomLayoutManager extends LinearLayoutManager {
        public Context context;

        public MyCustomLayoutManager(Context context) {
            // The orientation is fixed here; the layout direction is not reversed.
            super(context, RecyclerView.VERTICAL, false);
            this.context = context;
        }


        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new androidx.recyclerview.widget.LinearSmoothScroller(context) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel: 350 divided by the screen dpi, so about 0.73 ms per
                    // pixel at 480 dpi.
                    return 350f / displayMetrics.densityDpi;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return MyCustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        @Override
        public void onScrollStateChanged(int newState) {
            // Whatever state RecyclerView reports, the base class is told the scroll is idle.
            super.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void incrementAdFilterCount() {
        if (sessionPrefs.prefs.getInt("adFilterCnt", 0) == 4) {
            sessionPrefs.editor.putInt("adFilterCnt", 0);
            sessionPrefs.editor.commit();
        } else {
            sessionPrefs.editor.putInt("adFilterCnt", sessionPrefs.prefs.getInt("adFilterCnt", 0) + 1);
            sessionPrefs.editor.commit();
        }
    }

}
