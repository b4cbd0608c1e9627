/*
 * Shows a sample music-player screen built purely from layout, and turns a tap on its source-code
 * label into a tutorial for rebuilding it. onCreate only inflates the layout and wires that one
 * label. The tap packs into Intent extras the layout XML, the matching Java class, two pieces of
 * step text and this class's name. It then starts Turorialresultview with them and finishes this
 * activity. No state is kept between taps beyond what the Intent carries.
 */
package maxx.studio.masterandroid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BeautifulUI extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen drawn here is inflated from resources; the string passed on tap plays no part
        // in what this activity displays.
        setContentView(R.layout.activity_beautiful_ui);

        // sourcecodeui is a TextView acting as a button. If the layout drops that id, findViewById
        // returns null and the setOnClickListener call below throws.
        TextView sourceCode = (TextView)findViewById(R.id.sourcecodeui);

        // Everything happens on a tap: build the tutorial intent, start it, then close this
        // screen.
        sourceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "image" extra set below holds the layout source. It is a full-screen
                // RelativeLayout with a background picture at 0.6 alpha and a 50 dp top bar. A
                // centered 270 dp circle holds the track title, and a 60 dp button sits on each
                // side; the left one reuses ic_fast_forward rotated 180 degrees. A 50 dp bottom
                // bar carries play, pause and the next track. Its drawables and the quicksand font
                // must exist in whatever project the reader builds it in.
                Intent ii= new Intent(BeautifulUI.this.getApplicationContext(),Turorialresultview.class);
                // This string is shown as text, not inflated, so it must be kept in step with
                // activity_beautiful_ui by hand.
                ii.putExtra("image",
                        "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                                "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                                "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                                "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                                "    android:layout_width=\"match_parent\"\n" +
                                "    android:background=\"@color/colorPrimaryDark\"\n" +
                                "    android:layout_height=\"match_parent\"\n" +
                                "    tools:context=\".BeautifulUI\">\n\n" +
                                "    <ImageView\n" +
                                "        android:layout_width=\"match_parent\"\n" +
                                "        android:layout_height=\"match_parent\"\n" +
                                "        android:src=\"@drawable/ocean\"\n" +
                                "        android:scaleType=\"centerCrop\"\n" +
                                "        android:alpha=\"0.6\"/>\n\n\n\n" +
                                "    <LinearLayout\n" +
                                "        android:layout_width=\"match_parent\"\n" +
                                "        android:orientation=\"horizontal\"\n" +
                                "        android:background=\"@color/colorPrimaryDark\"\n" +
                                "        android:alpha=\"0.7\"\n" +
                                "        android:layout_height=\"50dp\">\n\n\n" +
                                "        <ImageView\n" +
                                "            android:layout_width=\"50dp\"\n" +
                                "            android:layout_marginStart=\"3dp\"\n" +
                                "            android:layout_marginTop=\"2dp\"\n" +
                                "            android:layout_marginBottom=\"3dp\"\n" +
                                "            android:layout_marginEnd=\"3dp\"\n" +
                                "            android:src=\"@drawable/ic_library_music\"\n" +
                                "            android:tint=\"#0a0a0a\"\n" +
                                "            android:layout_height=\"match_parent\" />\n\n" +
                                "        <TextView\n" +
                                "            android:layout_width=\"match_parent\"\n" +
                                "            android:text=\"Now Playing\"\n" +
                                "            android:layout_marginStart=\"10dp\"\n\n" +
                                "            android:paddingTop=\"4.5dp\"\n" +
                                "            android:fontFamily=\"@font/quicksand\"\n" +
                                "            android:textColor=\"#000000\"\n" +
                                "            android:textSize=\"24dp\"\n" +
                                "            android:layout_height=\"match_parent\" />\n" +
                                "    </LinearLayout>\n\n" +
                                "    <RelativeLayout\n" +
                                "        android:layout_width=\"270dp\"\n" +
                                "        android:layout_centerHorizontal=\"true\"\n" +
                                "        android:layout_centerVertical=\"true\"\n" +
                                "        android:id=\"@+id/rel1\"\n" +
                                "        android:layout_height=\"270dp\">\n" +
                                "        <ImageView\n" +
                                "            android:layout_width=\"match_parent\"\n" +
                                "            android:src=\"@drawable/blackcricle\"\n" +
                                "            android:alpha=\"0.2\"\n" +
                                "            android:tint=\"#ffffff\"\n" +
                                "            android:layout_height=\"match_parent\" />\n" +
                                "        <TextView\n" +
                                "            android:layout_width=\"match_parent\"\n" +
                                "            android:text=\"Alan Walker - Faded...\"\n" +
                                "            android:paddingTop=\"9dp\"\n" +
                                "            android:layout_centerHorizontal=\"true\"\n" +
                                "            android:layout_centerVertical=\"true\"\n" +
                                "            android:gravity=\"center\"\n" +
                                "            android:paddingBottom=\"7dp\"\n" +
                                "            android:fontFamily=\"@font/quicksand\"\n" +
                                "            android:textColor=\"#000000\"\n" +
                                "            android:textStyle=\"italic\"\n" +
                                "            android:textSize=\"19dp\"\n" +
                                "            android:layout_height=\"wrap_content\" />\n\n" +
                                "    </RelativeLayout>\n\n" +
                                "    \n\n" +
                                "    <RelativeLayout\n" +
                                "        android:layout_width=\"60dp\"\n" +
                                "        android:layout_centerVertical=\"true\"\n" +
                                "        android:layout_alignParentRight=\"true\"\n" +
                                "        android:layout_height=\"60dp\">\n" +
                                "\t\t\n" +
                                "        <ImageView\n" +
                                "            android:layout_width=\"match_parent\"\n" +
                                "            android:src=\"@drawable/ic_fast_forward\"\n" +
                                "            android:alpha=\"0.6\"\n" +
                                "            android:tint=\"#000000\"\n" +
                                "            android:layout_height=\"match_parent\" />\n\n\n" +
                                "    </RelativeLayout>\n\n" +
                                "    <RelativeLayout\n" +
                                "        android:layout_width=\"60dp\"\n" +
                                "        android:layout_alignParentLeft=\"true\"\n" +
                                "        android:layout_centerVertical=\"true\"\n" +
                                "        android:layout_height=\"60dp\">\n" +
                                "\t\t\n" +
                                "        <ImageView\n" +
                                "            android:layout_width=\"match_parent\"\n" +
                                "            android:src=\"@drawable/ic_fast_forward\"\n" +
                                "            android:alpha=\"0.6\"\n" +
                                "            android:rotation=\"180\"\n" +
                                "            android:tint=\"#000000\"\n" +
                                "            android:layout_height=\"match_parent\" />\n\n\n" +
                                "    </RelativeLayout>\n\n\n" +
                                "    <LinearLayout\n" +
                                "        android:layout_width=\"match_parent\"\n" +
                                "        android:orientation=\"horizontal\"\n" +
                                "        android:id=\"@+id/linear67\"\n" +
                                "        android:layout_alignParentBottom=\"true\"\n" +
                                "        android:background=\"@color/colorPrimaryDark\"\n" +
                                "        android:alpha=\"0.67\"\n" +
                                "        android:layout_height=\"50dp\">\n\n" +
                                "        <ImageView\n" +
                                "            android:layout_width=\"40dp\"\n" +
                                "            android:layout_marginStart=\"3dp\"\n" +
                                "            android:src=\"@drawable/ic_play_arrow\"\n" +
                                "            android:layout_gravity=\"center\"\n" +
                                "            android:tint=\"#000000\"\n" +
                                "            android:layout_height=\"40dp\" />\n" +
                                "\t\t\t\n" +
                                "        <ImageView\n" +
                                "            android:layout_width=\"40dp\"\n" +
                                "            android:layout_marginStart=\"3dp\"\n" +
                                "            android:src=\"@drawable/ic_pause\"\n" +
                                "            android:layout_gravity=\"center\"\n" +
                                "            android:tint=\"#080808\"\n" +
                                "            android:layout_height=\"40dp\" />\n" +
                                "\t\t\t\n" +
                                "        <TextView\n" +
                                "            android:layout_width=\"wrap_content\"\n" +
                                "            android:text=\"Next:\"\n" +
                                "            android:layout_gravity=\"center\"\n" +
                                "            android:gravity=\"center\"\n" +
                                "            android:paddingBottom=\"3dp\"\n" +
                                "            android:layout_marginStart=\"5dp\"\n" +
                                "            android:textColor=\"#000000\"\n" +
                                "            android:textSize=\"20dp\"\n" +
                                "            android:layout_height=\"wrap_content\" />\n" +
                                "\t\t\t\n" +
                                "        <TextView\n" +
                                "            android:layout_width=\"match_parent\"\n" +
                                "            android:text=\"Alan Walker - Spectre...\"\n" +
                                "            android:layout_marginStart=\"5dp\"\n" +
                                "            android:paddingBottom=\"3dp\"\n" +
                                "            android:layout_gravity=\"center\"\n" +
                                "            android:textColor=\"#000000\"\n" +
                                "            android:textSize=\"20dp\"\n" +
                                "            android:layout_height=\"wrap_content\" />\n" +
                                "\t\t\t\n" +
                                "    </LinearLayout>\n" +
                                "</RelativeLayout>\n"

                        );

                // "image2" carries Java source that does nothing beyond setContentView. It matches
                // this class minus the click handler, so readers get a layout-only version.
                ii.putExtra("image2",
                        "public class BeautifulUI extends AppCompatActivity {\n\n" +
                                "    @Override\n" +
                                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                                "        super.onCreate(savedInstanceState);\n" +
                                "        setContentView(R.layout.activity_beautiful_ui);\n" +
                                "       \n" +
                                "    }\n" +
                                "}\n"
                );

                // The step text tells the reader to create an activity named BeautifulUI, matching
                // tools:context=".BeautifulUI" in the XML. It also tells them to import the
                // drawables referenced by android:src themselves, or the layout will not compile.
                ii.putExtra("title1",
                        "Create a new Activity in Android Studio: File->New->Activity->Empty Activity->Give name 'BeautifulUI' and click finish\n\n"
                                + "Now open activity_beautiful_ui.xml and add the xml code (if you get errors at \"android:src\", you need to get those drawables from flaticon.com and import to android studio project (copy and paste icons/drawables in drawable folder)):");
                // The second step text introduces the Java code sent in "image2".
                ii.putExtra("title2",
                        "Now open BeautifulUI.java and add the java code:"
                );
                // The fully qualified name of this activity, passed as a plain string. It will not
                // follow a rename of the class or package, so it has to be edited by hand if
                // either changes.
                ii.putExtra("class","maxx.studio.masterandroid.BeautifulUI");


                // startActivity here is the activity's own method, so the intent built on the
                // application context needs no new-task flag. The explicit Turorialresultview
                // class alone picks the target.
                startActivity(ii);
                // finish() removes this screen once the tutorial view has been started, so backing
                // out of that view does not return here.
                BeautifulUI.this.finish();
            }
        });

    }
}
