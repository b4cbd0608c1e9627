/*
 * Displays the activity_create_signed_android layout and sets the action bar title to "Master
 * Android", with the Up arrow shown and enabled. It holds no state and starts no other screen.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class CreateSignedAndroid extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_signed_android);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Master Android");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

}
