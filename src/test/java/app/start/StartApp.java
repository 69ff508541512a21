/*
 * Walks the app's screens as a launch would. It builds the launcher activity, runs the main looper
 * so delayed steps fire, then builds whatever activity that screen started, for at most 20
 * screens. Each step's intent comes from the previous screen, so the chain stops as soon as a
 * screen starts nothing.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the phone would: the launcher activity first, then each screen the shown one
 * opens, until one rests. Prints each screen's class and saves a PNG of it to target/screens/.
 * Run by the README's start command; -Dstart.grant=true grants storage and camera first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a JVM system property, so the grant happens only when the run
        // sets start.grant to true.
        if (Boolean.getBoolean("start.grant")) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; intent != null && step <= 20; step++) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Ten seconds of simulated time lets posted and delayed work run, such as a screen
            // that moves on after a pause.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            System.out.println("Screen " + step + ": " + screen.getClass().getName());
            save(screen.getWindow().getDecorView(), new File(screens, step + "-" + screen.getClass().getSimpleName() + ".png"));
            // Takes the first activity this screen started, or null, which ends the loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        // The decor view must already have a size, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
