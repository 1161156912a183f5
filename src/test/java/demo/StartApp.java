/*
 * Runs MainActivity through its startup in one JVM, then reports the first view under the window's
 * content frame and whether the static MainActivity.mSplashDialog is up.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host: mvn test -Dtest=StartApp. It builds MainActivity,
 * lets the main looper run a few seconds, and prints the app's log and what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Set before setup so that log lines written while the activity is created reach the
        // console.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's paused looper runs only messages that are already due; this advances its
        // clock so that posts delayed up to three seconds also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Child 0 is the view given to setContentView.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("content view: " + content.getClass().getSimpleName()
                + (content instanceof TextView ? " \"" + ((TextView) content).getText() + "\"" : ""));
        System.out.println("splash showing: " + MainActivity.mSplashDialog.isShowing());
    }
}
