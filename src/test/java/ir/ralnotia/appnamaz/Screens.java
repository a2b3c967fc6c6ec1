package ir.ralnotia.appnamaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import ir.ralnotia.appnamaz.Utility.DbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the home screen on the prepared database, as the splash leaves it, and follows clicks into
 * the screens they start.
 */
final class Screens {

    static MainActivity home() throws Exception {
        new DbHelper(RuntimeEnvironment.getApplication()).createDataBase();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return stopSliding(main);
    }

    /** Clicks the view and builds the activity it started, which must be of the given class. */
    static <T extends Activity> T click(Activity from, int viewId, Class<T> started) {
        from.findViewById(viewId).performClick();
        return follow(from, started);
    }

    static <T extends Activity> T follow(Activity from, Class<T> started) {
        return open(from, started).get();
    }

    /** As follow, but hands back the controller, to take the screen on through its lifecycle. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> started) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(started, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        stopSliding(screen.get());
        return screen;
    }

    /**
     * The home slider turns its slides from a timer thread of its own, which outlives the test and
     * can post a frame into a later test after Robolectric has reset the app; it is stopped once
     * the screen is built.
     */
    private static <T extends Activity> T stopSliding(T screen) {
        if (screen instanceof MainActivity)
            ((MainActivity) screen).slider.stopAutoCycle();
        return screen;
    }
}
