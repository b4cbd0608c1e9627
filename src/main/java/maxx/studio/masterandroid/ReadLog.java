/*
 * Activity that shows activity_read_log under the title Master Android with the Up arrow and home
 * display turned on; it relies on the theme supplying an action bar.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class ReadLog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_log);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Master Android");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

    }
}
