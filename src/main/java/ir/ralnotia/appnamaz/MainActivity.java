/*
 * Builds the app's home screen: a toolbar with a right-side drawer, an image slider of two
 * captioned slides, a search box and twelve text entries that open the content screens. onCreate
 * sets up the toolbar and drawer first, then initViews looks up the views, fills the slider,
 * starts a zoom-in on the entries and makes the activity the click listener for the entries and
 * the search icon. onClick matches the tapped view by identity and starts SearchActivity,
 * ListActivity, TutorialActivity or QuestionActivity, passing a Type key and a toolbar title where
 * a screen gets them. Back must be pressed twice within three seconds to close the screen.
 */
package ir.ralnotia.appnamaz;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.github.florent37.viewanimator.ViewAnimator;

import ir.ralnotia.appnamaz.Utility.CustomTextSliderView;
import ir.ralnotia.appnamaz.Utility.ToastHelper;

import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The drawer's menu button has its own listener in SetupToolbar; every other tappable view on this
 * screen is routed through onClick below.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    SliderLayout slider;
    /**
     * Twelve menu entries; all twelve are animated together in initViews and each has its own
     * branch in onClick.
     */
    private TextView anvaeeNamazText;
    private TextView ahkamNamazText;
    private TextView vajebatNamazText;
    private TextView mobtelateNamazText;
    private TextView shakiatNamazText;
    private TextView arkanNamazText;
    private TextView azmonText;
    private TextView halatBadanText;
    private TextView maeniNamazText;
    private TextView amozeshNamazText;
    private TextView amozeshVozoText;
    private TextView zekrHafteText;
    private ImageView searchImage;
    private EditText searchEdit;

    /**
     * toolbar and drawerLayout are looked up in both SetupToolbar and initViews; both lookups find
     * the same views in activity_main.
     */
    Toolbar toolbar;
    TextView toolbarTitleView;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both setup methods find views in activity_main, so they must run after setContentView.
        SetupToolbar();
        initViews();
    }

    private void initViews() {
        slider = (SliderLayout) findViewById(R.id.slider);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        searchEdit = (EditText) findViewById(R.id.editSearch);
        anvaeeNamazText = (TextView) findViewById(R.id.txtAnvaeeNamaz);
        ahkamNamazText = (TextView) findViewById(R.id.txtAhkamNamaz);
        vajebatNamazText = (TextView) findViewById(R.id.txtVajebatNamaz);
        mobtelateNamazText = (TextView) findViewById(R.id.txtMobtelateNamaz);
        shakiatNamazText = (TextView) findViewById(R.id.txtShakiatNamaz);
        arkanNamazText = (TextView) findViewById(R.id.txtArkanNamaz);
        azmonText = (TextView) findViewById(R.id.txtAzmon);
        halatBadanText = (TextView) findViewById(R.id.txtHalatBadan);
        maeniNamazText = (TextView) findViewById(R.id.txtMaeniNamaz);
        amozeshNamazText = (TextView) findViewById(R.id.txtAmozeshNamaz);
        amozeshVozoText = (TextView) findViewById(R.id.txtAmozeshVozo);
        zekrHafteText = (TextView) findViewById(R.id.txtZekrHafte);
        searchImage = (ImageView) findViewById(R.id.imgSearch);
        // setupSlider uses the slider field, so it must come after the slider lookup above.
        setupSlider();
        // All twelve entries zoom in at once over 2000 ms when the screen opens.
        ViewAnimator
                .animate(anvaeeNamazText, ahkamNamazText, vajebatNamazText, mobtelateNamazText, shakiatNamazText, arkanNamazText, azmonText, halatBadanText, maeniNamazText, amozeshNamazText, amozeshVozoText, zekrHafteText)
                .zoomIn()
                .duration(2000)
                .start();
        searchImage.setOnClickListener(this);
        anvaeeNamazText.setOnClickListener(this);
        ahkamNamazText.setOnClickListener(this);
        vajebatNamazText.setOnClickListener(this);
        mobtelateNamazText.setOnClickListener(this);
        shakiatNamazText.setOnClickListener(this);
        arkanNamazText.setOnClickListener(this);
        azmonText.setOnClickListener(this);
        halatBadanText.setOnClickListener(this);
        maeniNamazText.setOnClickListener(this);
        amozeshNamazText.setOnClickListener(this);
        amozeshVozoText.setOnClickListener(this);
        zekrHafteText.setOnClickListener(this);
    }

    private void setupSlider() {
        // Keys are the slide captions and values their images; HashMap does not define an
        // iteration order, so the slides may not appear in the order they are put here, and a
        // repeated caption would replace the earlier slide.
        HashMap<String, Integer> slides = new HashMap<String, Integer>();
        slides.put("کسی که نماز می خواند ولی زکات نمی دهد، گویا نمازی نخوانده است.", R.drawable.slider_1);
        slides.put("نماز هر کس، نوری در دل اوست، پس هر کس خواست، قلبش را نورانی کند.", R.drawable.slider_2);


        for (String name : slides.keySet()) {
            CustomTextSliderView textSliderView = new CustomTextSliderView(MainActivity.this);
            textSliderView
                    .description(name)
                    .image(slides.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            //add your extra information
            textSliderView.bundle(new Bundle());
            // Each slide carries its caption a second time under the key "extra" in its own
            // bundle.
            textSliderView.getBundle()
                    .putString("extra", name);

            slider.addSlider(textSliderView);
        }
        // Default page transformer, page indicator at the top left, animated captions, and 4000 ms
        // per slide before the slider moves on.
        slider.setPresetTransformer(SliderLayout.Transformer.Default);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Left_Top);
        slider.setCustomAnimation(new DescriptionAnimation());
        slider.setDuration(4000);
    }

    @Override
    public void onClick(View v) {
        // Every tapped view swings for 900 ms; the animation does not delay the screen change that
        // follows.
        ViewAnimator.animate(v)
                .swing()
                .duration(900)
                .start();
        // These are separate if statements, but a view is equal to at most one field, so at most
        // one branch runs per tap.
        if (v == searchImage) {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            // Only the exact empty string is refused; text made only of spaces passes. The text
            // travels as the "Type" extra, which SearchActivity uses as its search term.
            if (!searchEdit.getText().toString().equals("")) {
                intent.putExtra("Type", searchEdit.getText().toString());
                intent.putExtra("ToolbarTitle", "جستجو");
                startActivity(intent);
            } else {
                //show error message
                ToastHelper.Toast_Message("یک عبارت وارد کنید", this);
            }
        }
        // Ten of the entries start ListActivity with a Type key and a Persian title; the keys are
        // passed exactly as written, so some keep a "txt" prefix such as "txtAhkamNamaz".
        if (v == amozeshVozoText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "AmozeshVozo");
            intent.putExtra("ToolbarTitle", "آموزش وضو");
            startActivity(intent);
        }
        if (v == zekrHafteText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "ZekrHafte");
            intent.putExtra("ToolbarTitle", "ذکر ایام هفته");
            startActivity(intent);
        }
        if (v == maeniNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "MaeniNamaz");
            intent.putExtra("ToolbarTitle", "معانی ایات");
            startActivity(intent);
        }
        if (v == arkanNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "ArkanNamaz");
            intent.putExtra("ToolbarTitle", "ارکان نماز");
            startActivity(intent);
        }
        if (v == vajebatNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "VajebatNamaz");
            intent.putExtra("ToolbarTitle", "واجبات نماز");
            startActivity(intent);
        }
        if (v == mobtelateNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "MobtelateNamaz");
            intent.putExtra("ToolbarTitle", "مبطلات نماز");
            startActivity(intent);
        }
        if (v == shakiatNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "ShakiatNamaz");
            intent.putExtra("ToolbarTitle", "شکیات نماز");
            startActivity(intent);
        }
        if (v == ahkamNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "txtAhkamNamaz");
            intent.putExtra("ToolbarTitle", "احکام نماز");
            startActivity(intent);
        }
        if (v == anvaeeNamazText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "txtAnvaeeNamaz");
            intent.putExtra("ToolbarTitle", "انواع نماز");
            startActivity(intent);
        }
        if (v == halatBadanText) {
            Intent intent = new Intent(MainActivity.this, ListActivity.class);
            intent.putExtra("Type", "txtHalatBadan");
            intent.putExtra("ToolbarTitle", "احادیث نماز");
            startActivity(intent);
        }
        // The tutorial and quiz entries start their screens without extras.
        if (v == amozeshNamazText) {
            Intent intent = new Intent(MainActivity.this, TutorialActivity.class);
            startActivity(intent);
        }
        if (v == azmonText) {
            Intent intent = new Intent(MainActivity.this, QuestionActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the text views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Sets the app title, puts a fresh DrawerFragment into the drawer layout and wires the menu
     * button to open or close the drawer.
     */
    public void SetupToolbar() {

        toolbarTitleView = (TextView) findViewById(R.id.toolbarTitle);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ImageView menu = (ImageView) findViewById(R.id.actMenu);
        toolbarTitleView.setText(R.string.app_title);

        DrawerFragment drawer = new DrawerFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the drawer_layout container before adding the
        // new one.
        transaction.replace(R.id.drawer_layout, drawer);
        transaction.commit();
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer sits on the right edge; each tap on the menu image toggles it: open
                // closes, closed opens.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setElevation exists from API 21 on, so older devices keep a flat toolbar; the value is 3
        // pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3);
        }
        setSupportActionBar(toolbar);
    }

    /**
     * True during the three seconds after a first back press; a second press in that window closes
     * the screen.
     */
    private Boolean backPressPending = false;

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast and sets the flag; a press at 2 s finishes the
        // activity, while a press at 4 s finds the flag cleared and only shows the toast again.
        if(backPressPending){
            finish();
        }else{
            ToastHelper.Toast_Message("برای خروج بازگشت را بزنید",this);
            backPressPending = true;
            // The Handler posts to the main thread's looper, so the flag is reset on the same
            // thread that reads it; every first press posts its own reset 3000 ms later.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    backPressPending = false;
                }
            };
            handler.postDelayed(r, 3000);
        }
    }
}
