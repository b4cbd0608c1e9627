/*
 * Takes text typed by the user and, on each press of the post button, starts IntentTWO with that
 * text in the "usertext" extra. A banner ad is requested 200 ms after onCreate. The Handler posts
 * on the main thread, so the request runs only once onCreate has returned. Unlike the other
 * screens, this one never changes the banner's visibility.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class IntentONE extends AppCompatActivity {

    String messageText;

    Button postButton;

    EditText inputText;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_one);

        // init admob
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));

        adView = (AdView) findViewById(R.id.adView);

        // call the runnable
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest bannerRequest = new AdRequest.Builder().build();
                adView.loadAd(bannerRequest);
            }
        }, 200);


        inputText = (EditText) findViewById(R.id.gettext);
        postButton = (Button) findViewById(R.id.postbutton);

        ActionBar ab;

        // Used without a null check, so the theme must supply an action bar.
        ab = getSupportActionBar();
        ab.setTitle("Send info. from one activity to another");

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at click time, so each press sends the current contents. This
                // screen is not finished, so it stays underneath, and pressing again starts
                // another IntentTWO.
                messageText = inputText.getText().toString();

                Intent newintent = new Intent(getApplicationContext(), IntentTWO.class);
                newintent.putExtra("usertext", messageText);
                startActivity(newintent);
            }
        });
    }

}
