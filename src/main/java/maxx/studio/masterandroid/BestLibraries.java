/*
 * Displays a code snippet passed through the Intent: the "titlebar" extra becomes the action bar
 * title, and the "body" extra is rendered by a light-themed CodeView. A banner ad is requested on
 * the main thread 200 ms after onCreate, following SDK initialization with the app id resource.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import thereisnospon.codeview.CodeView;
import thereisnospon.codeview.CodeViewTheme;

public class BestLibraries extends AppCompatActivity {
    CodeView codeView;
    private AdView bannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_libraries);


        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        bannerAdView = (AdView) findViewById(R.id.adView);
        new Handler().postDelayed(new Runnable() {
            public void run () {
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
            }
        }, 200);


        getSupportActionBar().setTitle(getIntent().getStringExtra("titlebar"));
        codeView = (CodeView)findViewById(R.id.descx2);



        // The theme is set first and fillColor() is chained onto it, so the fill uses the theme
        // just chosen.
        codeView.setTheme(CodeViewTheme.ARDUINO_LIGHT).fillColor();
        // The body string is handed over as HTML together with the class name "code".
        codeView.showCodeHtmlByClass(getIntent().getStringExtra("body"),"code");


    }
}
