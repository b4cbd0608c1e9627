/*
 * Shows the static basics layout under a "Master Android" title, with the action bar's up arrow
 * enabled; it reads no input and keeps no state.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class BasicsOfAndroid extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics_of_android);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Master Android");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

    }
}
