/*
 * Demo screen for a floating action button that also shows a banner ad and links to a source-code
 * screen. onCreate sets the layout and toolbar, initializes the mobile ads SDK with the app id
 * from resources, and schedules the banner request 200 ms later. Tapping the floating button shows
 * a long Snackbar. Tapping the source-code button packs the layout XML, the Java code and two
 * instruction titles into an Intent for Turorialresultview, then closes this screen.
 */
package maxx.studio.masterandroid.basic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import maxx.studio.masterandroid.R;
import maxx.studio.masterandroid.Turorialresultview;

public class FloatingButton extends AppCompatActivity {


    /**
     * Kept as a field so the delayed Runnable can still reach the banner after onCreate has
     * returned.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating_button);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar throws if the window already has a decor action bar, so this layout
        // needs a theme without one.
        setSupportActionBar(toolbar);

        /////////////////Ad/////////////////////////////////

        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView = findViewById(R.id.adView);

        // A Handler built with no Looper binds to the thread running onCreate, the main thread.
        // loadAd below therefore runs on the UI thread about 200 ms from here, after the content
        // view is in place.
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {

                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);

            }

        }, 200);

        ///////////////Ad///////////////////////////////////


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snackbar.make searches up from the tapped view for a parent to attach to, and
                // the message stays for the long duration.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        Button imageViewerButton = (Button) findViewById(R.id.sourcecode);

        imageViewerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras are keyed strings and pair up by number: "image" holds the layout text
                // and "title1" introduces it, "image2" holds the Java text and "title2" introduces
                // it.
                Intent intent = new Intent(getApplicationContext(),Turorialresultview.class);


                // Layout source shown to the reader as text only; it is never inflated here.
                // Escaped quotes and \n keep it a single Java literal.
                String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<android.support.design.widget.CoordinatorLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n    xmlns:tools=\"http://schemas.android.com/tools\"\n    android:layout_width=\"match_parent\"\n    android:layout_height=\"match_parent\"\n    android:background=\"@color/colorPrimaryDark\"\n    tools:context=\".basic.FloatingButton\">\n\n    <android.support.design.widget.AppBarLayout\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"wrap_content\"\n        android:theme=\"@style/AppTheme.AppBarOverlay\">\n\n        <android.support.v7.widget.Toolbar\n            android:id=\"@+id/toolbar\"\n            android:layout_width=\"match_parent\"\n            android:layout_height=\"?attr/actionBarSize\"\n            android:background=\"?attr/colorAccent\"\n            app:popupTheme=\"@style/AppTheme.PopupOverlay\" />\n\n    </android.support.design.widget.AppBarLayout>\n\n\n   <RelativeLayout\n       android:layout_width=\"match_parent\"\n       android:layout_height=\"match_parent\">\n\n       <android.support.design.widget.FloatingActionButton\n           android:id=\"@+id/fab\"\n           android:layout_width=\"wrap_content\"\n           android:layout_height=\"wrap_content\"\n           android:layout_alignParentEnd=\"true\"\n           android:layout_alignParentBottom=\"true\"\n           android:layout_marginEnd=\"10dp\"\n           android:layout_gravity=\"bottom|end\"\n           android:layout_marginBottom=\"118dp\"\n           app:srcCompat=\"@android:drawable/ic_dialog_email\" />\n\n   </RelativeLayout>\n</android.support.design.widget.CoordinatorLayout>";
                String java = "public class FloatingButton extends AppCompatActivity {\n\n    @Override\n    protected void onCreate(Bundle savedInstanceState) {\n        super.onCreate(savedInstanceState);\n        setContentView(R.layout.activity_floating_button);\n        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);\n        setSupportActionBar(toolbar);\n\n        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);\n        fab.setOnClickListener(new View.OnClickListener() {\n            @Override\n            public void onClick(View view) {\n                Snackbar.make(view, \"Replace with your own action\", Snackbar.LENGTH_LONG)\n                        .setAction(\"Action\", null).show();\n            }\n        });\n  \n    }\n\n}\n";

                intent.putExtra("image2",java);
                intent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'FloatingButton' and click finish\n\nNow open activity_floatingbutton.xml and add the xml code:");
                intent.putExtra("title2","Now open FloatingButton.java and add the java code:");
                intent.putExtra("image",xml);
                // Carries this activity's own fully qualified class name as a plain string.
                intent.putExtra("class","maxx.studio.masterandroid.basic.FloatingButton");

                startActivity(intent);
                // finish removes this screen from the back stack, so Back from the code screen
                // does not return here.
                finish();

            }
        });
    }

}
