/*
 * Shows the activity_gif_image layout and a source-code button. Tapping the button sends three
 * code texts, each with a matching title, to ThreeImageXJJ, then closes this screen.
 */
package maxx.studio.masterandroid.basic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import maxx.studio.masterandroid.R;
import maxx.studio.masterandroid.ThreeImageXJJ;

public class GifImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_image);

        Button imageViewerButton = (Button) findViewById(R.id.sourcecode);

        imageViewerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras pair up by number: "image" goes with "title1", "image2" with "title2" and
                // "image3" with "title3". The text order is therefore layout, Gradle dependency
                // line, then Java.
                Intent intent = new Intent(getApplicationContext(),ThreeImageXJJ.class);

                String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n    xmlns:tools=\"http://schemas.android.com/tools\"\n    android:layout_width=\"match_parent\"\n    android:layout_height=\"match_parent\"\n    tools:context=\".basic.GifImage\">\n\n    <pl.droidsonroids.gif.GifImageView\n        android:layout_width=\"wrap_content\"\n        android:layout_height=\"wrap_content\"\n        android:layout_centerInParent=\"true\"\n        android:src=\"@drawable/lamp\"/>\n\n\n   \t\t<!-- Download a gif from internet and paste it in drawable folder then you can use it in android:src=\"@drawable/yourGifImageName\"-->\n\n\t\t\n</RelativeLayout>";
                String java = "public class GifImage extends AppCompatActivity {\n\n    @Override\n    protected void onCreate(Bundle savedInstanceState) {\n        super.onCreate(savedInstanceState);\n        setContentView(R.layout.activity_gif_image);\n\n    }\n}\n";
                // A dependency line the reader pastes into the module build file, with a reminder
                // to sync; it is shown as text only.
                String addSource = "implementation 'pl.droidsonroids.gif:android-gif-drawable:1.2.19'\n\n\n//Then press \"Sync now\" buttom which appears on top left part of your screen, let it complete, then follow the below instructions.";

                // This activity's own fully qualified class name, sent as a plain string.
                intent.putExtra("class","maxx.studio.masterandroid.basic.GifImage");
                intent.putExtra("image",xml);
                intent.putExtra("image2",addSource);
                intent.putExtra("image3",java);
                intent.putExtra("title1","Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'GifImage' and click finish.\nNow open activity_gif_image.xml and add the xml code:");
                intent.putExtra("title2","Add the following line under dependencies section of gradle.build (module:app) file which is\n" +
                        "situated under Gradle Scripts on left panel of android studio:");
                intent.putExtra("title3","Now open GifImage.java and copy the below code:");

                startActivity(intent);
                // Closed so that Back from the code screen does not come back here.
                finish();

            }
        });
    }
}
