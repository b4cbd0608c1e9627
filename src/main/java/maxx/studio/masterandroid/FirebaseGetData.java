/*
 * Shows the text last posted on the post-data screen, read from local preferences under "fdata"
 * with "No data" passed as the default, under a banner ad that is requested 200 ms after the
 * screen is created. A second button opens the FourImagesXXJJ screen. Its intent carries four
 * caption texts and four code texts (layout XML, manifest permission, gradle dependencies and Java
 * source) that pair up by number, plus this class's name. This screen then finishes.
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseGetData extends AppCompatActivity {

    /**
     * Holds the saved text. It is filled once in onCreate and not refreshed afterwards, so a later
     * post appears only after this screen is created again.
     */
    TextView userInputView;
    private DatabaseReference databaseRoot;
    private DatabaseReference userInputReference;
    Button sourceCodeButton;
    /**
     * Banner ad view from the layout, loaded by the delayed runnable in onCreate.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_get_data);

        getSupportActionBar().setTitle("Firebase Get Data");
        // Called with this activity before the Preferences.getString read further down in
        // onCreate.
        Preferences.initialize(this);
        userInputView=findViewById(R.id.showuserinput);

        // Uses the app id kept in the admobappid string resource; the ad request itself is
        // deferred to the runnable below.
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView = (AdView) findViewById(R.id.adView);
        // A Handler created here posts to the main thread's looper, so the runnable touches adView
        // on the UI thread about 200 ms after onCreate reaches this line.
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }, 200);

        databaseRoot = FirebaseDatabase.getInstance().getReference();
        userInputReference = FirebaseDatabase.getInstance().getReference("name").child("userinput");

        // The value shown is the one saved locally by FirebasePostdata
        String savedData = Preferences.getString("fdata","No data");
        userInputView.setText(savedData);

        sourceCodeButton=findViewById(R.id.firegetdatasourcecode);
        sourceCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras go into a keyed bundle, so the order of the putExtra calls does not
                // matter; FirebasePostdata adds the same keys in a different order.
                Intent sourceCodeIntent = new Intent(FirebaseGetData.this, FourImagesXXJJ.class);
                // Layout XML for the screen, defining the showuserinput TextView that this
                // activity writes to.
                sourceCodeIntent.putExtra("image", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\"\n" +
                        "    android:background=\"@color/colorPrimary\">\n" +
                        "\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:gravity=\"center\"\n" +
                        "        android:textSize=\"15dp\"\n" +
                        "        android:layout_centerHorizontal=\"true\"\n" +
                        "        android:layout_centerVertical=\"true\"\n" +
                        "        android:id=\"@+id/showuserinput\"\n" +
                        "        android:textColor=\"#000000\"\n" +
                        "        android:text=\"\"/>\n" +
                        "\n" +
                        "</RelativeLayout>");

                // Single manifest line granting internet access, which database traffic requires.
                sourceCodeIntent.putExtra("image2", "\t<uses-permission android:name=\"android.permission.INTERNET\" />\n");

                // Dependency lines shown for copying; they are plain text and do not affect this
                // app's own build.
                sourceCodeIntent.putExtra("image3", "   implementation 'com.google.firebase:firebase-core:16.0.6'\n" +
                        "    implementation 'com.google.firebase:firebase-database:16.0.5'\n" +
                        "    implementation 'com.firebaseui:firebase-ui-database:1.0.1'\n" +
                        "    implementation 'com.firebase:firebase-client-android:2.5.0'");

                // Java source shown to the reader. Unlike this activity, it fills the view from a
                // ValueEventListener on name/userinput, whose onDataChange runs with the initial
                // value and again on each change.
                sourceCodeIntent.putExtra("image4", "public class FirebaseGetData extends AppCompatActivity {\n" +
                        "\n" +
                        "    private DatabaseReference mDatabase;\n" +
                        "    private DatabaseReference mMessageReference;\n" +
                        "    TextView showuserip;\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_firebase_get_data);\n" +
                        "        ActionBar actionBar = getSupportActionBar();\n" +
                        "        actionBar.setTitle(\"Firebase Get Data\");\n" +
                        "        showuserip = findViewById(R.id.showuserinput);\n" +
                        "    \n" +
                        "        mDatabase = FirebaseDatabase.getInstance().getReference();\n" +
                        "        mMessageReference = FirebaseDatabase.getInstance().getReference(\"name\").child(\"userinput\");\n" +
                        "\n" +
                        "\n" +
                        "        mMessageReference.addValueEventListener(new ValueEventListener() {\n" +
                        "            @Override\n" +
                        "            public void onDataChange(DataSnapshot dataSnapshot) {\n" +
                        "                // This method is called once with the initial value and again\n" +
                        "                // whenever data at this location is updated.\n" +
                        "                String value = (String) dataSnapshot.getValue();\n" +
                        "                showuserip.setText(value);\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "            }\n" +
                        "            @Override\n" +
                        "            public void onCancelled(DatabaseError databaseError) {\n" +
                        "\n" +
                        "            }\n" +
                        "\n" +
                        "\n" +
                        "        });\n" +
                        "      \n" +
                        "  }\n" +
                        "}\n");

                // Fully qualified name of this activity, passed as a string extra alongside the
                // texts.
                sourceCodeIntent.putExtra("class","maxx.studio.masterandroid.FirebaseGetData");
                // Captions are plain strings; this one spans two lines through its embedded
                // newline.
                sourceCodeIntent.putExtra("title1", "Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'FirebaseGetData' and click finish.\n" +

                        "Now open activity_firebase_get_data.xml and add the xml code:");

                sourceCodeIntent.putExtra("title2", "Click on manifests folder (in app folder on left panel) or androidmanifest.xml file and copy the following (only if not already done) above <application> tag:");

                sourceCodeIntent.putExtra("title3", "Add (only if not already done in section 20) the following two lines under dependencies section of gradle.build (module:app) file which is situated under Gradle Scripts on left panel of android studio:");

                sourceCodeIntent.putExtra("title4", "Now open FirebaseGetData.java and copy the below code:");

                startActivity(sourceCodeIntent);
                // finish() removes this screen from the back stack, so going back from the
                // walkthrough skips it. If the screen is opened again, it is rebuilt and rereads
                // preferences.
                finish();
            }
        });
    }
}
