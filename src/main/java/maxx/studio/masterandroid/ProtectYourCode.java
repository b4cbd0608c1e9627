/*
 * Activity that inflates activity_protect_your_code and titles its action bar; the theme must
 * supply an action bar, because getSupportActionBar's result is used directly.
 */
package maxx.studio.masterandroid;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class ProtectYourCode extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protect_your_code);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("Protect Your Code");
    }
}
