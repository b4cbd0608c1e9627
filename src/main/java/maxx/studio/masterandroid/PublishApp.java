/*
 * Activity that shows activity_publish_app under the title Master Android and turns on the action
 * bar's Up arrow and home display; it relies on the theme supplying an action bar.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class PublishApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_app);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Master Android");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);



    }
}
