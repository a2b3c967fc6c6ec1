/*
 * Shows a static about screen with a custom toolbar whose title is set in code and whose back
 * image closes the activity. onCreate inflates the layout before SetupToolbar because SetupToolbar
 * looks up views by id and would get null without it.
 */
package ir.ralnotia.appnamaz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener{


    Toolbar toolbar;
    TextView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        SetupToolbar();
        findViews();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);


    }


    @Override
    public void onClick(View view) {




    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its font settings apply to the views
        // inflated in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void SetupToolbar() {
        titleView = (TextView) findViewById(R.id.toolbarTitle);

        titleView.setText("درباره ما");
        ImageView backButton = (ImageView) findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // setElevation exists only from API 21, so older devices keep the toolbar flat.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3.0f);
        }
        setSupportActionBar(toolbar);

    }

    @Override
    public void onBackPressed() {

        // finish closes only this activity, returning to whatever is beneath it on the back stack.
        finish();

    }

}
