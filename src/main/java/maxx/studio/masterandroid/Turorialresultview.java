/*
 * Shows two code listings handed over by the launching screen, an XML one and a Java one, each in
 * a dark-themed highlighting view under its own title. onCreate first checks connectivity, then
 * starts the ads, adds one to a launch counter kept in shared preferences, and configures both
 * code views. One gesture detector watches touches from both code views and from the activity
 * itself, so that sideways drags pan the unwrapped code instead of scrolling the page. Next and
 * back both leave the screen. When the counter is a multiple of four and the interstitial has
 * loaded, the ad is shown first and navigation resumes from its listener.
 */
package maxx.studio.masterandroid;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Turorialresultview extends AppCompatActivity implements CodeView.OnHighlightListener {

    TextView xmlTitleView;
    TextView javaTitleView;
    CodeView xmlCodeView;
    CodeView javaCodeView;
    String targetClassName;
    String xmlSource;
    String javaSource;
    SharedPreferences preferences;
    /**
     * Counter value after this opening's increment; the Next button and the back key both test it
     * to decide whether to show the interstitial.
     */
    int launchCount;
     String adCountKey = "toshowads";
    private InterstitialAd interstitialAd;
private AdView bannerAdView;
    /**
     * Assigned only when Next is tapped, so it stays null until then; the back-key ad listener
     * checks for that before starting it.
     */
    Intent nextIntent;
    Button nextButton;
    /**
     * Created near the end of onCreate, after the touch listeners that use it are attached; those
     * listeners read the field only when a touch arrives.
     */
    GestureDetectorCompat gestureDetector;
    ScrollView scrollView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turorialresultview);


        scrollView = findViewById(R.id.scrollViewx);
        xmlCodeView = findViewById(R.id.codeView);
        javaCodeView = findViewById(R.id.codeView2);

        // The device counts as connected when either the mobile or the Wi-Fi network reports
        // CONNECTED, and a null NetworkInfo counts as not connected; the connected branch does
        // nothing.
        ConnectivityManager cm1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm1.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm1.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
                || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {


        } else {

            // Offline, a dialog that back and outside taps can't dismiss is shown, and its only
            // button closes the screen; the rest of onCreate still runs meanwhile. Any exception
            // while building or showing the dialog is ignored.
            try {
                //Internet is not connected
                AlertDialog alertDialog = new AlertDialog.Builder(Turorialresultview.this).create();
                alertDialog.setTitle("Master Android");
                alertDialog.setIcon(R.mipmap.final1);
                alertDialog.setMessage("No Internet Connection found, we need to fetch fresh changes.");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();

                            }
                        });
                alertDialog.setCancelable(false);
                alertDialog.show();
            } catch (Exception e) {

            }
        }

        // The layout's javacode text sits above the XML listing and xmlcode above the Java one.
        xmlTitleView = findViewById(R.id.javacode);
        javaTitleView = findViewById(R.id.xmlcode);
        xmlTitleView.setText(getIntent().getStringExtra("title1"));
        javaTitleView.setText(getIntent().getStringExtra("title2"));


        // The interstitial starts loading here so it may be ready by the time Next or back is
        // pressed; isLoaded() is checked before each show.
        interstitialAd = new InterstitialAd(Turorialresultview.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this,getResources().getString(R.string.admobappid));
        bannerAdView=findViewById(R.id.adView);


        // The banner is made visible and requested 100 ms later, on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerAdView.setVisibility(View.VISIBLE);
                    AdRequest adRequest1 = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest1);
            }
        }, 100);

        // getSupportActionBar() returns null when the theme has no action bar; the resulting
        // exception is swallowed.
        try {
            getSupportActionBar().show();
        } catch (Exception ignored) {
        }





        // Each run of onCreate, including a recreation, adds one to the stored count. For example,
        // a stored 3 becomes 4 here, and 4 % 4 == 0 makes this an ad visit.
        preferences = getSharedPreferences("my prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        launchCount = preferences.getInt(adCountKey, 0);
        editor.putInt(adCountKey, ++launchCount);
        editor.apply();


        targetClassName = getIntent().getStringExtra("class");
        xmlSource = getIntent().getStringExtra("image");
        javaSource = getIntent().getStringExtra("image2");


        // Lines are not wrapped, so long lines run off to the side and rely on the horizontal drag
        // handling below; zoom is on and numbering starts at 1.
        xmlCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(xmlSource)
                .setLanguage(Language.XML)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();
        javaCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(javaSource)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();


// Returning false lets the code view still handle the touch itself; the detector only observes the
// stream.
xmlCodeView.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }
});
        javaCodeView.setOnTouchListener(new View.OnTouchListener()  {

            public boolean onTouch(View v, MotionEvent event)
            {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        gestureDetector = new GestureDetectorCompat(this,new GestureDetector.SimpleOnGestureListener(){

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                double tolerance = 45;
                // Y is subtracted in reverse because screen Y grows downward, so the angle follows
                // the usual math convention. A drag 100 px right gives atan2(0, 100) = 0°, 100 px
                // up gives 90°, and 100 px left gives 180°.
                float swipeAngle = (float)Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
                // right
                if((swipeAngle > -tolerance) && (swipeAngle <= tolerance))
                {
                    // For drags within 45° of horizontal the parents are told not to intercept, so
                    // the enclosing scroll view doesn't take the gesture and the code view can pan
                    // sideways.
                    xmlCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    javaCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // left
                else if((swipeAngle >= 180 - tolerance && swipeAngle <= 180) || (swipeAngle < -180 + tolerance && swipeAngle > -180))
                {
                    // Left spans 135° to 180° and -180° to -135°, because atan2 wraps around at
                    // 180°.
                    xmlCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    javaCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                // down
                else if((swipeAngle < -tolerance) && (swipeAngle >= -180 + tolerance))
                {
                    // Vertical drags leave interception allowed, so the scroll view keeps
                    // scrolling the page.
                    return true;
                }
                // up
                else if((swipeAngle > tolerance) && (swipeAngle <= 180 - tolerance))
                {
                    return true;
                }
                return false;
            }
        });



        nextButton = findViewById(R.id.nextactivitybuton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent();
                // The target is the activity named by the class extra, resolved within this app's
                // package.
                ComponentName nextActnm = new ComponentName(Turorialresultview.this, targetClassName);
                nextIntent.setComponent(nextActnm);
                // The ad is shown only on every fourth opening (count 4, 8, 12, ...) and only if
                // it has finished loading; otherwise the next activity starts at once and this one
                // finishes.
                if (launchCount % 4 == 0){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // In the ad path, navigation waits for the listener: closing the ad, or a
                        // load failure reported to it, starts the next activity and finishes this
                        // one.
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                startActivity(nextIntent);
                                finish();


                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                startActivity(nextIntent);
                                finish();

                            }

                        });
                    }else {
                        startActivity(nextIntent);
                        finish();

                    }
                }else{
                    startActivity(nextIntent);
                    finish();

                }


            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On back, nextIntent is non-null only if Next was pressed earlier. Without an ad,
            // finish() is called here; back is consumed either way.
            if (launchCount % 4 == 0){
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (nextIntent != null) {
                                startActivity(nextIntent);
                            }
                            finish();


                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            if (nextIntent != null) {
                                startActivity(nextIntent);
                            }
                            finish();

                        }

                    });
                }else {
                    finish();

                }
            }else{
                finish();

            }
            // Returning true keeps the default back handling from also running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Touches not taken by child views arrive here and feed the same detector; returning true
     * marks them as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onStartCodeHighlight() {

    }

    @Override
    public void onFinishCodeHighlight() {

    }

    @Override
    public void onLineClicked(int lineNumber, String content) {

    }

    @Override
    public void onLanguageDetected(Language language, int relevance) {

    }

    @Override
    public void onFontSizeChanged(int sizeInPx) {
        // Font size changes, for example from zooming, are only logged.
        Log.d("TAG", "font-size: " + sizeInPx + "px");
    }
}
