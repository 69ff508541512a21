/*
 * Lets the user place hairstyle or symbol stickers over a photo and returns the combined image to
 * the caller. onCreate decodes the photo named by the "imagePath" extra and fits backgroundLayout
 * to its shape. It then lists the category folders in assets for the given stickerType and fills
 * the category row, the sticker grid and the color list. Choosing a sticker leads to
 * onStickerSelected. That method either adds one free StickerView or, for face-bound assets, sizes
 * one StickerView per face cached in StickerConfig.bitmapCache through placeStickers. The shared
 * fields stickerView, selectedPath, pending and selectedColor track the current sticker; the
 * adapters read them to highlight and scroll, and the tool buttons act on that sticker. Done
 * renders backgroundLayout and saves it as a PNG whose path is returned in the "myResult22" extra.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import androidx.appcompat.app.AppCompatActivity;
import app.editor.photo.common.core.LoadingDialog;
import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ColorClickListener;
import app.crop.FaceDetectTask;
import app.crop.StickerClickListener;
import app.crop.TabClickListener;
import app.crop.TabScrollListener;
import app.crop.TabSelectListener;
import app.sticker.StickerAdapter;
import app.sticker.StickerConfig;
import app.sticker.StickerPrefs;
import app.sticker.view.StickerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.vision.face.Face;

import dmax.dialog.SpotsDialog;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StickerOperationActivity extends AppCompatActivity implements View.OnClickListener, StickerAdapter.OnStickerSelectedListener {
    /**
     * Asset path of the first item in the open category. HairstyleAdapter rewrites it on every
     * bind, and stickAdd falls back to it while no sticker is current.
     */
    public String defaultPath;
    /**
     * Intent extras, read once in onCreate. When the intent carries none, path stays null and
     * stickerType stays 0.
     */
    public Bundle extras;
    /**
     * Colors are compared with selectedColor by exact, case-sensitive string. "#71635A" and
     * "#B7A69E" each appear twice: both copies are highlighted, while getSelectedPosition returns
     * the later index.
     */
    public String[] mcolors = new String[]{"#FFFFFF", "#E6C886", "#D58745", "#B7A69E", "#71635A", "#74A3FF", "#FFCB01", "#FD0100", "#9B66FF", "#4E3B2D", "#689804", "#993301", "#00EEEE", "#FF83FA", "#E6CEA8", "#A56B46", "#B55239", "#FFAEB9", "#8D4A43", "#EEE9E9", "#91553D", "#EEE0E5", "#FF4040", "#D02090", "#8E8E38", "#71635A", "#D8BFD8", "#71C671", "#977961", "#7D9EC0", "#AB82FF", "#FFB90F", "#FFF5E1", "#4876FF", "#FFA07A", "#BCD2EE", "#7171C6", "#C1FFC1", "#B7A69E", "#BCEE68", "#404040"};
    public RelativeLayout bottomLayout;
    public ColorAdapter colorAdapter;
    public RecyclerView colorRecyclerView;
    public ImageView colorButton;
    public ImageView hairButton;
    public HairstyleAdapter hairAdapter;
    public RecyclerView hairRecyclerView;
    public MyCustomLayoutManager hairLayoutManager;
    /**
     * File path of the photo from the "imagePath" extra. onCreate and placeStickers both decode
     * it, and onCreate reads the decoded bitmap's size at once, so the caller must pass a path to
     * a decodable image.
     */
    public String path;
    /**
     * Asset path that the next stickAdd tap turns into a sticker. It is set by onStickerSelected
     * and by tapping a placed sticker, and it is replaced by defaultPath while no sticker is
     * current.
     */
    public String pending;
    /**
     * Color string of the current sticker, as StickerView.getColor returns it. ColorAdapter
     * highlights and scrolls to the mcolors entry equal to it, so a value that is not in mcolors
     * highlights nothing and scrolls to 0.
     */
    public String selectedColor;
    public AlertDialog alertDialog;
    public RelativeLayout backgroundLayout;
    /**
     * Decoded photo. Its width and height set backgroundLayout's shape and are compared with the
     * size stored in prefs to decide whether faces must be detected again.
     */
    public Bitmap bitmapPic;
    public RecyclerView categoryRecyclerView;
    /**
     * Next view id to hand out. Both adding paths take the current value and move the counter up
     * by one, so stickers get 1000, 1001, 1002 and so on, and no two stickers share an id.
     */
    public int currentStickerId = 1000;
    public ImageView flipHorizontal;
    public ImageView flipVertical;
    public ImageView imageView;
    public LinearLayout layoutOpacity;
    public RelativeLayout layoutSticker;
    public RelativeLayout left;
    public LinearLayoutManager linearLayoutManager;
    /**
     * True when the photo's height or width differs from the pair last stored in prefs.
     * onStickerSelected then runs face detection again instead of using the cached faces.
     */
    public boolean mIsSizeChanged;
    public MyCustomLayoutManager colorLayoutManager;
    public ImageView opacityButton;
    public RelativeLayout ok;
    public StickerCategoryAdapter categoryAdapter;
    public RecyclerView stickerRecyclerView;
    /**
     * Current sticker that the flip, opacity, color and hair tools act on. It is null until the
     * first sticker is added, and while it is null those tools only show a toast.
     */
    public StickerView stickerView;
    /**
     * Names of the category folders under "symbol" or "hairstyles". selectedIndex picks the one
     * whose items are listed.
     */
    public String[] subCat;
    public StickerPrefs prefs;
    public Animation zoomInAnimation;
    public ImageView stickAddButton;
    public ImageView stickdone;
    public ImageView pickerButton;
    public ImageView preViewImage;
    /**
     * Index into subCat and subCategoryPath of the open category. The category row paints this
     * position with the done color.
     */
    public int selectedIndex = 0;
    /**
     * Chooses the asset tree: 1 selects the "symbol" folders, and a value equal to
     * StickerConfig.stickerType selects "hairstyles". It is read from the "stickerType" extra and
     * is 0 when that extra is missing.
     */
    public int stickerType;
    /**
     * Asset path of the current sticker. HairstyleAdapter compares it with each row's full path to
     * highlight that row and to find its position.
     */
    public String selectedPath;
    /**
     * Folder names under "stickerCategory" or "hairstyleCategory" that hold each category's icon.
     * Entries are read at the same position as subCat, so both listings must line up and this one
     * needs at least as many entries.
     */
    public String[] subCategoryPath;

    /**
     * Callback invoked when the selected sticker changed.
     *
     * @param path Asset path of the selected sticker.
     */
    @Override
    public void onStickerSelected(String path) {
        // Height and width are stored as a pair, and a change in either one sets mIsSizeChanged,
        // so faces cached for an image of another size are not reused. For example, with 1080 x
        // 1920 stored and a 720 x 1280 photo, both keys are rewritten and detection runs again.
        if (prefs.prefs.getInt("myImageHeight", 0) == bitmapPic.getHeight() && prefs.prefs.getInt("myImageWidth", 0) == bitmapPic.getWidth()) {
            this.mIsSizeChanged = false;
        } else {
            this.mIsSizeChanged = true;
            prefs.editor.putInt("myImageHeight", bitmapPic.getHeight());
            prefs.editor.commit();
            prefs.editor.putInt("myImageWidth", bitmapPic.getWidth());
            prefs.editor.commit();
        }
        this.pending = path;
        // Stays empty when stickerType matches neither branch or the listing throws. The item row
        // then has no rows.
        String[] stickerNames = new String[0];
        try {
            if (stickerType == 1) {
                // Lists the open category's folder, so the item row shows the other stickers of
                // the category the chosen sticker came from.
                stickerNames = getAssets().list("symbol/" + subCat[selectedIndex]);
            }
            if (stickerType == StickerConfig.stickerType) {
                stickerNames = getAssets().list("hairstyles/" + subCat[selectedIndex]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter is built on every selection, because the open category may have changed
        // since the last one.
        hairAdapter = new HairstyleAdapter(subCat[selectedIndex], stickerNames);
        hairRecyclerView.setAdapter(hairAdapter);
        hairRecyclerView.setVisibility(View.VISIBLE);

        // path must contain at least one '/', because its second segment picks the branch. Assets
        // whose second segment equals the tattoo, abs, chest or arms string resource are added as
        // one free sticker, with no fitting to faces.
        if (path.split("/")[1].equals(getString(R.string.assets_tattoo)) || path.split("/")[1].equals(getString(R.string.assets_abs)) || path.split("/")[1].equals(getString(R.string.assets_chest)) || path.split("/")[1].equals(getString(R.string.assets_arms))) {
            addStickerFromPath(path);
        } else {
            // Face-bound assets: the picker is hidden, then one of three cases is chosen from the
            // size check and the cached faces.
            layoutSticker.setVisibility(View.GONE);
            SparseArray<Face> newStickers = StickerConfig.bitmapCache;
            // Detection runs again when the photo size changed or nothing is cached yet.
            // FaceDetectTask is given this activity and the sticker path.
            if (this.mIsSizeChanged || newStickers == null) {
                new FaceDetectTask(this, path).execute();
            } else if (newStickers == null || newStickers.size() <= 0) {
                Context applicationContext = getApplicationContext();
                Toast.makeText(applicationContext, R.string.nf, Toast.LENGTH_SHORT).show();
                addStickerFromPath(path);
            } else {
                placeStickers(path);
            }
        }
        // Recorded after the sticker is added, so the item row highlights and scrolls to this
        // sticker.
        selectedPath = path;
        // getSelectedPosition returns 0 when no row matches, so an unknown path scrolls the row to
        // the top.
        hairRecyclerView.scrollToPosition(hairAdapter.getSelectedPosition());
        hairAdapter.notifyDataSetChanged();
    }

    /**
     * Displays a tutorial hint only for one time use.
     *
     * @param key Tutorial hint id.
     */
    public final void showHintOnce(final String key) {
        // Make a tutorial hint only once.
        if (!prefs.prefs.getBoolean(key, false)) {
            // Waits for a layout pass so the category items are measured before the scroll starts.
            // The listener removes itself after its first run, and the key is checked and set
            // there, so the scroll to the end happens once per key across launches.
            categoryRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (!prefs.prefs.getBoolean(key, false)) {
                                // Runs through linearLayoutManager's smooth scroller, which moves
                                // at 300 ms per inch.
                                categoryRecyclerView.smoothScrollToPosition(subCat.length - 1);
                                prefs.editor.putBoolean(key, true);
                                prefs.editor.commit();
                            }
                            categoryRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );
            categoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    // Once the last category is visible, every scroll listener on the row is
                    // removed, this one included. 500 ms later the row jumps back to its first
                    // item, so the round trip runs once.
                    if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                        categoryRecyclerView.clearOnScrollListeners();
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        categoryRecyclerView.scrollToPosition(0);
                                    }
                                }, 500);
                    }
                }
            });
        }
    }

    /**
     * Puts a sticker on every detected face of the image.
     * <p>
     * Sticker is positioned relative to the detected locations.
     * </p>
     *
     * @param filePath Asset path of the sticker.
     */
    public void placeStickers(String filePath) {

        final Bitmap bitmap;
        // Decodes the photo itself, not the sticker. Its copy behind resultBitmapCanvas only
        // provides the photo's width and height, which map face coordinates onto backgroundLayout.
        // getConfig can be null, and copy needs a config, so ARGB_8888 is used in that case.
        bitmap = BitmapFactory.decodeFile(path);
        Bitmap.Config resultBitmapConfig = bitmap.getConfig();
        if (resultBitmapConfig == null) {
            resultBitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Canvas resultBitmapCanvas = new Canvas(bitmap.copy(resultBitmapConfig, true));

        // Adds one sticker per cached face, in cache order. The controls of earlier stickers are
        // hidden first, so only the newest one shows them.
        for (int i = 0; i < StickerConfig.bitmapCache.size(); i++) {
            Face stickerPos = StickerConfig.bitmapCache.valueAt(i);
            deselectAllStickers();
            // addStickerFromPath also makes each new sticker current, so after the loop
            // stickerView holds the sticker for the last face.
            StickerView sticker = addStickerFromPath(filePath);

            // The asset is decoded again here because its width and height give the sticker's
            // aspect ratio.
            Bitmap assetBitmap = AfterCropActivity.loadAssetBitmap(
                    getApplicationContext(), filePath);
            // Face values are in photo pixels. Each branch first sizes the sticker in photo pixels
            // through layoutParams, then scales sizes and offsets by backgroundLayout's size
            // divided by the photo's size.
            float halfWidth = stickerPos.getWidth() / 2.0f;
            float halfHeight = stickerPos.getHeight() / 2.0f;
            float basePointX = stickerPos.getPosition().x;
            float basePointY = stickerPos.getPosition().y;
            // Hairstyles of any category, and hats in either sticker type, take this branch: the
            // width equals the face width and the height keeps the asset's ratio. With face width
            // 300 and a 600 x 400 asset, the size is 300 x 200 photo pixels. A 540-wide layout
            // over a 1080-wide photo then gives width 150, and a 960-high layout over a 1920-high
            // photo gives height 100.
            if (stickerType == StickerConfig.stickerType || filePath.split("/")[1].equals(getString(R.string.assets_hats))) {
                float faceWidth = stickerPos.getWidth();
                sticker.layoutParams.width = (int) faceWidth;
                sticker.layoutParams.height = (int) (faceWidth * assetBitmap.getHeight() / assetBitmap.getWidth());
                sticker.container.setLayoutParams(sticker.layoutParams);
                // Integer scaling multiplies before it divides, so only the final division rounds
                // down.
                int height = backgroundLayout.getHeight() * sticker.layoutParams.height / resultBitmapCanvas.getHeight();
                int width = backgroundLayout.getWidth() * sticker.layoutParams.width / resultBitmapCanvas.getWidth();
                // xaxis is built from vertical values and yaxis from horizontal ones, and
                // setLayoutBounds receives them in that order. The top is lifted by a sixth of
                // the face height: with a height of 600 that is 100 photo pixels.
                int xaxis = (int) ((basePointY - halfHeight / 3.0f) * backgroundLayout.getHeight() / resultBitmapCanvas.getHeight());
                int yaxis = (int) (basePointX * backgroundLayout.getWidth() / resultBitmapCanvas.getWidth());
                sticker.setBitmap(assetBitmap);
                sticker.setLayoutBounds(xaxis, yaxis, height, width);
            } else if (stickerType == 1) {

                int height = 0;
                int width = 0;
                int xaxis = 0;
                int yaxis = 0;
                float faceWidth = stickerPos.getWidth();
                if ((filePath.split("/")[1].equals(getString(R.string.assets_beard)))) {
                    // Beard: two thirds of faceWidth wide, moved down by 9/16 of the face height
                    // and right by a sixth of the face width. With width 300 and a 600 x 300 asset,
                    // the size before scaling is 200 x 100.
                    sticker.layoutParams.width = (int) (faceWidth * 2.0f / 3.0f);
                    // The float product is cut to int before the integer division, so sizes round
                    // down. With width 300 and a 600 x 301 asset, 200 * 301 / 600 gives 100.
                    sticker.layoutParams.height = (int) (faceWidth / 3.0f * 2.0f * assetBitmap.getHeight()) / assetBitmap.getWidth();
                    sticker.container.setLayoutParams(sticker.layoutParams);
                    height = backgroundLayout.getHeight() * sticker.layoutParams.height / resultBitmapCanvas.getHeight();
                    width = backgroundLayout.getWidth() * sticker.layoutParams.width / resultBitmapCanvas.getWidth();
                    xaxis = (int) ((halfHeight * 9.0f / 8.0f + basePointY) * backgroundLayout.getHeight() / resultBitmapCanvas.getHeight());
                    yaxis = (int) ((halfWidth / 3.0f + basePointX) * backgroundLayout.getWidth() / resultBitmapCanvas.getWidth());
                    sticker.setBitmap(assetBitmap);
                    sticker.setLayoutBounds(xaxis, yaxis, height, width);
                } else if (filePath.split("/")[1].equals(getString(R.string.assets_mustache))) {
                    // Mustache: a third of faceWidth wide, moved down by 5/8 of the face height and
                    // right by a third of the face width. The cast applies to faceWidth before
                    // dividing by 3, so 301.9 gives 100.
                    sticker.layoutParams.width = (int) faceWidth / 3;
                    sticker.layoutParams.height = (int) (faceWidth / 3.0f * assetBitmap.getHeight()) / assetBitmap.getWidth();
                    sticker.container.setLayoutParams(sticker.layoutParams);
                    height = backgroundLayout.getHeight() * sticker.layoutParams.height / resultBitmapCanvas.getHeight();
                    width = backgroundLayout.getWidth() * sticker.layoutParams.width / resultBitmapCanvas.getWidth();
                    xaxis = (int) ((halfHeight * 5.0f / 4.0f + basePointY) * backgroundLayout.getHeight() / resultBitmapCanvas.getHeight());
                    yaxis = (int) ((halfWidth / 1.5f + basePointX) * backgroundLayout.getWidth() / resultBitmapCanvas.getWidth());
                    sticker.setBitmap(assetBitmap);
                    sticker.setLayoutBounds(xaxis, yaxis, height, width);
                } else {
                    // Goggles and tie are tested one after the other rather than with else. Both
                    // compare the same path segment, so a path matches at most one of them.
                    if (filePath.split("/")[1].equals(getString(R.string.assets_goggles))) {
                        sticker.layoutParams.width = (int) (faceWidth * 2.0f / 3.0f);
                        sticker.layoutParams.height = (int) (faceWidth / 3.0f * 2.0f * assetBitmap.getHeight()) / assetBitmap.getWidth();
                        sticker.container.setLayoutParams(sticker.layoutParams);
                        // Goggles: same size as the beard, moved down by a quarter of
                        // the face height and right by a sixth of the face width.
                        xaxis = (int) ((halfHeight / 2.0f + basePointY) * backgroundLayout.getHeight() / resultBitmapCanvas.getHeight());
                        yaxis = (int) ((halfWidth / 3.0f + basePointX) * backgroundLayout.getWidth() / resultBitmapCanvas.getWidth());
                        height = backgroundLayout.getHeight() * sticker.layoutParams.height / resultBitmapCanvas.getHeight();
                        width = backgroundLayout.getWidth() * sticker.layoutParams.width / resultBitmapCanvas.getWidth();
                        sticker.setBitmap(assetBitmap);
                        sticker.setLayoutBounds(xaxis, yaxis, height, width);
                    }
                    if (filePath.split("/")[1].equals(getString(R.string.assets_tie))) {
                        sticker.layoutParams.width = (int) (faceWidth * 2.0f / 3.0f);
                        sticker.layoutParams.height = (int) (faceWidth / 3.0f * 2.0f * assetBitmap.getHeight()) / assetBitmap.getWidth();
                        sticker.container.setLayoutParams(sticker.layoutParams);
                        // Tie: moved down by the face height plus a sixth of it, below the face.
                        xaxis = (int) ((halfHeight / 3.0f + stickerPos.getHeight() + basePointY) * backgroundLayout.getHeight() / resultBitmapCanvas.getHeight());
                        yaxis = (int) ((halfWidth / 3.0f + basePointX) * backgroundLayout.getWidth() / resultBitmapCanvas.getWidth());
                        height = backgroundLayout.getHeight() * sticker.layoutParams.height / resultBitmapCanvas.getHeight();
                        width = backgroundLayout.getWidth() * sticker.layoutParams.width / resultBitmapCanvas.getWidth();
                        sticker.setBitmap(assetBitmap);
                        sticker.setLayoutBounds(xaxis, yaxis, height, width);
                    }
                }

            }
        }


    }

    @Override
    public void onClick(View view) {
        // One dispatcher serves every button that has this activity as its click listener. An id
        // matched by no branch does nothing.
        int id = view.getId();
        // While the picker panel is visible, the activity finishes at once. When it is hidden, as
        // it is after a sticker has been added, the discard dialog asks first.
        if (id == R.id.exit) {
            if (layoutSticker.getVisibility() == View.VISIBLE) {
                finish();
                overridePendingTransition(0, R.anim.slide_out);
            } else {
                showDiscardDialog();
            }
        } else if (id == R.id.preViewImagen) {
            // Reopens the picker and rebuilds the category row, sticker grid, color list and touch
            // handling the same way onCreate does. Categories are listed again from assets for the
            // current stickerType.
            layoutSticker.setVisibility(View.VISIBLE);
            if (stickerType == 1) {
                try {
                    subCat = getAssets().list("symbol");
                    subCategoryPath = getAssets().list("stickerCategory");
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                hairButton.setImageResource(R.drawable.ic_addon);
            }
            if (stickerType == StickerConfig.stickerType) {
                try {

                    subCat = getAssets().list("hairstyles");
                    subCategoryPath = getAssets().list("hairstyleCategory");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                hairButton.setImageResource(R.drawable.ic_sticker);

            }

            // Layout manager for the category row. Its smooth scroll takes 300 / densityDpi ms per
            // pixel, which is 300 ms per inch, so at 480 dpi a 960-pixel scroll takes about 600
            // ms.
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {


                    RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(StickerOperationActivity.this) {
                        @Override
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            return 300f / ((float) displayMetrics.densityDpi);
                        }
                    };
                    linearSmoothScroller.setTargetPosition(position);
                    startSmoothScroll(linearSmoothScroller);
                }
            };
            categoryRecyclerView.setLayoutManager(linearLayoutManager);
            categoryAdapter = new StickerCategoryAdapter(subCat);
            categoryRecyclerView.setAdapter(categoryAdapter);
            // Counts the files of the selected category off the main thread, then gives that count
            // to a new StickerAdapter for the grid. The loading dialog stays up from pre-execute
            // to post-execute. If the listing throws, count stays 0 and the grid is empty.
            new AsyncTask() {
                public int count = 0;

                @Override
                public Object doInBackground(Object[] params) {
                    try {
                        if (stickerType == 1) {
                            this.count = getAssets().list("symbol/" + subCat[selectedIndex]).length;
                        } else if (stickerType == StickerConfig.stickerType) {
                            this.count = getAssets().list("hairstyles/" + subCat[selectedIndex]).length;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Object o) {
                    super.onPostExecute((Void) o);
                    LoadingDialog.dismiss();
                    stickerRecyclerView.setAdapter(new StickerAdapter(StickerOperationActivity.this, subCat[selectedIndex], this.count, stickerType));
                }

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    LoadingDialog.show(StickerOperationActivity.this);
                }
            }.execute();


            // The hint key depends on the sticker type, so each type shows its category row's
            // scroll hint once.
            showHintOnce(stickerType == 1 ? "stick_anim" : "hair_anim");


            colorAdapter = new ColorAdapter();
            colorRecyclerView.setAdapter(colorAdapter);
            colorRecyclerView.setVisibility(View.GONE);
            layoutOpacity.setVisibility(View.GONE);


            // ACTION_UP makes the last child of backgroundLayout the current sticker and shows its
            // controls; ACTION_DOWN hides all controls first. If that child is not a StickerView,
            // the cast throws and the catch logs it. With no children, getChildAt returns null,
            // stickerView becomes null and the showControls call throws into the same catch.
            // Returning false leaves the event to the view's own handling.
            preViewImage.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {


                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:


                            try {

                                stickerView = (StickerView) backgroundLayout.getChildAt(backgroundLayout.getChildCount() - 1);
                                ((StickerView) backgroundLayout.getChildAt(backgroundLayout.getChildCount() - 1)).showControls();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            break;

                        case MotionEvent.ACTION_DOWN:


                            deselectAllStickers();

                    }
                    return false;
                }
            });

            Toast.makeText(getApplicationContext(), "Add Sticker Layout", Toast.LENGTH_SHORT).show();


        } else if (id == R.id.stickAdd) {
            this.deselectAllStickers();
            this.layoutOpacity.setVisibility(View.GONE);
            // With no current sticker, the category's first item (defaultPath) is used and the
            // item row scrolls to it. hairAdapter and pending must already exist, which requires
            // onStickerSelected to have run once.
            if (this.stickerView == null) {
                this.pending = this.defaultPath;
                this.hairRecyclerView.scrollToPosition(this.hairAdapter.getSelectedPosition());
            }
            // Each tap adds a new StickerView on top of the others; the current one is not
            // replaced.
            final StickerView newStickerView = new StickerView(getApplicationContext(), AfterCropActivity.loadAssetBitmap(getApplicationContext(), pending));
            colorRecyclerView.setAdapter(colorAdapter);
            colorRecyclerView.setVisibility(View.GONE);
            resetToolIcons();
            Log.d("qqqqqqqqq", "nn" + pending.split("/")[1]);

            newStickerView.setPath(pending);
            // The color tool is shown for hairstyle assets, tested on the first segment, and for
            // beard or mustache assets, tested on the second. It is not hidden again here.
            if (pending.split("/")[0].equals(getString(R.string.assets_hairstyle)) || pending.split("/")[1].equals(getString(R.string.assets_beard)) || pending.split("/")[1].equals(getString(R.string.assets_mustache))) {
                colorButton.setVisibility(View.VISIBLE);
            }
            hairRecyclerView.setVisibility(View.VISIBLE);
            hairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            this.backgroundLayout.addView(newStickerView);
            newStickerView.startAnimation(this.zoomInAnimation);
            // Raises backgroundLayout above its siblings so the new sticker is drawn over them.
            this.backgroundLayout.bringToFront();
            // Increment done by hand: the first added sticker gets 1000, and the counter moves on
            // to 1001.
            int i = this.currentStickerId;
            this.currentStickerId = i + 1;
            newStickerView.setId(i);
            onStickerAdded(newStickerView);
            this.backgroundLayout.invalidate();
            this.backgroundLayout.requestLayout();
            this.backgroundLayout.postInvalidate();
            this.stickerView = newStickerView;
            this.layoutSticker.setVisibility(View.GONE);
            this.selectedPath = this.pending;
            // selectedPath and selectedColor are updated before the adapters redraw, so the
            // highlights follow the new sticker.
            this.selectedColor = newStickerView.getColor();
            this.hairAdapter.notifyDataSetChanged();

            this.colorRecyclerView.scrollToPosition(colorAdapter.getSelectedPosition());
            // The visible range is read from linearLayoutManager. The item row scrolls only when
            // the selected position lies outside that range.
            int fvp = linearLayoutManager.findFirstVisibleItemPosition();
            int lvp = linearLayoutManager.findLastVisibleItemPosition();
            Log.d("mypositionssss", "add:fvp , lvp, vp: " + fvp + "," + lvp + "," + hairAdapter.getSelectedPosition());
            if (hairAdapter.getSelectedPosition() > lvp || hairAdapter.getSelectedPosition() < fvp) {
                hairRecyclerView.scrollToPosition(hairAdapter.getSelectedPosition());
            }
            colorAdapter.notifyDataSetChanged();
            attachOperationListener(newStickerView);
            // Tapping this sticker makes it current again and syncs pending, selectedPath and
            // selectedColor to it. If the opacity panel is open, the slider is rebuilt for this
            // sticker.
            newStickerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deselectAllStickers();
                    newStickerView.showControls();
                    bottomLayout.setVisibility(View.VISIBLE);
                    selectedPath = (stickerView = newStickerView).getPath();
                    selectedColor = newStickerView.getColor();
                    pending = selectedPath;
                    hairAdapter.notifyDataSetChanged();
                    colorRecyclerView.scrollToPosition(colorAdapter.getSelectedPosition());
                    hairRecyclerView.scrollToPosition(hairAdapter.getSelectedPosition());
                    colorAdapter.notifyDataSetChanged();
                    if (layoutOpacity.getVisibility() == View.VISIBLE) {
                        showOpacitySlider(newStickerView);
                    }
                }
            });
        } else if (id == R.id.stickdone) {

            // Every sticker's controls are hidden before the capture, so the saved image is drawn
            // with them hidden.
            deselectAllStickers();
            backgroundLayout.invalidate();

            // saveSnapshot writes the file on a background thread and finishes the activity
            // afterward. The path it returns is not used here.
            saveSnapshot(getApplicationContext(), captureLayout(backgroundLayout));


        } else if (id == R.id.stickHair) {

            // Hair tool: shows the item row, hides the opacity and color panels, and marks itself
            // with the accent tint. Without a current sticker, only a toast appears.
            if (stickerView != null) {
                hairRecyclerView.setVisibility(View.VISIBLE);
                resetToolIcons();
                hairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                layoutOpacity.setVisibility(View.GONE);
                colorRecyclerView.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.stickOpacity) {
            // Builds the same opacity panel as showOpacitySlider, but inline, for the current
            // sticker. The panel's old views are removed first, so repeated taps do not stack
            // sliders.
            if (stickerView != null) {
                colorRecyclerView.setVisibility(View.GONE);
                hairRecyclerView.setVisibility(View.GONE);
                layoutOpacity.removeAllViews();
                this.layoutOpacity.invalidate();
                this.layoutOpacity.bringToFront();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.layoutOpacity.getLayoutParams();
                layoutParams.setMargins(StickerConfig.dpToPx(15), 0, StickerConfig.dpToPx(15), 0);
                this.layoutOpacity.setLayoutParams(layoutParams);
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayout.setLayoutParams(linearParams);
                linearLayout.setGravity(Gravity.CENTER);
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams imageparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setImageResource(R.drawable.st_opacity);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                imageparams.rightMargin = StickerConfig.dpToPx(20);
                imageView.setLayoutParams(imageparams);
                linearLayout.addView(imageView);
                SeekBar seekBar = new SeekBar(this);
                LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearParams.gravity = Gravity.CENTER;
                seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                seekBar.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                float op = this.stickerView.getOpacity();
                Log.d("stickerOpacity", "op: " + op);
                seekBar.setLayoutParams(seekParams);
                seekBar.setMax(255);
                // Opacity from 0 to 1 maps onto progress from 0 to 255. For example, 0.5 gives 127
                // after truncation, and moving the slider to 127 sets the opacity to 127/255,
                // about 0.498.
                seekBar.setProgress((int) (255.0f * op));
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        stickerView.setOpacity(((float) progress) / 255.0f);
                    }
                });
                linearLayout.addView(seekBar);
                this.layoutOpacity.addView(linearLayout);
                this.layoutOpacity.setVisibility(View.VISIBLE);
                resetToolIcons();
                opacityButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                this.layoutOpacity.invalidate();
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.stickColor) {
            // Color tool: shows the color row scrolled to the current sticker's color and hides
            // the other panels.
            if (stickerView != null) {
                colorRecyclerView.setAdapter(colorAdapter);
                hairRecyclerView.setVisibility(View.GONE);
                layoutOpacity.setVisibility(View.GONE);
                colorRecyclerView.scrollToPosition(this.colorAdapter.getSelectedPosition());
                colorRecyclerView.setVisibility(View.VISIBLE);
                resetToolIcons();
                colorButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.flipHorizontal) {
            // Both flip buttons act only on the current sticker.
            if (this.stickerView != null) {
                this.stickerView.flipHorizontal();
            } else {
                Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.flipVertical) {
            if (this.stickerView != null) {
                this.stickerView.flipVertical();
            } else {
                Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "StaticFieldLeak"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sticker_operation);

        float scale = getResources().getDisplayMetrics().density;
        prefs = new StickerPrefs(this);
        // Without extras, path stays null and stickerType stays 0; the caller must supply
        // "imagePath", because bitmapPic is dereferenced right after decoding.
        extras = getIntent().getExtras();
        if (extras != null) {
            path = extras.getString("imagePath");
            stickerType = extras.getInt("stickerType");
        }

        layoutSticker = findViewById(R.id.stickerlayout);
        categoryRecyclerView = findViewById(R.id.stickercategoryrecycleview);
        stickerRecyclerView = findViewById(R.id.stickerrecycleview);
        // The sticker grid shows three columns.
        stickerRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        LinearLayout operationLayout = findViewById(R.id.stickerOperationLayout);
        layoutOpacity = findViewById(R.id.opacity_seekbar_layout);
        flipHorizontal = findViewById(R.id.flipHorizontal);
        flipVertical = findViewById(R.id.flipVertical);
        opacityButton = findViewById(R.id.stickOpacity);
        colorButton = findViewById(R.id.stickColor);
        pickerButton = findViewById(R.id.preViewImagen);
        colorRecyclerView = findViewById(R.id.colorRecyclerView);
        hairRecyclerView = findViewById(R.id.recyclerView);
        imageView = findViewById(R.id.mainimgeviw);
        backgroundLayout = findViewById(R.id.backgroundlayout2);
        bottomLayout = findViewById(R.id.bottomstickerlayout);
        left = findViewById(R.id.exit);
        ok = findViewById(R.id.done);
        stickAddButton = findViewById(R.id.stickAdd);
        RelativeLayout mainLayout = findViewById(R.id.mainLay);
        RelativeLayout headerLayout = findViewById(R.id.header);
        hairButton = findViewById(R.id.stickHair);
        stickdone = findViewById(R.id.stickdone);


        preViewImage = findViewById(R.id.preViewImage);

        hairButton.setOnClickListener(this);
        flipHorizontal.setOnClickListener(this);
        flipVertical.setOnClickListener(this);
        opacityButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        pickerButton.setOnClickListener(this);
        left.setOnClickListener(this);
        ok.setOnClickListener(this);
        stickAddButton.setOnClickListener(this);
        stickdone.setOnClickListener(this);
        preViewImage.setOnClickListener(this);


        // The color row and the item row each get their own MyCustomLayoutManager, because a
        // layout manager can be attached to only one RecyclerView.
        colorLayoutManager = new MyCustomLayoutManager(getApplicationContext());
        hairLayoutManager = new MyCustomLayoutManager(getApplicationContext());
        colorRecyclerView.setLayoutManager(colorLayoutManager);
        hairRecyclerView.setLayoutManager(hairLayoutManager);

        zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);

        alertDialog = new SpotsDialog(this, null, dmax.dialog.R.style.SpotsDialogDefault, true, null, null);
        bitmapPic = BitmapFactory.decodeFile(path);
        Log.d("loggingMyStkerPosition", "height: " + this.bitmapPic.getHeight() + " width: " + this.bitmapPic.getWidth());
        this.imageView.setImageBitmap(this.bitmapPic);
        // backgroundLayout takes the photo's shape, fitted whole into the free area around it, so
        // done draws the photo under the stickers at the photo's own width:height.
        final View photoArea = (View) backgroundLayout.getParent();
        // For a 1000 x 2000 photo in an 800 x 1200 area, fit is min(0.8, 0.6) = 0.6, so
        // backgroundLayout becomes 600 x 1200. The listener removes itself first, so the size is
        // set once.
        photoArea.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                photoArea.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float fit = Math.min((float) photoArea.getWidth() / bitmapPic.getWidth(), (float) photoArea.getHeight() / bitmapPic.getHeight());
                backgroundLayout.getLayoutParams().width = Math.round(fit * bitmapPic.getWidth());
                backgroundLayout.getLayoutParams().height = Math.round(fit * bitmapPic.getHeight());
                backgroundLayout.requestLayout();
            }
        });

        // Same setup as the picker branch of onClick, run once at start with the picker panel
        // visible.
        layoutSticker.setVisibility(View.VISIBLE);
        if (stickerType == 1) {
            try {
                subCat = getAssets().list("symbol");
                subCategoryPath = getAssets().list("stickerCategory");
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            hairButton.setImageResource(R.drawable.ic_addon);
        }
        if (stickerType == StickerConfig.stickerType) {
            try {

                subCat = getAssets().list("hairstyles");
                subCategoryPath = getAssets().list("hairstyleCategory");
            } catch (IOException e) {
                e.printStackTrace();
            }
            hairButton.setImageResource(R.drawable.ic_sticker);

        }

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {


                RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(StickerOperationActivity.this) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return 300f / ((float) displayMetrics.densityDpi);
                    }
                };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        categoryRecyclerView.setLayoutManager(linearLayoutManager);
        categoryAdapter = new StickerCategoryAdapter(subCat);
        categoryRecyclerView.setAdapter(categoryAdapter);
        // Counts the selected category's files in the background and builds the grid's
        // StickerAdapter afterward. A listing error leaves the count at 0.
        new AsyncTask() {
            public int count = 0;

            @Override
            public Object doInBackground(Object[] params) {
                try {
                    if (stickerType == 1) {
                        this.count = getAssets().list("symbol/" + subCat[selectedIndex]).length;
                    } else if (stickerType == StickerConfig.stickerType) {
                        this.count = getAssets().list("hairstyles/" + subCat[selectedIndex]).length;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute((Void) o);
                LoadingDialog.dismiss();
                stickerRecyclerView.setAdapter(new StickerAdapter(StickerOperationActivity.this, subCat[selectedIndex], this.count, stickerType));
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                LoadingDialog.show(StickerOperationActivity.this);
            }
        }.execute();


        showHintOnce(stickerType == 1 ? "stick_anim" : "hair_anim");


        colorAdapter = new ColorAdapter();
        colorRecyclerView.setAdapter(colorAdapter);
        colorRecyclerView.setVisibility(View.GONE);
        layoutOpacity.setVisibility(View.GONE);


        // The same touch rules as in the picker branch: up makes the last child current, and down
        // hides all controls.
        preViewImage.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:


                        try {

                            stickerView = (StickerView) backgroundLayout.getChildAt(backgroundLayout.getChildCount() - 1);
                            ((StickerView) backgroundLayout.getChildAt(backgroundLayout.getChildCount() - 1)).showControls();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        break;

                    case MotionEvent.ACTION_DOWN:


                        deselectAllStickers();

                }
                return false;
            }
        });


    }

    /**
     * The positive button finishes with the slide-out transition, and the placed stickers are not
     * saved. The negative button does nothing beyond the dialog's own dismissal.
     */
    public void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.discard_msg));
        builder.setPositiveButton(getResources().getString(R.string.discard_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StickerOperationActivity.this.finish();
                StickerOperationActivity.this.overridePendingTransition(0, R.anim.slide_out);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Renders the layout and all its children into a new ARGB_8888 bitmap of its measured size.
     * The layout's own background is set to transparent first and stays that way afterward.
     * Returns null if creating or drawing the bitmap throws, for example when the layout has not
     * been measured and a size is 0.
     */
    public Bitmap captureLayout(RelativeLayout relativeLayout) {
        Bitmap bitmap = null;
        try {
            relativeLayout.setBackgroundColor(0);
            bitmap = Bitmap.createBitmap(relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            relativeLayout.draw(new Canvas(bitmap));
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Starts a background PNG write of finalBitmap. When the write ends, the post-execute step
     * sets the result intent and finishes the activity, with the loading dialog shown in between.
     */
    @SuppressLint({"StaticFieldLeak"})
    public String saveSnapshot(Context context, Bitmap finalBitmap) {
        // File name is "snap_sop" + current millis + StickerConfig.extension, inside the private
        // directory from getDir("Images"), which Android names "app_Images".
        String uid = "sop" + System.currentTimeMillis();
        ContextWrapper cw = new ContextWrapper(context);
        File file = new File(cw.getDir("Images", Context.MODE_PRIVATE), "snap_" + uid + StickerConfig.extension);


        new AsyncTask() {
            @Override
            public Object doInBackground(Object[] params) {
                // Try-with-resources closes the stream even when compress or flush throws. PNG is
                // lossless, so the quality argument of 100 has no effect. An IOException is only
                // printed, and post-execute still reports the path.
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Log.d("V1_Original : ", " : " + file.getAbsolutePath());
                    fOut.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute((Void) o);
                // "adStickCnt" counts saves in prefs and cycles through 0, 1 and 2: a save that
                // finds 2 resets it to 0, and any other save adds one. Starting from 0, three
                // saves leave it at 1, then 2, then 0. Both branches return the same result, but
                // only the second applies the slide-out transition.
                if (prefs.prefs.getInt("adStickCnt", 0) == 2) {
                    try {
                        LoadingDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("myResult22", file.getAbsolutePath());
                        // The result is set only for the two known sticker types. For any other
                        // value, the activity finishes without a RESULT_OK intent.
                        if (stickerType == StickerConfig.stickerType) {
                            StickerOperationActivity.this.setResult(RESULT_OK, intent);

                        }
                        if (stickerType == 1) {
                            StickerOperationActivity.this.setResult(RESULT_OK, intent);

                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prefs.editor.putInt("adStickCnt", 0);
                    prefs.editor.commit();
                    return;
                }
                prefs.editor.putInt("adStickCnt", prefs.prefs.getInt("adStickCnt", 0) + 1);
                prefs.editor.commit();
                LoadingDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("myResult22", file.getAbsolutePath());
                if (stickerType == StickerConfig.stickerType) {
                    setResult(RESULT_OK, intent);
                }
                if (stickerType == 1) {
                    setResult(RESULT_OK, intent);
                }
                finish();
                overridePendingTransition(0, R.anim.slide_out);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                LoadingDialog.show(StickerOperationActivity.this);
            }
        }.execute();
        // The path is returned before the background write has finished.
        return file.getAbsolutePath();
    }

    /**
     * Follows the same rule as the exit button: finish at once while the picker is visible, ask
     * otherwise.
     */
    @Override
    public void onBackPressed() {
        if (this.layoutSticker.getVisibility() == View.VISIBLE) {
            finish();
            overridePendingTransition(0, R.anim.slide_out);
            return;
        }
        showDiscardDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tints the hair, opacity and color buttons with the primary color. Callers then tint the
     * active tool with the accent color so it stands out.
     */
    public void resetToolIcons() {
        hairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        opacityButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        colorButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

    }


    /**
     * Hides the controls of every StickerView child of backgroundLayout. Other children are
     * skipped by the instanceof check.
     */
    public void deselectAllStickers() {
        for (int i = 0; i < this.backgroundLayout.getChildCount(); i++) {
            if (this.backgroundLayout.getChildAt(i) instanceof StickerView) {
                ((StickerView) this.backgroundLayout.getChildAt(i)).hideControls();
            }
        }
    }

    /**
     * Creates a StickerView from the asset at path, adds it on top in backgroundLayout, makes it
     * current and hides the picker panel. The view is returned so the caller can size and place
     * it, as placeStickers does. path must contain a '/', because its second segment is read.
     */
    public StickerView addStickerFromPath(String path) {
        StickerView stickerView = new StickerView(getApplicationContext(), AfterCropActivity.loadAssetBitmap(getApplicationContext(), path));
        Log.d("qqqqqqqqq", "nn" + path.split("/")[1]);
        stickerView.setPath(path);
        this.selectedColor = stickerView.getColor();
        if (path.split("/")[0].equals(getString(R.string.assets_hairstyle)) || path.split("/")[1].equals(getString(R.string.assets_beard)) || path.split("/")[1].equals(getString(R.string.assets_mustache))) {
            colorButton.setVisibility(View.VISIBLE);
        }

        resetToolIcons();
        hairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        this.backgroundLayout.addView(stickerView);
        this.backgroundLayout.bringToFront();

        // Takes its id from the same counter as stickAdd.
        stickerView.setId(this.currentStickerId++);
        onStickerAdded(stickerView);
        this.backgroundLayout.invalidate();
        this.backgroundLayout.requestLayout();
        this.backgroundLayout.postInvalidate();
        this.stickerView = stickerView;
        this.layoutSticker.setVisibility(View.GONE);
        // Tapping the sticker makes it current again, syncs pending, selectedPath and
        // selectedColor, and redraws both adapters. If the opacity panel is open, the slider is
        // rebuilt for this sticker.
        stickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deselectAllStickers();
                stickerView.showControls();
                bottomLayout.setVisibility(View.VISIBLE);
                selectedPath = stickerView.getPath();
                pending = selectedPath;
                selectedColor = stickerView.getColor();
                colorRecyclerView.scrollToPosition(colorAdapter.getSelectedPosition());
                // path is the one given when the sticker was created, not a value read back from
                // the sticker.
                if (path.split("/")[0].equals(getString(R.string.assets_hairstyle)) || path.split("/")[1].equals(getString(R.string.assets_beard)) || path.split("/")[1].equals(getString(R.string.assets_mustache))) {
                    colorButton.setVisibility(View.VISIBLE);
                }
                StickerOperationActivity.this.stickerView = stickerView;
                hairRecyclerView.scrollToPosition(hairAdapter.getSelectedPosition());
                hairAdapter.notifyDataSetChanged();
                colorAdapter.notifyDataSetChanged();
                if (layoutOpacity.getVisibility() == View.VISIBLE) {
                    showOpacitySlider(stickerView);
                }
            }
        });
        attachOperationListener(stickerView);
        return stickerView;
    }

    /**
     * Empty hook. Both adding paths call it after a sticker gets its id and joins the layout.
     */
    public void onStickerAdded(StickerView stickerView) {
    }

    /**
     * Each sticker gets its own listener object, which holds a reference to this activity.
     */
    public void attachOperationListener(final StickerView stickerView) {
        stickerView.setOperationListener(new ActivityOperationListener(this));
    }

    /**
     * Static nested class that holds the activity through an explicit field. No callback bodies
     * are defined here.
     */
    public static class ActivityOperationListener implements StickerView.OperationListener {
        public StickerOperationActivity activity;

        public ActivityOperationListener(StickerOperationActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Decodes the sample hair drawable on every call, makes a mutable copy and draws it onto
     * itself through a LightingColorFilter. Each RGB channel is multiplied by the color's channel
     * over 255, then 1 is added to blue. For example, #FF0000 turns a (200, 200, 200) pixel into
     * about (200, 0, 1).
     */
    public void tintHairPreview(ImageView preview, int color) {
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.hair_samp);
        Bitmap mutable = b.copy(b.getConfig(), true);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 1));
        new Canvas(mutable).drawBitmap(mutable, 0.0f, 0.0f, paint);
        preview.setImageBitmap(mutable);
    }

    /**
     * Replaces the opacity panel's content with an icon and a SeekBar from 0 to 255 bound to the
     * given sticker. Moving the slider changes that sticker even after another sticker becomes
     * current, until the panel is rebuilt.
     */
    public void showOpacitySlider(final StickerView stickerView) {
        this.layoutOpacity.removeAllViews();
        this.layoutOpacity.invalidate();
        this.layoutOpacity.bringToFront();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.layoutOpacity.getLayoutParams();
        layoutParams.setMargins(StickerConfig.dpToPx(15), 0, StickerConfig.dpToPx(15), 0);
        this.layoutOpacity.setLayoutParams(layoutParams);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams imageparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setImageResource(R.drawable.st_opacity);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        imageparams.rightMargin = StickerConfig.dpToPx(20);
        imageView.setLayoutParams(imageparams);

        linearLayout.addView(imageView);

        SeekBar seekBar = new SeekBar(this);
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearParams.gravity = Gravity.CENTER;
        seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        seekBar.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        float op = stickerView.getOpacity();
        Log.d("stickerOpacity", "op: " + op);
        seekBar.setLayoutParams(seekParams);
        seekBar.setMax(255);
        seekBar.setProgress((int) (255.0f * op));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                stickerView.setOpacity(((float) progress) / 255.0f);
            }
        });

        linearLayout.addView(seekBar);
        this.layoutOpacity.addView(linearLayout);
        this.layoutOpacity.setVisibility(View.VISIBLE);
        resetToolIcons();
        opacityButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        this.layoutOpacity.invalidate();
    }

    /**
     * Item row for one category. Each row loads an asset thumbnail through Glide and is
     * highlighted when its full path equals selectedPath.
     */
    public class HairstyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public String[] items;
        public String category;
        public StickerOperationActivity activity = StickerOperationActivity.this;

        /**
         * pictures are file names inside the category folder. Full paths are built by adding the
         * tree prefix and the category name.
         */
        public HairstyleAdapter(String category, String[] pictures) {
            items = pictures;
            this.category = category;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HairViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_line_adapter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HairViewHolder hairviewHolder = (HairViewHolder) holder;

            String hairPath;
            if (stickerType == StickerConfig.stickerType) {
                hairPath = "hairstyles/" + category + "/" + items[position];
            } else {
                hairPath = "symbol/" + category + "/" + items[position];
            }
            Log.d("rrrrrrrrrr", "" + items[position]);

            Glide.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + hairPath)).into(hairviewHolder.hairImage);

            // defaultPath is rewritten with the category's first item on every bind. Any row bound
            // means items is not empty; with no items no row binds, and defaultPath keeps its old
            // value.
            if (stickerType == StickerConfig.stickerType) {
                defaultPath = "hairstyles/" + category + "/" + items[0];
            } else {
                defaultPath = "symbol/" + category + "/" + items[0];
            }


            // Highlight the currently selected sticker.
            if (selectedPath != null) {
                // While selectedPath is null, the card color is left as it is, so a recycled
                // holder keeps its last color.
                if (selectedPath.equals(hairPath)) {
                    hairviewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                } else {
                    hairviewHolder.cardView.setCardBackgroundColor(Color.TRANSPARENT);
                }
            }


            // StickerClickListener receives this adapter, the row position and the full asset
            // path.
            hairviewHolder.hairImage.setOnClickListener(new StickerClickListener(this, position, hairPath));
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        /**
         * Returns the index of the last item whose full path equals selectedPath. Returns 0
         * when nothing is selected or nothing matches.
         */
        public int getSelectedPosition() {
            if (selectedPath == null) {
                return 0;
            }
            int position = 0;
            for (int i = 0; i < items.length; i++) {
                String hairPath = stickerType == 1 ? "symbol/" + category + "/" + items[i] : "hairstyles/" + category + "/" + items[i];

                if (selectedPath.equals(hairPath)) {
                    position = i;
                }
            }
            return position;
        }


        /**
         * Holds the thumbnail view and the card whose background shows the highlight.
         */
        public class HairViewHolder extends RecyclerView.ViewHolder {
            public ImageView hairImage;
            public CardView cardView;

            public HairViewHolder(View itemView) {
                super(itemView);
                hairImage = itemView.findViewById(R.id.hair_styleImage);
                cardView = itemView.findViewById(R.id.card);
            }
        }
    }

    /**
     * Vertical (orientation 1), non-reversed LinearLayoutManager used for the item and color rows.
     * It has a fast smooth scroll and always reports an idle scroll state to its superclass.
     */
    public class MyCustomLayoutManager extends LinearLayoutManager {
        public Context context;

        /**
         * The context is kept for the smooth scroller built in smoothScrollToPosition.
         */
        public MyCustomLayoutManager(Context context) {
            super(context, 1, false);
            this.context = context;
        }

        @Override
        public void onScrollStateChanged(int i) {
            // Passes SCROLL_STATE_IDLE (0) to the superclass whatever state is reported.
            super.onScrollStateChanged(0);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {


            RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // 10 / densityDpi ms per pixel is 10 ms per inch, so at 480 dpi a 960-pixel
                    // scroll takes about 20 ms.
                    return 10f / ((float) displayMetrics.densityDpi);
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Scroll direction comes from this layout manager's own position math.
                    return MyCustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }

    /**
     * Color row: one tinted hair sample per mcolors entry. Entries equal to selectedColor are
     * highlighted.
     */
    public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public StickerOperationActivity activity = StickerOperationActivity.this;

        public ColorAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_adapter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ColorViewHolder colorViewHolder = (ColorViewHolder) holder;


            // Color.parseColor reads the "#RRGGBB" strings. Each bind decodes and tints a fresh
            // bitmap.
            tintHairPreview(colorViewHolder.colorImage, Color.parseColor(mcolors[position]));


            if (selectedColor != null) {
                if (selectedColor.equals(mcolors[position])) {
                    colorViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                } else {
                    // 0 is fully transparent, which clears the highlight left on a recycled
                    // holder.
                    colorViewHolder.cardView.setCardBackgroundColor(0);
                }

            }

            // ColorClickListener receives this adapter and the row position.
            colorViewHolder.colorImage.setOnClickListener(new ColorClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return mcolors.length;
        }

        /**
         * The last match wins, and the result is 0 when selectedColor is null or unmatched. For
         * example, "#71635A" maps to 25, not 4.
         */
        public int getSelectedPosition() {
            if (selectedColor == null) {
                return 0;
            }
            int position = 0;
            for (int i = 0; i < mcolors.length; i++) {


                if (selectedColor.equals(mcolors[i])) {
                    position = i;
                }
            }
            return position;
        }


        /**
         * Holds the tinted sample view and the card that shows the highlight.
         */
        public class ColorViewHolder extends RecyclerView.ViewHolder {

            public ColorViewHolder(View itemView) {
                super(itemView);
                colorImage = (ImageView) itemView.findViewById(R.id.color_tv);
                cardView = (CardView) itemView.findViewById(R.id.card);
            }

            public ImageView colorImage;
            public CardView cardView;

        }
    }

    /**
     * Category row. Each cell shows the icon from its category folder, and the open category is
     * painted with the done color.
     */
    public class StickerCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public String[] categories;
        /**
         * Width in pixels of each category cell. Every new CategoryViewHolder sets it, and holders
         * are created before any bind reads it.
         */
        public int itemSize;
        public StickerOperationActivity activity = StickerOperationActivity.this;

        public StickerCategoryAdapter(String[] categories) {
            this.categories = categories;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stickercategory, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
            CategoryViewHolder vh = (CategoryViewHolder) holder;
            vh.container.setLayoutParams(new RelativeLayout.LayoutParams(this.itemSize, ViewGroup.LayoutParams.MATCH_PARENT));
            InputStream ims = null;
            // Opens the category's unselected.png from the subCategoryPath folder at the same
            // position. If opening fails, the catch sets an image from the still-null stream, a
            // white card and a Tab listener. The code after the try then repeats the image and the
            // white card and installs TabScrollListener, so that last listener is the one kept.
            if (stickerType == StickerConfig.stickerType) {
                try {
                    ims = getAssets().open("hairstyleCategory/" + subCategoryPath[position] + "/unselected.png");
                } catch (IOException e) {
                    e.printStackTrace();
                    vh.categoryImage.setImageBitmap(BitmapFactory.decodeStream(ims));
                    vh.cardView.setCardBackgroundColor(ContextCompat.getColor(StickerOperationActivity.this, R.color.white));

                    vh.container.setOnClickListener(new TabClickListener(this, position));
                }
            } else {
                try {
                    ims = getAssets().open("stickerCategory/" + subCategoryPath[position] + "/unselected.png");
                } catch (IOException e2) {
                    e2.printStackTrace();
                    vh.categoryImage.setImageBitmap(BitmapFactory.decodeStream(ims));
                    vh.cardView.setCardBackgroundColor(ContextCompat.getColor(StickerOperationActivity.this, R.color.white));

                    vh.container.setOnClickListener(new TabSelectListener(this, position));
                }
            }
            vh.categoryImage.setImageBitmap(BitmapFactory.decodeStream(ims));
            try {
                // The stream is closed only when it was opened; a close failure is printed.
                if (ims != null) ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            vh.cardView.setCardBackgroundColor(ContextCompat.getColor(StickerOperationActivity.this, R.color.white));

            // The open category gets the done color, replacing the white set just before. Binding
            // it also tints hairButton with the primary color.
            if (position == selectedIndex) {
                vh.cardView.setCardBackgroundColor(ContextCompat.getColor(StickerOperationActivity.this, R.color.done));
                hairButton.setColorFilter(ContextCompat.getColor(StickerOperationActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            }
            vh.container.setOnClickListener(new TabScrollListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.categories.length;
        }

        /**
         * Holds the icon, the sized container and the card of one category cell.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView categoryImage;
            public RelativeLayout container;
            public CardView cardView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                categoryImage = itemView.findViewById(R.id.categoryimg);
                container = itemView.findViewById(R.id.mainLyt);
                // Cell width is the screen width divided among all categories, raised to at least
                // 60 dp. On a 1080-pixel screen, 10 categories give 108; if dpToPx(60) is 180,
                // then 180 is used and the row is wider than the screen. No holder is created when
                // there are no categories, so this division never sees zero.
                int itemWidth = StickerConfig.getScreenWidth() / StickerCategoryAdapter.this.categories.length;
                int maxWidth = StickerConfig.dpToPx(60);
                StickerCategoryAdapter stickerCategoryAdapter = StickerCategoryAdapter.this;
                if (itemWidth <= maxWidth) {
                    itemWidth = maxWidth;
                }
                stickerCategoryAdapter.itemSize = itemWidth;
                cardView = itemView.findViewById(R.id.card);
            }
        }
    }

}
