/*
 * Drives the first-run screens one at a time and checks where each one sends the user. Splash
 * leads to MainActivity or StartActivity, StartActivity to PermissionActivity or PermissionCamera,
 * PermissionActivity to PermissionCamera, and PermissionCamera to MainActivity. Permissions are
 * granted on the shadowed application before a screen is built. The main looper is advanced by
 * hand, so each delayed step can be pinned to its time.
 */
package com.evmelin.hairstyle.photoeditor.photoeditorfreeapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Grants add up within one test, so a screen built after a grant sees every permission granted
     * so far.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Pops the next started intent from the shadow, so two calls in a row see different starts.
     * Returns null when nothing was started.
     */
    private static String nextActivity(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashOpensMainWhenBothGrantedAfterHalfASecond() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // At 400 ms nothing has started. The next 100 ms reach the 500 ms delay and open
        // MainActivity.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(nextActivity(splash));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensStartWhenCameraMissing() {
        // Storage alone is not enough: without the camera grant, Splash routes to StartActivity at
        // the same 500 ms.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(StartActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsNextAfterTwoSecondsAndRoutesByStorage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        View next = start.findViewById(R.id.next);
        // The next button stays hidden for 1900 ms and becomes visible at 2000 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(next.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(PermissionActivity.class.getName(), nextActivity(start));
        assertTrue(start.isFinishing());

        // A second StartActivity built after the storage grant goes to the camera screen instead.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartActivity granted = Robolectric.buildActivity(StartActivity.class).setup().get();
        granted.findViewById(R.id.next).performClick();
        assertEquals(PermissionCamera.class.getName(), nextActivity(granted));
    }

    @Test
    public void permissionScreenAsksForStorageThenGoesOnOrToasts() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.done).performClick();
        // The storage request uses code 324. The test then feeds results under that code to the
        // screen directly.
        assertEquals(324, shadowOf(screen).getLastRequestedPermission().requestCode);
        // A denial only shows a toast and keeps the screen open for another try.
        screen.onRequestPermissionsResult(324, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Allow Permission first", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onRequestPermissionsResult(324, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PermissionCamera.class.getName(), nextActivity(screen));
        assertTrue(screen.isFinishing());

        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionActivity granted = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        granted.findViewById(R.id.done).performClick();
        assertEquals(PermissionCamera.class.getName(), nextActivity(granted));
    }

    @Test
    public void cameraScreenAsksForCameraThenOpensMain() {
        PermissionCamera screen = Robolectric.buildActivity(PermissionCamera.class).setup().get();
        screen.findViewById(R.id.done).performClick();
        // The camera screen uses request code 99 and behaves the same way, but leads to
        // MainActivity.
        assertEquals(99, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Allow Permission first", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), nextActivity(screen));

        // With the camera already granted, done opens MainActivity straight away.
        grant(Manifest.permission.CAMERA);
        PermissionCamera granted = Robolectric.buildActivity(PermissionCamera.class).setup().get();
        granted.findViewById(R.id.done).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity(granted));
    }
}
