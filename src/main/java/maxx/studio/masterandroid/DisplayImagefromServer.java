/*
 * Loads one fixed web image into a BigImageView through the Fresco-backed loader that is set up
 * first, and requests a banner ad 200 ms after creation. A Source Code button puts this screen's
 * layout, the manifest permission, the Gradle lines and a Java listing into Intent extras. It then
 * starts FourImagesXXJJ with them and closes this activity. Apart from the view, URL and ad
 * fields, no state outlives onCreate.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DisplayImagefromServer extends AppCompatActivity {
    BigImageView bigImageView;
    String imageUrl;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is installed before setContentView so that the BigImageView inflated from the
        // layout has a loader to work through. Using the application context keeps the loader from
        // holding on to this activity.
        BigImageViewer.initialize(FrescoImageLoader.with(getApplicationContext()));
        setContentView(R.layout.activity_display_imagefrom_server);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Display image from server");
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        adView =(AdView)findViewById(R.id.adView);
        // A fixed remote address. Loading it needs the INTERNET permission, which is the same line
        // passed in the image2 extra.
        imageUrl = "https://cdn.pixabay.com/photo/2018/12/15/02/53/flower-3876195_960_720.jpg";
        bigImageView =  findViewById(R.id.mBigImage2);
        // Uri.parse turns the string into the Uri that showImage expects. The image arrives
        // asynchronously, so onCreate does not wait for it.
        bigImageView.showImage(Uri.parse(imageUrl));
        final Handler adViewh = new Handler();
        // Posted through a Handler created on the main thread, so run() may touch adView. The 200
        // ms delay starts after MobileAds.initialize has been called.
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
                // Extras pair by number: title1 introduces image (layout XML), title2 introduces
                // image2 (manifest permission), title3 introduces image3 (the two Gradle lines)
                // and title4 introduces image4 (activity source). The class extra names this
                // activity as a string.
                Intent intent  = new Intent(DisplayImagefromServer.this.getApplicationContext(),FourImagesXXJJ.class);
                intent.putExtra("class","maxx.studio.masterandroid.DisplayImagefromServer");
                intent.putExtra("image","<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\"\n" +
                        "    android:orientation=\"vertical\">\n" +
                        "\n" +
                        "\t\t\n" +
                        "    <com.github.piasy.biv.view.BigImageView\n" +
                        "        android:id=\"@+id/mBigImage\"\n" +
                        "        android:layout_below=\"@id/javacode\"\n" +
                        "        android:layout_width=\"match_parent\"\n" +
                        "        android:layout_height=\"300dp\"/>\n" +
                        "\t\t\n" +
                        "\n" +
                        "</LinearLayout>");
                intent.putExtra("image2","\t<uses-permission android:name=\"android.permission.INTERNET\" />\n");
                intent.putExtra("image3","implementation 'com.github.piasy:BigImageViewer:1.6.5'\n" +
                        "   implementation 'com.github.piasy:FrescoImageLoader:1.6.5'\n" +
                        "\t\n"+
                        "//Then press \"Sync now\" buttom which appears on top left part of your screen, let it complete, then follow the below instructions.");
                // The listing uses the class name LoadImageFromURL and the layout name that title1
                // and title4 tell the reader to create, so the instructions and the code match
                // each other.
                intent.putExtra("image4","public class LoadImageFromURL extends AppCompatActivity {\n" +
                        "\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "\t\n" +
                        "        BigImageViewer.initialize(FrescoImageLoader.with(this));\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_image_withpinchzoom);\n" +
                        "\n" +
                        "        String url = \"https://cdn.pixabay.com/photo/2018/12/15/02/53/flower-3876195_960_720.jpg\";\n" +
                        "\t\t//url is of a picture from internet. You can use your own too.\n" +
                        "\n" +
                        "        BigImageView bigImageView =  findViewById(R.id.mBigImage);\n" +
                        "        bigImageView.showImage(Uri.parse(url));   \n" +
                        "\n" +
                        "    }\n" +
                        "}\n");
                intent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'LoadImageFromURL' and click finish.\n" +
                        "Now open activity_image_withpinchzoom.xml and add the xml code:");
                intent.putExtra("title2","Click on manifests folder (in app folder on left panel) or androidmanifest.xml file and copy the following (only if not already done) above <application> tag:");
                intent.putExtra("title3","Add the following two lines under dependencies section of gradle.build (module:app) file which is\n" +
                        "situated under Gradle Scripts on left panel of android studio:");
                intent.putExtra("title4","Now open LoadImageFromURL.java and copy the below code:");
                startActivity(intent);
                // finish() removes this screen from the back stack once the next one has been
                // started, so going back skips it.
                finish();

            }
        });
    }

}
