/*
 * Shows a fixed layout under an action bar titled "Master Android", with the up arrow and home
 * icon turned on. The theme must provide an action bar, because getSupportActionBar() is used
 * without a null check.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class InstallAS extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_as);

        ActionBar ab;

        ab = getSupportActionBar();

        ab.setTitle("Master Android");
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

    }
}
