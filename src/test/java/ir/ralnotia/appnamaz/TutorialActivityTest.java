/*
 * Opens the picture tutorial from home and steps through it with the next, previous, repeat and
 * back icons, checking each step's picture, movement icon and sound clip. Moving between steps
 * makes a new MediaPlayer, and the tests check that the old one is released through its END state.
 * The media info provider gives every clip a 2000 ms length so the shadow players can prepare and
 * play.
 */
package ir.ralnotia.appnamaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * The picture tutorial, from the tutorial tile of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    /**
     * The controller is kept so a test can drive the screen through pause, stop and destroy.
     */
    private ActivityController<TutorialActivity> screen;
    private TutorialActivity tutorial;

    @Before
    public void openTutorial() throws Exception {
        // The shadow player needs media info to prepare a source; 2000 ms with no preparation
        // delay outlasts the 500 ms the repeat test waits.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainActivity home = Screens.home();
        home.findViewById(R.id.txtAmozeshNamaz).performClick();
        screen = Screens.open(home, TutorialActivity.class);
        tutorial = screen.get();
    }

    /** Presses repeat; a call that the current player's state forbids fails the test, as on a device. */
    private void repeatWithPlayerStatesChecked() {
        shadowOf(tutorial.mediaPlayer).setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
        click(R.id.imgRep);
    }

    private void click(int id) {
        tutorial.findViewById(id).performClick();
    }

    /** Asserts the step's picture and movement icon, and that its clip is the one playing. */
    private void assertStep(int step, int picture, int icon, int sound) {
        assertEquals(step, tutorial.currentIndex);
        assertEquals(picture, shadowOf(((ImageView) tutorial.findViewById(R.id.imgView)).getDrawable()).getCreatedFromResId());
        assertEquals(icon, shadowOf(((ImageView) tutorial.findViewById(R.id.imgMove)).getDrawable()).getCreatedFromResId());
        assertEquals(sound, shadowOf(tutorial.mediaPlayer).getSourceResId());
        assertTrue(tutorial.mediaPlayer.isPlaying());
    }

    @Test
    public void nextAndPreviousStepThroughPicturesAndClips() {
        // Step 0 is the opening picture; the first next reaches step 1 with its clip already
        // playing.
        click(R.id.imgNext);
        assertStep(1, R.drawable.prayer2, R.drawable.ic_niat, R.raw.sound13);
        MediaPlayer firstClip = tutorial.mediaPlayer;

        click(R.id.imgNext);
        assertStep(2, R.drawable.prayer3, R.drawable.ic_qiam, R.raw.sound12);
        // Moving on released the first step's player, so each step gets a new MediaPlayer.
        assertEquals(State.END, shadowOf(firstClip).getState());
        click(R.id.imgNext);
        click(R.id.imgNext);
        assertStep(4, R.drawable.prayer5, R.drawable.ic_roko, R.raw.sound11);

        // Previous restores the earlier step fully, its own clip included.
        click(R.id.imgPrev);
        assertStep(3, R.drawable.prayer4, R.drawable.ic_qiam, R.raw.sound13);
    }

    @Test
    public void previousStopsAtTheFirstStepWhichHasNoClipToRepeat() {
        // Repeat on the opening step, with state checks on, must make no call the player's state
        // forbids.
        repeatWithPlayerStatesChecked();
        click(R.id.imgNext);
        MediaPlayer firstClip = tutorial.mediaPlayer;
        click(R.id.imgPrev);
        assertEquals(0, tutorial.currentIndex);
        assertEquals(R.drawable.prayer1, shadowOf(((ImageView) tutorial.findViewById(R.id.imgView)).getDrawable()).getCreatedFromResId());
        assertEquals(State.END, shadowOf(firstClip).getState());
        // After going back the player is already released, so repeat must again leave it
        // untouched.
        repeatWithPlayerStatesChecked();
        click(R.id.imgPrev);
        assertEquals(0, tutorial.currentIndex);
        click(R.id.imgNext);
        assertStep(1, R.drawable.prayer2, R.drawable.ic_niat, R.raw.sound13);
    }

    @Test
    public void nextStopsAtTheLastStepAndClosingReleasesItsClip() {
        // Forty presses from step 0 would reach 40, but the last step is 39, so the extra press
        // must stay put.
        for (int step = 1; step <= 40; step++) {
            click(R.id.imgNext);
        }
        assertStep(39, R.drawable.ic_prayer40, R.drawable.ic_salam, R.raw.sound1);
        repeatWithPlayerStatesChecked();
        assertStep(39, R.drawable.ic_prayer40, R.drawable.ic_salam, R.raw.sound1);

        MediaPlayer lastClip = tutorial.mediaPlayer;
        click(R.id.imgBack);
        assertTrue(tutorial.isFinishing());
        // The last clip is checked only after the controller runs the screen through destroy, by
        // which point it must be released.
        screen.pause().stop().destroy();
        assertEquals(State.END, shadowOf(lastClip).getState());
    }

    @Test
    public void repeatReplaysAPlayingClipFromItsStart() {
        click(R.id.imgNext);
        // Half a second of playback moves the clip's position to at least 500 ms, so a return to 0
        // can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(tutorial.mediaPlayer.getCurrentPosition() >= 500);

        click(R.id.imgRep);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tutorial.currentIndex);
        assertTrue(tutorial.mediaPlayer.isPlaying());
        // Repeat stays on the same step and restarts the clip from its beginning.
        assertEquals(0, tutorial.mediaPlayer.getCurrentPosition());
    }
}
