/*
 * Launches the app the way the launcher does, checks that the splash hands over to the home
 * screen, then checks what the home screen shows. The launcher class is looked up from the
 * manifest's launch intent, so a change to the launcher entry is caught rather than assumed.
 */
package ir.ralnotia.appnamaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import ir.ralnotia.appnamaz.Utility.CustomTextSliderView;
import ir.ralnotia.appnamaz.Utility.DbHelper;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, from the manifest, and follows it to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashPreparesTheDatabaseThenOpensHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ir.ralnotia.appnamaz");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(SplashActivity.class, launcher);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // After 3200 ms the splash has ended its intro, started MainActivity and finished itself;
        // alpha times both scales equal to 1 means each view ends fully shown at its own size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pLoading).getVisibility());
        for (int shown : new int[]{R.id.imgLogo, R.id.txtTitle, R.id.txtDescription}) {
            View view = splash.findViewById(shown);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals(1f, view.getAlpha() * view.getScaleX() * view.getScaleY(), 0.001f);
        }
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The splash also copied the shipped database; a count of at least 20 shows the copy holds
        // the shipped content.
        Cursor rows = new DbHelper(splash).openDataBase().rawQuery("SELECT count(*) FROM content", null);
        rows.moveToFirst();
        assertTrue(rows.getInt(0) >= 20);
    }

    @Test
    public void homeShowsTitleSlidesTilesAndDrawer() throws Exception {
        MainActivity main = Screens.home();

        assertEquals(main.getString(R.string.app_title), ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        // All twelve home tiles, the quiz and tutorial ones included, must carry text.
        int[] tiles = {R.id.txtAnvaeeNamaz, R.id.txtAhkamNamaz, R.id.txtVajebatNamaz, R.id.txtMobtelateNamaz,
                R.id.txtShakiatNamaz, R.id.txtArkanNamaz, R.id.txtAzmon, R.id.txtHalatBadan, R.id.txtMaeniNamaz,
                R.id.txtAmozeshNamaz, R.id.txtAmozeshVozo, R.id.txtZekrHafte};
        for (int tile : tiles) {
            assertTrue(((TextView) main.findViewById(tile)).getText().length() > 0);
        }
        assertNotNull(main.findViewById(R.id.editSearch));

        SliderLayout slider = (SliderLayout) main.findViewById(R.id.slider);
        Set<String> captions = new HashSet<>();
        // Two slides are visited without animation; two distinct captions show each slide carries
        // its own description.
        for (int position = 0; position < 2; position++) {
            slider.setCurrentPosition(position, false);
            assertTrue(slider.getCurrentSlider() instanceof CustomTextSliderView);
            captions.add(slider.getCurrentSlider().getDescription());
        }
        assertEquals(2, captions.size());

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The drawer fragment is hosted in the drawer layout and supplies the menu list.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.drawer_layout) instanceof DrawerFragment);
        assertNotNull(drawer.findViewById(R.id.lst_menu));
    }
}
