/*
 * Shows a screen whose done button opens MainActivity once camera permission is held. onClick
 * either requests the permission or, when it is already granted, moves on at once. The request's
 * answer comes back through onRequestPermissionsResult. On a grant it makes the same move and
 * finishes. On a denial it shows a toast and stays, so the user can tap done again.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

public class PermissionCamera extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_permission);

        findViewById(R.id.done).setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v)
    {

         // A result other than 0 (PERMISSION_GRANTED) means the camera permission still has to be
         // asked for.
         if (ContextCompat.checkSelfPermission(PermissionCamera.this, android.Manifest.permission.CAMERA) != 0) {
             // Request code 99 is what onRequestPermissionsResult matches on; changing one without
             // the other leaves the grant unhandled.
             ActivityCompat.requestPermissions(PermissionCamera.this,
                    new String[]{android.Manifest.permission.CAMERA}, 99);
        } else {
             startActivity(new Intent(PermissionCamera.this,
                     MainActivity.class));
             // Finishing keeps this screen out of the back stack behind the main screen.
             finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99: {

                // Only the first result is read because exactly one permission was requested; an
                // empty array counts as not granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startActivity(new Intent(PermissionCamera.this,
                            MainActivity.class));
                    finish();

                } else {
                    Toast.makeText(PermissionCamera.this,
                            "Allow Permission first",
                            Toast.LENGTH_SHORT).show();

                }
            }
        }
    }
}
