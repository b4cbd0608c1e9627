/*
 * Shows a remote image in a BigImageView and offers a source-code button. The button opens
 * FourImagesXXJJ with four instructional texts and their titles, then closes this screen.
 */
package maxx.studio.masterandroid.basic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.view.BigImageView;

import maxx.studio.masterandroid.FourImagesXXJJ;
import maxx.studio.masterandroid.R;

public class ImageWithpinchzoom extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // BigImageViewer needs an image loader before any BigImageView is inflated, so this runs
        // ahead of setContentView. The Fresco loader does the fetching and decoding.
        BigImageViewer.initialize(FrescoImageLoader.with(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_withpinchzoom);

        // The image comes over the network, so the app needs the INTERNET permission, which the
        // snippet below also tells the reader to add.
        String url = "https://cdn.pixabay.com/photo/2018/12/15/02/53/flower-3876195_960_720.jpg";

        BigImageView bigImageView =  findViewById(R.id.mBigImage);
        // showImage starts an asynchronous load, and the view fills in once the download finishes.
        bigImageView.showImage(Uri.parse(url));



        Button imageViewerButton = (Button) findViewById(R.id.sourcecode);

        imageViewerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras "image" to "image4" each pair with the title of the same number. In order
                // they carry the layout, the manifest permission line, the Gradle dependency
                // lines, then the Java code.
                Intent intent = new Intent(getApplicationContext(),FourImagesXXJJ.class);

                String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n    xmlns:tools=\"http://schemas.android.com/tools\"\n    android:layout_width=\"match_parent\"\n    android:layout_height=\"match_parent\"\n    android:orientation=\"vertical\">\n\n\t\t\n    <com.github.piasy.biv.view.BigImageView\n        android:id=\"@+id/mBigImage\"\n        android:layout_below=\"@id/javacode\"\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"300dp\"/>\n\t\t\n\n</LinearLayout>";
                // Shown as text only. It mirrors this class's onCreate, including calling
                // initialize before super.onCreate.
                String java = "public class ImageWithpinchzoom extends AppCompatActivity {\n\n    @Override\n    protected void onCreate(Bundle savedInstanceState) {\n\t\n        BigImageViewer.initialize(FrescoImageLoader.with(this));\n        super.onCreate(savedInstanceState);\n        setContentView(R.layout.activity_image_withpinchzoom);\n\n        String url = \"https://cdn.pixabay.com/photo/2018/12/15/02/53/flower-3876195_960_720.jpg\";\n\t\t//url is of a picture from internet. You can use your own too.\n\n        BigImageView bigImageView =  findViewById(R.id.mBigImage);\n        bigImageView.showImage(Uri.parse(url));   \n\n    }\n}\n";
                String permission = "<uses-permission android:name=\"android.permission.INTERNET\" />";
                String addSource = "implementation 'com.github.piasy:BigImageViewer:1.6.5'\n   implementation 'com.github.piasy:FrescoImageLoader:1.6.5'\n\t\n//Then press \"Sync now\" buttom which appears on top left part of your screen, let it complete, then follow the below instructions.";

                // This activity's own fully qualified class name, sent as a plain string.
                intent.putExtra("class","maxx.studio.masterandroid.basic.ImageWithpinchzoom");
                intent.putExtra("image",xml);
                intent.putExtra("image2",permission);
                intent.putExtra("image3",addSource);
                intent.putExtra("image4",java);
                intent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'ImageWithpinchzoom' and click finish.\nNow open activity_image_withpinchzoom.xml and add the xml code:");
                intent.putExtra("title2","Click on manifests folder (in app folder on left panel) or androidmanifest.xml file and copy the following (only if not already done) above <application> tag:");
                intent.putExtra("title3","Add the following two lines under dependencies section of gradle.build (module:app) file which is\n" +
                        "situated under Gradle Scripts on left panel of android studio:");
                intent.putExtra("title4","Now open ImageWithpinchzoom.java and copy the below code:");

                startActivity(intent);
                // Closed so that Back from the code screen does not return here.
                finish();

            }
        });
    }
}
