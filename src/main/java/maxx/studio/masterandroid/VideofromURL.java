/*
 * Streams one fixed remote MP4 in a VideoView with standard playback controls, and requests a
 * banner ad four seconds after creation on the main thread. A source-code button passes
 * ThreeImages the steps for building this same screen as extras: a manifest permission line, the
 * layout XML, a Java class, three instruction titles and this activity's class name. It then
 * closes this screen.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import maxx.studio.masterandroid.basic.ThreeImages;

public class VideofromURL extends AppCompatActivity {
    private AdView bannerAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videofrom_url);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Play Video From URL");
        // Mobile Ads is initialised here, before the delayed banner request uses it.
        MobileAds.initialize(this,getResources().getString(R.string.admobappid));
        bannerAdView=findViewById(R.id.adView);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AdRequest adRequest1 = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest1);
            }
        }, 4000);

        VideoView videoView = findViewById (R.id.surface_view);
        MediaController mediaController = new MediaController (this);
        // The controller is positioned against the video view and drives it, so its play, pause
        // and seek controls act on this playback.
        mediaController.setAnchorView (videoView);
        mediaController.setMediaPlayer (videoView);
        videoView.setMediaController (mediaController);

        Uri uri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/basic%2FSun%20-%2015138.mp4?alt=media&token=YOUR_STORAGE_TOKEN");
        videoView.setVideoURI(uri);
        // start() is called straight after the URI is set; VideoView begins playing once the
        // stream has been prepared.
        videoView.start();

        Button btn = findViewById(R.id.sourcecode);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent threeintent = new Intent(getApplicationContext(), ThreeImages.class);
                // image2 carries the INTERNET permission line, which streaming from a URL
                // requires.
                threeintent.putExtra("image2","\t<uses-permission android:name=\"android.permission.INTERNET\" />\n");
                threeintent.putExtra("image","<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\"\n" +
                        "    android:gravity=\"center\">\n" +
                        "\n" +
                        "    <VideoView\n" +
                        "        android:id=\"@+id/surface_view\"\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"match_parent\"\n" +
                        "        android:layout_alignParentStart=\"true\"/>\n" +
                        "  \n" +
                        "</RelativeLayout>");
                // The Java snippet mirrors this onCreate, but it parses its URI from a uripath
                // field and leaves out the ad code.
                threeintent.putExtra("image3","public class VideofromURL extends AppCompatActivity {\n" +
                        "\n" +
                        "    String uripath = \"YourVideoUrlHere\";\n" +
                        "\t//IMPORTANT: put url first, else there will be no output.\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_videofrom_url);\n" +
                        "        ActionBar actionBar = getSupportActionBar();\n" +
                        "        actionBar.setTitle(\"Play Video From URL\");\n" +
                        "      \n" +
                        "\n" +
                        "        VideoView videoView = findViewById(R.id.surface_view);\n" +
                        "        MediaController mediaController = new MediaController(this);\n" +
                        "        mediaController.setAnchorView(videoView);\n" +
                        "        mediaController.setMediaPlayer(videoView);\n" +
                        "        videoView.setMediaController(mediaController);\n" +
                        "\n" +
                        "        Uri uri = Uri.parse(uripath);\n" +
                        "        videoView.setVideoURI(uri);\n" +
                        "        videoView.start();\n" +
                        "\n" +
                        "     \n" +
                        "\n" +
                        "\n" +
                        "    }\n" +
                        "\n" +
                        "}\n");
                // class holds this activity's fully qualified name, the form ComponentName needs
                // when it is built from a name string.
                threeintent.putExtra("class","maxx.studio.masterandroid.VideofromURL");

                // title1, title2 and title3 are the instruction headings for the layout, manifest
                // and Java snippets respectively.
                threeintent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'VideofromURL' and click finish.\n" +
                        "Now open activity_videofrom_url.xml and add the xml code:");





                threeintent.putExtra("title2", "Click on manifests folder (in app folder on left panel) or androidmanifest.xml file and copy the following (only if not already done) above <application> tag:");

                threeintent.putExtra("title3","Now open VideofromURL.java and copy the below code:");

                startActivity(threeintent);
                // Finishing after the launch removes this player screen from the back stack.
                finish();

            }
        });

    }
}
