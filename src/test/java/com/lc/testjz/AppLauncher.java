/*
 * Launches MainActivity against a freshly started stub server, accepts the agreement dialog and
 * lets the home screen load. It then prints every visible text and saves a PNG of the window. The
 * host property is set before the activity is built so the app's requests reach the stub, and the
 * server is stopped in finally even when a step throws.
 */
package com.lc.testjz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start: runs the app against the backend stand-in and shows its home screen. Not part of the
 * default test run; started by `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("testjz.host", server.host());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View agree = null;
            // Polls up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 seconds
            // in all, until the agree button exists. If it never appears, agree stays null and the
            // click below throws.
            for (int i = 0; i < 100 && agree == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                agree = TestSupport.find(R.id.btn_yes);
                Thread.sleep(50);
            }
            agree.performClick();
            // Two seconds of idling let the home screen's requests and their UI updates complete
            // before capture.
            TestSupport.idleFor(2000);
            View decor = activity.getWindow().getDecorView();
            print(decor);
            // NATIVE graphics mode makes draw produce real pixels. The bitmap takes the decor's
            // laid-out size, 720x1440 px for the configured 360x720dp at xhdpi (2x).
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream does not create
            // the target folder.
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/home.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk that returns at any view that is not VISIBLE, so text inside hidden or gone
     * subtrees is never printed; empty texts are skipped too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
