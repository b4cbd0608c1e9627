/*
 * Shows up to four code snippets and their captions, passed in as Intent extras, in
 * syntax-highlighted CodeViews, then moves on to a next screen named by the "class" extra.
 * onCreate warns and offers to close when neither mobile data nor Wi-Fi is connected, starts the
 * banner and interstitial ads, and bumps a visit counter kept in shared preferences. On every
 * fourth visit, leaving by the next button or by Back first shows the interstitial. One gesture
 * detector watches touches on all four code views and, for mostly horizontal swipes, stops their
 * parents from taking over the touch so the code can scroll sideways.
 */
package maxx.studio.masterandroid.basic;

import android.content.ComponentName;
import android.content.Context;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import maxx.studio.masterandroid.R;

public class FourImages extends AppCompatActivity implements CodeView.OnHighlightListener{

    /**
     * Raw snippet texts from extras "image" through "image4". getStringExtra yields null for any
     * key the sender did not add.
     */
    String xmlSnippet;
    String javaSnippet;
    String xmlSnippet2;
    String javaSnippet2;
    Button nextActivityButton;
    /**
     * Fully qualified activity class name from the "class" extra, turned into a ComponentName when
     * the next button is pressed.
     */
    String nextClassName;
    CodeView xmlCodeView;
    CodeView xmlCodeView2;
    CodeView javaCodeView;
    CodeView javaCodeView2;
    /**
     * Assigned near the end of onCreate, after the touch listeners that use it. That works because
     * they only read the field when a touch arrives, and by then it is set.
     */
    GestureDetectorCompat gestureDetector;
    TextView xmlTitleView;
    TextView javaTitleView;
    TextView xmlTitleView2;
    TextView javaTitleView2;
    /**
     * A field so the ad listener callbacks can start it after the interstitial closes.
     */
    Intent nextIntent;

    private AdView adView;
    private InterstitialAd interstitialAd;

    SharedPreferences prefs;
    /**
     * Visit count, read and incremented once per onCreate. A value divisible by 4 makes leaving
     * the screen show the interstitial.
     */
    int adCounter;
    /**
     * Preference key under which the count persists across launches in the "my prefs" file.
     */
    String adCounterKey = "toshowads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ////////////////////image viewer//////////////////////////
        BigImageViewer.initialize(FrescoImageLoader.with(this));

        /////////////////////no internet dialog//////////////////
        setContentView(R.layout.activity_four_images);

