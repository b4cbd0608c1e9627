/*
 * Activity that shows activity_tips titled Reduce APK Size with a banner ad. onCreate initializes
 * Mobile Ads with the app id from resources and finds adView. It then posts a Runnable that loads
 * an option-free AdRequest about 200 ms later on the main thread.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ReduceAPKSize extends AppCompatActivity {

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Reduce APK Size");

        MobileAds.initialize(ReduceAPKSize.this, getResources().getString(R.string
                .admobappid));
        adView = (AdView) findViewById(R.id.adView);

        // Posting defers the load until after onCreate returns, not inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .build();
                adView.loadAd(adRequest);

            }
        }, 200);



    }
}
