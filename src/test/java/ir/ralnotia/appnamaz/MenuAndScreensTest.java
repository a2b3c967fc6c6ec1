/*
 * Exercises the drawer menu of MainActivity, the about and contact screens, and the back handling
 * of each screen under Robolectric. Menu rows are clicked by position through the ListView shadow.
 * Each click is checked through the next intent the activity started, which Screens.follow builds
 * into the target screen. The drawer slides open and shut, so settle advances the main looper and
 * the drawer's scroll before its state is read.
 */
package ir.ralnotia.appnamaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import ir.ralnotia.appnamaz.Utility.DbHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer menu and the screens it opens, and the back keys of every screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndScreensTest {

    private static ListView menu(MainActivity main) {
        return (ListView) main.findViewById(R.id.lst_menu);
    }

    /**
     * Every screen checked here shows its title in a view with id toolbarTitle.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString();
    }

    /** Lets the drawer's slide run to its end, as drawing passes would on a device. */
    private static void settle(DrawerLayout drawer) {
        // The looper runs first so the clock passes for the slide, computeScroll advances
        // DrawerLayout's scroll by hand, and the last idle runs callbacks posted when the slide
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The same actMenu view toggles: a first click opens the drawer on the right edge, a second
     * closes it.
     */
    @Test
    public void menuIconOpensAndClosesTheRightDrawer() throws Exception {
        MainActivity main = Screens.home();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.actMenu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        main.findViewById(R.id.actMenu).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
    }

    /**
     * Row positions are the contract: 0 home, 1 home again, 2 about, 3 contact, 4 share, 5 exit.
     * Row 0 starts nothing, while row 1 starts MainActivity anew and finishes the current one.
     */
    @Test
    public void drawerRowsOpenHomeAboutContactShareAndExit() throws Exception {
        MainActivity main = Screens.home();
        ListView menu = menu(main);
        // Builds the sixth row straight from the adapter to confirm the exit entry sits at
        // position five.
        assertEquals("خروج", ((TextView) menu.getAdapter().getView(5, null, menu).findViewById(R.id.txtTitle)).getText().toString());

        shadowOf(menu).performItemClick(0);
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(menu).performItemClick(2);
        assertEquals("درباره ما", title(Screens.follow(main, AboutActivity.class)));
        shadowOf(menu).performItemClick(3);
        assertEquals("تماس با ما", title(Screens.follow(main, CallActivity.class)));

        // Share wraps a plain-text ACTION_SEND in a chooser and leaves the home screen running.
        shadowOf(menu).performItemClick(4);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://example.ir/app.apk", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(main.isFinishing());

        shadowOf(menu).performItemClick(1);
        Screens.follow(main, MainActivity.class);
        assertTrue(main.isFinishing());

        // A fresh home screen is needed because the first is already finishing after row 1.
        MainActivity other = Screens.home();
        shadowOf(menu(other)).performItemClick(5);
        assertTrue(other.isFinishing());
    }

    /**
     * Each contact row starts its own intent: the phone row dials the number it displays, the
     * channel row views a fixed address, and the mail row wraps a mailto ACTION_SENDTO in a
     * chooser with its own title.
     */
    @Test
    public void contactRowsDialMailAndOpenTheChannel() {
        CallActivity contact = Robolectric.buildActivity(CallActivity.class).setup().get();
        TextView phone = (TextView) contact.findViewById(R.id.txtTel);

        phone.performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is built from the row's visible text, so the number shown is the number
        // dialed.
        assertEquals("tel:" + phone.getText(), dial.getData().toString());

        contact.findViewById(R.id.txtTelegram).performClick();
        Intent channel = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("http://telegram.me/sample_channel", channel.getData().toString());

        contact.findViewById(R.id.txtWeb).performClick();
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals("ارسال ایمیل", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    /**
     * A first back press arms a three-second window. After 3000 ms it has lapsed, so the next
     * press only toasts again; a press 2900 ms after that falls inside the new window and
     * finishes.
     */
    @Test
    public void homeBackNeedsASecondPressWithinThreeSeconds() throws Exception {
        MainActivity main = Screens.home();
        main.onBackPressed();
        assertEquals("برای خروج بازگشت را بزنید", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Clearing the toasts proves the second message is shown anew and not left over from the
        // first press.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("برای خروج بازگشت را بزنید", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherScreensCloseOnBackIconAndBackKey() throws Exception {
        // The list and search screens are started with this intent; the other screens get none.
        Intent list = new Intent().putExtra("Type", "ZekrHafte").putExtra("ToolbarTitle", "ذکر ایام هفته");
        Object[][] screens = {{ListActivity.class, list}, {SearchActivity.class, list}, {QuestionActivity.class, null},
                {TutorialActivity.class, null}, {AboutActivity.class, null}, {CallActivity.class, null}};
        // These screens are built directly rather than through Screens.home, so the database is
        // copied here first for the screens that query it.
        new DbHelper(RuntimeEnvironment.getApplication()).createDataBase();
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            // Each screen is built twice, since one finished by the icon cannot then be tried with
            // the back key.
            Activity byIcon = Robolectric.buildActivity(type, (Intent) screen[1]).setup().get();
            byIcon.findViewById(R.id.imgBack).performClick();
            assertTrue(type.getSimpleName(), byIcon.isFinishing());
            Activity byKey = Robolectric.buildActivity(type, (Intent) screen[1]).setup().get();
            byKey.onBackPressed();
            assertTrue(type.getSimpleName(), byKey.isFinishing());
        }
    }
}
