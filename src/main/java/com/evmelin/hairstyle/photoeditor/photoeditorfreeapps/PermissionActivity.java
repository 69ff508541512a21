/*
 * Shows a screen whose done button leads to the camera permission screen once write-storage
 * permission is held. onClick checks the permission first. If it is missing, onClick sends a
 * runtime request whose answer arrives in onRequestPermissionsResult. A grant there makes the same
 * move to PermissionCamera and closes this screen. A denial only shows a toast, leaving the user
 * here to tap done again.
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

public class PermissionActivity extends AppCompatActivity implements View.OnClickListener
{


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        findViewById(R.id.done).setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
             // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so
             // any other value means the system dialog must be shown.
             if (ContextCompat.checkSelfPermission(PermissionActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            // Request code 324 must equal the case in onRequestPermissionsResult, or the answer to
            // this request is never acted on.
            ActivityCompat.requestPermissions(PermissionActivity.this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 324);
        } else {
                 startActivity(new Intent(PermissionActivity.this,PermissionCamera.class));
        // Finishing removes this screen from the back stack, so back from the camera screen does
        // not return here.
        finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 324: {

                // An empty grantResults array, as when the request is interrupted, falls to the
                // else branch and is treated like a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startActivity(new Intent(PermissionActivity.this,
                            PermissionCamera.class));
                    finish();

                } else {
                    Toast.makeText(PermissionActivity.this,
                            "Allow Permission first",
                            Toast.LENGTH_SHORT).show();

                }
            }
        }
    }
}
