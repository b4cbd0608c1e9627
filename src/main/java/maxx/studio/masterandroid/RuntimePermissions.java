/*
 * Runtime-permission lesson screen. Three buttons each request one permission through the
 * Permissions helper library, and a fourth button packs the lesson's code samples into extras for
 * FourImagesXXJJ. onCreate first initializes Mobile Ads and posts a banner load delayed by 200 ms,
 * then wires the source-code button, then looks up and wires the storage, camera and telephone
 * buttons. A grant shows a short toast naming what the permission enables; a denial runs an empty
 * handler. Apart from the view references, nothing is kept between clicks.
 */
package maxx.studio.masterandroid;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class RuntimePermissions extends AppCompatActivity {
    /**
     * Package-private view fields filled by findViewById in onCreate; they are null until those
     * lookups run.
     */
    Button storageButton, cameraButton, telephoneButton;

    /**
     * The values 123, 124 and 125 match the constants declared in the Java sample text; the
     * Permissions.check calls below take no request-code argument.
     */
    private final int storagePermissionRequestCode = 123, cameraPermissionRequestCode = 124, telephonePermissionRequestCode = 125;


    /**
     * Assigned in onCreate before the delayed load is posted, because the Runnable dereferences
     * it.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call here, because the lookups search the view tree
        // this inflates.
        setContentView(R.layout.activity_runtime_permissions);


        // Loading Ad:
        MobileAds.initialize(RuntimePermissions.this, getResources().getString(R.string
                .admobappid));
        adView = (AdView) findViewById(R.id.adView);

        // new Handler() uses the looper of the thread running onCreate, so run() executes on the
        // main thread at least 200 ms later, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .build();
                // The AdRequest is built with no options; loadAd fetches a banner into the adView
                // found above.
                adView.loadAd(adRequest);

            }
        }, 200);




        // Kept local because only the listener set on the next line uses it.
        Button sourcecodebutton = (Button) findViewById(R.id.sourcecode);

        sourcecodebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Target of the lesson extras: four code blocks keyed image to image4, each with a
                // matching title1 to title4, plus the class name.
                Intent i = new Intent(getApplicationContext(), FourImagesXXJJ.class);

                // Layout sample: an intro note, then storage, telephone and camera buttons stacked
                // with layout_below, then a closing note. Its button ids storage, camera and
                // telephone are the ids this class looks up below.
                String xmlstring ="<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n    xmlns:tools=\"http://schemas.android.com/tools\"\n    android:layout_width=\"match_parent\"\n    android:background=\"@color/colorPrimaryDark\"\n    android:layout_height=\"match_parent\"\n    tools:context=\".RuntimePermissions\">\n\n    <TextView\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"wrap_content\"\n        android:layout_marginTop=\"10dp\"\n        android:text=\"We need External Storage,Telephone and Camera Permissions for this app,\n\t\tallow them by pressing the below buttons:\"\n        android:fontFamily=\"@font/quicksand\"\n        android:layout_marginStart=\"3dp\"\n        android:layout_marginEnd=\"3dp\"\n        android:id=\"@+id/note\"\n        android:textSize=\"17dp\"\n        android:textColor=\"#000000\"/>\n\n    <Button\n        android:layout_width=\"wrap_content\"\n        android:layout_height=\"wrap_content\"\n        android:layout_marginTop=\"10dp\"\n        android:backgroundTint=\"#d50000\"\n        style=\"@style/Base.Widget.AppCompat.Button.Colored\"\n        android:layout_below=\"@id/note\"\n        android:id=\"@+id/storage\"\n        android:text=\"Storage Permission\"/>\n\t\t\n    <Button\n        android:layout_width=\"wrap_content\"\n        android:layout_height=\"wrap_content\"\n        android:layout_marginTop=\"10dp\"\n        android:backgroundTint=\"#d50000\"\n        style=\"@style/Base.Widget.AppCompat.Button.Colored\"\n        android:id=\"@+id/telephone\"\n        android:layout_below=\"@id/storage\"\n        android:text=\"Telephone Permission\"/>\n\t\t\n    <Button\n        android:layout_width=\"wrap_content\"\n        android:layout_height=\"wrap_content\"\n        android:id=\"@+id/camera\"\n        android:backgroundTint=\"#d50000\"\n        style=\"@style/Base.Widget.AppCompat.Button.Colored\"\n        android:layout_marginTop=\"10dp\"\n        android:layout_below=\"@id/telephone\"\n        android:text=\"Camera Permission\"/>\n\n    <TextView\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"wrap_content\"\n        android:layout_marginTop=\"20dp\"\n        android:text=\"Note: Dialog will not appear on button click if permissions are already given or denied by user.\n\t\tIf dialog doesnt appear, just clear data of this app from application manager and try again.\"\n        android:fontFamily=\"@font/quicksand\"\n        android:layout_marginStart=\"3dp\"\n        android:layout_marginEnd=\"3dp\"\n        android:id=\"@+id/note4\"\n        android:layout_below=\"@id/camera\"\n        android:textSize=\"15dp\"\n        android:textColor=\"#000000\"/>\n\n   \n</RelativeLayout>";
                // Manifest sample; it lists each permission that the buttons request.
                String manifeststring ="    <uses-permission android:name=\"android.permission.CAMERA\" />\n" +
                        "    <uses-permission android:name=\"android.permission.CALL_PHONE\" />\n" +
                        "    <uses-permission android:name=\"android.permission.READ_EXTERNAL_STORAGE\" />\n" +
                        "    <uses-permission android:name=\"android.permission.WRITE_EXTERNAL_STORAGE\" />";
                // Gradle dependency line for the permissions library whose Permissions and
                // PermissionHandler classes this activity imports.
                String gradlestring ="implementation 'com.nabinbhandari.android:permissions:3.8'\n";
                // Java sample built by concatenating literals, each ending in an escaped newline.
                // It repeats this class's three permission listeners with the same permissions and
                // toast texts, but leaves out the ad and the source-code button.
                String javastring = "public class RuntimePermissions extends AppCompatActivity {\n" +
                        "\n" +
                        "    Button StoragePermission, CameraPermission, TelephonePermission;\n" +
                        "    final private int MY_PERMISSIONS_REQUEST_STORAGE = 123; // set any int value for permission variables\n" +
                        "    final private int MY_PERMISSIONS_REQUEST_CAMERA = 124;\n" +
                        "    final private int MY_PERMISSIONS_REQUEST_TELEPHONE = 125;\n" +
                        "\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_runtime_permissions);\n" +
                        "     \n" +
                        "        StoragePermission = findViewById(R.id.storage);\n" +
                        "        CameraPermission = findViewById(R.id.camera);\n" +
                        "        TelephonePermission = findViewById(R.id.telephone);\n" +
                        "\n" +
                        "\n" +

                        "        //Storage Permission:\n" +
                        "        StoragePermission.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View view) {\n" +

                        "\n" +
                        "\n" +
                        "                Permissions.check(RuntimePermissions.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {\n" +
                        "                    @Override\n" +
                        "                    public void onGranted() {\n" +
                        "                        Toast.makeText(RuntimePermissions.this, \"Permission Granted ! You can import and show images now !\", Toast.LENGTH_SHORT).show();\n" +
                        "                    }\n" +
                        "                    @Override\n" +
                        "                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {\n" +

                        "\n" +
                        "                    }\n" +
                        "                });\n" +

                        "\n" +
                        "            }\n" +
                        "        });\n" +
                        "\n" +
                        "        //Camera Permission:\n" +
                        "        CameraPermission.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View view) {\n" +
                        "\n" +

                        "                Permissions.check(RuntimePermissions.this, Manifest.permission.CAMERA, null, new PermissionHandler() {\n" +
                        "                    @Override\n" +
                        "                    public void onGranted() {\n" +
                        "                        Toast.makeText(RuntimePermissions.this, \"Permission Granted ! You can take pictures now !\", Toast.LENGTH_SHORT).show();\n" +
                        "\n" +
                        "\n" +
                        "                    }\n" +
                        "                    @Override\n" +
                        "                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {\n" +
                        "                    }\n" +
                        "                });\n" +
                        "\n" +

                        "            }\n" +
                        "        });\n" +
                        "\n" +
                        "        //Telephone permission\n" +
                        "        TelephonePermission.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View view) {\n" +
                        "\n" +

                        "                Permissions.check(RuntimePermissions.this, Manifest.permission.CALL_PHONE, null, new PermissionHandler() {\n" +
                        "                    @Override\n" +
                        "                    public void onGranted() {\n" +
                        "                        Toast.makeText(RuntimePermissions.this, \"Permission Granted ! You can use dialer and call now !\", Toast.LENGTH_SHORT).show();\n" +
                        "\n" +
                        "                    }\n" +
                        "                    @Override\n" +
                        "                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {\n" +
                        "                    }\n" +
                        "                });\n" +
                        "\n" +

                        "            }\n" +
                        "        });\n" +
                        "\n" +
                        "\n" +
                        "    }\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "     }\n" +
                        "\n" +
                        "\n";


                // Each image key goes with the title of the same number: image and title1 the
                // layout, image2 and title2 the manifest lines, image3 and title3 the Gradle line,
                // image4 and title4 the Java code.
                i.putExtra("image", xmlstring);
                i.putExtra("image2", manifeststring);
                i.putExtra("image3", gradlestring);
                i.putExtra("image4", javastring);


                // A literal, fully qualified name of this class; renaming or moving the class does
                // not update it.
                String nameOfClass = "maxx.studio.masterandroid.RuntimePermissions";

                i.putExtra("class", nameOfClass);

                String namefirst = "Create a new Activity in Android Studio: " + "File->New->Activity->Empty Activity->Give name 'RuntimePermissions' and click finish.\n" + "Now open activity_runtimepermissions.xml and add the xml code:";

                i.putExtra("title1", namefirst);

                // Step 2 places the permission lines above the application tag, because
                // uses-permission entries sit directly under the manifest root, not inside
                // application.
                String namesecond = "Click on manifests folder (in app folder on left panel)" + " or androidmanifest.xml file and copy the following above <application> tag:";
                i.putExtra("title2", namesecond);

                // Adjacent literals joined with + form one sentence; the trailing spaces in each
                // piece keep the words apart.
                String namethird = "Add the following line under dependencies " +
                        "section of gradle.build (module:app) file" +
                        " which is situated under Gradle Scripts:";
                i.putExtra("title3", namethird);

                String namefourth = "Now open RuntimePermissions.java and add the java code:";
                i.putExtra("title4", namefourth);
                startActivity(i);
                // finish takes this screen off the back stack, so Back from FourImagesXXJJ skips
                // it.
                finish();
            }
        });



        // These lookups come after the source-code listener is wired; the order does not matter,
        // because both happen in onCreate before any click can be delivered.
        storageButton = findViewById(R.id.storage);
        cameraButton =  findViewById(R.id.camera);
        telephoneButton =  findViewById(R.id.telephone);


        //Storage Permission:
        storageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Permissions.check receives this activity as the context, the permission name,
                // null as the third argument and a handler. Whether a dialog appears is decided
                // inside the library based on the current grant state.
                Permissions.check(RuntimePermissions.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // RuntimePermissions.this is needed because inside the anonymous handler,
                        // this refers to the PermissionHandler and not to the activity.
                        Toast.makeText(RuntimePermissions.this, "Permission Granted ! You can import and show images now !", Toast.LENGTH_SHORT).show();
                    }

                    // Empty, so a denial shows nothing; deniedPermissions is ignored and the
                    // button keeps its listener for another attempt.
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                    }
                });



            }
        });

        //Camera Permission:
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same pattern as the storage button, but with CAMERA. Each click creates a new
                // handler object, so no state carries over between attempts.
                Permissions.check(RuntimePermissions.this, Manifest.permission.CAMERA, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Toast.LENGTH_SHORT keeps the message brief; the text differs per button
                        // so the user can tell which permission was granted.
                        Toast.makeText(RuntimePermissions.this, "Permission Granted ! You can take pictures now !", Toast.LENGTH_SHORT).show();


                    }

                    // Empty, as for storage: a denied camera request leaves the screen unchanged.
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    }
                });



            }
        });

        //Telephone permission
        telephoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only the CALL_PHONE permission is requested; no call is placed here, even when
                // it is granted.
                Permissions.check(RuntimePermissions.this, Manifest.permission.CALL_PHONE, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Shown only from onGranted, so this text appears only once the library
                        // reports the permission as granted.
                        Toast.makeText(RuntimePermissions.this, "Permission Granted ! You can use dialer and call now !", Toast.LENGTH_SHORT).show();

                    }

                    // Empty, as for the other buttons: a denial leaves the screen unchanged.
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    }
                });


            }
        });


    }




}
