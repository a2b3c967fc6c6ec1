/*
 * Prepares the app's database and shows an animated splash before opening MainActivity.
 * createDataBase runs first, then the logo, title and description animate in over 600, 1200 and
 * 1600 ms while a progress bar shows. After 3200 ms MainActivity is started and the splash is
 * finished, so pressing back on the home screen does not return here.
 */
package ir.ralnotia.appnamaz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;

import ir.ralnotia.appnamaz.Utility.DbHelper;
import ir.ralnotia.appnamaz.Utility.ToastHelper;

import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SplashActivity extends Activity {
    TextView titleText, descriptionText;
    ImageView logoImage;
    ProgressBar loadingBar;
    DbHelper dbHelper;
SQLiteDatabase database;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        dbHelper = new DbHelper(this);
        try {
            // If createDataBase throws IOException, the user is told and the splash closes without
            // opening a missing database; the next start copies it again.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.Toast_Message("آماده سازی اطلاعات برنامه انجام نشد", this);
            finish();
            return;
        }
        // Opened only to make the database ready; each screen opens its own connection.
        database = dbHelper.openDataBase();
        database.close();
        //setup view
        loadingBar = (ProgressBar) findViewById(R.id.pLoading);
        // The progress bar stays visible until the splash finishes; nothing hides it earlier.
        loadingBar.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.txtTitle);
        descriptionText = (TextView) findViewById(R.id.txtDescription);
        logoImage = (ImageView) findViewById(R.id.imgLogo);
        //animating views
        //logo
        this.logoImage.setVisibility(View.INVISIBLE);
        this.logoImage.setVisibility(View.VISIBLE);
        ViewAnimator
                .animate(this.logoImage)
                .bounceIn()
                .duration(600)
                .start();
        //title
        this.titleText.setVisibility(View.INVISIBLE);
        this.titleText.setVisibility(View.VISIBLE);
        ViewAnimator
                .animate(this.titleText)
                .zoomIn()
                .duration(1200)
                .start();
        //description
        this.descriptionText.setVisibility(View.INVISIBLE);
        this.descriptionText.setVisibility(View.VISIBLE);
        ViewAnimator
                .animate(this.descriptionText)
                .zoomIn()
                .duration(1600)
                .start();
        //end animation
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                // Finishing removes the splash from the back stack once the home screen has been
                // started.
                SplashActivity.this.finish();
            }
        }, 3200);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to this screen's
        // text views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
