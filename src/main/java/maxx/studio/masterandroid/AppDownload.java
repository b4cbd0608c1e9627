/*
 * Shows one of eight downloadable sample projects, chosen by the integer "number" extra, and sends
 * the user to that project's download link in the browser. onCreate fills in the name, the
 * instructions, one or two images and downloadUrl from that number. It then starts one
 * interstitial request and, 200 ms later, one banner request. The download button reads
 * downloadUrl later. When an interstitial has loaded, the ad is shown first and the browser prompt
 * waits until the ad is closed; otherwise the prompt opens at once. Both paths launch the same
 * ACTION_VIEW intent.
 */
package maxx.studio.masterandroid;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppDownload extends AppCompatActivity {
    ImageView appImageView, appImageView2;
    TextView appNameView, instructionsView;
    Button downloadButton;
    /**
     * Set once by the number branch in onCreate and read only later, when the user confirms a
     * dialog, so the value used is whatever that branch assigned.
     */
    String  downloadUrl;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_download);
        // getSupportActionBar() is used without a null check, so the activity's theme must supply
        // an action bar.
        getSupportActionBar().setTitle("Download Source Code");

        instructionsView = (TextView)findViewById(R.id.instr);
        appNameView = (TextView)findViewById(R.id.appname);
        appImageView = (ImageView)findViewById(R.id.appimageg);
        appImageView2 = (ImageView)findViewById(R.id.appimageg2);
        downloadButton = (Button)findViewById(R.id.dcode);

        // A missing extra counts as 1, so the cloud wallpaper project is shown. Values outside 1
        // to 8 match no branch: the views keep their layout contents and downloadUrl stays null.
        int number = getIntent().getIntExtra("number",1);

        if (number == 1){
            appNameView.setText("Cloud Wallpaper App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard) " +
                    "Setup your app in Firebase and paste google-services.json file in app folder of your project.\n\n" +
                    " To Upload Images, refer below snapshot of Firebase Realtime Database section, you need to create a child named 'pictures' (without quotes), create a sub child name it '1' and create it's subchild named 'image' and paste your image link in 'image' child. For 2nd image, create a new subchild named '2' and again create child of '2' named 'image' and add 2nd image link in it. " +
                    "For reference and example, check the below image.");
            appImageView.setImageResource(R.drawable.clouda);
            // Only this branch sets the second image; every other branch leaves appImageView2 as
            // the layout defines it.
            appImageView2.setImageResource(R.drawable.tempsnip);
            downloadUrl = "https://drive.google.com/file/d/1Uh0oiGJZy3hN083nLji99E7EEhLCb0R3/view?usp=sharing";
        }

        else if (number == 2){
            appNameView.setText("MCQ/Quiz Wallpaper App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard) " +
                    "Setup your app in Firebase and paste google-services.json file in app folder of your project.\n\n" +
                    " To Upload Questions and their options, Create another Project (Say a 'Panel' App), Link it in Firebase and follow simple and fast Tutorial no 14 and 15 from 'Requested Tutorials' section. " +
                    " Whatever questions you will post from Panel app, will appear in your Quiz App.");
            appImageView.setImageResource(R.drawable.mcqa);
            downloadUrl = "https://drive.google.com/file/d/1gsh7N2EiApZSJPKl_fTI3pDulFq_YZGV/view?usp=sharing";
        }

        else if (number == 3){
            appNameView.setText("Simple Flashlight App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard).");
            appImageView.setImageResource(R.drawable.flasha);
            downloadUrl = "https://drive.google.com/file/d/1nHJ_mGauRYEbcKmQBaL2BjWI_XF2tLHI/view?usp=sharing";
        }

        else if (number == 4){
            appNameView.setText("Simple Calculator App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard).");
            appImageView.setImageResource(R.drawable.calcua);
            downloadUrl = "https://drive.google.com/file/d/1bitx4f2o_u_YowwIx55kd_R06Yhkc0f_/view?usp=sharing";
        }

        else if (number == 5){
            appNameView.setText("Browser App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard).");
            appImageView.setImageResource(R.drawable.browsera);
            downloadUrl = "https://drive.google.com/file/d/1LnhaWuqFdliPotN-A4uzwPDd-gAT7NdC/view?usp=sharing";
        }

        else if (number == 6){
            appNameView.setText("Analog Clock App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard).");
            appImageView.setImageResource(R.drawable.analoga);
            downloadUrl = "https://drive.google.com/file/d/1yaqmTj9ZptslnA6roVGQJZWMBUHKLNtx/view?usp=sharing";
        }

        else if (number == 7){
            appNameView.setText("Alarm Manager App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard).");
            appImageView.setImageResource(R.drawable.alarma);
            downloadUrl = "https://drive.google.com/file/d/1tvZ5TxrWkD0hSi3fjsr6oXlB7SAw1AK4/view?usp=sharing";
        }

        else if (number == 8){
            appNameView.setText("Music Player App");
            instructionsView.setText("Instructions: Import project ('File->Open' or click on 'Open Existing Project' option from dashboard).");
            appImageView.setImageResource(R.drawable.musica);
            downloadUrl = "https://drive.google.com/file/d/1smJ40VyAhA9YU0VD1edcTbFGC41uyqdm/view?usp=sharing";
        }

        //Interstitial Ad
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        // The SDK is initialized with the app id string resource before the interstitial is built.
        // This is the only ad request made for the interstitial. Nothing in the activity loads it
        // again after it has been shown, so later clicks depend on what isLoaded() reports at that
        // moment.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialad));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);


        //Banner AdMob
        bannerAdView = (AdView) findViewById(R.id.adView);
        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread. The banner request therefore runs on the UI thread 200 ms after onCreate instead
        // of during it.
        new Handler().postDelayed(new Runnable() {
            public void run () {
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
            }
        }, 200);


        // The handler reads interstitialAd and downloadUrl at click time; both were set earlier in
        // onCreate.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isLoaded() is false while the request is still pending or after it has failed.
                // In those cases the user goes straight to the prompt with no ad.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    // The listener is attached right after show(). The browser prompt is raised
                    // from onAdClosed, so the user sees it only after dismissing the ad.
                    interstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                            // Same prompt as the no-ad branch. The positive button opens the link;
                            // the negative button has a null listener, so it only dismisses the
                            // dialog.
                            new AlertDialog.Builder(AppDownload.this)
                                    .setTitle("Open Link to Download?")
                                    .setMessage("This action needs to open link via your phone's Browser!")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            // The URL is parsed without validation and handed to
                                            // whichever app handles ACTION_VIEW for it, for
                                            // example a browser.
                                            Uri uri = Uri.parse(downloadUrl);
                                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no,null)
                                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                        }
                    });
                }
                else {
                    // Fallback when no interstitial is ready: the same confirmation dialog appears
                    // immediately.
                    new AlertDialog.Builder(AppDownload.this)
                            .setTitle("Open Link to Download?")
                            .setMessage("This action needs to open link via your phone's Browser!")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    Uri uri = Uri.parse(downloadUrl);
                                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                }
                            })
                            .setNegativeButton(android.R.string.no,null)
                            .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            }
        });

    }
}
