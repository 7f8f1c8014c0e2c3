/*
 * Each screen is built with Robolectric from the intent the previous one started, since
 * Robolectric records started activities instead of launching them. waitFor both drives the looper
 * and, when it times out, ends the walk. The final screen's decor view is drawn in native graphics
 * mode into a bitmap and written as a PNG.
 */
package com.evlaza.cocos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): opens the app from its launcher entry the way the system does,
 * answers the first-run dialog, follows each screen the app opens, prints the route and leaves a
 * screenshot of the last screen. Not part of the test run: `-Dtest=StartApp` selects it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BaseAppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        System.out.println("start: " + activity.getClass().getSimpleName());
        // A condition that holds at once makes waitFor a single idle of the main looper.
        waitFor(() -> true);

        // Null here means no compliance dialog is showing; the cast assumes the launcher screen is
        // a FragmentActivity.
        DialogFragment compliance = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("compliance_dialog");
        if (compliance != null) {
            System.out.println("  first run: compliance dialog, agreed");
            ((MaterialDialog) compliance.getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        }
        // Advances the main looper's clock by 3 s, running the tasks posted with delays that fall
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("  splash ad shown");

        for (int i = 0; i < 5; i++) {
            // A one-element array lets the lambda pass the found intent back out.
            Intent[] next = new Intent[1];
            try {
                // Each screen gets up to 30 s to start the next; the timeout ends the loop, and
                // otherwise the five hops cap it.
                waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
            } catch (AssertionError noMore) {
                break;
            }
            activity = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
            System.out.println("  -> " + activity.getClass().getSimpleName());
        }
        waitFor(() -> true);

        View root = activity.getWindow().getDecorView();
        // The bitmap is at least 1x1, because a window that was never laid out has zero size and
        // createBitmap rejects zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("app is at: " + activity.getClass().getName());
        System.out.println("screenshot: " + png);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
