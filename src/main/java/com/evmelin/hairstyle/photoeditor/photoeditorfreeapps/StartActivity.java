/*
 * Shows an introduction screen that reveals its next button after two seconds and loads a native
 * ad into a template view. storageGranted is computed once in onCreate and read by onClick.
 * onClick routes to the storage permission screen, or straight to the camera permission screen
 * when storage is already granted. For the ad, a loader builder is created with the ad unit id and
 * given a listener. An AdLoader is then constructed from the builder and a default request is
 * issued. The listener binds any ad that arrives to R.id.my_template.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import b.e.b.b.e.q.d_2;
import ads.dependency.graph.q9;
import ads.dependency.graph.qb2;
import ads.dependency.graph.w3;
import ads.dependency.graph.xb2;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.Objects;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    public Button nextButton;
    /**
     * Set once in onCreate; onClick reads it to choose which permission screen follows, so a
     * change after creation is not seen.
     */
    public boolean storageGranted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        nextButton = (Button) findViewById(R.id.next);
        nextButton.setOnClickListener(this);



        // Below Android 6.0 (API 23) permissions are install-time, so the check is skipped and
        // storage counts as granted.
        storageGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        boolean cameraGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;


        // The button is made visible 2000 ms after creation; until then its visibility is whatever
        // the layout declares.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                nextButton.setVisibility(Button.VISIBLE);

            }
        }, 2000);


        // The ad unit id comes from the R.string.native_id resource, so it can differ per build
        // without code changes.
        String adUnitId = getResources().getString(R.string.native_id);
        // native ad loader, built step by step
        Objects.requireNonNull(this, "context cannot be null");
        // The builder is created from this activity and the ad unit id; the calls below give it
        // the listener and then construct the AdLoader from it.
        xb2 loaderBuilder = qb2.j.b_4.a(this, adUnitId, new q9());
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
            {

                // A NativeTemplateStyle with nothing set is applied, so the template keeps its
                // layout defaults; styles are set before the ad is bound.
                NativeTemplateStyle styles = new NativeTemplateStyle();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }
        };
        // A RemoteException while handing over the listener is caught with a message, and loader
        // construction still continues below.
        try {
            loaderBuilder.a(new w3(listener));
        } catch (RemoteException e) {
            d_2.d("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.E0());
        } catch (RemoteException e) {
            d_2.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // A default AdRequest with no extra parameters; any loaded ad is delivered to the listener
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());


    }

    @Override
    public void onClick(View v)
    {

        // With storage already granted, the storage screen is skipped; the camera screen still
        // checks its own permission before opening the main screen.
        startActivity(storageGranted ? new Intent(StartActivity.this,
                PermissionCamera.class) : new Intent(StartActivity.this,
                PermissionActivity.class));

                // Finishing drops the intro screen, so back from the permission screens does not
                // return to it.
                finish();



    }


}
