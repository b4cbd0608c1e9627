/*
 * Runs a small condition demo backed by Firebase Realtime Database. onCreate subscribes a listener
 * to the name/userinput node, and that listener keeps the userInput field set to the node's latest
 * string. onStart wires the Check Condition button to read that field after a delay and show
 * whether it equals "Master Android", ignoring case. A second button packs this screen's layout,
 * manifest line, Gradle lines and Java source into Intent extras and hands them to FourImagesXXJJ.
 * onDestroy detaches the listener that onCreate added, so both calls must keep using the same
 * reference and listener objects; a banner ad is requested 200 ms after creation.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ConditionTrueFalse extends AppCompatActivity {
    /**
     * Receives both the immediate waiting message and the delayed true/false result of each check.
     */
    TextView resultText;
    private DatabaseReference databaseRoot;
    /**
     * Holds the latest value of name/userinput. The listener writes it on every change and the
     * delayed check reads it. It is null until a first value arrives, or while the node is absent.
     */
    String userInput;
    Button conditionButton,sourceCodeButton;
    /**
     * This reference and the listener below are kept as fields so that onDestroy can remove
     * exactly this listener from exactly this reference.
     */
    private DatabaseReference userInputRef;
    private ValueEventListener userInputListener;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_true_false);
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView =(AdView)findViewById(R.id.adView);
        // The ad request is posted 200 ms after MobileAds.initialize instead of being issued at
        // once. The Handler is created on the main thread, so run() executes there and may touch
        // adView.
        final Handler adViewh = new Handler();
        adViewh.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }, 200);
        databaseRoot = FirebaseDatabase.getInstance().getReference();
        // Points at name/userinput, and is the single reference used both for registering the
        // listener below and for removing it in onDestroy.
        userInputRef = FirebaseDatabase.getInstance().getReference("name").child("userinput");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Execute if cond. is true or false");

        DatabaseReference ref1 = FirebaseDatabase.getInstance().getReference();
        final DatabaseReference firstvdoref = ref1.child("videofeed").child("firstvdo");
        // addValueEventListener returns the listener it was given, which is stored so it can be
        // removed later. The callback fires once with the current value and again on every change.
        userInputListener = userInputRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The cast expects the node to hold a string. An absent node yields null, which
                // the click handler reports as a connection problem.
                userInput = (String) dataSnapshot.getValue();

            }
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });
        // These views are looked up here so they already exist when onStart attaches listeners to
        // them.
        resultText = findViewById(R.id.showuserinput);
        conditionButton = findViewById(R.id.condition);


    }
    @Override
    protected void onStart(){
        super.onStart();
        // onStart runs each time the activity becomes visible, so this replaces the button's click
        // listener with a fresh one rather than stacking another.
        conditionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown at once. It is only overwritten after the delay when userInput is
                // non-null; otherwise it stays and a toast appears.
                resultText.setText("Checking condition, please wait");
                Handler handler = new Handler();
                // The 3400 ms wait gives the asynchronous listener time to deliver a value before
                // userInput is read. Example: if the node holds "master android", equalsIgnoreCase
                // matches and the true message appears; if it holds "Master Androids", the false
                // message appears.
                handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A null value means nothing has arrived yet, so the user is asked to
                            // connect instead of being shown a false result.
                            if (userInput != null) {
                                if (userInput.equalsIgnoreCase("Master Android")) {
                                    resultText.setText("Hoorrray, Condition is true!!");
                                } else {
                                    resultText.setText("Condition is false !!");
                                }
                            } else {
                                Toast.makeText(ConditionTrueFalse.this, "You need active internet connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, 3400);
                }
        });

        // Unlike the other views, this button is looked up here, so it is only bound once onStart
        // runs.
        sourceCodeButton = findViewById(R.id.firegetdatasourcecode);
        sourceCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras pair by number: title1 introduces image (layout XML), title2 introduces
                // image2 (manifest permission), title3 introduces image3 (Gradle dependencies) and
                // title4 introduces image4 (activity source).
                Intent intent = new Intent(ConditionTrueFalse.this,FourImagesXXJJ.class);
                intent.putExtra("image","<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\"\n" +
                        "    android:background=\"@color/colorPrimary\">\n" +
                        "\t\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:gravity=\"center\"\n" +
                        "        android:textSize=\"15dp\"\n" +
                        "        android:id=\"@+id/note\"\n" +
                        "        android:textColor=\"#121212\"\n" +
                        "        android:text=\"Here we are checking input we get from 'firebase post data' with \n" +
                        "\t\tthe string 'Master Android', you can go to firebase post data section and update\n" +
                        "\t\tthe string there to make the condition true in this section\"/>\n" +
                        "    <Button\n" +
                        "        android:id=\"@+id/condition\"\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:layout_below=\"@id/note\"\n" +
                        "        android:backgroundTint=\"#d50000\"\n" +
                        "        style=\"@style/Base.Widget.AppCompat.Button.Colored\"\n" +
                        "        android:layout_alignParentStart=\"true\"\n" +
                        "        android:layout_marginStart=\"0dp\"\n" +
                        "        android:layout_marginTop=\"14dp\"\n" +
                        "        android:text=\"Check Condition\" />\n" +
                        "\t\t\n" +
                        "    <TextView\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:fontFamily=\"@font/quicksand\"\n" +
                        "        android:layout_marginTop=\"16dp\"\n" +
                        "        android:gravity=\"center\"\n" +
                        "        android:layout_below=\"@id/condition\"\n" +
                        "        android:textSize=\"15dp\"\n" +
                        "        android:id=\"@+id/showuserinput\"\n" +
                        "        android:textColor=\"#000000\"\n" +
                        "        android:text=\"\"/>\n" +
                        "\n" +
                        "   \n" +
                        "</RelativeLayout>\n" );
                intent.putExtra("image2","\t<uses-permission android:name=\"android.permission.INTERNET\" />\n");
                intent.putExtra("image3","    implementation 'com.google.firebase:firebase-core:16.0.6'\n" +
                        "    implementation 'com.google.firebase:firebase-database:16.0.5'\n" +
                        "    implementation 'com.firebaseui:firebase-ui-database:1.0.1'\n" +
                        "    implementation 'com.firebase:firebase-client-android:2.5.0'");
                intent.putExtra("image4","public class ConditionTrueFalse extends AppCompatActivity {\n" +
                        "    TextView conditionresult;\n" +
                        "    Button checkcondition,fgsourcecode;\n" +
                        "    private DatabaseReference mDatabase;\n" +
                        "    private DatabaseReference mMessageReference;\n" +
                        "    String value; \n" +

                        "\t\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_condition_true_false);\n" +
                        "\t\t\n" +
                        "        mDatabase = FirebaseDatabase.getInstance().getReference();\n" +
                        "        mMessageReference = FirebaseDatabase.getInstance().getReference(\"name\").child(\"userinput\");\n" +
                        "        ActionBar actionBar = getSupportActionBar();\n" +
                        "        actionBar.setTitle(\"Execute if cond. is true or false\");\n" +
                        "\n" +
                        "        DatabaseReference ref1 = FirebaseDatabase.getInstance().getReference();\n" +
                        "        final DatabaseReference firstvdoref = ref1.child(\"videofeed\").child(\"firstvdo\");\n" +
                        "        mMessageReference.addValueEventListener(new ValueEventListener() {\n" +
                        "            @Override\n" +
                        "            public void onDataChange(DataSnapshot dataSnapshot) {\n" +
                        "                value = (String) dataSnapshot.getValue();\n" +
                        "\n" +
                        "            }\n" +
                        "            @Override\n" +
                        "            public void onCancelled(DatabaseError databaseError) {\n" +
                        "\t\t\t\n" +
                        "            }\n" +
                        "        });\n" +
                        "\n" +
                        "        conditionresult = findViewById(R.id.showuserinput);\n" +
                        "        checkcondition = findViewById(R.id.condition);\n" +
                        "\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    protected void onStart(){\n" +
                        "        super.onStart();\n" +
                        "\t\t\n" +
                        "        checkcondition.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View view) {\n" +
                        "\n" +
                        "                conditionresult.setText(\"Checking condition, please wait\");\n" +
                        "\n" +
                        "                    final Handler handler = new Handler();\n" +
                        "                    handler.postDelayed(new Runnable() {\n" +
                        "                        @Override\n" +
                        "                        public void run() {\n" +
                        "\n" +
                        "\t\t\t\t\t\tif (value!= null){\n" +
                        "                            if (value.equalsIgnoreCase(\"Master Android\")) {\n" +
                        "                                conditionresult.setText(\"Hoorrray, Condition is true!!\");\n" +
                        "                            } else  {\n" +
                        "                                conditionresult.setText(\"Condition is false !!\");\n" +
                        "                            }\n" +
                        "                            }\n" +
                        "                            else {\n" +
                        "                                Toast.makeText(ConditionTrueFalse.this, \"You need active internet connection\", Toast.LENGTH_SHORT).show();\n" +
                        "                            }\n" +
                        "                        }\n" +
                        "                    }, 3400);\n" +
                        "                }\n" +
                        "        });\n" +
                        "\n" +
                        "\n" +
                        "    }\n" +
                        "\n" +
                        "}\n");
                intent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'ConditionTrueFalse' and click finish.\n" +
                        "Now open activity_condition_true_false.xml and add the xml code:");
                intent.putExtra("title2","Click on manifests folder (in app folder on left panel) or androidmanifest.xml file and copy the following (only if not already done) above <application> tag:");
                intent.putExtra("title3","Add (only if not already done) the following lines under dependencies section of gradle.build (module:app) file which is\n" +
                        "situated under Gradle Scripts on left panel of android studio:");
                intent.putExtra("title4","Now open ConditionTrueFalse.java and copy the below code:");
                // The class extra is passed as a plain fully qualified class-name string.
                intent.putExtra("class","maxx.studio.masterandroid.FirebaseGetData");
                startActivity(intent);
                // finish() removes this screen from the back stack, so leaving the next screen
                // does not return here. onDestroy then detaches the database listener.
                finish();

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the database would keep calling onDataChange on the finished
        // activity and keep a reference to it.
        userInputRef.removeEventListener(userInputListener);
    }

}
