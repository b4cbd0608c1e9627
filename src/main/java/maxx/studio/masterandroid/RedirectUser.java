/*
 * Lesson screen about sending the user to the store, with a banner ad and two buttons. The rate
 * button opens this app's Play Store listing through the market scheme and falls back to the web
 * listing when no app handles that scheme. The source-code button packs a layout sample, a Java
 * sample, two step titles and this class's name into extras, starts Turorialresultview and closes
 * this screen. The ad load is posted to run 200 ms after MobileAds.initialize, so adView must be
 * assigned before that.
 */
package maxx.studio.masterandroid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class RedirectUser extends AppCompatActivity {

     Button ratemyappbutton, redirectSourceCodeButton;
    /**
     * Read by the delayed Runnable, so findViewById must set it before the post; onCreate does
     * this.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirect_user);


         ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Redirect User");
        // Loading Ad:


        MobileAds.initialize(RedirectUser.this, getResources().getString(R.string
                .admobappid));
         adView = (AdView) findViewById(R.id.adView);

        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread, so run() executes there at least 200 ms later, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest =
                        new AdRequest.Builder()
                               .build();
                adView.loadAd(adRequest);

            }
        }, 200);

        ratemyappbutton = findViewById(R.id.ratemyapp);

        ratemyappbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The market scheme goes straight to the Play Store app. The package id is this
                // app's own and is written out as a literal rather than read from the context.
                Uri uri = Uri.parse("market://details?id=maxx.studio.masterandroid");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store from the back stack once it is left, and NEW_DOCUMENT
                // with MULTIPLE_TASK opens it as a separate task, so Back returns here instead of
                // staying in the store.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles the market scheme, for example on a
                    // device without the store; the same listing is then opened over http, usually
                    // in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=maxx.studio.masterandroid")));
                }

            }
        });

      redirectSourceCodeButton = findViewById(R.id.redirectsourcecode);

        redirectSourceCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extra keys below are plain literals, so renaming one here means renaming it
                // where Turorialresultview reads it.
                Intent i = new Intent(getApplicationContext(), Turorialresultview.class);


                // Layout sample: a TextView and a red Rate our App button with id ratemyapp, the
                // same id this screen looks up for its own rate button.
                String xml_code_strings ="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n    xmlns:tools=\"http://schemas.android.com/tools\"\n    android:layout_width=\"match_parent\"\n    android:layout_height=\"match_parent\">\n\n    <TextView\n        android:id=\"@+id/infotext\"\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"wrap_content\"\n        android:layout_alignParentStart=\"true\"\n        android:layout_alignParentTop=\"true\"\n        android:layout_marginTop=\"38dp\"\n        android:gravity=\"center\"\n        android:text=\"The button below will redirect user to Play Store,\n\t\tplease consider what is written on the button and support us :)\"\n        android:textColor=\"#000000\" />\n\n    <Button\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"wrap_content\"\n        android:layout_below=\"@id/infotext\"\n        android:layout_alignParentStart=\"true\"\n        android:backgroundTint=\"#d50000\"\n        style=\"@style/Base.Widget.AppCompat.Button.Colored\"\n        android:layout_centerVertical=\"true\"\n        android:id=\"@+id/ratemyapp\"\n        android:layout_marginStart=\"0dp\"\n        android:layout_marginTop=\"38dp\"\n        android:text=\"Rate our App\" />\n\n</RelativeLayout>";
                // Java sample: a trimmed copy of this class that keeps only the rate-button
                // handler and drops the ad and the source-code button.
                String java_code_string ="public class RedirectUser extends AppCompatActivity {\n\n    Button redirectuser;\n    Button redirectuserSourceCode;\n    @Override\n    protected void onCreate(Bundle savedInstanceState) {\n        super.onCreate(savedInstanceState);\n        setContentView(R.layout.activity_redirect_user);\n\t\t\n        ActionBar actionBar = getSupportActionBar();\n        actionBar.setTitle(\"Redirect User\");\n       \n        redirectuser = findViewById(R.id.ratemyapp);\n        redirectuser.setOnClickListener(new View.OnClickListener() {\n            @Override\n            public void onClick(View view) {\n                Uri uri = Uri.parse(\"market://details?id=maxx.studio.masterandroid\");\n                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);\n                // To count with Play market backstack, After pressing back Buttonactivity,\n                // to taken back to our application, we need to add following flags to intent.\n                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |\n                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |\n                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);\n                try {\n                    startActivity(goToMarket);\n                } catch (ActivityNotFoundException e) {\n                    startActivity(new Intent(Intent.ACTION_VIEW,\n                            Uri.parse(\"http://play.google.com/store/apps/details?id=maxx.studio.masterandroid\")));\n                }\n            }\n        });\n\n    }\n}\n";

                // Bundle extras are keyed, so putting image2 before image does not affect
                // anything. title1 goes with image (the layout) and title2 goes with image2 (the
                // Java code).
                i.putExtra("image2", java_code_string);

                i.putExtra("image", xml_code_strings);
                // A literal, fully qualified name of this class; renaming or moving the class does
                // not update it.
                String classString = "maxx.studio.masterandroid.RedirectUser";


                i.putExtra("class", classString);
                String step1string = "Create a new Activity in Android Studio: " + "File->New->Activity->Empty Activity->Give name 'RedirectUser' and click finish.\n" + "Now open activity_redirect_user.xml and add the xml code:";

                i.putExtra("title1", step1string);


                String step2string = "Now open RedirectUser.java and copy the below code:";

                i.putExtra("title2", step2string);

                startActivity(i);
                // finish takes this screen off the back stack, so Back from Turorialresultview
                // skips it.
                finish();



            }
        });

    }
}
