/*
 * Contact screen in which three text views act as buttons. Taps on all three go to the single
 * onClick in this class, which tells them apart by comparing view identity. bindViews runs after
 * setContentView so the ids resolve, and SetupToolbar sets the title and wires the back image to
 * finish. Each tap hands off to another app through an intent instead of acting in this activity.
 */
package ir.ralnotia.appnamaz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CallActivity extends AppCompatActivity implements View.OnClickListener{


    Toolbar toolbar;
    TextView titleView;
    private TextView phoneView;
    private TextView webView;
    private TextView telegramView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        SetupToolbar();
        bindViews();
    }
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        phoneView = (TextView) findViewById(R.id.txtTel);
        webView = (TextView) findViewById(R.id.txtWeb);
        telegramView = (TextView) findViewById(R.id.txtTelegram);

        phoneView.setOnClickListener(this);
        webView.setOnClickListener(this);
        telegramView.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // ACTION_DIAL only fills the dialer with the number shown in the view, so no call
        // permission is needed and the user still places the call.
        if (view == phoneView) {
            Intent call = new Intent(Intent.ACTION_DIAL);
            call.setData(Uri.parse("tel:"+phoneView.getText().toString()));
            startActivity(call);
        }
        if (view == telegramView) {
            // Opens the fixed channel link with ACTION_VIEW, letting the system pick a browser or
            // another app that handles the link.
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/sample_channel"));
            startActivity(browser);
        }
        if (view == webView) {
            // The view bound to txtWeb starts an ACTION_SENDTO mailto intent, which only email
            // apps handle, and wraps it in a chooser so the user picks one.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "متن ایمیل");
            startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل"));
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Same Calligraphy wrapping as the other screens, so fonts match across activities.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void SetupToolbar() {
        titleView = (TextView) findViewById(R.id.toolbarTitle);

        titleView.setText("تماس با ما");
        ImageView backButton = (ImageView) findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Elevation is set only where the API supports it, so on older devices the toolbar stays
        // flat.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3.0f);
        }
        setSupportActionBar(toolbar);

    }
    @Override
    public void onBackPressed() {

        finish();

    }

}
