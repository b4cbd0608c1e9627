/*
 * Demonstrates delayed execution: onCreate schedules a Runnable that fills an initially empty
 * TextView with a message after 4000 ms, and separately requests a banner ad after 200 ms. A
 * Source Code button packs the layout XML and Java source of that demo into Intent extras, starts
 * Turorialresultview with them and finishes this activity. Both delays run on Handlers created on
 * the main thread, so their Runnables may update views directly.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ExecuteAfterNSeconds extends AppCompatActivity {
   /**
    * Target of the delayed message. It is looked up before the 4000 ms Runnable is posted, so that
    * Runnable never sees it unset.
    */
   TextView delayedText;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute_after_nseconds);
        delayedText = findViewById(R.id.willappear);
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView =(AdView)findViewById(R.id.adView);
        final Handler adViewh = new Handler();
        // This Runnable and the 4000 ms one share the main thread's queue, so the ad request goes
        // out about 3800 ms before the message appears.
        adViewh.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }, 200);

        Button sourcecode = findViewById(R.id.sourcecode);
        sourcecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only two steps are sent here: title1 with image (layout XML) and title2 with
                // image2 (Java source). There is no manifest or Gradle step, since the listing
                // uses only platform classes.
                Intent intent = new Intent(ExecuteAfterNSeconds.this.getApplicationContext(),Turorialresultview.class);
                intent.putExtra("image","<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\">\n" +
                        "\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:text=\"A text will appear below after exact\n" +
                        "        4 seconds\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:textSize=\"14dp\"\n" +
                        "        android:gravity=\"center\"\n" +
                        "        android:textColor=\"#000000\"\n" +
                        "        android:id=\"@+id/note\"/>\n" +
                        "\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"wrap_content\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:text=\"\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:textSize=\"20dp\"\n" +
                        "        android:layout_centerHorizontal=\"true\"\n" +
                        "        android:layout_centerVertical=\"true\"\n" +
                        "        android:textColor=\"#000000\"\n" +
                        "        android:id=\"@+id/willappear\"/>\n" +
                        "\n" +
                        "</RelativeLayout>\n");

                // The class extra names this activity as a fully qualified class-name string.
                intent.putExtra("class","maxx.studio.masterandroid.ExecuteAfterNSeconds");
                // The listing mirrors the live code below: it uses the same 4000 ms delay and
                // message, and notes that the delay is in milliseconds.
                intent.putExtra("image2","public class ExecuteAfterNSeconds extends AppCompatActivity {\n" +
                        "   TextView TextafterNseconds;\n" +
                        "   \n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_execute_after_nseconds);\n" +
                        "\n" +
                        "        TextafterNseconds = findViewById(R.id.willappear);\n" +
                        "        final Handler handler1 = new Handler();\n" +
                        "        handler1.postDelayed(new Runnable() {\n" +
                        "            @Override\n" +
                        "            public void run() {\n" +
                        "                //Do something after 100ms\n" +
                        "\n" +
                        "                TextafterNseconds.setText(\"Hey, I appeared after 4 seconds\");\n" +
                        "\n" +
                        "\n" +
                        "            }\n" +
                        "        }, 4000);\n" +
                        "\t\t\n" +
                        "\t\t//Change 4000 to any desired value to change the time span. Unit is in milliseconds.\n" +
                        "\n" +
                        "    }\n" +
                        "}\n");
                intent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'ExecuteAfterNSeconds' and click finish.\n" +
                        "Now open activity_execute_after_nseconds.xml and add the xml code:");
                intent.putExtra("title2","Now open ExecuteAfterNSeconds.java and copy the below code:");
                startActivity(intent);
                // finish() removes this screen from the back stack once the next one has been
                // started.
                finish();

            }
        });

        // The 4000 ms is counted from this call, near the end of onCreate. The message text states
        // the same 4 seconds, so changing the delay also means changing the text.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               delayedText.setText("Hey, I appeared after 4 seconds");


            }
        }, 4000);
    }
}
