/*
 * Shows four titled, syntax-highlighted code snippets from the launching Intent, with a banner ad
 * and an interstitial ad, and then moves on to a screen named by the Intent. onCreate warns and
 * offers to close when offline, starts loading both ads, raises the open counter it shares with
 * FiveImages, and fills the views. The first two snippets are highlighted as XML and the last two
 * as Java. A single gesture detector takes touches from every code view and from the activity, and
 * uses the swipe angle to decide whether parents may intercept. The counter decides whether next
 * (every fifth count) or back (every third count) shows the interstitial first.
 */
package maxx.studio.masterandroid;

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

import androidx.appcompat.app.ActionBar;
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

public class FourImagesXXJJ extends AppCompatActivity
                        implements CodeView.OnHighlightListener {

    CodeView firstCodeView, secondCodeView, thirdCodeView, fourthCodeView;

    TextView firstTitleView, secondTitleView, thirdTitleView, fourthTitleView;
    /**
     * Set only by the next button and null before that, so the back-key ad callbacks check it
     * before starting it.
     */
    Intent nextIntent;

    // Interstitial ad defined
    private InterstitialAd interstitialAd;

    private AdView adView;

    String nextActivityClass;

    /**
     * Shared with FiveImages through the same prefs file and key, so the count includes openings
     * of both screens.
     */
    int clickCount; // number of times this screen was opened

    SharedPreferences prefs;

    String adCounterKey = "toshowads";

    Button nextButton;

    String firstCode, secondCode, thirdCode, fourthCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the image loader is set up before the layout's views are
        // created.
        BigImageViewer.initialize(FrescoImageLoader.with(this));
        setContentView(R.layout.activity_four_images_xxjj);

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Offline only when both mobile and Wi-Fi are null or not CONNECTED; a null result, such
        // as no mobile radio, counts as not connected.
        if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) && (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {
            // not connected to either WIFI or MOBILE
            try {
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();

                alertDialog.setTitle("Master Android");
                alertDialog.setIcon(R.mipmap.final1);
                alertDialog.setMessage("No Internet Connection found, we need to fetch fresh changes.");
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        FourImagesXXJJ.this.finish();
                    }
                });
                // Not cancelable, so OK, which finishes the screen, is the only way out. onCreate
                // does not wait and keeps setting up below.
                alertDialog.setCancelable(false);

                alertDialog.show();
            } catch (Exception err) {
            }
        }

        // init admob
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));

        // interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialad));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // Loaded now so it may be ready when next or back is pressed; both paths go straight on if
        // isLoaded() is false.
        interstitialAd.loadAd(interstitialRequest);

        adView = (AdView) findViewById(R.id.adView);

        // call the runnable
        Handler handler = new Handler();
        // Posted from the main thread, so it runs only after onCreate returns and 100 ms have
        // passed; the banner is then shown and requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // show views
                adView.setVisibility(View.VISIBLE);

                // ads
                AdRequest bannerRequest = new AdRequest.Builder().build();
                adView.loadAd(bannerRequest);
            }
        }, 100);

        firstTitleView = (TextView) findViewById(R.id.javacode);
        secondTitleView = (TextView) findViewById(R.id.xmlcode);
        thirdTitleView = (TextView) findViewById(R.id.animcode);
        fourthTitleView = (TextView) findViewById(R.id.design);

        // get titles
        String firstTitle = getIntent().getStringExtra("title1");
        String secondTitle = getIntent().getStringExtra("title2");
        String thirdTitle = getIntent().getStringExtra("title3");
        // Titles come from extras title1 to title4, in the same order as the code extras "image"
        // to "image4".
        String fourthTitle = getIntent().getStringExtra("title4");

        // set up titles
        firstTitleView.setText(firstTitle);
        secondTitleView.setText(secondTitle);
        thirdTitleView.setText(thirdTitle);
        fourthTitleView.setText(fourthTitle);

        firstCodeView = (CodeView) findViewById(R.id.codeView);
        secondCodeView = (CodeView) findViewById(R.id.codeView2);
        thirdCodeView = (CodeView) findViewById(R.id.codeView3);
        fourthCodeView = (CodeView) findViewById(R.id.codeView4);
        ActionBar ab;

        // getSupportActionBar() is null when the theme has no action bar, and the catch keeps that
        // from stopping the screen.
        try {
            ab = getSupportActionBar();

            ab.show();
        } catch (Exception ignored) {

        }

        prefs = getSharedPreferences("my prefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        // Missing count reads as 0, then it is incremented and saved asynchronously with apply().
        // Example: stored 14 becomes 15, which is divisible by both 5 and 3, so next and back
        // would each offer the ad.
        clickCount = prefs.getInt(adCounterKey, 0);
        // increment the count
        editor.putInt(adCounterKey, ++clickCount);
        editor.apply();

        nextActivityClass = getIntent().getStringExtra("class");

        firstCode = getIntent().getStringExtra("image");
        secondCode = getIntent().getStringExtra("image2");
        thirdCode = getIntent().getStringExtra("image3");
        // Each extra is raw source text passed unchanged to its CodeView below.
        fourthCode = getIntent().getStringExtra("image4");

        // set up the code input
        firstCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(firstCode)
                .setLanguage(Language.XML)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        // set up the code input
        secondCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(secondCode)
                .setLanguage(Language.XML)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        // set up the code input
        thirdCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(thirdCode)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        // set up the code input
        fourthCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(fourthCode)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        // With wrapping off, long lines need sideways scrolling. The listener feeds the shared
        // detector and returns false, so the CodeView still scrolls and zooms itself.
        firstCodeView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // gestureDetector is assigned later in onCreate, before any touch can be
                // dispatched.
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });

        secondCodeView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });

        thirdCodeView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });

        fourthCodeView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });

        // Only onScroll is overridden; other gestures keep the defaults of
        // SimpleOnGestureListener.
        gestureDetector = new GestureDetectorCompat(this,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float deltaY = e1.getY() - e2.getY();
                float deltaX = e2.getX() - e1.getX();
                // The end-minus-start sign of deltaY is flipped so upward is positive: 0° is
                // rightward, 90° upward, near ±180° leftward. Example: 30 px right and 10 px down
                // gives about -18.4°, which is horizontal.
                float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));

                // horizontal swipes keep the parent from intercepting the touch
                if (angle > -45 && angle <= 45) {
                    // All four parents are told not to intercept, because the detector cannot tell
                    // which view was touched; the flag lasts for the current gesture.
                    firstCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    secondCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    thirdCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    fourthCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (angle >= 135 && angle <= 180 || angle < -135 && angle > -180) {
                    firstCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    secondCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    thirdCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    fourthCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (angle < -45 && angle >= -135) {
                    return true;
                } else if (angle > 45 && angle <= 135) {
                    return true;
                }
                // Only boundary angles such as exactly -45 or -180 reach this.
                return false;
            }
        });

        nextButton = (Button) findViewById(R.id.nextactivitybuton);
        /**
         * Next activity button
         */
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent();
                // nextActivityClass is the "class" extra, resolved in this app's package through
                // the application context.
                nextIntent.setComponent(new ComponentName(getApplicationContext(), nextActivityClass));

                // Offers the ad on counts 5, 10, 15 and so on. If the ad is not loaded, the next
                // screen opens at once.
                if (clickCount % 5 == 0) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        // When the ad closes or reports a load failure, the listener opens the
                        // next screen and finishes this one, so navigation waits for the ad.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // go to next activity
                                startActivity(nextIntent);
                                // finish current one
                                finish();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // go to next activity
                                startActivity(nextIntent);
                                // finish current one
                                finish();
                            }
                        });
                    } else {
                        // go to next activity
                        startActivity(nextIntent);
                        // finish current one
                        finish();
                    }

                } else {
                    // go to next activity
                    startActivity(nextIntent);
                    // finish current one
                    finish();
                }


            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // check if the back key was pressed
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back uses a different divisor than next, so counts 3, 6 and 9 offer the ad on back
            // but not on next, while 5 and 10 do the opposite.
            if (clickCount % 3 == 0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // go to next activity
                            if (nextIntent != null) {
                                startActivity(nextIntent);
                            }
                            // finish current one
                            finish();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // go to next activity
                            if (nextIntent != null) {
                                startActivity(nextIntent);
                            }
                            // finish current one
                            finish();
                        }
                    });
                } else {
                    // Ad not loaded, so the screen closes without one.
                    finish();
                }

            } else {
                finish();
            }
            // Back is handled above, so the default handling must not finish the screen as well.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Touches that no view consumed go to the same detector and are reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * The highlight callbacks are required by CodeView.OnHighlightListener; only the font-size one
     * acts, by logging.
     */
    @Override
    public void onStartCodeHighlight() {

    }

    @Override
    public void onFinishCodeHighlight() {

    }

    @Override
    public void onLanguageDetected(Language language, int relevance) {

    }

    @Override
    public void onLineClicked(int lineNumber, String content) {

    }

    @Override
    public void onFontSizeChanged(int sizeInPx) {
        Log.d("TAG", "font-size: " + sizeInPx + "px");
    }

    /**
     * Declared last but assigned in onCreate; the four touch listeners and onTouchEvent share this
     * one instance.
     */
    GestureDetectorCompat gestureDetector;
}
