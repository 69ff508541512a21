/*
 * Shows a splash layout and, after a short delay, picks the next screen from the permission state.
 * Write-storage and camera permission are each checked once in onCreate and kept in two fields.
 * Half a second later a posted Runnable reads them. With both held, it shows an interstitial
 * through AdCallback and opens the main screen only from the ad callback. Otherwise it opens
 * StartActivity, which leads into the permission screens, and either way the splash finishes.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.editor.photo.common.core.AdCallback;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

public class Splash extends AppCompatActivity {

    public boolean writeStorageGranted = false;
    public boolean cameraGranted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

       // Below Android 6.0 (API 23, M) permissions are granted at install time, so the runtime
       // check is skipped and the flag is simply true.
       writeStorageGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        cameraGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        // The flags are read before the delay, so routing uses the permission state as it was when
        // the splash was created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Both permissions must be held to skip the permission flow; missing either one
                // sends the user to StartActivity instead.
                if (writeStorageGranted  && cameraGranted) {


                    // the interstitial helper continues to the main screen once it is done
                    AdCallback.Manager.load(R.string.interstitial_ad,Splash.this).show(new AdCallback() {
                        @Override
                        public void onAdFinished()
                        {
                            startActivity(new Intent(Splash.this,
                                    MainActivity.class));
                            finish();
                        }
                    });

                } else {

                    // StartActivity decides which permission screen comes first based on its own
                    // storage check.
                    startActivity(new Intent(Splash.this, StartActivity.class));
                    finish();
                }
            }
        }, 500);



    }
}
