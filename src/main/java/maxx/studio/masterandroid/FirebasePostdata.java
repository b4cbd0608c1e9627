/*
 * Lets the user type text and post it to two places, local preferences and the database node, with
 * each tap replacing the previous value in both. With disk persistence on, as FirebaseOffline sets
 * it, a write made while offline is kept locally and sent once a connection returns. A banner ad
 * is requested 200 ms after creation. A second button opens the FourImagesXXJJ walkthrough with
 * this screen's layout, manifest, gradle and Java texts, then finishes.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Screen where the user types text and posts it; the text is kept in local preferences under
 * "fdata", which FirebaseGetData reads, and set at "name/userinput" in the database, which
 * ConditionTrueFalse reads.
 */
public class FirebasePostdata extends AppCompatActivity {
    /**
     * Source of the posted text. Its content is read separately for the preference and for the
     * database write, both within the same click, so both receive the same string.
     */
    EditText postInput;
    Button postButton, sourceCodeButton;
    private DatabaseReference databaseRoot;
    /**
     * Points at name/userinput, the node that FirebaseGetData's displayed snippet also reads; each
     * post overwrites whatever value is there.
     */
    private DatabaseReference userInputReference;
    /**
     * Banner ad view, loaded by the delayed runnable below.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_firebase_postdata);

        // Called before the click handler's Preferences.putString can run, since clicks only
        // arrive after onCreate returns.
        Preferences.initialize(this);

        // Posting writes to userInputReference; databaseRoot is set up but never written to.
        databaseRoot = FirebaseDatabase.getInstance().getReference();
        // getReference("name").child("userinput") resolves to the path name/userinput; creating a
        // reference makes no network call.
        userInputReference = FirebaseDatabase.getInstance().getReference("name").child("userinput");

        // The app id comes from the admobappid string resource; loading is deferred to the
        // runnable below.
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView = (AdView) findViewById(R.id.adView);
        // Handler bound to the main looper, so the ad request runs on the UI thread roughly 200 ms
        // after this line.
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh request with no targeting options; loadAd fetches asynchronously and
                // fills the banner when done.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }, 200);

        getSupportActionBar().setTitle("Firebase Post Data");
        // Both views come from activity_firebase_postdata, whose ids match the layout XML shown in
        // the walkthrough.
        postInput = findViewById(R.id.firebasepost);
        postButton = findViewById(R.id.postfirebasebutton);
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved locally; FirebaseGetData reads it back
                Preferences.putString("fdata",postInput.getText().toString());
                // setValue replaces the whole value at name/userinput with this string, including
                // an empty one. The write is sent asynchronously and the returned task is not
                // awaited.
                userInputReference.setValue(postInput.getText().toString());
                // Shown as soon as the write is issued, so it does not confirm that the server has
                // accepted the value.
                Toast.makeText(FirebasePostdata.this, "Data Posted to Firebase Successfully", Toast.LENGTH_SHORT).show();
            }
        });

        sourceCodeButton=findViewById(R.id.firepostdatasourcecode);
        sourceCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same extra keys as FirebaseGetData's walkthrough: class, image to
                // image4 and title1 to title4.
                Intent sourceCodeIntent = new Intent(FirebasePostdata.this, FourImagesXXJJ.class);
                sourceCodeIntent.putExtra("class","maxx.studio.masterandroid.FirebasePostdata");
                // Layout XML to copy; its EditText and Button ids, firebasepost and
                // postfirebasebutton, are the ones this activity looks up.
                sourceCodeIntent.putExtra("image", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\">\n" +
                        "\n" +
                        "\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:gravity=\"center\"\n" +
                        "        android:textSize=\"15dp\"\n" +
                        "        android:id=\"@+id/note\"\n" +
                        "        android:textColor=\"#ffffff\"\n" +
                        "        android:text=\"Enter input below to post to Firebase database\"/>\n" +
                        "\n" +
                        "    <EditText\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:id=\"@+id/firebasepost\"\n" +
                        "        android:hint=\"Enter some text here\"\n" +
                        "        android:textColorHint=\"#595959\"\n" +
                        "        android:backgroundTint=\"@color/colorAccent\"\n" +
                        "        android:layout_below=\"@+id/note\"\n" +
                        "        android:layout_height=\"wrap_content\" />\n" +
                        "\n" +
                        "    <Button\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:backgroundTint=\"#d50000\"\n" +
                        "        style=\"@style/Base.Widget.AppCompat.Button.Colored\"\n" +
                        "        android:layout_below=\"@id/firebasepost\"\n" +
                        "        android:id=\"@+id/postfirebasebutton\"\n" +
                        "        android:text=\"Post to firebase\"/>\n" +
                        "\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:layout_marginTop=\"20dp\"\n" +
                        "        android:gravity=\"center\"\n" +
                        "        android:id=\"@+id/secondnote\"\n" +
                        "        android:textSize=\"15dp\"\n" +
                        "        android:layout_below=\"@id/postfirebasebutton\"\n" +
                        "        android:textColor=\"#ffffff\"\n" +
                        "        android:text=\"NOTE: The saved data will be read in next section\"/>\n" +
                        "\n" +
                        "   \n" +
                        "</RelativeLayout>");

                // Manifest line granting internet access, which the database connection requires.
                sourceCodeIntent.putExtra("image2", "\t<uses-permission android:name=\"android.permission.INTERNET\" />\n");

                // Dependency block. Its trailing line is an instruction to sync the project, shown
                // inside the same text and marked as not to be copied.
                sourceCodeIntent.putExtra("image3", "    implementation 'com.google.firebase:firebase-core:16.0.6'\n" +
                        "    implementation 'com.google.firebase:firebase-database:16.0.5'\n" +
                        "    implementation 'com.firebaseui:firebase-ui-database:1.0.1'\n" +
                        "    implementation 'com.firebase:firebase-client-android:2.5.0'\n" +
                        "\n" +
                        "\t\n" +
                        "//Then press \"Sync now\" buttom which appears on top left part of your screen, let it complete, then follow the below instructions. No need to copy this comment."

                );

                // Displayed snippet only; it writes with mMessageReference.setValue, as this
                // activity does.
                sourceCodeIntent.putExtra("image4", "public class FirebasePostdata extends AppCompatActivity {\n" +
                        "\n" +
                        "    private DatabaseReference mDatabase;\n" +
                        "    private DatabaseReference mMessageReference;\n" +
                        "    EditText getinput;\n" +
                        "    Button PostInput, fpsourcecode;\n" +
                        "\t\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_firebase_postdata);\n" +
                        "\n" +
                        "        mDatabase = FirebaseDatabase.getInstance().getReference();\n" +
                        "        mMessageReference = FirebaseDatabase.getInstance().getReference(\"name\").child(\"userinput\");\n" +
                        "       \n" +
                        "        ActionBar actionBar = getSupportActionBar();\n" +
                        "        actionBar.setTitle(\"Firebase Post Data\");\n" +
                        "\n" +
                        "        getinput = findViewById(R.id.firebasepost);\n" +
                        "        PostInput = findViewById(R.id.postfirebasebutton);\n" +
                        "\n" +
                        "        PostInput.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View view) {\n" +
                        "                String data = getinput.getText().toString();\n" +
                        "                mMessageReference.setValue(data);\n" +
                        "                Toast.makeText(FirebasePostdata.this, \"Data Posted to Firebase Successfully\", Toast.LENGTH_SHORT).show();\n" +
                        "            }\n" +
                        "        });\n" +
                        "\n" +
                        "      \n" +
                        "    }\n" +
                        "}\n");

                // Caption for the layout text; it opens with a reminder to finish the setup
                // section before this one.
                sourceCodeIntent.putExtra("title1", "IMPORTANT: Follow Section 19. Firebase: Setup before implementing Firebase post data.\n\n" +
                        " Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'FirebasePostdata' and click finish.\n" +
                        "Now open activity_firebase_postdata.xml and add the xml code:");

                sourceCodeIntent.putExtra("title2", "Click on manifests folder (in app folder on left panel) or androidmanifest.xml file and copy the following (only if not already done) above <application> tag:");

                // Caption for the dependency text; its embedded newline splits it over two lines.
                sourceCodeIntent.putExtra("title3", "Add the following two lines under dependencies section of gradle.build (module:app) file which is\n" +
                        "situated under Gradle Scripts on left panel of android studio:");

                sourceCodeIntent.putExtra("title4", "Now open FirebasePostdata.java and copy the below code:");

                startActivity(sourceCodeIntent);
                // finish() drops this screen from the back stack; text that was typed but not
                // posted is lost when it closes.
                finish();
            }
        });
    }
}