        // getNetworkInfo returns null on devices without that network type, which counts as not
        // connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The warning appears only when both network types are missing or not CONNECTED; if either
        // one is connected, it is skipped.
        if((mobile == null || mobile.getState()!= NetworkInfo.State.CONNECTED) && (wifi == null || wifi.getState()!=NetworkInfo.State.CONNECTED)){

            try {
                AlertDialog alertDialog = new AlertDialog.Builder(FourImages.this).create();
                alertDialog.setTitle("Master Android");
                alertDialog.setIcon(R.mipmap.final1);
                alertDialog.setMessage("No Internet Connection found, we need to fetch fresh changes.");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        finish();

                    }
                });
                // Not cancelable, so Back or an outside tap cannot dismiss it. OK is the only way
                // out, and it closes the screen.
                alertDialog.setCancelable(false);
                alertDialog.show();
            } catch (Exception e) {

            }

        }

        /////////////////////////ad/////////////////////////////////////
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialad));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested up front. Whether it has finished loading is checked only
        // when the user leaves.
        interstitialAd.loadAd(adRequest);

        adView = findViewById(R.id.adView);

        Handler handler = new Handler();
        // About 100 ms later, on the main thread, the banner is made visible and its ad is
        // requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);

            }

        }, 100);

        //////////////////////ad ends///////////////////////////////

        xmlTitleView = (TextView) findViewById(R.id.javacode);
        javaTitleView = (TextView) findViewById(R.id.xmlcode);
        xmlTitleView2 = (TextView) findViewById(R.id.animcode);
        javaTitleView2 = (TextView) findViewById(R.id.design);
        xmlTitleView.setText(getIntent().getStringExtra("title1"));
        javaTitleView.setText(getIntent().getStringExtra("title2"));
        xmlTitleView2.setText(getIntent().getStringExtra("title3"));
        javaTitleView2.setText(getIntent().getStringExtra("title4"));

        xmlCodeView = (CodeView) findViewById(R.id.codeView);
        javaCodeView = (CodeView) findViewById(R.id.codeView2);
        xmlCodeView2 = (CodeView) findViewById(R.id.codeView3);
        javaCodeView2 = (CodeView) findViewById(R.id.codeView4);

        try {
            // getSupportActionBar returns null when the theme has no action bar, and the exception
            // from calling show on it is swallowed.
            getSupportActionBar().show();
        } catch (Exception e) {

        }

     // check no. of ads to show
        prefs = getSharedPreferences("my prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // On a first launch, getInt returns the default 0, so the count becomes 1 and is saved.
        // The fourth visit stores 4, and 4 % 4 == 0 selects the ad path. apply writes in the
        // background, but later reads in this process see the new value at once.
        adCounter = prefs.getInt(adCounterKey, 0);
        adCounter++;
        editor.putInt(adCounterKey, adCounter);
        editor.apply();


        nextClassName= getIntent().getStringExtra("class");
        xmlSnippet = getIntent().getStringExtra("image");
        javaSnippet = getIntent().getStringExtra("image2");
        xmlSnippet2 = getIntent().getStringExtra("image3");
        javaSnippet2 = getIntent().getStringExtra("image4");

        // All four code views get the same settings: dark theme, font size 11, no line wrapping so
        // long lines scroll sideways, zoom, and line numbers starting at 1. Only the language
        // differs: XML for the first and third, Java for the second and fourth.
        xmlCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(xmlSnippet)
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
                .setCode(javaSnippet)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();


        xmlCodeView2.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(xmlSnippet2)
                .setLanguage(Language.XML)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();


        javaCodeView2.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(javaSnippet2)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();


        // Each listener feeds the event to the shared detector and returns false, so the CodeView
        // still handles the touch itself, scrolling included.
        xmlCodeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                gestureDetector.onTouchEvent(event);

                return false;
            }
        });

        javaCodeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                gestureDetector.onTouchEvent(event);

                return false;
            }
        });

        xmlCodeView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                gestureDetector.onTouchEvent(event);

                return false;
            }
        });

        javaCodeView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                gestureDetector.onTouchEvent(event);

                return false;
            }
        });

        // Create a gesture detector to handle onTouch messages
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1,
                                    MotionEvent e2,
                                    float distanceX,
                                    float distanceY)
            {

                // Direction - get the angle where the user's finger was previously
                // on the last finger down event. This gives you the orientation
                // of the swipe
                // yDist counts up as positive, so atan2 gives 0° for a rightward swipe and +90°
                // for an upward one.
                float yDist = e1.getY() - e2.getY();
                float xDist = e2.getX() - e1.getX();
                // A finger moving 100 px right and 20 px down gives yDist -20, xDist 100 and about
                // -11°, which counts as a horizontal swipe. Moving 30 px right and 120 px down
                // gives about -76°, which counts as a downward one.
                float angleInDegrees = (float) (Math.toDegrees(Math.atan2(yDist,xDist)));




                // For a horizontal swipe, all four code views ask their parents not to intercept
                // the rest of the gesture. The request passes up to every ancestor, so an
                // enclosing scroll container cannot steal the touch while the code scrolls
                // sideways.
                if ((angleInDegrees > -45) && (angleInDegrees <= 45)) {//left to right
                    xmlCodeView.getParent().requestDisallowInterceptTouchEvent(true);

                    javaCodeView.getParent().requestDisallowInterceptTouchEvent(true);

                    xmlCodeView2.getParent().requestDisallowInterceptTouchEvent(true);

                    javaCodeView2.getParent().requestDisallowInterceptTouchEvent(true);

                    return true;

                }

                else if (((angleInDegrees >= 135) && (angleInDegrees <= 180)) ||
                        ((angleInDegrees < -135) && (angleInDegrees > -180))) {//right to left


                    // Leftward swipes, from 135° to 180° or between -180° and -135°, get the same
                    // treatment as rightward ones.
                    xmlCodeView.getParent().requestDisallowInterceptTouchEvent(true);

                    javaCodeView.getParent().requestDisallowInterceptTouchEvent(true);

                    xmlCodeView2.getParent().requestDisallowInterceptTouchEvent(true);

                    javaCodeView2.getParent().requestDisallowInterceptTouchEvent(true);

                    return true;

                }

                else if ((angleInDegrees < -45)  && (angleInDegrees>= -135))//top to bottom
                {




                    // Vertical swipes return true without touching the parents, so an enclosing
                    // vertical scroller keeps intercepting as normal.
                    return true;

                }

                else if ((angleInDegrees > 45)   && (angleInDegrees <= 135))//bottom to top
                {






                    return true;

                }

                // Reached only at angles the ranges above leave out, such as exactly -45° (equal
                // movement right and down) or -180°.
                return false;
            }

        });



        nextActivityButton = (Button)findViewById(R.id.nextactivitybuton);
        nextActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nextIntent = new Intent();
                // ComponentName(Context, String) pairs the class name with this app's package
                // name.
                nextIntent.setComponent(new ComponentName(getApplicationContext(), nextClassName));

                // Same rule as Back: the interstitial shows only when the count is a multiple of 4
                // and the ad has loaded. Otherwise navigation happens immediately.
                if(adCounter%4 == 0){

                    if(interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // The listener is attached right after show. onAdClosed then opens the
                        // next screen, so navigation waits until the ad is dismissed.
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

                    }

                    else {

                        // On an ad visit where the interstitial has not loaded yet, navigation
                        // still happens straight away.
                        startActivity(nextIntent);
                        finish();

                    }
                }


                else {

                    startActivity(nextIntent);
                    finish();

                }


            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and consumed, so the default back handling does not finish the
        // screen under the ad.
        if (keyCode == event.KEYCODE_BACK) {

            // With a stored count of 8, 8 % 4 == 0, so Back shows a loaded interstitial and
            // finishes only when it closes. With 9, the screen finishes at once.
            if(adCounter%4 == 0){

                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            finish();
                        }
                    });

                }

                else {

                    finish();

                }
            }


            else {

                finish();

            }

            // Returning true marks the key as consumed in every Back case.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Touches that no child view consumed reach the activity here and go to the same detector;
        // returning true marks them handled.
        this.gestureDetector.onTouchEvent(event);
        return true;
    }


    /**
     * CodeView.OnHighlightListener requires these callbacks; only the font-size one does anything.
     */
    @Override public void onStartCodeHighlight() {
    }

    @Override public void onFinishCodeHighlight() {
    }

    @Override public void onLineClicked(int lineNumber, String content) {

    }

    @Override public void onLanguageDetected(Language language, int relevance) {
    }

    @Override public void onFontSizeChanged(int sizeInPx) {
        // Logs the new size under the tag "TAG".
        Log.d("TAG", "font-size: " + sizeInPx + "px");
    }


}
