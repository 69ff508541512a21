/*
 * Shows one bitmap sticker inside a RelativeLayout parent and lets the user drag it, resize it
 * evenly or along one axis, rotate it around its centre, tint it, flip it and delete it. Each
 * gesture rewrites the shared layoutParams size and margins, or the view rotation, and applies
 * them again, so the parent must be a RelativeLayout. The touch handlers share the touch-start,
 * start-size and start-margin fields. Each handler records them on ACTION_DOWN and reads them on
 * ACTION_MOVE, so a move only makes sense after a down on the same control. Deleting the sticker
 * reaches into the owning activity through the operation listener to reset its panels and select
 * another sticker.
 */
package app.sticker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.sticker.StickerBitmapLoader;
import app.sticker.StickerConfig;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity;
import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.StickerOperationActivity.ActivityOperationListener;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

/**
 * sourceBitmap keeps the untinted image and filteredBitmap holds the tinted copy, so each new tint
 * or bitmap swap starts again from untinted pixels.
 */
@SuppressLint("ViewConstructor")
public class StickerView extends RelativeLayout {
    public RelativeLayout container;
    public ImageView clipartView;
    public ImageView deleteButton;
    public ImageView image;
    public ImageView rotateButton;
    public ImageView scaleButton;
    public LayoutParams layoutParams;
    public OperationListener operationListener;
    public Context context;

    public RelativeLayout parentLayout;
    /**
     * All handlers share these fields but store different things in them. The body drag stores the
     * finger position minus the current margins. The scale handles store raw or negated raw screen
     * coordinates. The rotate button stores the finger's vector from pivotX/pivotY, with y
     * pointing up.
     */
    public int touchStartX, touchStartY;
    /**
     * The scale handles capture these on ACTION_DOWN, so each move is measured from the start of
     * the gesture rather than from the previous move.
     */
    public int startWidth, startHeight;
    /**
     * This is the colour string last passed to applyColorFilter; setBitmap reuses it to tint a
     * replacement bitmap again.
     */
    public String color;
    public Bitmap sourceBitmap;
    public Bitmap filteredBitmap;

    public RelativeLayout verticalScaleHandle;
    public RelativeLayout horizontalScaleHandle;
    public RelativeLayout verticalScaleHandle2;
    public RelativeLayout horizontalScaleHandle2;
    /**
     * The start margins are captured together with the start size. Only the edge handles on the
     * opposite side write the right and bottom margins back.
     */
    public int startLeftMargin;
    public int startRightMargin;
    public int startBottomMargin;
    public float startRotation;
    /**
     * This is the sticker centre in parent coordinates, fixed on rotate ACTION_DOWN as the margin
     * plus half the size.
     */
    public int pivotX, pivotY;
    public int startTopMargin;
    /**
     * When true, the drag, scale, rotate and delete handlers, applyColorFilter and both flips do
     * nothing. setColor, setOpacity and setBitmap still act.
     */
    public boolean frozen = false;
    public int imageId;
    /**
     * ensureViewId sets imageId to the container id plus this counter and then increments the
     * counter.
     */
    public int idCounter;
    public LayoutInflater inflater;
    public String path;

