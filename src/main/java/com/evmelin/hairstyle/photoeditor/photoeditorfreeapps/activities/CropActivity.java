/*
 * Shows an image in a crop view and lets the user pick a crop shape from a row of ratio buttons
 * before saving. onCreate decodes the file named by the "imagePath" extra and starts in fit-image
 * mode. onClick maps each ratio button to a CropImageView.CropMode and refreshes the button tints
 * through updateButtonStates. The apply button starts a CropSaveTask with this activity. Back
 * returns with a slide-out exit animation.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities;

import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.crop.CropSaveTask;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;
import com.isseiaoki.simplecropview.CropImageView;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    public CropImageView cropImageView;
    public Bundle extras;
    /**
     * Filled from the "imagePath" extra in onCreate; it stays null when the intent carries no
     * extras.
     */
    public String imagePath;
    public String pendingPath;
    public ImageView fitImageButton;
    public ImageView freeButton;
    public ImageView square11Button;
    public ImageView ratio34Button;
    public ImageView ratio43Button;
    public ImageView ratio916Button;
    public ImageView ratio169Button;
    public ImageView applyButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity. The 0 means no enter
        // animation for the screen returned to, and this one leaves with R.anim.slide_out.
        overridePendingTransition(0, R.anim.slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_fragment);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progresbar);
        RelativeLayout loadingView = (RelativeLayout) findViewById(R.id.progressrel);
        fitImageButton = (ImageView) findViewById(R.id.btn_fit_img);
        freeButton = (ImageView) findViewById(R.id.btn_free);
        square11Button = (ImageView) findViewById(R.id.btn_1_1);
        ratio34Button = (ImageView) findViewById(R.id.btn_3_4);
        ratio43Button = (ImageView) findViewById(R.id.btn_4_3);
        ratio916Button = (ImageView) findViewById(R.id.btn_9_16);
        ratio169Button = (ImageView) findViewById(R.id.btn_16_9);
        applyButton = (ImageView) findViewById(R.id.crop_apply);
        RelativeLayout cropArea = (RelativeLayout) findViewById(R.id.crop_rel);
        cropImageView = ((CropImageView) findViewById(R.id.cropImageView));
        fitImageButton.setOnClickListener(this);
        freeButton.setOnClickListener(this);
        square11Button.setOnClickListener(this);
        ratio34Button.setOnClickListener(this);
        ratio43Button.setOnClickListener(this);
        ratio916Button.setOnClickListener(this);
        ratio169Button.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // The starting mode matches the button highlighted by updateButtonStates(R.id.btn_fit_img)
        // below, so the tint and the actual mode agree.
        cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        imagePath = null;
        extras = getIntent().getExtras();
        // Without extras no bitmap is set, and the crop view shows nothing.
        if (extras != null) {
            imagePath = extras.getString("imagePath");
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // so an unreadable path also leaves the view empty.
            cropImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        updateButtonStates(R.id.btn_fit_img);


    }

    public void onDestroy() {

        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crop_apply:
                // The task receives the activity itself and does the saving from there; the crop
                // mode chosen at this moment is what the view holds.
                new CropSaveTask(CropActivity.this).execute();
                break;
            case R.id.btn_fit_img:
                cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                break;
            case R.id.btn_1_1:
                cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                break;
            case R.id.btn_3_4:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                break;
            case R.id.btn_4_3:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                break;
            case R.id.btn_9_16:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                break;
            case R.id.btn_16_9:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                break;
            case R.id.btn_free:
                cropImageView.setCropMode(CropImageView.CropMode.FREE);
                break;
        }
        // Runs for every click, including apply. No case in updateButtonStates matches the apply
        // id, so after apply all ratio buttons are left in the primary colour.
        updateButtonStates(v.getId());
    }

    /**
     * Tints every ratio button in the primary colour, then tints only the one matching id in the
     * accent colour. The apply button is never tinted here. An id with no case leaves all seven
     * buttons in the primary colour.
     */
    public void updateButtonStates(int id) {
        // SRC_IN keeps the icon's alpha shape and replaces its colours with the tint, so a
        // transparent background stays transparent.
        fitImageButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        freeButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        square11Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        ratio34Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        ratio43Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        ratio916Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        ratio169Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        // Resetting all buttons first is what clears the previous highlight; otherwise two buttons
        // could show the accent colour at once.
        switch (id) {
            case R.id.btn_fit_img:
                fitImageButton.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case R.id.btn_1_1:
                square11Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case R.id.btn_3_4:
                ratio34Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case R.id.btn_4_3:
                ratio43Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case R.id.btn_9_16:
                ratio916Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case R.id.btn_16_9:
                this.ratio169Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case R.id.btn_free:
                this.freeButton.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
        }
    }
}
