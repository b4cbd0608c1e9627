/*
 * Shows five titled, syntax-highlighted code snippets taken from the launching Intent, with a
 * banner ad and an interstitial ad, and then moves on to a screen named by the Intent. All setup
 * happens in onCreate. It offers to close when neither mobile nor Wi-Fi is connected, starts
 * loading both ads, raises a persisted open counter, and fills the title and code views. One
 * gesture detector takes touches from every code view and from the activity, and uses the swipe
 * angle to decide whether the parents may intercept. The counter decides whether the next button
 * and the back key show the interstitial before leaving.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FiveImages extends AppCompatActivity
                        implements CodeView.OnHighlightListener {

    CodeView firstCodeView, secondCodeView, thirdCodeView, fourthCodeView, fifthCodeView;

    TextView firstTitleView, secondTitleView, thirdTitleView, fourthTitleView, fifthTitleView;
    /**
     * Built only when the next button is pressed and null until then, which is why the back-key ad
     * callbacks check it before starting it.
     */
    Intent nextIntent;

    // Interstitial ad defined
    private InterstitialAd interstitialAd;

    private AdView adView;

    String nextActivityClass;
    int clickCount; // number of times this screen was opened
    /**
     * Key under which the counter is stored in the "my prefs" file. FourImagesXXJJ reads and
     * writes the same file and key, so opening either screen advances one shared count.
     */
    String adCounterKey = "toshowads";

    SharedPreferences prefs;

    Button nextButton;

    /**
     * Raw source text from the extras "image" to "image5", each handed unchanged to the matching
     * CodeView.
     */
    String firstCode, secondCode, thirdCode, fourthCode, fifthCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_images);

        // we need the internet
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null, for example for the mobile type on a device without a
        // mobile radio, so null is treated the same as not connected.
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The screen counts as offline only when both networks fail the check; one CONNECTED
        // network is enough to skip the dialog.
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
                        FiveImages.this.finish();
                    }
                });
                // The dialog cannot be dismissed by back or an outside touch, so OK, which
                // finishes this screen, is the only way out. onCreate does not wait for it and
                // keeps setting up everything below.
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
        // Loading starts here so the ad may be ready by the time next or back is pressed; both
        // paths check isLoaded() and go straight on when it is not.
        interstitialAd.loadAd(interstitialRequest);

        adView = (AdView) findViewById(R.id.adView);

        // call the runnable
        Handler handler = new Handler();
        // The Handler is created on the main thread, so this runnable cannot run until onCreate
        // has returned, and then only after 100 ms; the banner is made visible and requested at
        // that point.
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

        firstTitleView    = (TextView) findViewById(R.id.javacode);
        secondTitleView   = (TextView) findViewById(R.id.xmlcode);
        thirdTitleView    = (TextView) findViewById(R.id.animcode);
        fourthTitleView   = (TextView) findViewById(R.id.design);
        fifthTitleView    = (TextView) findViewById(R.id.appbar);

        firstCodeView     = (CodeView) findViewById(R.id.codeView);
        secondCodeView    = (CodeView) findViewById(R.id.codeView2);
        thirdCodeView     = (CodeView) findViewById(R.id.codeView3);
        fourthCodeView    = (CodeView) findViewById(R.id.codeView4);
        fifthCodeView     = (CodeView) findViewById(R.id.codeView5);

        ActionBar ab;

        // getSupportActionBar() returns null when the theme has no action bar, and the catch turns
        // the resulting exception into a no-op so the screen still opens.
        try {
            ab = getSupportActionBar();

            ab.show();
        } catch (Exception ignored) {

        }

        prefs = getSharedPreferences("my prefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        // Reads the stored count (0 if none), increments it and writes it back with the
        // asynchronous apply(). clickCount keeps the new value for the life of this screen.
        // Example: stored 3 becomes 4, and 4 % 2 == 0, so the ad is offered; stored 4 becomes 5,
        // and it is not.
        clickCount = prefs.getInt(adCounterKey, 0);
        // increment the count
        editor.putInt(adCounterKey, ++clickCount);
        editor.apply();

        // get intent strings elements
        nextActivityClass   = getIntent().getStringExtra("class");

        firstCode           = getIntent().getStringExtra("image");
        secondCode          = getIntent().getStringExtra("image2");
        thirdCode           = getIntent().getStringExtra("image3");
        fourthCode          = getIntent().getStringExtra("image4");
        fifthCode           = getIntent().getStringExtra("image5");

        // set up titles
        firstTitleView.setText(getIntent().getStringExtra("title1"));
        secondTitleView.setText(getIntent().getStringExtra("title2"));
        thirdTitleView.setText(getIntent().getStringExtra("title3"));
        fourthTitleView.setText(getIntent().getStringExtra("title4"));
        fifthTitleView.setText(getIntent().getStringExtra("title5"));

        // get titles
        getIntent().getStringExtra("title1");
        getIntent().getStringExtra("title2");
        getIntent().getStringExtra("title3");
        getIntent().getStringExtra("title4");
        getIntent().getStringExtra("title5");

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
                .setLanguage(Language.JAVA)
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

        // set up the code input
        fifthCodeView.setOnHighlightListener(this)
                .setOnHighlightListener(this)
                .setTheme(Theme.DARK)
                .setCode(fifthCode)
                .setLanguage(Language.JAVA)
                .setWrapLine(false)
                .setFontSize(11)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        // Every code view is configured above with line wrapping off, so long lines scroll
        // sideways. Each listener feeds the shared detector and returns false, so the CodeView
        // still gets the event for its own scrolling and zooming.
        firstCodeView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // gestureDetector is only assigned further down in onCreate. That is enough,
                // because touch events are dispatched only after onCreate has returned.
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });

        // The other four views forward in the same way. Because one detector serves all five, it
        // cannot tell which view a swipe came from.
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

        fifthCodeView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });

        // Only onScroll is overridden, so every other gesture keeps the default behaviour of
        // SimpleOnGestureListener.
        gestureDetector = new GestureDetectorCompat(this,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float deltaY = e1.getY() - e2.getY();
                float deltaX = e2.getX() - e1.getX();
                // deltaY is start minus end, so an upward drag is positive and the angle follows
                // the usual math orientation: 0 is rightward, 90 upward, near ±180 leftward and
                // -90 downward. Example: a drag 30 px right and 10 px down gives atan2(-10, 30) ≈
                // -18.4°, which counts as horizontal.
                float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));

                // horizontal swipes keep the parent from intercepting the touch
                if (angle > -45 && angle <= 45) {
                    // The request goes to the parents of all five views, since the detector does
                    // not know the source view. The flag lasts until the current gesture ends, so
                    // the parent cannot take over a sideways scroll midway.
                    firstCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    secondCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    thirdCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    fourthCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    fifthCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (angle >= 135 && angle <= 180 || angle < -135 && angle > -180) {
                    firstCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    secondCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    thirdCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    fourthCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    fifthCodeView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                } else if (angle < -45 && angle >= -135) {
                    return true;
                } else if (angle > 45 && angle <= 135) {
                    return true;
                }
                // Reached only by boundary angles outside every range above, such as exactly -45
                // or -180.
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
                // nextActivityClass holds the "class" extra read in onCreate, and it is resolved
                // as a class name in this app's package through the application context.
                nextIntent.setComponent(new ComponentName(getApplicationContext(), nextActivityClass));

                // Under this even-count rule, every second opening, counted across this screen and
                // FourImagesXXJJ, offers the interstitial. If the ad has not loaded, navigation
                // happens at once.
                if (clickCount % 2 == 0) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        // Navigation waits for the ad: when it is closed, or reports a load
                        // failure, the listener starts the next screen and finishes this one.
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

    /**
     * When the back key is pressed, the screen finishes, showing an ad first on even counter
     * values. nextIntent is non-null only after the next button was pressed, so usually the ad
     * just closes the screen. Other keys go on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // check if the back key was pressed
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Uses the same even-count rule as the next button. clickCount is fixed in onCreate,
            // so within one visit both paths agree on whether an ad is due.
            if (clickCount % 2 == 0) {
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
     * Touches that no view consumed reach the activity and are fed to the same detector; returning
     * true marks them as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * The highlight callbacks are required by CodeView.OnHighlightListener. Of these callbacks,
     * only onFontSizeChanged does anything, logging the new size.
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
     * Declared after the methods but assigned in onCreate before any touch can arrive. The five
     * touch listeners and onTouchEvent all read this one instance.
     */
    GestureDetectorCompat gestureDetector;
}