    /**
     * Inflates the sticker layout into this view, binds the child views, sizes the sticker from
     * the bitmap and installs one touch listener per control. The view must later be added to a
     * RelativeLayout, because the handlers cast getParent() to one.
     */
    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        this.context = context;
        container = this;
        touchStartX = 0;
        touchStartY = 0;
        pivotX = 0;
        pivotY = 0;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.image_sticker, this, true);
        deleteButton = (ImageView) findViewById(R.id.del);
        rotateButton = (ImageView) findViewById(R.id.rotate);
        scaleButton = (ImageView) findViewById(R.id.sacle);
        image = (ImageView) findViewById(R.id.image);
        horizontalScaleHandle = (RelativeLayout) findViewById(R.id.h_scale);
        verticalScaleHandle = (RelativeLayout) findViewById(R.id.v_scale);
        horizontalScaleHandle2 = (RelativeLayout) findViewById(R.id.h_scale2);
        verticalScaleHandle2 = (RelativeLayout) findViewById(R.id.v_scale2);
        // The width is fixed at 120 dp and the height keeps the bitmap's aspect ratio, computed in
        // integer dp before conversion. For example, a 400x300 bitmap gives 120*300/400 = 90 dp. A
        // bitmap of width 0 throws an ArithmeticException here.
        layoutParams = new LayoutParams(StickerConfig.dpToPx(120),
                StickerConfig.dpToPx(120 * bitmap.getHeight() / bitmap.getWidth()));
        container.setLayoutParams(layoutParams);
        clipartView = (ImageView) findViewById(R.id.clipart);
        sourceBitmap = bitmap;
        clipartView.setImageBitmap(sourceBitmap);
        // The tag holds the last tint passed to setColor and starts at 0.
        clipartView.setTag(0);
        // Dragging the body moves the sticker by changing its margins. The gesture detector only
        // sees ACTION_DOWN, and its double-tap callback returns false, so it never changes what
        // this listener returns.
        setOnTouchListener(new OnTouchListener() {
            private final GestureDetector gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent event) {
                            return false;
                        }
                    });

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The controls are shown on every touch, before the frozen check. A frozen sticker
                // therefore still shows its handles, and it consumes the gesture by returning true
                // without moving.
                showControls();
                if (frozen) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        container.invalidate();
                        gestureDetector.onTouchEvent(event);
                        container.bringToFront();
                        container.performClick();
                        // This stores the finger's offset from the top and left margins, so the
                        // same point of the sticker stays under the finger instead of the corner
                        // jumping to it.
                        touchStartX = (int) (event.getRawX() - layoutParams.leftMargin);
                        touchStartY = (int) (event.getRawY() - layoutParams.topMargin);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        parentLayout = (RelativeLayout) getParent();
                        // Keep at least a third of the sticker inside the parent
                        if ((x - touchStartX > -(2 * container.getWidth() / 3))
                                && (x - touchStartX < parentLayout.getWidth() - container.getWidth() / 3)) {
                            // Each axis is checked on its own, so a drag past the limit on one
                            // axis still moves the other. For example, width 300 in a parent 1000
                            // wide accepts left margins strictly between -200 and 900.
                            layoutParams.leftMargin = (x - touchStartX);
                        }
                        if ((y - touchStartY > -(2 * container.getHeight() / 3))
                                && (y - touchStartY < parentLayout.getHeight() - container.getHeight() / 3)) {
                            layoutParams.topMargin = (y - touchStartY);
                        }
                        layoutParams.rightMargin = -9999999;
                        layoutParams.bottomMargin = -9999999;
                        // The same right and bottom margins are written by setLayoutBounds.
                        // Setting the params again makes the parent lay the sticker out at the new
                        // margins.
                        container.setLayoutParams(layoutParams);
                        break;
                }
                return true;
            }
        });
        // Even resize: the finger movement is turned into the sticker's own frame, and its y part,
        // projectedY, is added twice to both width and height. Both margins move back by
        // projectedY, so the centre stays where it was.
        scaleButton.setOnTouchListener(new OnTouchListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onTouch(View view, MotionEvent event) {
                if (frozen) {
                    return frozen;
                }
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                layoutParams = ((LayoutParams) container.getLayoutParams());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        container.invalidate();
                        touchStartX = x;
                        touchStartY = y;
                        startWidth = container.getWidth();
                        startHeight = container.getHeight();
                        int[] location = new int[2];
                        container.getLocationOnScreen(location);
                        startLeftMargin = layoutParams.leftMargin;
                        startTopMargin = layoutParams.topMargin;
                        startRightMargin = layoutParams.rightMargin;
                        startBottomMargin = layoutParams.bottomMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // This is the angle of the drag vector in screen coordinates, shifted into
                        // 0 to 360 degrees. Subtracting the view rotation below gives the drag
                        // direction relative to the sticker.
                        float angle = (float) Math.toDegrees(Math.atan2(y - touchStartY, x - touchStartX));
                        if (angle < 0) {
                            angle += 360;
                        }
                        int deltaX = x - touchStartX;
                        int deltaY = y - touchStartY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        int projectedX = (int) (distance * Math.cos(Math.toRadians(angle - container.getRotation())));
                        double projectedDistance = Math.sqrt(projectedX * projectedX + deltaY * deltaY);
                        // At rotation 0 the projection reduces to projectedX = deltaX and
                        // projectedY = deltaY, each truncated to int.
                        int projectedY = (int) (projectedDistance * Math.sin(Math.toRadians(angle - container.getRotation())));
                        // Example at rotation 0: start 300x200 at left 100 and top 50. Moving the
                        // finger 30 px down gives 360x260 at left 70 and top 20. Moving up shrinks
                        // the sticker the same way.
                        int newWidth = startWidth + projectedY * 2;
                        int newHeight = projectedY * 2 + startHeight;
                        // Width and height are checked against 150 px separately, so one side can
                        // stop at the limit while the other keeps changing.
                        if (newWidth > 150) {
                            layoutParams.width = newWidth;
                            layoutParams.leftMargin = (startLeftMargin - projectedY);
                        }
                        if (newHeight > 150) {
                            layoutParams.height = newHeight;
                            layoutParams.topMargin = (startTopMargin - projectedY);
                        }
                        container.setLayoutParams(layoutParams);
                        // performLongClick runs on every move, so a long-click listener set on the
                        // sticker fires repeatedly during a resize.
                        container.performLongClick();
                        break;
                }
                return true;
            }
        });
        // Rotates the sticker around its centre by the angle the finger sweeps around that centre
        // since ACTION_DOWN.
        rotateButton.setOnTouchListener(new OnTouchListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onTouch(View view, MotionEvent event) {
                if (frozen) {
                    return frozen;
                }
                layoutParams = ((LayoutParams) container.getLayoutParams());
                parentLayout = (RelativeLayout) getParent();
                int[] parentLocation = new int[2];
                parentLayout.getLocationOnScreen(parentLocation);
                // This is the finger position relative to the parent's top-left corner on screen,
                // so it can be compared with a pivot taken from the margins.
                int x = (int) event.getRawX() - parentLocation[0];
                int y = (int) event.getRawY() - parentLocation[1];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        container.invalidate();
                        startRotation = container.getRotation();
                        // The pivot is the sticker's centre in parent coordinates. The touch start
                        // is stored as a vector from the pivot with y flipped, so that up is
                        // positive.
                        pivotX = (layoutParams.leftMargin + getWidth() / 2);
                        pivotY = (layoutParams.topMargin + getHeight() / 2);
                        touchStartX = (x - pivotX);
                        touchStartY = (pivotY - y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int centerX = pivotX;
                        int centerY = pivotY;
                        // The rotation is the start angle minus the current angle in math
                        // orientation, which is positive for clockwise finger motion, the same
                        // direction as View.setRotation. Example: starting directly right of the
                        // centre (0°) and moving straight below it (-90°) gives 0 - (-90) = 90, a
                        // quarter turn clockwise.
                        int angle = (int) (Math.toDegrees(Math.atan2(touchStartY, touchStartX))
                                - Math.toDegrees(Math.atan2(centerY - y, x - centerX)));
                        if (angle < 0) {
                            angle += 360;
                        }
                        // The delta is added to the rotation taken at ACTION_DOWN, not the current
                        // one, so move events don't add up; the modulo keeps the result below 360.
                        container.setRotation((startRotation + angle) % 360);
                        break;
                }
                return true;
            }
        });
        // Removing the sticker also resets the owning activity's panels and selection. When the
        // listener is set, it must be an ActivityOperationListener, because it is cast to reach
        // the activity.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!frozen) {
                    parentLayout = (RelativeLayout) getParent();
                    parentLayout.performClick();
                    parentLayout.removeView(container);
                    if (operationListener != null) {
                        StickerOperationActivity activity = ((ActivityOperationListener) operationListener).activity;
                        activity.layoutOpacity.setVisibility(View.GONE);
                        activity.colorRecyclerView.setVisibility(View.GONE);
                        activity.colorButton.setVisibility(View.GONE);
                        activity.hairRecyclerView.setVisibility(View.VISIBLE);
                        activity.stickerView = null;
                        // The selection fields are set to fixed values first, so they stay reset
                        // if selecting another sticker below fails.
                        activity.selectedPath = "aa";
                        activity.selectedColor = "11";
                        activity.hairAdapter.notifyDataSetChanged();
                        activity.colorAdapter.notifyDataSetChanged();
                        activity.resetToolIcons();
                        activity.hairButton.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent));
                        // Select the topmost remaining sticker, if any
                        try {
                            // The last child of backgroundLayout is taken as the next sticker,
                            // which gets its controls shown and its path and colour copied into
                            // the activity. Any exception while doing this falls to the catch,
                            // which leaves the reset state and scrolls the hair list to the top.
                            activity.stickerView = (StickerView) activity.backgroundLayout.getChildAt(activity.backgroundLayout.getChildCount() - 1);
                            ((StickerView) activity.backgroundLayout.getChildAt(activity.backgroundLayout.getChildCount() - 1)).showControls();
                            activity.selectedPath = activity.stickerView.getPath();
                            activity.selectedColor = activity.stickerView.getColor();
                            activity.pending = activity.selectedPath;
                            activity.hairAdapter.notifyDataSetChanged();
                            activity.colorRecyclerView.scrollToPosition(activity.colorAdapter.getSelectedPosition());
                            activity.hairRecyclerView.scrollToPosition(activity.hairAdapter.getSelectedPosition());
                            activity.colorAdapter.notifyDataSetChanged();
                            if (activity.layoutOpacity.getVisibility() == View.VISIBLE) {
                                activity.showOpacitySlider(activity.stickerView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.hairRecyclerView.scrollToPosition(0);
                        }
                    }
                }
            }
        });
        // Width-only resize: the margins are not touched, so the left edge stays fixed. For
        // example, at rotation 0, dragging 40 px right from width 300 gives 340.
        horizontalScaleHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (frozen) {
                    return frozen;
                }
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                layoutParams = ((LayoutParams) container.getLayoutParams());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        container.invalidate();
                        touchStartX = x;
                        touchStartY = y;
                        startWidth = container.getWidth();
                        startHeight = container.getHeight();
                        int[] location = new int[2];
                        container.getLocationOnScreen(location);
                        startLeftMargin = layoutParams.leftMargin;
                        startTopMargin = layoutParams.topMargin;
                        startRightMargin = layoutParams.rightMargin;
                        startBottomMargin = layoutParams.bottomMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float angle = (float) Math.toDegrees(Math.atan2(y - touchStartY, x - touchStartX));
                        if (angle < 0) {
                            angle += 360;
                        }
                        int deltaX = x - touchStartX;
                        int deltaY = y - touchStartY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        int projectedX = (int) (distance * Math.cos(Math.toRadians(angle - container.getRotation())));
                        double projectedDistance = Math.sqrt(projectedX * projectedX + deltaY * deltaY);
                        int projectedY = (int) (projectedDistance * Math.sin(Math.toRadians(angle - container.getRotation())));
                        int newWidth = startWidth + projectedX * 2;
                        if (newWidth > 150) {
                            // The applied width is newWidth - projectedX, which is startWidth +
                            // projectedX, while the 150 px check uses startWidth + 2 * projectedX.
                            layoutParams.width = (newWidth - projectedX);
                        }
                        container.setLayoutParams(layoutParams);
                        container.performLongClick();
                        break;
                }
                return true;
            }
        });
        // Height-only resize: the margins are not touched, so the top edge stays fixed.
        verticalScaleHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (frozen) {
                    return frozen;
                }
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                layoutParams = ((LayoutParams) container.getLayoutParams());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        container.invalidate();
                        touchStartX = x;
                        touchStartY = y;
                        startWidth = container.getWidth();
                        startHeight = container.getHeight();
                        int[] location = new int[2];
                        container.getLocationOnScreen(location);
                        startLeftMargin = layoutParams.leftMargin;
                        startTopMargin = layoutParams.topMargin;
                        startRightMargin = layoutParams.rightMargin;
                        startBottomMargin = layoutParams.bottomMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float angle = (float) Math.toDegrees(Math.atan2(y - touchStartY, x - touchStartX));
                        if (angle < 0) {
                            angle += 360;
                        }
                        int deltaX = x - touchStartX;
                        int deltaY = y - touchStartY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        int projectedX = (int) (distance * Math.cos(Math.toRadians(angle - container.getRotation())));
                        double projectedDistance = Math.sqrt(projectedX * projectedX + deltaY * deltaY);
                        int projectedY = (int) (projectedDistance * Math.sin(Math.toRadians(angle - container.getRotation())));
                        int newHeight = startHeight + projectedY * 2;
                        if (newHeight > 150) {
                            // The applied height is startHeight + projectedY. For example, at
                            // rotation 0, dragging 25 px down from 200 gives 225.
                            layoutParams.height = (newHeight - projectedY);
                        }
                        container.setLayoutParams(layoutParams);
                        container.performLongClick();
                        break;
                }
                return true;
            }
        });
        // Width resize from the opposite side: the raw coordinates are negated so dragging left
        // counts as positive. The left margin moves back by the same amount, so the left edge
        // follows the finger while the right edge stays.
        horizontalScaleHandle2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (frozen) {
                    return frozen;
                }
                // Because both the stored start and the current point are negated, deltaX =
                // startRawX - rawX. Dragging 40 px left at rotation 0 gives projectedX = 40.
                int x = -(int) event.getRawX();
                int y = -(int) event.getRawY();

                layoutParams = ((LayoutParams) container.getLayoutParams());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        container.invalidate();
                        touchStartX = x;
                        touchStartY = y;
                        startWidth = container.getWidth();
                        startHeight = container.getHeight();
                        int[] location = new int[2];
                        container.getLocationOnScreen(location);
                        startLeftMargin = layoutParams.leftMargin;
                        startTopMargin = layoutParams.topMargin;
                        startRightMargin = layoutParams.rightMargin;
                        startBottomMargin = layoutParams.bottomMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float angle = (float) Math.toDegrees(Math.atan2(y - touchStartY, x - touchStartX));
                        if (angle < 0) {
                            angle += 360;
                        }
                        int deltaX = x - touchStartX;
                        int deltaY = y - touchStartY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        int projectedX = (int) (distance * Math.cos(Math.toRadians(angle - container.getRotation())));
                        double projectedDistance = Math.sqrt(projectedX * projectedX + deltaY * deltaY);
                        int projectedY = (int) (projectedDistance * Math.sin(Math.toRadians(angle - container.getRotation())));
                        int newWidth = startWidth + projectedX * 2;
                        if (newWidth > 150) {
                            layoutParams.width = (newWidth - projectedX);
                            // Example: width 300 at left margin 100 becomes 340 at left margin 60.
                            // The right margin is restored to its ACTION_DOWN value.
                            layoutParams.leftMargin = (startLeftMargin - projectedX);
                            layoutParams.rightMargin = startRightMargin;
                        }
                        container.setLayoutParams(layoutParams);
                        container.performLongClick();
                        break;
                }
                return true;
            }
        });
        // Height resize from the opposite side: with negated coordinates, dragging up 25 px at
        // rotation 0 gives projectedY = 25. The top margin rises by the same amount, so the bottom
        // edge stays.
        verticalScaleHandle2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (frozen) {
                    return frozen;
                }
                int x = -(int) event.getRawX();
                int y = -(int) event.getRawY();
                layoutParams = ((LayoutParams) container.getLayoutParams());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        container.invalidate();
                        touchStartX = x;
                        touchStartY = y;
                        startWidth = container.getWidth();
                        startHeight = container.getHeight();
                        int[] location = new int[2];
                        container.getLocationOnScreen(location);
                        startLeftMargin = layoutParams.leftMargin;
                        startTopMargin = layoutParams.topMargin;
                        startRightMargin = layoutParams.rightMargin;
                        startBottomMargin = layoutParams.bottomMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float angle = (float) Math.toDegrees(Math.atan2(y - touchStartY, x - touchStartX));
                        if (angle < 0) {
                            angle += 360;
                        }
                        int deltaX = x - touchStartX;
                        int deltaY = y - touchStartY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        int projectedX = (int) (distance * Math.cos(Math.toRadians(angle - container.getRotation())));
                        double projectedDistance = Math.sqrt(projectedX * projectedX + deltaY * deltaY);
                        int projectedY = (int) (projectedDistance * Math.sin(Math.toRadians(angle - container.getRotation())));
                        int newHeight = startHeight + projectedY * 2;
                        if (newHeight > 150) {
                            layoutParams.height = (newHeight - projectedY);
                            layoutParams.topMargin = (startTopMargin - projectedY);
                            // The bottom margin is restored to its ACTION_DOWN value while the top
                            // margin and height change.
                            layoutParams.bottomMargin = startBottomMargin;
                        }
                        container.setLayoutParams(layoutParams);
                        container.performLongClick();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Hides the delete, rotate and scale buttons, the image view and the four edge handles.
     * INVISIBLE keeps their space, so hiding them does not change the layout.
     */
    public void hideControls() {
        deleteButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        scaleButton.setVisibility(View.INVISIBLE);
        image.setVisibility(View.INVISIBLE);
        horizontalScaleHandle.setVisibility(View.INVISIBLE);
        verticalScaleHandle.setVisibility(View.INVISIBLE);
        horizontalScaleHandle2.setVisibility(View.INVISIBLE);
        verticalScaleHandle2.setVisibility(View.INVISIBLE);

    }

    /**
     * Fits the sticker around the given rectangle with 40 dp on every side: the size grows by 80
     * dp and the margins move back by 40 dp. The top also has the status bar height subtracted, so
     * top is taken in coordinates that include the status bar. Example, if dpToPx returned its
     * argument unchanged: top 300, left 50 and a 24 px status bar give margins 236 and 10.
     */
    public void setLayoutBounds(int top, int left, int height, int width) {
        layoutParams.height = StickerConfig.dpToPx(80) + height;
        layoutParams.width = StickerConfig.dpToPx(80) + width;
        layoutParams.topMargin = top - StickerConfig.dpToPx(40) - StickerBitmapLoader.getInstance(getContext()).getStatusBarHeight(getContext());
        layoutParams.leftMargin = left - StickerConfig.dpToPx(40);
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        container.setLayoutParams(layoutParams);
    }

    /**
     * Replaces the untinted image, and if a tint was applied before, applies it again to the new
     * bitmap with the stored colour string. When frozen, applyColorFilter returns at once, so the
     * untinted bitmap stays shown.
     */
    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        clipartView.setImageBitmap(sourceBitmap);
        if (filteredBitmap != null) {
            applyColorFilter(color);
        }
    }

    /**
     * Tints a fresh mutable copy of sourceBitmap with a LightingColorFilter that multiplies each
     * channel by the parsed colour and adds 1, then shows the copy. For example, a red of 200
     * under a colour red of 128 becomes 200*128/255 + 1 ≈ 101. The source is not changed, so
     * repeated tints don't compound. Color.parseColor throws IllegalArgumentException for a string
     * it cannot read, after color has already been stored.
     */
    public void applyColorFilter(String colorString) {
        if (!frozen) {
            color = colorString;
            parentLayout = (RelativeLayout) getParent();
            parentLayout.performClick();
            filteredBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
            Paint paint = new Paint();
            paint.setColorFilter(new LightingColorFilter(Color.parseColor(colorString), 1));
            // The copy is drawn onto itself through the paint, so the filtered result replaces its
            // own pixels.
            new Canvas(filteredBitmap).drawBitmap(filteredBitmap, 0.0F, 0.0F, paint);
            clipartView.setImageBitmap(filteredBitmap);
            invalidate();
        }
    }

    /**
     * Mirrors left to right both the bitmap on screen, which may be the tinted copy, and
     * sourceBitmap. A later tint therefore starts from the flipped image. The BitmapDrawable cast
     * relies on images being set through setImageBitmap, which wraps them in a BitmapDrawable.
     */
    public void flipHorizontal() {
        if (!frozen) {
            parentLayout = (RelativeLayout) getParent();
            parentLayout.performClick();
            Matrix matrix = new Matrix();
            matrix.preScale(-1.0F, 1.0F);
            Bitmap currentBitmap = ((BitmapDrawable) clipartView.getDrawable()).getBitmap();
            Bitmap flippedBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            clipartView.setImageBitmap(flippedBitmap);
            invalidate();
        }
    }


    /**
     * Works like flipHorizontal, but the matrix scales y by -1, so the image is mirrored top to
     * bottom.
     */
    public void flipVertical() {
        if (!frozen) {
            parentLayout = (RelativeLayout) getParent();
            parentLayout.performClick();
            Matrix matrix = new Matrix();
            matrix.preScale(1.0F, -1.0F);
            Bitmap currentBitmap = ((BitmapDrawable) clipartView.getDrawable()).getBitmap();
            Bitmap flippedBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            clipartView.setImageBitmap(flippedBitmap);
            invalidate();
        }
    }

    /**
     * Each call assigns a new id. With container id 5, the first call gives 5, the next 6, and so
     * on.
     */
    public void ensureViewId() {
        imageId = (container.getId() + idCounter);
        clipartView.setId(imageId);
        idCounter++;
    }

    public void showControls() {
        deleteButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        scaleButton.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        horizontalScaleHandle.setVisibility(View.VISIBLE);
        horizontalScaleHandle2.setVisibility(View.VISIBLE);
        verticalScaleHandle2.setVisibility(View.VISIBLE);
        verticalScaleHandle.setVisibility(View.VISIBLE);
    }

    /**
     * This returns a newly assigned id on every call, so a caller that needs a stable id has to
     * keep the first result.
     */
    public int getImageID() {
        ensureViewId();
        return imageId;
    }

    /**
     * Returns the clipart view itself, so changes made through it act on the sticker directly.
     */
    public ImageView getImageView() {
        return clipartView;
    }

    /**
     * The opacity is the clipart view's alpha, from 0 to 1, which setOpacity writes.
     */
    public float getOpacity() {
        return clipartView.getAlpha();
    }

    public String getPath() {
        return path;
    }

    public String getColor() {
        return color;
    }

    /**
     * Turns the image grey by averaging R, G and B with a weight of 0.33 each, then adds the
     * tint's red, green and blue as offsets; alpha passes through unchanged. Example: a pixel (90,
     * 90, 90) with tint red 100 gets red 0.33*270 + 100 ≈ 189. The filter goes on the drawable
     * instead of being drawn into a copy the way applyColorFilter does, and frozen is not checked.
     */
    public void setColor(int tint) {
        clipartView.getDrawable().setColorFilter(null);
        clipartView.getDrawable().setColorFilter(new ColorMatrixColorFilter(
                new float[]{0.33F, 0.33F, 0.33F, 0.0F, Color.red(tint), 0.33F, 0.33F, 0.33F, 0.0F, Color.green(tint), 0.33F,
                        0.33F, 0.33F, 0.0F, Color.blue(tint), 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
        clipartView.setTag(tint);
        container.performLongClick();
    }

    /**
     * Only stores the flag; the controls keep their current visibility.
     */
    public void setFreeze(boolean frozen) {
        this.frozen = frozen;
    }

    public void setOpacity(float opacity) {
        clipartView.setAlpha(opacity);
    }

    /**
     * In this class the listener is read only by the delete button, which casts it to
     * ActivityOperationListener.
     */
    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * This type declares no methods; the delete handler uses it only to reach the activity through
     * a cast.
     */
    public interface OperationListener {

    }

}
