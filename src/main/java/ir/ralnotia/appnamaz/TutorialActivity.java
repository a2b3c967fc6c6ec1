/*
 * Runs a 40-step picture tutorial with one audio clip per step, paged by previous, repeat and next
 * images. The step number is kept in currentIndex, which the click handler holds between 0 and 39.
 * showPrayer turns that number into two pictures and a newly created, started MediaPlayer. The
 * player field is shared state: onClick stops and releases it before each move, showPrayer
 * replaces it, the repeat image rewinds it, and onDestroy releases the last one. onCreate builds
 * the toolbar, with a fixed title and a back image that closes the screen, before it wires the
 * navigation images.
 */
package ir.ralnotia.appnamaz;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The activity is its own click listener for the three navigation images, and one onClick tells
 * them apart by comparing views; the back image in the toolbar gets a separate anonymous listener
 * instead.
 */
public class TutorialActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    MediaPlayer mediaPlayer;
    /**
     * moveImage shows a second picture for each step beside prayerImage; unlike the three button
     * images it gets no click listener.
     */
    private ImageView prayerImage , prevButton , repeatButton , nextButton ,moveImage;
    /**
     * Thirteen clips, read only by fixed positions 0 to 12 inside showPrayer. Each clip's first
     * use takes the next lower position as the steps advance (step 2 uses 11, step 4 uses 10, and
     * so on down to step 39 using 0). Position 12, R.raw.sound13, serves many steps in between.
     * Reordering this array changes which clip every step plays.
     */
    int[] soundIds = {R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5, R.raw.sound6,
            R.raw.sound7, R.raw.sound8, R.raw.sound9, R.raw.sound10, R.raw.sound11, R.raw.sound12, R.raw.sound13};
    /**
     * The step on screen, from 0 to 39. It starts at 0 and changes by exactly one per next or
     * previous click, which keeps it inside the cases of showPrayer.
     */
    int currentIndex = 0;


    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before SetupToolbar and initViews run, because both look up
        // their views in it.
        setContentView(R.layout.activity_tutorial);
        SetupToolbar();
        initViews();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        prayerImage = (ImageView) findViewById(R.id.imgView);
        prevButton = (ImageView) findViewById(R.id.imgPrev);
        repeatButton = (ImageView) findViewById(R.id.imgRep);
        nextButton = (ImageView) findViewById(R.id.imgNext);
        moveImage = (ImageView) findViewById(R.id.imgMove);
        prevButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // An idle, unprepared player fills the field until the first step change, so onClick can
        // check and release it without a null check. It plays nothing, and isPlaying returns false
        // for it.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(nextButton)) {
            // 39 is the last case in showPrayer. At that step a next click does nothing, and the
            // current clip keeps playing.
            if (currentIndex < 39) {
                // stop is only called while playing. Calling stop on an idle player, such as the
                // one made for step 0, is an error, while isPlaying just returns false there.
                // release is valid in any state, so it runs unconditionally.
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                // From here until showPrayer runs, the field points at a released player. Every
                // index from 0 to 39 has a case that assigns the field, so the gap ends within
                // this call.
                mediaPlayer.release();

                currentIndex++;
                // showPrayer assigns a new MediaPlayer to the field, so the clip still playing has
                // to be stopped and released before the index moves on. Once the reference is
                // replaced, this method can no longer reach the old player to release it.
                showPrayer(currentIndex);
            }
        }
        // Mirrors the next branch: release first, then step back, with the guard stopping at 0.
        // Example: from step 1, previous releases the sound13 player, the index becomes 0, and
        // showPrayer(0) shows the first pictures with an idle player and no clip.
        if (view.equals(prevButton)) {
            if (currentIndex > 0) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.release();

                currentIndex--;
                showPrayer(currentIndex);
            }
        }
        // Replays the current step's clip from its start, whether or not it is still playing,
        // without changing the index. It rewinds rather than stops, since a stopped player can't
        // start again until it is prepared anew. Step 0 has no clip, so there it does nothing.
        if (view.equals(repeatButton) && currentIndex > 0) {
            mediaPlayer.seekTo(0);

            mediaPlayer.start();
        }
    }


    /**
     * Shows the given step by setting both images and, for steps 1 to 39, creating and starting
     * that step's clip. It overwrites the player field without releasing it, so the caller must
     * release the old player first. An index outside 0 to 39 matches no case and leaves both the
     * images and the field unchanged.
     */
    private void showPrayer(int index) {
        // Logs each step shown under the tag Play, so the step sequence can be followed in logcat.
        Log.i("Play", String.valueOf(index));
        switch (index) {
            // Step 0 only sets the two images and has no clip; an idle player takes the place of
            // the released one, as in initViews.
            case 0:
                prayerImage.setImageResource(R.drawable.prayer1);
                moveImage.setImageResource(R.drawable.ic_niat);
                mediaPlayer = new MediaPlayer();

                break;

            // Each case from here on has the same shape: set moveImage, clear and then set
            // prayerImage, and build a player with MediaPlayer.create. create returns a player
            // already prepared from the raw resource, so start can follow it with no prepare call.
            // The stream type is set before start, so playback goes through the music stream.
            case 1:
                moveImage.setImageResource(R.drawable.ic_niat);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer2);
                // Position 12, R.raw.sound13, is the clip shared by fourteen steps: 1, 3, 7, 9,
                // 11, 14, 16, 20, 22, 24, 28, 32, 34 and 36.
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 2:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer3);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[11]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 3:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer4);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 4:
                moveImage.setImageResource(R.drawable.ic_roko);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer5);
                // Position 10 is R.raw.sound11. Steps 17 and 29 reuse it together with this step's
                // prayer5 picture.
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[10]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 5:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer6);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[9]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 6:
                moveImage.setImageResource(R.drawable.ic_sejde);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer7);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[8]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 7:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer8);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 8:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer9);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[7]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;
            case 9:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer10);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 10:
                moveImage.setImageResource(R.drawable.ic_sejde);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer11);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[8]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 11:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer12);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 12:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer13);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[6]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            // Repeats step 2 exactly: the ic_qiam picture, prayer3 and soundIds[11].
            case 13:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer3);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[11]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 14:
                moveImage.setImageResource(R.drawable.ic_qonot);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer15);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 15:
                moveImage.setImageResource(R.drawable.ic_qonot);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer16);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[5]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 16:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer17);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            // Steps 17 to 24 replay steps 4 to 11 one for one, with the same two pictures and the
            // same clip. For example, step 17 matches step 4 with ic_roko, prayer5 and
            // R.raw.sound11.
            case 17:
                moveImage.setImageResource(R.drawable.ic_roko);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer5);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[10]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 18:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer6);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[9]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 19:
                moveImage.setImageResource(R.drawable.ic_sejde);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer7);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[8]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 20:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer8);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 21:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer9);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[7]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 22:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer10);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 23:
                moveImage.setImageResource(R.drawable.ic_sejde);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer11);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[8]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 24:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer12);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            // One of the clips used by no other step: soundIds[4], R.raw.sound5. Step 27 below
            // does the same with soundIds[3].
            case 25:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer26);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[4]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            // Same pictures and clip as step 12: ic_qiam, prayer13 and soundIds[6].
            case 26:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer13);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[6]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 27:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer28);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[3]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            // Shows prayer4 with R.raw.sound13, like step 3, but with ic_roko where step 3 has
            // ic_qiam. Step 29 likewise takes step 4's prayer5 and clip, with ic_qiam in place of
            // ic_roko.
            case 28:
                moveImage.setImageResource(R.drawable.ic_roko);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer4);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 29:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer5);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[10]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            // Steps 30 to 36 match steps 5 to 11 one for one, in both pictures and clips.
            case 30:
                moveImage.setImageResource(R.drawable.ic_qiam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer6);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[9]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 31:
                moveImage.setImageResource(R.drawable.ic_sejde);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer7);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[8]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 32:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer8);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

            case 33:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer9);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[7]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 34:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer10);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 35:
                moveImage.setImageResource(R.drawable.ic_sejde);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer11);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[8]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 36:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer12);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[12]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            // Steps 37, 38 and 39 each use a clip found nowhere else: soundIds[2], [1] and [0].
            // This finishes the walk down the array that starts with soundIds[11] at step 2.
            case 37:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer38);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[2]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            case 38:
                moveImage.setImageResource(R.drawable.ic_tashahod);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.prayer39);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[1]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;


            // The final step, where the next guard in onClick stops. Its player is released by
            // onDestroy or by a previous click.
            case 39:
                moveImage.setImageResource(R.drawable.ic_salam);
                prayerImage.setImageDrawable(null);
                prayerImage.setImageResource(R.drawable.ic_prayer40);
                mediaPlayer = MediaPlayer.create(TutorialActivity.this, soundIds[0]);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                break;

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so the Calligraphy library can apply
        // its configured fonts to the text views this screen inflates, the toolbar title included.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Fills the custom toolbar with a fixed title and a back image, then installs it as the action
     * bar. It looks up its own toolbar reference, so it does not depend on initViews having run
     * first.
     */
    public void SetupToolbar() {
        titleView = (TextView) findViewById(R.id.toolbarTitle);
        titleView.setText("اموزش تصویری نماز");
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        // The back image closes the screen the same way onBackPressed does. Finishing leads to
        // onDestroy, which releases whatever player the current step holds.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialActivity.this.finish();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // View.setElevation exists only from Lollipop (API 21) on. Older devices skip the call and
        // show the toolbar with no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3.0f);
        }
        // Makes this toolbar the activity's action bar. It must be a view already present in the
        // inflated layout.
        setSupportActionBar(toolbar);

    }

    /**
     * Releases the current step's player, which also stops its clip when the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy. Whatever player the last shown step created is released
        // here, including the idle one from initViews or step 0.
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, matching the toolbar back image, so both ways out end in onDestroy
        // and release the player.
        finish();
    }

}
