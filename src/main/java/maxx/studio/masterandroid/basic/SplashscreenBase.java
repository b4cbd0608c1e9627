package maxx.studio.masterandroid.basic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import maxx.studio.masterandroid.R;

/**
 * The screen that SetSplashscreen opens; it only shows its layout.
 */
public class SplashscreenBase extends AppCompatActivity {

    /**
     * Only shows the layout; there is no timer or redirect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen_base);
    }
}
